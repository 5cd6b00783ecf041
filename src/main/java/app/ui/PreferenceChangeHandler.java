package app.ui;

/**
 * Base handler with a shared default instance.
 */
public abstract class PreferenceChangeHandler {

  public static final PreferenceChangeHandler DEFAULT = new DefaultHandler();

  // Picks the branch by the remainder of the code against the runtime key.
  private Object dispatchInternal(int code, Object... args) {
    switch (code % (0x119c49ba ^ Constants.key())) {
      case 1:
        {
          PreferenceChange preferenceChange = (PreferenceChange) args[0];
          return null;
        }
      default:
        return null;
    }
  }

  public abstract void onChange(StreamErrorHandle changeResult);

  /**
   * Handle change.
   *
   * @param preferenceChange The preference change.
   */
  public void handleChange(PreferenceChange preferenceChange) {
    dispatchInternal(272224, preferenceChange);
  }

  public Object dispatch(int code, Object... args) {
    return dispatchInternal(code, args);
  }
}
