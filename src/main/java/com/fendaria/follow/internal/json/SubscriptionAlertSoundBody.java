/*
 * Holds an alert id and a sound name copied from an AlertSoundSource, and offers getters, setters
 * and a text form. Every accessor and dispatch goes through one router that reduces the id modulo
 * a SeedSource value. Cases 1 and 2 read the fields, 3 and 4 store args[0] into them, 3640 builds
 * the text, and any other case returns null. The fields are also public, so direct reads and
 * writes skip the router.
 */
package com.fendaria.follow.internal.json;

import app.ui.AlertSoundSource;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringMathHelper;

import java.util.UUID;

/**
 * Trivial class.
 */
public class SubscriptionAlertSoundBody {

  /**
   * Not final: written by the constructor and by cases 3 and 4 of the router.
   */
  public UUID AlertId;
  public String Sound;

  public SubscriptionAlertSoundBody(AlertSoundSource alarmSoundSource) {
    this.AlertId = alarmSoundSource.getAlertId();
    this.Sound = alarmSoundSource.getSound();
  }

  public UUID getAlertId() {
    return (UUID)accessSoundFields(21606);
  }

  public String getSound() {
    return (String)accessSoundFields(8644);
  }

  public void setAlertId(UUID alertId) {
    // The value reaches the field only when the id lands on case 3; on the default case it is
    // dropped.
    accessSoundFields(155559, alertId);
  }

  public void setSound(String sound) {
    accessSoundFields(172844, sound);
  }

  @Override
  public String toString() {
    return (String)accessSoundFields(167838);
  }

    public Object dispatch(int _id, Object... _params){
      return accessSoundFields(_id, _params);
    }

    // Selects the action by the id modulo a runtime value: getters, setters and the text form.
    private Object accessSoundFields(int _id, Object... args) {
      Object result = null;
      switch (_id % (0x119c49ba ^ SeedSource.nextValue())) {
        case 1:
          result = AlertId;
          break;
        case 2:
          result = Sound;
          break;
        case 3:
          // args[0] must be present; a call that lands here with no extra argument throws
          // ArrayIndexOutOfBoundsException.
          AlertId = (UUID) args[0];
          break;
        case 4:
          Sound = (String) args[0];
          break;
        case 3640: {
          int seed1 = IntSource.nextValue();
          short key = (short) (~29098 & seed1 | ~seed1 & 0x71aa);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(code);
            // Adds key XOR position to the decoded offset; with key 6 and position 3 the added
            // amount is 5.
            chars[count] = decoder.toChar(((key | count) & (~key | ~count)) + decoder.offset(code));
            // Increments count by one through the carry loop; starting from 0, one pass sets count
            // to 1 and the carry to 0.
            int carry = 1;
            while (carry != 0) {
              int partial = count ^ carry;
              carry = (count & carry) << 1;
              count = partial;
            }
          }
          StringBuilder builder = StringMathHelper.newStringBuilder(new String(chars, 0, count)).append(AlertId);
          int seed2 = IntSourceB.nextValue();
          // The key is seed2 XOR 9378. The sound is appended between the decoded label and a
          // closing quote.
          result = builder.append(StringDecoder.decodeWithKey("",
              (short) ((seed2 | 0x24a2) & (~seed2 | ~9378)))).append(Sound).append('\'').append('}').toString();
          break;
        }
        default:
          // Returns null directly, so getters yield null and setters change nothing.
          return null;
      }
      return result;
    }
}
