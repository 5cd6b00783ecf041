/*
 * A Runnable that, when run, passes its observer to HandlerPostTask.schedule. Its dispatch method
 * runs it for one selector case and returns null for every other.
 */
package app.ui;

public final class TaskRunnable
implements Runnable {
    public final DashboardLifecycleObserver observer;

    public TaskRunnable(DashboardLifecycleObserver dashboardLifecycleObserver) {
        this.observer = dashboardLifecycleObserver;
    }

    @Override
    public final void run() {
        DashboardLifecycleObserver dashboardLifecycleObserver = this.observer;
        HandlerPostTask.schedule(dashboardLifecycleObserver);
    }

    public Object dispatch(int n, Object ... arrobject) {
        switch (n % (0x119C49BA ^ Constants.key())) {
            default: {
                return null;
            }
            case 3141: 
        }
        this.run();
        return null;
    }
}
