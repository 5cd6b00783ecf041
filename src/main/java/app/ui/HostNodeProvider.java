/*
 * Accessibility node provider for virtual views inside a HostView, forwarding each request to the
 * host: actions, node info creation and focus lookup. Each override passes a slot number to
 * handle, and unmatched remainders go to the parent's dispatch with the reduced index.
 */
package app.ui;

import android.os.Bundle;

public class HostNodeProvider extends VirtualViewProvider {
  public final HostView host;

  public HostNodeProvider(HostView host) {
    super();
    this.host = host;
  }

  private Object handle(int slot, Object... args) {
    int index = slot % (0x119c49ba ^ Constants.value());
    switch (index) {
      case 6: {
                    int virtualViewId = (Integer) args[0];
        int action = (Integer) args[1];
        Bundle arguments = (Bundle) args[2];
        // The host performs the action and its boolean result is returned unchanged.
        return host.performAction(virtualViewId, action, arguments);
      }
      case 2: {
                    int virtualViewId = (Integer) args[0];
        // The host builds the node info, which NodeInfo.obtain then wraps.
        return NodeInfo.obtain(host.obtainAccessibilityNodeInfo(virtualViewId));
      }
      case 4: {
                    // Focus type 2 selects the accessibility-focused virtual view; any other value
                    // selects the keyboard-focused one.
                    int accessibilityFocusedVirtualId = (((Integer) args[0]).intValue() == 2)
                          ? host.mAccessibilityFocusedVirtualViewId
                          : host.mKeyboardFocusedVirtualViewId;
        // Integer.MIN_VALUE means no virtual view holds that focus, giving null; otherwise the
        // info is built through createAccessibilityNodeInfo.
        return (accessibilityFocusedVirtualId == Integer.MIN_VALUE)
              ? null
              : createAccessibilityNodeInfo(accessibilityFocusedVirtualId);
      }
      default:
        return super.dispatch(index, args);
    }
  }

  @Override
public NodeInfo createAccessibilityNodeInfo(int virtualViewId) {
    return (NodeInfo) handle(263583, virtualViewId);
  }

  @Override
public NodeInfo findFocus(int focus) {
    return (NodeInfo) handle(47535, focus);
  }

  @Override
public boolean performAction(int virtualViewId, int action, Bundle arguments) {
    return (Boolean) handle(103710, virtualViewId, action, arguments);
  }

  @Override
  public Object dispatch(int slot, Object... args) {
    return handle(slot, args);
  }
}
