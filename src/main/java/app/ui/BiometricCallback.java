/*
 * Receives biometric authentication events through four public callbacks, each of which packs its
 * arguments into an Object array and passes a fixed code to dispatch. dispatch picks a branch from
 * the code's remainder modulo a value computed from Constants.key(); the branches only unbox and
 * cast their arguments, and every path returns null.
 */
package app.ui;

public abstract class BiometricCallback {
    public void onAuthenticationError(int i, CharSequence charSequence) {
        dispatch(86421, new Object[]{Integer.valueOf(i), charSequence});
    }

    public void onAuthenticationFailed() {
        dispatch(77780, new Object[0]);
    }

    public void onAuthenticationHelp(int i, CharSequence charSequence) {
        dispatch(397535, new Object[]{Integer.valueOf(i), charSequence});
    }

    public void onAuthenticationSucceeded(AuthResult authResult) {
        dispatch(237659, new Object[]{authResult});
    }

    private Object dispatch(int i, Object... objArr) {
        // A wrong argument type in a matched branch throws ClassCastException; a code matching no
        // case falls through and returns null.
        switch (i % (Constants.key() ^ 0x119c49ba)) {
            case 1:
                ((Integer) objArr[0]).intValue();
                CharSequence charSequence = (CharSequence) objArr[1];
                break;
            case 3:
                ((Integer) objArr[0]).intValue();
                CharSequence charSequence2 = (CharSequence) objArr[1];
                break;
            case 4:
                AuthResult authResult = (AuthResult) objArr[0];
                break;
        }
        return null;
    }

    /**
     * Public entry into dispatch with any code and argument list.
     */
    public Object route(int i, Object... params) {
        return dispatch(i,params);
    }
}
