/*
 * Holds an account id, name and password, and sends every getter, setter, toString, equals and
 * hashCode through one private dispatch method keyed by an integer selector. Each public method
 * passes a fixed selector plus any argument. Dispatch reduces the selector modulo a divisor
 * derived at runtime, so which case runs depends on Constants.value(). The public call method
 * gives outside callers the same routing.
 */
package ck;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.KeyTable;
import app.ui.RandomSource;
import app.ui.StringDecoder;
import app.ui.StringMathHelper;

public class Credentials {

  public String accountId;
  public String accountName;
  public String password;

  /**
   * Fields start non-null because equals and hashCode call methods on each of them.
   */
  public Credentials() {
    this.accountId = "";
    this.accountName = "";
    this.password = "";
  }

  public Credentials(String accountId, String accountName, String password) {
    this.accountId = accountId;
    this.accountName = accountName;
    this.password = password;
  }

  public String getAccountId() {
    return (String) dispatch(73458);
  }

  public void setAccountId(String accountId) {
    dispatch(69140, accountId);
  }

  public String getAccountName() {
    return (String) dispatch(311114);
  }

  public void setAccountName(String accountName) {
    dispatch(155561, accountName);
  }

  public String getPassword() {
    return (String) dispatch(95065);
  }

  public void setPassword(String password) {
    dispatch(311118, password);
  }

  @Override
  public String toString() {
    return (String) dispatch(159196);
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatch(368330, o);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(6262);
  }

  public Object call(int selector, Object... args) {
    return dispatch(selector, args);
  }

  private Object dispatch(int selector, Object... s) {
    // The divisor is 0x119c49ba XOR Constants.value(). Cases that return a field serve the
    // getters, and cases that store s[0] serve the setters and fall through to the final null
    // return.
    switch (selector % (0x119c49ba ^ Constants.value())) {
      case 3:
        return password;
      case 3640: {
        // The text fragments are decoded at runtime from encoded literals.
        short prefixKey = (short) (RandomSource.nextValue() ^ 0xffffdb4b);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasMore()) {
          int code = prefixCursor.next();
          CharDecoder decoder = CharDecoder.of(code);
          prefixChars[prefixLength] = decoder.value((prefixKey ^ prefixLength) + decoder.shift(code));
          // (n & 1) + (n | 1) equals n + 1, since a&b + a|b = a + b; for n = 2 it gives 0 + 3 = 3.
          prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        StringBuilder sb = new StringBuilder(new String(prefixChars, 0, prefixLength));
        int separatorSeed = Constants.value();
        StringMathHelper.appendTextCharText(
                sb,
                accountId,
                '\'',
                StringDecoder.decode("", (short) ((separatorSeed | 0x4a91) & (~separatorSeed | ~19089))));
        short baseKey = (short) (IntSourceB.nextValue() ^ 0x7fda);
        int stepSeed = IntSourceB.nextValue();
        // The same XOR form makes stepKey equal to stepSeed XOR 0x563e, and 0x563e is 22078.
        short stepKey = (short) ((stepSeed | 0x563e) & (~stepSeed | ~22078));
        int[] separatorChars = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasMore()) {
          int code = separatorCursor.next();
          CharDecoder decoder = CharDecoder.of(code);
          int shift = decoder.shift(code);
          short[] keys = KeyTable.keys;
          short tableKey = keys[separatorLength % keys.length];
          // doubled is 2 * baseKey and mask is doubled + step, again by a&b + a|b = a + b; at
          // index 0, mask is just 2 * baseKey.
          int doubled = (baseKey & baseKey) + (baseKey | baseKey);
          int step = separatorLength * stepKey;
          int mask = (doubled & step) + (doubled | step);
          // Each character's key is the table entry, cycled by index, XOR mask; at index 5 with a
          // 4-entry table it uses keys[1].
          separatorChars[separatorLength] = decoder.value(((tableKey | mask) & (~tableKey | ~mask)) + shift);
          separatorLength = (separatorLength & 1) + (separatorLength | 1);
        }
        StringMathHelper.appendTextCharText(
                sb,
                accountName,
                '\'',
                new String(separatorChars, 0, separatorLength));
        // Ends the text with the password, a quote and a closing brace.
        return sb.append(password).append('\'').append('}').toString();
      }
      case 2:
        return accountName;
      case 1045:
        // Reads one argument; the exact class check means a subclass instance never compares equal
        // to a Credentials.
        Object o = s[0];
        return this == o
                || o != null && Credentials.class == o.getClass()
                && accountId.equals(((Credentials) o).accountId)
                && accountName.equals(((Credentials) o).accountName)
                && password.equals(((Credentials) o).password);
      case 5:
        accountName = (String) s[0];
        break;
      case 1941:
        // Adds the password's hash to a helper result, passing accountId's hash times 31 as the
        // seed and 31 as the multiplier along with accountName.
        return password.hashCode()
                + StringMathHelper.hashAndScale(accountName, accountId.hashCode() * 31, 31);
      case 1:
        return accountId;
      case 6:
        password = (String) s[0];
        break;
      case 4:
        accountId = (String) s[0];
        break;
      default: break;
    }
    // Setter cases and unmatched selectors end here and return null.
    return null;
  }
}
