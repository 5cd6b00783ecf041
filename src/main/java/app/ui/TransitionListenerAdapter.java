/*
 * Adapts a Transition.TransitionListener onto a single start callback: every lifecycle method
 * forwards to dispatch, which hands the transition to NullChecks.requireStateNonNull with a
 * decoded parameter name as the message. Only the start branch then passes the transition on to
 * $onStart; cancel, end, pause and resume do nothing beyond that check.
 */
package app.ui;

import android.transition.Transition;

public final class TransitionListenerAdapter implements Transition.TransitionListener {
  /**
   * Receives the transition from the start branch only; no other callback calls it.
   */
  public final Callback2 $onStart;

  public TransitionListenerAdapter(Callback2 onStart) {
    this.$onStart = onStart;
  }

  @Override public void onTransitionCancel(Transition transition) {
    dispatch(348374, transition);
  }

  @Override public void onTransitionEnd(Transition transition) {
    dispatch(296524, transition);
  }

  @Override public void onTransitionPause(Transition transition) {
    dispatch(166896, transition);
  }

  @Override public void onTransitionResume(Transition transition) {
    dispatch(305170,transition);
  }

  @Override public void onTransitionStart(Transition transition) {
    dispatch(76159, transition);
  }

  public Object dispatch(int code, Object... objects) {
    // The branch is chosen by the remainder of code modulo a key-derived divisor; an unmatched
    // remainder does nothing and returns null.
    switch (code % (0x119c49ba ^ DispatchKey.get())) {
      case 2694: { //onTransitionCancel
        Transition transition4 = (Transition) objects[0];
        int key = TransitionKey.get();
        // The decode argument is the key XOR a constant, by the identity (a|c)&(~a|~c) = a^c.
        NullChecks.requireStateNonNull(transition4,
                KeyTable.decode("", (short) ((key | 0x533a) & (~key | ~21306))));
        break;
      }
      case 2696: { //onTransitionEnd
        Transition transition = (Transition) objects[0];
        int key = DispatchKey.get();
        short base = (short) (~3991 & key | ~key & 0xf97);
        // rebuilds the parameter name from its encoded code points
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          // Each value is base plus index plus input, the inner loop adding the input through XOR
          // and shifted AND carries.
          int sum = base + count;
          // bitwise addition of value to sum
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          codes[count] = codec.fromValue(sum);
          // bitwise increment of count
          int carry = 1;
          // This carry loop adds 1 to count, which after the outer loop equals the number of
          // values written.
          while (carry != 0) {
            int partial = count ^ carry;
            carry = (count & carry) << 1;
            count = partial;
          }
        }
        NullChecks.requireStateNonNull(transition, new String(codes, 0, count));
        break;
      }
      case 2698: { //onTransitionPause
        Transition transition1 = (Transition) objects[0];
        int baseKey = TransitionKey.get();
        short base = (short) ((baseKey | 0x604b) & (~baseKey | ~24651));
        int stepKey = TransitionKey.get();
        short step = (short) (~7645 & stepKey | ~stepKey & 0x1ddd);
        // rebuilds the parameter name from its encoded code points
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          short[] keys = KeyTable.KEYS;
          short mask = keys[count % keys.length];
          // Offset grows by step per index; the decode line subtracts
          // (mask|offset)&(~mask|~offset), that is mask XOR offset, with mask cycling through
          // KeyTable.KEYS.
          int offset = count * step + base;
          codes[count] = codec.fromValue(value - ((mask | offset) & (~mask | ~offset)));
          // bitwise increment of count
          int carry = 1;
          while (carry != 0) {
            int partial = count ^ carry;
            carry = (count & carry) << 1;
            count = partial;
          }
        }
        NullChecks.requireStateNonNull(transition1, new String(codes, 0, count));
        break;
      }
      case 2700: { //onTransitionResume
        Transition transition2 = (Transition) objects[0];
        int key = ConverterKey.get();
        // Uses decodeAt rather than decode, with the key XOR a constant as its argument.
        NullChecks.requireStateNonNull(transition2,
                KeyTable.decodeAt("", (short) ((key | 0x7829) & (~key | ~30761))));
        break;
      }
      case 2702: { //onTransitionStart
        Transition transition3 = (Transition) objects[0];
        short base = (short) (FailureKey.get() ^ 0xffffe885);
        short offset = (short) (FailureKey.get() ^ 0xfffffdc1);
        // rebuilds the parameter name from its encoded code points
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          // Sum starts at base, then count and value are added by two carry loops and offset is
          // subtracted afterward. Example: base 10, count 2, value 5, offset 4 gives 17 minus 4,
          // which is 13.
          int sum = base;
          int addend = count;
          // bitwise addition of count and value to sum
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          codes[count] = codec.fromValue(sum - offset);
          // bitwise increment of count
          int carry = 1;
          while (carry != 0) {
            int partial = count ^ carry;
            carry = (count & carry) << 1;
            count = partial;
          }
        }
        NullChecks.requireStateNonNull(transition3, new String(codes, 0, count));
        // Called last, after the null check; this is the only branch that forwards the transition
        // anywhere.
        $onStart.invoke(transition3);
        break;
      }
    }
    return null;
  }
}
