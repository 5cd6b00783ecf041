/*
 * Adapts an androidx LayoutInflaterFactory to the platform LayoutInflater.Factory2 interface, so
 * an inflater can hand its view creation to that delegate. Both onCreateView overloads and
 * toString pass a key and their arguments to one private dispatch method. Dispatch picks a body
 * from the remainder of the key and forwards the arguments to the stored delegate. The body for
 * the parentless overload passes a null parent.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import androidx.core.view.LayoutInflaterFactory;

import androidx.annotation.NonNull;

public class DelegatingLayoutInflaterFactory implements LayoutInflater.Factory2 {
  /**
   * Receives every view-creation call; it is set once in the constructor and never replaced.
   */
  public final LayoutInflaterFactory delegate;

  public DelegatingLayoutInflaterFactory(LayoutInflaterFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public View onCreateView(String name, Context context, AttributeSet attrs) {
    return (View) dispatch(192591, name, context, attrs);
  }

  @Override
  public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    return (View) dispatch(257405, parent, name, context, attrs);
  }

  @Override
  @NonNull
  public String toString() {
    return (String) dispatch(293147);
  }

  // Each public member calls this with a key; the remainder of the key selects the body.
  private Object dispatch(int i, Object... args) {
    // A key that matches no case falls through to return null, so the caller gets null and no
    // view.
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 2466:
        {
          View parent = (View) args[0];
          String name = (String) args[1];
          Context context = (Context) args[2];
          AttributeSet attrs = (AttributeSet) args[3];
          return this.delegate.onCreateView(parent, name, context, attrs);
        }
      case 2467:
        {
          String name = (String) args[0];
          Context context = (Context) args[1];
          AttributeSet attrs = (AttributeSet) args[2];
          // The parentless platform overload has no parent view, so null fills the parent slot of
          // the delegate's four-argument method.
          return this.delegate.onCreateView(null, name, context, attrs);
        }
      case 3640:
        {
          String className = DelegatingLayoutInflaterFactory.class.getName();
          int i1 = IntSourceB.nextInt();
          String separator = KeyTable.decodeAt(",", (short) (~24020 & i1 | ~i1 & 0x5dd4));
          String delegateText = String.valueOf(this.delegate);
          int i2 = SeedSource.seed();
          int i3 = SeedSource.seed();
          // Joins this class's name, a separator and the delegate's String.valueOf form, which
          // prints "null" instead of throwing when the delegate is null.
          return className + separator + delegateText
              + AccessibilityLabels.decode("", (short) ((i2 | 0xffffe552) & (~i2 | ~-6830)),
                  (short) ((i3 | 0xffffda85) & (~i3 | ~-9595)));
        }
    }
    return null;
  }

  /**
   * Lets outside callers run any dispatch case by key. Arguments whose count or types don't fit
   * the chosen case fail with a cast or index exception.
   */
  public Object invoke(int iv, Object... args) {
    return this.dispatch(iv, args);
  }
}
