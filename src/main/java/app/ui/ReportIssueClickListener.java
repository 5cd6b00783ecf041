package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.ContactActivity;

public final class ReportIssueClickListener implements View.OnClickListener {
    public final ContactActivity activity;
    
    public ReportIssueClickListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }
    
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactActivity.onReportIssueClick(this.activity, view);
    }
}
