/*
 * Reports whether a debugger is connected to the running VM, using VMDebug.
 */
package app.ui;

import dalvik.system.VMDebug;

public class DebugUtils {
  public static boolean isDebuggerAttached() {
    return VMDebug.isDebuggerConnected();
  }
}
