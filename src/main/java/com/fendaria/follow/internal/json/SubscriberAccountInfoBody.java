/*
 * Holds the account values sent for a subscriber and builds their text form. The constructor
 * parses the application id into a UUID, copies the other values from the AuthConfig, and writes
 * the four device values into the runtime info object it gets back. toString and dispatch both go
 * through one private router. The router reduces the id modulo a value fetched at call time. On
 * case 3640 it builds the text piece by piece, rebuilding each label character by character from
 * keys drawn from numeric sources and appending field values between them; any other case yields
 * null.
 */
package com.fendaria.follow.internal.json;

import app.ui.AppInfo;
import app.ui.ArithConstants;
import app.ui.AuthConfig;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.IntSource;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.SeedSource;
import app.ui.StringMathHelper;
import app.ui.TextDecoder;

import java.util.UUID;

public class SubscriberAccountInfoBody {

  public final UUID applicationId;
  public final String password;
  public final String languageCode;
  public final String countryCode;
  public final String serviceType;
  /**
   * Refers to whatever getRuntimeInformation returned; the constructor then sets its device
   * values, so its toString later includes them.
   */
  public final AppInfo runtimeInfo;
  public final boolean doSkipCheckForAbandonedDeviceToken;
  public final String deviceToken;

  /**
   * authConfig and the runtime info it returns must be non-null, because both are dereferenced
   * here.
   */
  public SubscriberAccountInfoBody(String applicationId, AuthConfig authConfig,
      String devManufacturer, String devModel, String devOsName, String devOsVersion) {
    // A malformed or null string makes UUID.fromString throw, so no object is built.
    this.applicationId = UUID.fromString(applicationId);

    this.password = authConfig.getPassword();
    this.languageCode = authConfig.getLanguageCode();
    this.countryCode = authConfig.getCountryCode();
    this.serviceType = authConfig.getServiceType();
    this.runtimeInfo = authConfig.getRuntimeInformation();

    // Sets the device values on the object just stored in runtimeInfo, before any text form is
    // built from it.
    runtimeInfo.setDeviceManufacturer(devManufacturer);
    runtimeInfo.setDeviceModel(devModel);
    runtimeInfo.setDeviceOsName(devOsName);
    runtimeInfo.setDeviceOsVersion(devOsVersion);

    this.doSkipCheckForAbandonedDeviceToken = authConfig.isDoSkipCheckForAbandonedDeviceToken();
    this.deviceToken = authConfig.getDeviceToken();
  }

  @Override
  public String toString() {
    // Passes a fixed id. The result is null whenever that id does not land on case 3640 under the
    // current divisor, so toString can return null.
    return (String) accessAccountFields(81418);
  }

  /**
   * Routes any id the same way; the extra parameters are accepted, but no case here reads them.
   */
  public Object dispatch(int _id, Object... _params){
    return accessAccountFields(_id, _params);
  }

