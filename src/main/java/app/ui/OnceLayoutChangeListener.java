/*
 * Adapts a Callback2 into a layout-change listener whose branch checks the view, detaches the
 * listener and then passes the view to the action; the public dispatch reaches the same branch by
 * selector.
 */
package app.ui;

import android.view.View;

/** Runs the given action once on the next layout change of the view, then unregisters itself. */
public final class OnceLayoutChangeListener implements View.OnLayoutChangeListener {
  public final Callback2 $action$inlined;

  public OnceLayoutChangeListener(Callback2 action) {
    $action$inlined = action;
  }

  // routes a call to the branch picked by the selector
  private Object handleCall(int selector, Object... args) {
    switch (selector % (0x119c49ba ^ Constants.next())) {
      case 2554: {
        View view = (View) args[0];
        int seed = SeedSource.next();
        short xorKey = (short) (seed ^ -17213);
        short stepKey = (short) (SeedSource.next() ^ 0xffff8023);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharDecoder decoder = CharDecoder.of(codePoint);
          chars[index] = decoder.decodeChar(decoder.lookup(codePoint) - (index * stepKey ^ xorKey));
          index++;
        }
        // The view goes to Preconditions2.requireStateNonNull together with the message built by
        // the loop above, which offsets each code point by (index * stepKey) XOR xorKey.
        Preconditions2.requireStateNonNull(view, new String(chars, 0, index));
        // The listener is removed before the action is called, so the action runs only once even
        // if it triggers another layout pass.
        view.removeOnLayoutChangeListener(this);
        $action$inlined.invoke(view);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Only the view is read; the eight bounds are passed along but not used.
    handleCall(28480, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
  }

  public Object dispatch(int selector, Object... args) {
    return handleCall(selector, args);
  }
}
