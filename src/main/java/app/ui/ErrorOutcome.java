package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorOutcome extends CallOutcome {
  public final ErrorDetail value;
    
  public ErrorOutcome(final ErrorDetail value) {
    super(null);
    this.value = value;
  }
    
  private Object dispatch(int i, Object... params) {
    Object result;
    switch (i % (0x119c49ba ^ IntSource.nextValue())) {
      case 1:
          result = this.value;
          break;
      case 1045: {
          Object o = params[0];
          boolean equal = true;
          if (this != o) {
              if (!(o instanceof ErrorOutcome)) {
                  equal = false;
              } else {
                  ErrorOutcome other = (ErrorOutcome) o;
                  if (!Intrinsics.areEqual(this.value, other.value)) {
                      equal = false;
                  }
              }
          }
          result = equal;
          break;
      }
      case 1941: {
          ErrorDetail current = this.value;
          result = current == null ? 0 : current.hashCode();
          break;
      }
      case 3640:
          result = StringMathHelper.newBuilder(StringFog.unmask("",
                  (short) (IntSource2.nextValue() ^ 0xffffb3b4))).append(this.value).append(')').toString();
          break;
      default:
          return null;
    }
    return result;
  }
    
  public final ErrorDetail getValue() {
    return (ErrorDetail) this.dispatch(25927);
  }
    
  @Override
  public boolean equals(final Object o) {
    return (Boolean) this.dispatch(424503, o);
  }
    
  @Override
  public int hashCode() {
    return (Integer) this.dispatch(295769);
  }
    
  @Override
  public String toString() {
    return (String) this.dispatch(306110);
  }

  public Object invoke(int i, Object... params) {
    return dispatch(i, params);
  }
}
