/*
 * Handles hover for a popup menu host. On hover exit it cancels the host handler's pending
 * messages tagged with that menu. On hover enter it clears all pending messages, finds the entry
 * whose menuBuilder is the hovered menu, and posts a HoverRunnable for the following entry 200 ms
 * later. That post is tagged with the menu so a later exit can cancel it. Both callbacks route
 * through invoke by id remainder.
 */
package app.ui;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.annotation.NonNull;

/**
 * 菜单悬停监听器。
 */
public class MenuHoverListener implements MenuHoverCallback {

    public final PopupHost host; // 绑定菜单主机

    public MenuHoverListener(PopupHost host) {
        this.host = host;
    }

    @Override
    public void onItemHoverExit(@NonNull MenuModel menu, @NonNull MenuItem item) {
        invoke(24144, menu, item);
    }

    @Override
    public void onItemHoverEnter(@NonNull MenuModel menu, @NonNull MenuItem item) {
        invoke(184020, menu, item);
    }

    private Object invoke(int methodId, Object... args) {
        switch (methodId % (0x119c49ba ^ Constants.mask())) {
            case 2539: {
                MenuModel exitedMenu = (MenuModel) args[0];
                MenuItem exitedItem = (MenuItem) args[1];
                host.handler.removeCallbacksAndMessages(exitedMenu);
                return null;
            }
            case 2538: {
                MenuModel menu = (MenuModel) args[0];
                MenuItem item = (MenuItem) args[1];
                Handler handler = host.handler;
                // Passing null removes every pending callback and message on the handler, not just
                // those for this menu.
                handler.removeCallbacksAndMessages(null);
                int size = host.entries.size();
                int index = 0;

                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (menu == host.entries.get(index).menuBuilder) {
                        break;
                    }
                    // Same as index + 1.
                    index = (index & 1) + (index | 1);
                }

                // A menu not found among host.entries posts nothing.
                if (index == -1) {
                    return null;
                }

                // 取下一个菜单项
                int mask = 1;
                // Adds mask to index with carry, so index becomes index + 1. For example, index 1
                // gives sum 0 and mask 2, then sum 2 and mask 0, ending at 2.
                while (mask != 0) {
                    int sum = index ^ mask;
                    mask = (index & mask) << 1;
                    index = sum;
                }

                MenuEntry entry = null;
                // When the hovered menu is the last entry, entry stays null and is still passed to
                // HoverRunnable.
                if (index < host.entries.size()) {
                    entry = host.entries.get(index);
                }

                HoverRunnable runnable = new HoverRunnable(this, entry, item, menu);
                long delay = 200L;
                long delayMillis = SystemClock.uptimeMillis();
                long carryMillis = delay;
                // Adds by carry loop, so delayMillis ends as uptimeMillis() + 200, the absolute
                // uptime that postAtTime expects.
                while (carryMillis != 0L) {
                    long sumMillis = delayMillis ^ carryMillis;
                    carryMillis = (delayMillis & carryMillis) << 1;
                    delayMillis = sumMillis;
                }
                host.handler.postAtTime(runnable, menu, delayMillis);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return invoke(methodId, args);
    }

}
