/*
 * Click handler that captures a session record, a dialog and three strings when built and, on each
 * click, passes them with the clicked view to a static opener on the dialog class.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.NotificationDialogActivity;

public final class NotificationClickListener implements View.OnClickListener {
    public final SessionRecord presenter;
    public final NotificationDialogActivity dialog;
    public final String title;
    public final String body;
    public final String action;

    public NotificationClickListener(SessionRecord presenter, NotificationDialogActivity dialog,
                                     String title, String body, String action) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.title = title;
        this.body = body;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // All fields are final and set once in the constructor, so every click passes the same
        // values; only the view argument changes between clicks.
        NotificationDialogActivity.openFromNotification(presenter, dialog, title, body, action, view);
    }
}
