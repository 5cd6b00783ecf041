/*
 * Holds an in-app message record whose six public fields Gson maps from JSON members such as
 * "Message" and "MoreInfoURL". Field reads, equality, hashing and text rendering all go through
 * the private handle method, which picks a branch from the reduced key. Each public getter and
 * each Object override passes a fixed key and casts whatever comes back. getCulture is the one
 * accessor that reads its field directly. dispatch exposes the same routing to callers that supply
 * their own key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public final class AppMessage {
   /**
    * The SerializedName strings are the JSON member names used for reading and writing, so
    * renaming a Java field keeps the mapping, while editing an annotation string changes the
    * expected JSON.
    */
   @SerializedName("AppUpgradeURL")
   public String appUpgradeUrl;
   @SerializedName("Culture")
   public String culture;
   @SerializedName("MaxMessageDisplays")
   public int maxMessageDisplays;
   @SerializedName("Message")
   public String message;
   @SerializedName("MessageDisplayFrequency")
   public int messageDisplayFrequency;
   @SerializedName("MoreInfoURL")
   public String moreInfoUrl;

   // Keys are reduced by a runtime modulus and routed to the matching branch.
   private Object handle(int mode, Object... args) {
      Object value;
      // The divisor is computed on every call from Constants.value(), so the case a key reaches
      // depends on that value at run time; a remainder that matches no case, including a negative
      // one, returns null.
      switch (mode % (0x119c49ba ^ Constants.value())) {
         case 1:
            value = this.appUpgradeUrl;
            break;
         case 2:
            // Int fields are autoboxed into Integer here, and the int getters cast and unbox that
            // object.
            value = maxMessageDisplays;
            break;
         case 3:
            value = message;
            break;
         case 4:
            value = messageDisplayFrequency;
            break;
         case 5:
            value = moreInfoUrl;
            break;
         // Compares args[0] field by field in declaration order and stops at the first difference;
         // the same instance gives true, and null or any non-AppMessage gives false. String fields
         // use Preconditions2.equal and int fields use !=.
         case 1045: {
            Object other = args[0];
            boolean equal = true;
            if (this != other) {
               if (!(other instanceof AppMessage)) {
                  equal = false;
               } else {
                  AppMessage that = (AppMessage) other;
                  if (!Preconditions2.equal((Object) this.appUpgradeUrl, (Object) that.appUpgradeUrl)) {
                     equal = false;
                  } else if (!Preconditions2.equal((Object) culture, (Object) that.culture)) {
                     equal = false;
                  } else if (maxMessageDisplays != that.maxMessageDisplays) {
                     equal = false;
                  } else if (!Preconditions2.equal((Object) message, (Object) that.message)) {
                     equal = false;
                  } else if (messageDisplayFrequency != that.messageDisplayFrequency) {
                     equal = false;
                  } else if (!Preconditions2.equal((Object) moreInfoUrl, (Object) that.moreInfoUrl)) {
                     equal = false;
                  }
               }
            }
            value = equal;
            break;
         }
         case 1941: {
            // Builds the hash with multiplier 31 in declaration order, starting from appUpgradeUrl
            // and folding in each later field through the DataClassHelpers combiners;
            // moreInfoUrl's hash is added at the end.
            int hash = this.appUpgradeUrl.hashCode() * 31;
            int hash1 = DataClassHelpers.combineHash(culture, hash, 31);
            int hash2 = DataClassHelpers.combineIntHash(maxMessageDisplays, hash1, 31);
            int hash3 = DataClassHelpers.combineHash(message, hash2, 31);
            int hash4 = DataClassHelpers.combineIntHash(messageDisplayFrequency, hash3, 31);
            int result = moreInfoUrl.hashCode();
            // Adds hash4 to result through carry propagation.
            while (hash4 != 0) {
               // For result 5 and hash4 3 the passes give (6,2), (4,4), (0,8) and (8,0), ending at
               // 8; overflow wraps just as int addition does.
               int partial = result ^ hash4;
               hash4 = (result & hash4) << 1;
               result = partial;
            }
            value = result;
            break;
         }
         // Renders the text form: label pieces are decoded at run time and interleaved with the
         // field values in declaration order, and appendAndClose adds moreInfoUrl and a closing
         // parenthesis.
         case 3640: {
            int seed = LifecycleKt.value();
            short base = (short) (~2233 & seed | ~seed & 0x8b9);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int ch = reader.next();
               CharMapper mapper = CharMapper.of(ch);
               int code = mapper.toCode(ch);
               // Each code is added, through the carry loop, to base XOR the current index and
               // then mapped back through the same CharMapper.
               int sum = base ^ length;
               while (code != 0) {
                  int partial = sum ^ code;
                  code = (sum & code) << 1;
                  sum = partial;
               }
               codes[length] = mapper.fromCode(sum);
               // (length & 1) + (length | 1) equals length + 1; for example, 4 gives 0 + 5 = 5.
               length = (length & 1) + (length | 1);
            }
            StringBuilder builder = DataClassHelpers.newBuilder(new String(codes, 0, length)).append(this.appUpgradeUrl)
                    .append(TextDecoder.decode("", (short) (IntSourceD.value() ^ 0xffffc7b8))).append(culture);
            int seed1 = LifecycleKt.value();
            int seed2 = LifecycleKt.value();
            StringBuilder builder1 = builder.append(TextDecoder.decodePair("",
                    (short) ((seed1 | 0x684c) & (~seed1 | ~26700)), (short) ((seed2 | 0x3c20) & (~seed2 | ~15392))))
                    .append(maxMessageDisplays);
            int seed3 = IntSourceE.value();
            StringBuilder builder2 = builder1.append(StringDecoder.decode("",
                    (short) (~27482 & seed3 | ~seed3 & 0x6b5a))).append(message)
                    .append(KeyedDecoder.decode("",
                    (short) (IntSourceD.value() ^ 0xffffcabb))).append(messageDisplayFrequency);
            int seed4 = SeedSource.value();
            short base1 = (short) ((seed4 | 0xffffc048) & (~seed4 | ~-16312));
            int seed5 = SeedSource.value();
            short step = (short) (~-11580 & seed5 | ~seed5 & ~0x2d3b);
            int[] codes1 = new int["".length()];
            CodePointReader reader1 = new CodePointReader("");
            int length1 = 0;
            while (reader1.hasNext()) {
               int ch = reader1.next();
               CharMapper mapper = CharMapper.of(ch);
               // Subtracts (length1 * step) XOR base1 from each code; the loop below then adds one
               // to length1.
               codes1[length1] = mapper.fromCode(mapper.toCode(ch) - (length1 * step ^ base1));
               int increment = 1;
               while (increment != 0) {
                  int partial = length1 ^ increment;
                  increment = (length1 & increment) << 1;
                  length1 = partial;
               }
            }
            value = DataClassHelpers.appendAndClose(builder2.append(new String(codes1, 0, length1)), moreInfoUrl, ')');
            break;
         }
         default:
            return null;
      }
      return value;
   }

   /**
    * The cast assumes the fixed key lands on the branch that yields this type.
    */
   public final String getAppUpgradeUrl() {
      return (String) handle(138273);
   }

   public final int getMaxMessageDisplays() {
      return (Integer) handle(401855);
   }

   /**
    * Reads the field directly instead of going through handle.
    */
   public final String getCulture() {
      return this.culture;
   }

   public final String getMessage() {
      return (String) handle(103707);
   }

   public final int getMessageDisplayFrequency() {
      return (Integer) handle(276548);
   }

   public final String getMoreInfoUrl() {
      return (String) handle(30252);
   }

   @Override
   public boolean equals(Object other) {
      // other becomes args[0] for the comparison branch.
      return (Boolean) handle(169564, other);
   }

   @Override
   public int hashCode() {
      return (Integer) handle(53793);
   }

   @Override
   public String toString() {
      return (String) handle(55492);
   }

   /**
    * Forwards any key and arguments unchanged, so every branch can be reached, and the default
    * branch returns null.
    */
   public Object dispatch(int mode, Object... args) {
      return handle(mode, args);
   }
}
