/*
 * Reads a CharSequence from the bundle held by BundleHolder, under a key whose characters are
 * rebuilt one by one at run time. Codes this class does not handle fall through to the parent's
 * dispatch.
 */
package app.ui;

import android.os.Bundle;

public final class BundleTextHolder extends BundleHolder {

  /**
   * Remainder 1 reads the text; any other remainder goes to super.dispatch with that remainder and
   * the same params.
   */
  private Object route(int dispatch, Object... params) {
      int caseId = dispatch % (0x119c49ba ^ IntSource.nextValue());
      switch (caseId) {
          case 1: {
              Bundle mBundle = this.mBundle;
              int baseSeed = ConstantSource2.nextValue();
              // base is the seed XOR 0x9de (2526) and offset is a seed XOR 0x34cd (13517), each
              // cast to short.
              short base = (short) ((baseSeed | 0x9de) & (~baseSeed | ~2526));
              int offsetSeed = ConstantSource2.nextValue();
              short offset = (short) (~13517 & offsetSeed | ~offsetSeed & 0x34cd);
              // Decodes the bundle key of the text.
              int[] chars = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int index = 0;
              while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharMapper mapper = CharMapper.forCode(codePoint);
                  int value = mapper.toValue(codePoint);
                  int sum = base;
                  int carry = index;
                  // Adds index to base with XOR for the bits and a shifted AND for the carries.
                  // For example, base 5 and index 3 go 6 with carry 2, then 4 with carry 4, then 0
                  // with carry 8, then 8.
                  while (carry != 0) {
                      int partial = sum ^ carry;
                      carry = (sum & carry) << 1;
                      sum = partial;
                  }
                  // (sum & value) + (sum | value) equals sum + value, so each output is value +
                  // base + index - offset, mapped back by the same CharMapper.
                  chars[index] = mapper.fromValue((sum & value) + (sum | value) - offset);
                  // Equals index + 1; for index 2 it is (2 & 1) + (2 | 1) = 0 + 3 = 3.
                  index = (index & 1) + (index | 1);
              }
              return mBundle.getCharSequence(new String(chars, 0, index));
          }
          default: {
              return super.dispatch(caseId, params);
          }
      }
  }
    
  public CharSequence getText() {
      return (CharSequence) route(116668);
  }

  public Object invoke(int i, Object... params) {
      return route(i, params);
  }
}
