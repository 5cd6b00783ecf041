/*
 * Formats dates with a per-thread DateFormat, and parses strings first with that same format and
 * then against a list of fallback patterns built once in the static initializer. format2 and
 * parse2 only forward to dispatch, which reduces the selector modulo a value from Constants.next()
 * and runs the formatting or parsing branch that the remainder picks. The patterns and formatCache
 * arrays share one index, so slot i of the cache is filled from pattern i, and here that cache is
 * read and filled only while the lock on patterns is held.
 */
package app.ui;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormats {
   /**
    * Holds a separate value for each thread, which lets the formatting branch and the first parse
    * attempt use it without a lock.
    */
   public static final ThreadLocal<DateFormat> threadFormat = new ThreadFormat();
   /**
    * Fifteen fallback patterns in the order the parsing branch tries them; the first match wins,
    * so reordering them changes the result for input that more than one pattern accepts.
    */
   public static final String[] patterns;
   /**
    * Holds a SimpleDateFormat for the pattern at the same index; each slot stays null until the
    * parsing branch first needs it.
    */
   public static final DateFormat[] formatCache;

   static {
      // the fallback patterns are stored encoded and decoded when the class loads
      int keyA = IntSourceB.next();
      int keyB = IntSourceB.next();
      String pattern0 = StringDecoder.decode("", (short) (keyA ^ 18698), (short) (keyB ^ 4257));
      String pattern1 = TextDecoder.decode("", (short) (RandomSource.next() ^ 0xffff818f));

      short xorKey2 = (short) (RandomSource.next() ^ 0xffffeac0);
      short stepKey2 = (short) (RandomSource.next() ^ 0xffffc540);
      // The buffer is sized by the input's char count; each code point fills one slot and index2
      // counts the slots used, so the new String below takes only that many.
      int[] chars2 = new int["".length()];
      CodePointReader reader2 = new CodePointReader("");
      int index2 = 0;
      while (reader2.hasNext()) {
         int codePoint = reader2.next();
         CharDecoder decoder = CharDecoder.of(codePoint);
         // Each code point goes through its CharDecoder's lookup, is offset by (index2 * stepKey2)
         // XOR xorKey2 because multiplication binds tighter than ^, and is mapped back, so the
         // offset changes with position.
         chars2[index2] = decoder.decodeChar(decoder.lookup(codePoint) + (index2 * stepKey2 ^ xorKey2));
         index2++;
      }
      String pattern2 = new String(chars2, 0, index2);

      String pattern3 = NativeLoader.decodeKey("", (short) (ConstantSource.next() ^ -5466));

      short shift4 = (short) (SeedSource.next() ^ -29042);
      int[] chars4 = new int["".length()];
      CodePointReader reader4 = new CodePointReader("");
      int index4 = 0;
      while (reader4.hasNext()) {
         int codePoint = reader4.next();
         CharDecoder decoder = CharDecoder.of(codePoint);
         chars4[index4] = decoder.decodeChar(decoder.lookup(codePoint) - (index4 ^ shift4));
         index4++;
      }
      String pattern4 = new String(chars4, 0, index4);

      short first5 = (short) (RandomSource.next() ^ 0xffff9a11);
      String pattern5 = StringDecoder.decodeAlternate("", first5, (short) (RandomSource.next() ^ 0xffffe5b5));
      String pattern6 = SymbolDecoder.decode("", (short) (KeySource.next() ^ 0x41b7));

      short shift7 = (short) (ConstantSource.next() ^ 0xffff8f14);
      int[] chars7 = new int["".length()];
      CodePointReader reader7 = new CodePointReader("");
      int index7 = 0;
      while (reader7.hasNext()) {
         int codePoint = reader7.next();
         CharDecoder decoder = CharDecoder.of(codePoint);
         chars7[index7] = decoder.decodeChar(decoder.lookup(codePoint) - (shift7 + shift7 + index7));
         index7++;
      }
      String pattern7 = new String(chars7, 0, index7);

      short xorKey8 = (short) (RandomSource.next() ^ 0xffffc417);
      short stepKey8 = (short) (RandomSource.next() ^ 0xffffa707);
      int[] chars8 = new int["".length()];
      CodePointReader reader8 = new CodePointReader("");
      int index8 = 0;
      while (reader8.hasNext()) {
         int codePoint = reader8.next();
         CharDecoder decoder = CharDecoder.of(codePoint);
         chars8[index8] = decoder.decodeChar(decoder.lookup(codePoint) - (index8 * stepKey8 ^ xorKey8));
         index8++;
      }
      String pattern8 = new String(chars8, 0, index8);

      short base9 = (short) (KeySource.next() ^ 0x1a05);
      short offset9 = (short) (KeySource.next() ^ 0x3bbd);
      int[] chars9 = new int["".length()];
      CodePointReader reader9 = new CodePointReader("");
      int index9 = 0;
      while (reader9.hasNext()) {
         int codePoint = reader9.next();
         CharDecoder decoder = CharDecoder.of(codePoint);
         chars9[index9] = decoder.decodeChar(decoder.lookup(codePoint) - (base9 + index9) - offset9);
         index9++;
      }
      String pattern9 = new String(chars9, 0, index9);

      String pattern10 = GlyphDecoder.decode("", (short) (MaskSource.next() ^ 0x3215));

      short shift11 = (short) (ConstantSource.next() ^ 0xffffed52);
      int[] chars11 = new int["".length()];
      CodePointReader reader11 = new CodePointReader("");
      int index11 = 0;
      while (reader11.hasNext()) {
         int codePoint = reader11.next();
         CharDecoder decoder = CharDecoder.of(codePoint);
         chars11[index11] = decoder.decodeChar(decoder.lookup(codePoint) + (shift11 + shift11 + index11));
         index11++;
      }
      String pattern11 = new String(chars11, 0, index11);

      short first12 = (short) (IntSourceB.next() ^ 0x299b);
      String pattern12 = TextDecoder.decodePair("", first12, (short) (IntSourceB.next() ^ 0x9f5));

      short shift13 = (short) (Constants.next() ^ 0x5fe4);
      int[] chars13 = new int["".length()];
      CodePointReader reader13 = new CodePointReader("");
      int index13 = 0;
      while (reader13.hasNext()) {
         int codePoint = reader13.next();
         CharDecoder decoder = CharDecoder.of(codePoint);
         chars13[index13] = decoder.decodeChar(decoder.lookup(codePoint) - (shift13 + shift13 + shift13 + index13));
         index13++;
      }
      String pattern13 = new String(chars13, 0, index13);

      short shift14 = (short) (IntSourceB.next() ^ 0x3b9d);
      int[] chars14 = new int["".length()];
      CodePointReader reader14 = new CodePointReader("");
      int index14 = 0;
      while (reader14.hasNext()) {
         int codePoint = reader14.next();
         CharDecoder decoder = CharDecoder.of(codePoint);
         chars14[index14] = decoder.decodeChar(decoder.lookup(codePoint) + shift14 + index14);
         index14++;
      }
      String pattern14 = new String(chars14, 0, index14);

      patterns = new String[]{
            pattern0, pattern1, pattern2, pattern3, pattern4,
            pattern5, pattern6, pattern7, pattern8, pattern9,
            pattern10, pattern11, pattern12, pattern13, pattern14
      };
      formatCache = new DateFormat[patterns.length];
   }

   public static String format2(Date date) {
      // The result is cast to String, so the branch this selector reaches must return a String or
      // null.
      return (String) dispatch(250620, date);
   }

   public static Date parse2(String value) {
      // Returns null for empty input or when no format parses it.
      return (Date) dispatch(30250, value);
   }

   // routes a call to the branch picked by the selector
   public static Object dispatch(int selector, Object... args) {
      Object result;
      // Java's % keeps the sign of the selector, so a negative selector matches no case and
      // returns null; a divisor of zero would throw ArithmeticException.
      switch (selector % (0x119c49ba ^ Constants.next())) {
         case 2: {
            Date date = (Date) args[0];
            result = threadFormat.get().format(date);
            break;
         }
         case 3: {
            String value = (String) args[0];
            int length = value.length();
            result = null;
            // Empty input returns null before any format is touched.
            if (length == 0) {
               break;
            }
            ParsePosition position = new ParsePosition(0);
            // Parsing with a ParsePosition reports failure by returning null and leaving the index
            // unchanged, instead of throwing.
            Date date = threadFormat.get().parse(value, position);
            // The thread-local format is accepted only if it consumes the whole string, whereas
            // the fallbacks below only need to move the index.
            if (position.getIndex() == value.length()) {
               result = date;
               break;
            }
            // fall back to the other patterns, the first one that consumes any input wins
            synchronized (patterns) {
               int count = patterns.length;
               for (int i = 0; i < count; i++) {
                  DateFormat format = formatCache[i];
                  if (format == null) {
                     format = new SimpleDateFormat(patterns[i], Locale.US);
                     // Each cached format gets TimeZones.FORMAT_ZONE before its first use instead
                     // of the default zone.
                     format.setTimeZone(TimeZones.FORMAT_ZONE);
                     formatCache[i] = format;
                  }
                  // Resetting is needed because the first attempt may have advanced the index
                  // partway; a failed parse would then leave it nonzero and be taken as a match.
                  position.setIndex(0);
                  Date candidate = format.parse(value, position);
                  if (position.getIndex() != 0) {
                     result = candidate;
                     break;
                  }
               }
            }
            break;
         }
         default:
            return null;
      }
      return result;
   }
}