  // Selects the action by the id modulo a runtime value; 3640 builds the text form.
  private Object accessAccountFields(int _id, Object... args){
    // The divisor is recomputed from SeedSource on every call. If it comes out zero, % throws
    // ArithmeticException. A negative _id gives a remainder of zero or below, which never matches
    // 3640.
    switch (_id % (0x119c49ba ^ SeedSource.nextValue())) {
      case 3640: {
        int seed1 = IntSourceF.nextValue();
        // Both constants equal 15982, so (~c & s) | (~s & c) is simply seed1 XOR 15982, cut to 16
        // bits.
        short key1 = (short) (~15982 & seed1 | ~seed1 & 0x3e6e);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
          int code = cursor1.next();
          CharDecoder decoder = CharDecoder.forCode(code);
          int value = decoder.offset(code);
          short[] table = KeyTable.table;
          // Table entries are used cyclically by position; an empty table would make % throw
          // ArithmeticException.
          short tableKey = table[count1 % table.length];
          int sum = key1;
          int carry = count1;
          // Adds count1 to key1 without +. XOR gives the sum without carries, and AND shifted left
          // gives the carries; this repeats until no carry is left. For 5 and 3 the pairs go
          // (6,2), (4,4), (0,8), (8,0), so sum ends at 8.
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // Each character is its decoded offset minus (table entry XOR (key1 + position)).
          chars1[count1] = decoder.toChar(value - (tableKey ^ sum));
          // (c & 1) + (c | 1) equals c + 1, because a + b = (a & b) + (a | b); for c = 2 that is 0
          // + 3 = 3.
          count1 = (count1 & 1) + (count1 | 1);
        }
        StringBuilder builder = StringMathHelper.newStringBuilder(new String(chars1, 0, count1));
        builder.append(applicationId);
        int seed2 = ArithConstants.nextValue();
        // (s | c) & (~s | ~c) is again s XOR c; both constants name the same int before the short
        // cast.
        builder.append(KeyTable.decodeKeyed("",
            (short) ((seed2 | 0xffffc826) & (~seed2 | ~-14298))));
        // The stored password is never appended; this fixed mask takes its place, so the text form
        // does not show it.
        String maskedPassword = "****";
        int seed3 = IntSourceB2.nextValue();
        short key2 = (short) (~-22075 & seed3 | ~seed3 & ~0x563a);
        short key3 = (short) (IntSourceB2.nextValue() ^ 0xffffc712);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
          int code = cursor2.next();
          CharDecoder decoder = CharDecoder.forCode(code);
          int value = decoder.offset(code);
          int sum = key2;
          int carry = count2;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // (sum & value) + (sum | value) equals sum + value. The loop below then adds key3, so
          // the character is offset + key2 + position + key3.
          int total = (sum & value) + (sum | value);
          int carry2 = key3;
          while (carry2 != 0) {
            int partial = total ^ carry2;
            carry2 = (total & carry2) << 1;
            total = partial;
          }
          chars2[count2] = decoder.toChar(total);
          count2++;
        }
        StringMathHelper.appendAll(builder, maskedPassword, '\'', new String(chars2, 0, count2));
        String languageCode = this.languageCode;
        int seed4 = IntSource.nextValue();
        // Both constants equal 817, so key4 is seed4 XOR 817, cut to 16 bits.
        short key4 = (short) ((seed4 | 0x331) & (~seed4 | ~817));
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
          int code = cursor3.next();
          CharDecoder decoder = CharDecoder.forCode(code);
          int value = decoder.offset(code);
          // sum starts at 2·key4, and the carry loop adds key4 once more, giving 3·key4; with key4
          // = 10 that is 30.
          int sum = key4 + key4;
          int carry = key4;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // Subtracts 3·key4 + position from the decoded offset, with the addition again written
          // as (a & b) + (a | b).
          chars3[count3] = decoder.toChar(value - ((sum & count3) + (sum | count3)));
          count3 = (count3 & 1) + (count3 | 1);
        }
        StringMathHelper.appendAll(builder, languageCode, '\'', new String(chars3, 0, count3));
        String countryCode = this.countryCode;
        int seed5 = IntSourceF.nextValue();
        short key5 = (short) (~4691 & seed5 | ~seed5 & 0x1253);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int count4 = 0;
        while (cursor4.hasNext()) {
          int code = cursor4.next();
          CharDecoder decoder = CharDecoder.forCode(code);
          // Here the key and the position are added to the offset instead of subtracted.
          chars4[count4] = decoder.toChar(key5 + count4 + decoder.offset(code));
          count4 = (count4 & 1) + (count4 | 1);
        }
        StringMathHelper.appendAll(builder, countryCode, '\'', new String(chars4, 0, count4));
        String serviceType = this.serviceType;
        short key6 = (short) (ArithConstants.nextValue() ^ 0xffffeda3);
        short key7 = (short) (ArithConstants.nextValue() ^ 0xffff9743);
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int count5 = 0;
        while (cursor5.hasNext()) {
          int code = cursor5.next();
          CharDecoder decoder = CharDecoder.forCode(code);
          int value = decoder.offset(code);
          short[] table = KeyTable.table;
          short tableKey = table[count5 % table.length];
          // mask grows with position: with key7 = 2 and key6 = 5, positions 0, 1 and 2 give 5, 7
          // and 9. The character is the offset minus (table entry XOR mask).
          int mask = count5 * key7 + key6;
          chars5[count5] = decoder.toChar(value - ((tableKey | mask) & (~tableKey | ~mask)));
          count5++;
        }
        StringMathHelper.appendAll(builder, serviceType, '\'', new String(chars5, 0, count5));
        // Embeds the runtime info's own toString, which by now carries the device values set in
        // the constructor.
        StringBuilder withRuntime = builder.append(runtimeInfo.toString());
        int seed6 = ArithConstants.nextValue();
        short key8 = (short) (~-16259 & seed6 | ~seed6 & ~0x3f82);
        int[] chars6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int count6 = 0;
        while (cursor6.hasNext()) {
          int code = cursor6.next();
          CharDecoder decoder = CharDecoder.forCode(code);
          int value = decoder.offset(code);
          int sum = key8;
          int carry = count6;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // The character is the offset minus (key8 + position), with the sum again formed by the
          // carry loop.
          chars6[count6] = decoder.toChar(value - sum);
          count6++;
        }
        // The boolean is appended as true or false.
        StringBuilder withSkipFlag = withRuntime.append(new String(chars6, 0, count6))
            .append(doSkipCheckForAbandonedDeviceToken);
        int seed7 = ArithConstants.nextValue();
        int seed8 = ArithConstants.nextValue();
        // Unlike the password, the device token is appended as stored; the closing quote and brace
        // end the text.
        return withSkipFlag.append(TextDecoder.decodeValue("",
            (short) ((seed7 | 0xffff8f01) & (~seed7 | ~-28927)),
            (short) ((seed8 | 0xffff8b10) & (~seed8 | ~-29936)))).append(deviceToken).append('\'')
            .append('}').toString();
      }
      // Every other remainder returns null, which toString passes straight back to its caller.
      default:
        return null;
    }
  }
}
