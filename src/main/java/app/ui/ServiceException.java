/*
 * A checked exception that carries a reason string and an integer code, both fixed at
 * construction. The constructor rebuilds a label from code points and passes it with reason to a
 * null check before assigning either field. getMessage forwards a selector to dispatch. In case 2,
 * dispatch joins prefix text, the reason, separator text, the code in decimal and suffix text,
 * rebuilding each text piece character by character from its own key.
 */
package app.ui;

public final class ServiceException extends Exception {
   /**
    * Assigned only after the null check in the constructor has run.
    */
   public final String reason;
   public final int code;

   public ServiceException(String reason, int code) {
      super();
      // decodes the parameter name passed to the null check
      int seed = Constants.value();
      // (seed | 0x443d) & (~seed | ~17469) is seed XOR 0x443d, since 17469 is the same constant,
      // and the short cast keeps 16 bits.
      short base = (short)((seed | 0x443d) & (~seed | ~17469));
      int offsetSeed = Constants.value();
      // Same XOR form: offset is offsetSeed XOR 0xadf (2783), kept to 16 bits.
      short offset = (short)(~2783 & offsetSeed | ~offsetSeed & 0xadf);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
         int codePoint = reader.nextCodePoint();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         int shift = base;
         int carry = index;
         // Adds index to base with XOR and a shifted carry, so the subtracted amount grows by one
         // per position; for example, base 10 at index 2 gives 12.
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         int decoded = value - shift;
         int addend = offset;
         // Adds offset back the same way, so each value becomes value - (base + index) + offset.
         while (addend != 0) {
            int sum = decoded ^ addend;
            addend = (decoded & addend) << 1;
            decoded = sum;
         }
         codePoints[index] = codec.fromValue(decoded);
         index++;
      }
      // The rebuilt text is only the label handed to the check; reason is the value being tested.
      Preconditions2.requireStateNonNull(reason, new String(codePoints, 0, index));
      this.reason = reason;
      this.code = code;
   }

   @Override
   public final String getMessage() {
      // If the selector falls to the default branch, this returns null instead of a message.
      return (String)this.dispatch(47533, new Object[0]);
   }

   // routes an encoded selector to the matching implementation
   private Object dispatch(int selector, Object... args) {
      switch(selector % (0x119c49ba ^ Constants.value())) {
      case 2: {
         // decodes the text placed before the reason
         int prefixSeed = IntSourceB2.value();
         // ~0x5db8 equals -23993, the same as the first constant, so prefixKey is prefixSeed XOR
         // -23993, kept to 16 bits.
         short prefixKey = (short)(~-23993 & prefixSeed | ~prefixSeed & ~0x5db8);
         int[] prefix = new int["".length()];
         CodePointReader prefixReader = new CodePointReader("");
         int prefixIndex = 0;
         while (prefixReader.hasNext()) {
            int codePoint = prefixReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (x & y) + (x | y) always equals x + y, so doubled is 2 * prefixKey and shift starts
            // at 3 * prefixKey; for example, a key of 4 at index 1 gives 13.
            int doubled = (prefixKey & prefixKey) + (prefixKey | prefixKey);
            int shift = (doubled & prefixKey) + (doubled | prefixKey);
            int carry = prefixIndex;
            while (carry != 0) {
               int sum = shift ^ carry;
               carry = (shift & carry) << 1;
               shift = sum;
            }
            // Unlike the constructor, the shift is added to the value here, not subtracted.
            prefix[prefixIndex] = codec.fromValue((shift & value) + (shift | value));
            int increment = 1;
            while (increment != 0) {
               int sum = prefixIndex ^ increment;
               increment = (prefixIndex & increment) << 1;
               prefixIndex = sum;
            }
         }
         String prefixText = new String(prefix, 0, prefixIndex);
         StringBuilder builder = new StringBuilder(prefixText).append(this.reason);

         // decodes the text placed between the reason and the code
         int xorSeed = IntSourceB2.value();
         // 0xffff8b95 as an int is -29803, so xorKey is xorSeed XOR -29803.
         short xorKey = (short)((xorSeed | 0xffff8b95) & (~xorSeed | ~-29803));
         int factorSeed = IntSourceB2.value();
         // ~0x5460 is -21601, so factor is factorSeed XOR -21601.
         short factor = (short)(~-21601 & factorSeed | ~factorSeed & ~0x5460);
         int[] separator = new int["".length()];
         CodePointReader separatorReader = new CodePointReader("");
         int separatorIndex = 0;
         while (separatorReader.hasNext()) {
            int codePoint = separatorReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int product = separatorIndex * factor;
            // The mask is (separatorIndex * factor) XOR xorKey, so position 0 uses xorKey
            // unchanged.
            int mask = ~xorKey & product | ~product & xorKey;
            separator[separatorIndex] = codec.fromValue((mask & value) + (mask | value));
            // (i & 1) + (i | 1) equals i + 1, advancing to the next slot.
            separatorIndex = (separatorIndex & 1) + (separatorIndex | 1);
         }
         StringBuilder withSeparator = builder.append(new String(separator, 0, separatorIndex));
         int code = this.code;

         // decodes the text placed after the code
         int suffixSeed = RandomSource.value();
         // 0xfffff238 as an int is -3528, so suffixKey is suffixSeed XOR -3528.
         short suffixKey = (short)((suffixSeed | 0xfffff238) & (~suffixSeed | ~-3528));
         int[] suffix = new int["".length()];
         CodePointReader suffixReader = new CodePointReader("");
         int suffixIndex = 0;
         while (suffixReader.hasNext()) {
            int codePoint = suffixReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value is raised by suffixKey XOR suffixIndex.
            suffix[suffixIndex] = codec.fromValue(((suffixKey | suffixIndex) & (~suffixKey | ~suffixIndex)) + codec.toValue(codePoint));
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
         }
         // The code is turned into decimal text with String.valueOf, so 404 becomes "404", and it
         // is passed before the suffix text.
         return StringMathHelper.appendAndBuild(withSeparator, String.valueOf(code), new String(suffix, 0, suffixIndex));
      }
      default:
         return null;
      }
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
