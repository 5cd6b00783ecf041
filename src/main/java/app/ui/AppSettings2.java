package app.ui;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

/** The splash screen's presenter: runs the app-compatibility check and tells the splash where to go. */
public final class AppSettings2 {
    public final SplashView view;
    public final CacheStore accountRepository;
    public final SessionManager sessionManager;
    public final ThreadPools threadPools;
    public final BulkDataUtil bulkDataUtil;

    public AppSettings2(SplashView view, CacheStore accountRepository, SessionManager sessionManager,
            ThreadPools threadPools, BulkDataUtil bulkDataUtil) {
        this.view = view;
        this.accountRepository = accountRepository;
        this.sessionManager = sessionManager;
        this.threadPools = threadPools;
        this.bulkDataUtil = bulkDataUtil;
    }

    /** Runs the check on the network pool and answers on the main thread; with the check off the splash goes on. */
    public void setEnabled(boolean checkOff) {
        if (checkOff) {
            view.proceed();
            return;
        }
        threadPools.uiExecutor.execute(() -> {
            Runnable answer;
            try {
                answer = sessionManager.refresh() ? this::onAnswered : view::showRetryDialog;
            } catch (RuntimeException e) {
                answer = view::showExitDialog;
            }
            threadPools.backgroundExecutor.execute(answer);
        });
    }

    private void onAnswered() {
        if (!sessionManager.isSupported()) {
            view.showAppCompatWarning();
        } else if (sessionManager.isSessionValid()) {
            sessionManager.markChecked();
            view.showAppCompatWarning();
        } else {
            view.proceed();
        }
    }
}
