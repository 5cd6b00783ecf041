package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Hands the messaging token, once fetched, to the token registration. */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final TokenRegistrar registrar;

    public TokenCompleteListener(TokenRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onComplete(Task<String> task) {
        TokenRegistrar.onTokenComplete(registrar, task);
    }
}
