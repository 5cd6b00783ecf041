package app.ui;

import com.fendaria.follow.presentation.invitations.InvitationFragment;

public final class FollowerCountObserver implements Observer3 {
    public final InvitationFragment fragment;

    public FollowerCountObserver(InvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        invokeOp(75885, obj);}

    private Object invokeOp(int opIndex, Object... varargs) {
        switch (opIndex % (0x119c49ba ^ Constants.getModulus())) {
            case 2428:
                Object value = varargs[0];
                InvitationFragment.onStatusLoaded(this.fragment, (Integer) value);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return invokeOp(key, args);
    }
}
