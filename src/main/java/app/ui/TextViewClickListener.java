/*
 * Handles a click by passing the captured activity, text view, InvitationSettingsFragment and user
 * id, together with the clicked view, to the static
 * InvitationSettingsFragment.onStartFollowingClicked through dispatch.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.view.View;
import android.widget.TextView;

import java.util.UUID;

public final class TextViewClickListener implements View.OnClickListener {
    public final FragmentActivity $this_displayResendInvitationPopup;
    public final TextView this_displayResendInvitationPopup$1;
    public final InvitationSettingsFragment this$0;
    /**
     * All four captured values are fixed at construction, so every click on this listener acts for
     * the same user id and views.
     */
    public final UUID $userId;

    public TextViewClickListener(FragmentActivity hostActivity, TextView textView, InvitationSettingsFragment invitationSettingsFragment, UUID uuid) {
        this.$this_displayResendInvitationPopup = hostActivity;
        this.this_displayResendInvitationPopup$1 = textView;
        this.this$0 = invitationSettingsFragment;
        this.$userId = uuid;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(110467, view);
    }

    public Object dispatch(int $$op, Object... $$args) {
        // Remainders other than 2442 return null without calling the fragment.
        int $$self = $$op % (0x119c49ba ^ Config2.value());
        switch ($$self) {
            case 2442:
                View view = (View) $$args[0];
                InvitationSettingsFragment.onStartFollowingClicked(this.$this_displayResendInvitationPopup, this.this_displayResendInvitationPopup$1, this.this$0, this.$userId, view);
                return null;
            default:
                return null;
        }
    }
}
