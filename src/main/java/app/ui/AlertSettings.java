/*
 * Holds four alert definitions (fixed low, high, low and no data), each given defaults when the
 * object is built. The getters, setters, toString and the public invoke all pass a numeric code to
 * one private dispatch method. Dispatch takes the remainder of that code by a divisor derived from
 * Constants.value() and switches on it, and any remainder that matches no case returns null. The
 * fields are public, so callers can also read or replace them without going through dispatch.
 */
package app.ui;

public class AlertSettings {

  /**
   * Field initializers run in declaration order before any constructor body, each calling the
   * default builder, so a new instance starts with four filled definitions rather than nulls.
   */
  public AlertDefinition FixedLowAlert = createWithDefaults(AlertType.FixedLow);

  public AlertDefinition HighAlert = createWithDefaults(AlertType.High);

  public AlertDefinition LowAlert = createWithDefaults(AlertType.Low);

  public AlertDefinition NoDataAlert = createWithDefaults(AlertType.NoData);

  /**
   * The type is passed as the single argument, which the default-building case reads back as
   * args[0] and uses to return a new AlertDefinition.
   */
  private AlertDefinition createWithDefaults(AlertType alertType) {
    return (AlertDefinition) dispatch(155566, alertType);
  }

  public AlertDefinition getFixedLowAlert() {
    return (AlertDefinition) dispatch(90742, new Object[0]);
  }

  public AlertDefinition getHighAlert() {
    return (AlertDefinition) dispatch(293830, new Object[0]);
  }

  public AlertDefinition getLowAlert() {
    return (AlertDefinition) dispatch(315436, new Object[0]);
  }

  public AlertDefinition getNoDataAlert() {
    return (AlertDefinition) dispatch(194449, new Object[0]);
  }

  /**
   * The setters pass the new definition as args[0], and the assigning cases store it as given,
   * with no null check.
   */
  public void setFixedLowAlert(AlertDefinition alertSettings2) {
    dispatch(241981, alertSettings2);
  }

  public void setHighAlert(AlertDefinition alertSettings2) {
    dispatch(267908, alertSettings2);
  }

  public void setLowAlert(AlertDefinition alertSettings2) {
    dispatch(155563, alertSettings2);
  }

  public void setNoDataAlert(AlertDefinition alertSettings2) {
    dispatch(229021, alertSettings2);
  }

  @Override
  public String toString() {
    return (String) dispatch(124628, new Object[0]);
  }

  /**
   * Any caller holding a code can reach any case through this method, including the ones that
   * reassign fields.
   */
  public Object invoke(int opCode, Object... args) {
    return dispatch(opCode, args);
  }

  /**
   * Runs the operation selected by the given code.
   */
  private Object dispatch(int opCode, Object... args) {
    // Every case label is positive, so a negative opCode, whose Java remainder is zero or
    // negative, matches no case and gets null.
    switch (opCode % (0x119c49ba ^ Constants.value())) {
      case 1:
        return FixedLowAlert;
      case 2:
        return HighAlert;
      case 3:
        return LowAlert;
      case 4:
        return NoDataAlert;
      case 5:
        // An argument that is not an AlertDefinition throws ClassCastException here, and an empty
        // argument array throws ArrayIndexOutOfBoundsException.
        FixedLowAlert = (AlertDefinition) args[0];
        return null;
      case 6:
        HighAlert = (AlertDefinition) args[0];
        return null;
      case 7:
        LowAlert = (AlertDefinition) args[0];
        return null;
      case 8:
        NoDataAlert = (AlertDefinition) args[0];
        return null;
      case 10: {
        AlertType type = (AlertType) args[0];
        AlertDefinition bean = new AlertDefinition();
        // Both setAlertType overloads run in this order: the first gets type.getType() and the
        // second gets the enum value itself.
        bean.setAlertType(type.getType());
        bean.setAlertType(type);
        // The sound follows the type, and any type other than High, Low or FixedLow, NoData
        // included, gets the no-data sound.
        switch (type) {
          case High: {
            bean.setSound(AlertSound.High);
            break;
          }
          case Low: {
            bean.setSound(AlertSound.Low);
            break;
          }
          case FixedLow: {
            bean.setSound(AlertSound.FixedLow);
            break;
          }
          default:
            bean.setSound(AlertSound.NoData);
            break;
        }
        // Every default has the same delays of 30, the same minimum and maximum of 50, and starts
        // enabled, so only the type and the sound differ.
        bean.setRealarmDelay(30);
        bean.setAlarmDelay(30);
        bean.setMinValue(50);
        bean.setMaxValue(50);
        bean.setEnabled(true);
        return bean;
      }
      case 3640: {
        String fixedLowText;
        // Only FixedLowAlert has a fallback: if it is null, the catch puts decoded fallback text
        // in its place, while a null in any of the other three fields lets a NullPointerException
        // leave this method.
        try {
          fixedLowText = FixedLowAlert.toString();
        } catch (NullPointerException e) {
          int fallbackSeed = KeySeed.value();
          fixedLowText = TextDecoder.decode("", (short) (fallbackSeed ^ 0x15d3));
        }
        int prefixSeed = Constants.value();
        // The appends set the layout: prefix, fixed-low text, separator, high text, label, low
        // text, separator, no-data text and a closing brace.
        StringBuilder builder = new StringBuilder(StringCipher.decode("", (short) (prefixSeed ^ 0x48aa), (short) (Constants.value() ^ 0x7552)))
            .append(fixedLowText)
            .append(TextDecoder.expand("", (short) (KeyMask.value() ^ 0x7fe6)))
            .append(HighAlert.toString());
        int labelSeed = KeySeed.value();
        short labelKey = (short) (labelSeed ^ 0x7c87);
        int[] labelCodes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Each code point is shifted up by labelKey plus its position, so with a labelKey of 10, a
        // value of 65 at position 2 becomes 77; index ends as the count of codes written.
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.forCode(code);
          labelCodes[index] = codec.fromValue(labelKey + index + codec.toValue(code));
          index++;
        }
        StringBuilder withLow = builder.append(new String(labelCodes, 0, index)).append(LowAlert.toString());
        int firstSeed = KeyPad.value();
        int secondSeed = KeyPad.value();
        return withLow.append(StringDescrambler.descramble("", (short) (firstSeed ^ -14396), (short) (secondSeed ^ -22003)))
            .append(NoDataAlert.toString()).append('}').toString();
      }
      default:
        return null;
    }
  }
}
