package app.ui;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

/** The splash screen's presenter: runs the app-compatibility check and tells the splash where to go. */
public final class SplashPresenter {
    public final SplashView view;
    public final CacheStore accountRepository;
    public final SessionManager sessionManager;
    public final ThreadPools threadPools;
    public final BulkDataUtil bulkDataUtil;

    public SplashPresenter(SplashView view, CacheStore accountRepository, SessionManager sessionManager,
            ThreadPools threadPools, BulkDataUtil bulkDataUtil) {
        this.view = view;
        this.accountRepository = accountRepository;
        this.sessionManager = sessionManager;
        this.threadPools = threadPools;
        this.bulkDataUtil = bulkDataUtil;
    }

    /** Runs the check on the network pool and answers on the main thread: no answer, retry; a broken answer, exit;
     *  an unsupported or warned environment, the warning; else on. With the check off the splash goes on. */
    public void setEnabled(boolean checkOff) {
        if (checkOff) {
            view.proceed();
            return;
        }
        threadPools.uiExecutor.execute(() -> {
            Runnable answer;
            try {
                if (!sessionManager.refresh()) {
                    answer = view::showRetryDialog;
                } else if (!sessionManager.isSupported()) {
                    answer = view::showAppCompatWarning;
                } else if (sessionManager.isSessionValid()) {
                    sessionManager.markChecked();
                    answer = view::showAppCompatWarning;
                } else {
                    answer = view::proceed;
                }
            } catch (RuntimeException e) {
                answer = view::showExitDialog;
            }
            threadPools.backgroundExecutor.execute(answer);
        });
    }
}
