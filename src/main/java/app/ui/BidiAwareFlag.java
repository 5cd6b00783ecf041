/*
 * Holds a fixed right-to-left default flag and answers both isDefaultRtl and dispatch through one
 * code switch. Case 1 yields the flag, and every other reduced code falls through to the
 * superclass's dispatch.
 */
package app.ui;

public class BidiAwareFlag extends BidiFormatterBase {
  public final boolean defaultIsRtl;

  public BidiAwareFlag(BidiAlgorithm directionalityEstimator, boolean defaultIsRtl) {
    super(directionalityEstimator);
    this.defaultIsRtl = defaultIsRtl;
  }

  private Object dispatchPrivate(int code, Object... args) {
    final int modulus = 0x119c49ba ^ (Constants.getValue());
    code = (code % modulus);
    switch (code) {
      case 1: {
        return defaultIsRtl;
      }
      case 0:
      default: {
        // The reduced code is passed on, not the caller's original value.
        return super.dispatch(code, args);
      }
    }
  }

  @Override
  public Object dispatch(int code, Object ... args) {
    return dispatchPrivate(code, args);
  }

  @Override
  public boolean isDefaultRtl() {
    return (Boolean)dispatchPrivate(332718);
  }
}
