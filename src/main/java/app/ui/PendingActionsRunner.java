package app.ui;

/**
 * Runs the pending actions of the fragment manager.
 */
public class PendingActionsRunner implements Runnable {
	public final FragmentManagerWrapper manager;

	public PendingActionsRunner(FragmentManagerWrapper manager) {
		this.manager = manager;
	}

	@Override public void run() {
		this.manager.execPendingActions(true);
	}
}
