/*
 * Null-checks two strings and forwards them to BulkDataUtil.addAppCompatCommunicationRecord as the
 * BulkDataHelper implementation. addRecord and invoke both route through one dispatch keyed by an
 * integer code. The labels given to the null checks are rebuilt at run time from seeds.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

public final class CommunicationRecorder implements BulkDataHelper {

  /**
   * Receives every record; it is stored as given, with no null check here.
   */
  public final BulkDataUtil bulkDataUtil;

  public CommunicationRecorder(BulkDataUtil bulkDataUtil) {
    this.bulkDataUtil = bulkDataUtil;
  }
    
  private Object dispatch(int n, Object... params) {
      // Only remainder 1 records anything; every other remainder does nothing and returns null.
      switch (n % (0x119c49ba ^ IntSource.nextValue())) {
          case 1: {
              String s = (String) params[0];
              String s2 = (String) params[1];
              Intrinsics.checkNotNullParameter(s, StringFog.unmask("", (short) (ConstantSource.nextValue() ^ 0x11a)));
              int baseSeed = IntSourceB2.nextValue();
              short base = (short) (~-879 & baseSeed | ~baseSeed & ~0x36e);
              int stepSeed = IntSourceB2.nextValue();
              short step = (short) ((stepSeed | 0xfffff05b) & (~stepSeed | ~-4005));
              // Decodes the parameter name reported by the null check.
              int[] chars = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int index = 0;
              while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharMapper mapper = CharMapper.forCode(codePoint);
                  int value = mapper.toValue(codePoint);
                  short[] keys = StringFog.KEY;
                  // The key table is read cyclically, so an index past its length wraps back to
                  // the start.
                  short key = keys[index % keys.length];
                  int mix = index * step + base;
                  // mix is index * step + base, and (~mix & key | ~key & mix) is mix XOR key. For
                  // example, index 2, step 3, base 1 and key 4 give mix 7, and 7 ^ 4 = 3 is
                  // subtracted.
                  chars[index] = mapper.fromValue(value - (~mix & key | ~key & mix));
                  index++;
              }
              Intrinsics.checkNotNullParameter(s2, new String(chars, 0, index));
              // Reached only after both checks pass; a null s or s2 throws before anything is
              // recorded.
              this.bulkDataUtil.addAppCompatCommunicationRecord(s, s2);
              return null;
          }
          default:
              return null;
      }
  }
    
  public void addRecord(String s, String s2) {
      dispatch(82100, s, s2);
  }

  public Object invoke(int i, Object... params) {
      return dispatch(i, params);
  }
}
