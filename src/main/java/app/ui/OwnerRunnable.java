/*
 * Wraps a toolbar host so that its toolbar update can be posted and run later as a task.
 */
package app.ui;

/**
 * 在 {@link ToolbarMenuHost} 上执行工具栏更新的 Runnable
 */
public class OwnerRunnable implements Runnable {

    public final ToolbarMenuHost owner;

    public OwnerRunnable(final ToolbarMenuHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.updateToolbar();
    }
}
