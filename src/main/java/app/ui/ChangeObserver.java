/*
 * Forwards each observed change to InvitationSettingsFragment.handleAcceptAction for the owning
 * fragment, after casting it to AcceptAction. onChanged and invoke both go through dispatch, which
 * picks its case from the key modulo a runtime value.
 */
package app.ui;

public final class ChangeObserver implements Observer3 {
	public final InvitationSettingsFragment owner;
	public ChangeObserver(InvitationSettingsFragment owner) {
		this.owner = owner;
	}
	private Object dispatch(int k, Object... p) {
		Object r = null;
		switch (k % (0x119c49ba ^ Constants.get())) {
		case 2428:
			Object o = (Object)p[0];
			InvitationSettingsFragment.handleAcceptAction(owner, (AcceptAction)o);
			break;
		}
		return r;
	}
	@Override
	public final void onChanged(Object o) {
		dispatch(54280, o);
	}
	
	public Object invoke(int k, Object... p) {
		return dispatch(k, p);
	}
}
