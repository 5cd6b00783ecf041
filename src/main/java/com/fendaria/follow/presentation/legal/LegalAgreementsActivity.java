package com.fendaria.follow.presentation.legal;

import app.ui.TrackedActivity;

/** The legal agreements screen; the alert notification opens it while the agreements wait for the user (opening only). */
public final class LegalAgreementsActivity extends TrackedActivity {
    @Override
    public String getScreenName() {
        return "";
    }
}
