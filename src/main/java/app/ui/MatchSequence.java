/*
 * Holds an input sequence, start and end positions, and a finder function, and exposes them as an
 * iterable of Span values. The finder takes the input and an Integer and returns a DetailEvent of
 * two Integers. iterator builds a new SplitIterator over this instance on every call, so each
 * iteration keeps its own state there. The static getters and iterator route through message ids
 * reduced modulo a seed-derived value.
 */
package app.ui;

import java.util.Iterator;

public final class MatchSequence implements MenuItemSequence<Span> {
   public final CharSequence input;
   public final int start;
   public final int end;
   public final Function2<CharSequence, Integer, DetailEvent<Integer, Integer>> finder;

   public MatchSequence(CharSequence input, int start, int end, Function2<? super CharSequence, ? super Integer, DetailEvent<Integer, Integer>> finder) {
      // builds the message for the null check from an encoded string
      short key = (short)(KeySource.get() ^ 0xffff8f33);
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasMore()) {
         int ch = cursor.nextChar();
         CharTable table = CharTable.forChar(ch);
         int code = table.toCode(ch);
         decoded[count] = table.fromCode(key + key + count + code);
         count++;
      }
      // input and finder each pass through Preconditions2.requireArgument before any field is
      // assigned, while start and end are stored with no range check.
      Preconditions2.requireArgument(input, new String(decoded, 0, count));
      int first = IntSourceB.next();
      int second = IntSourceB.next();
      Preconditions2.requireArgument(finder, ObfuscationUtil.decodeText("", (short)(first ^ 15238), (short)(second ^ 18062)));
      this.input = input;
      this.start = start;
      this.end = end;
      // The constructor accepts a finder typed on supertypes of CharSequence and Integer. Calling
      // it with exactly those types is still valid, so the field can hold the narrower type.
      this.finder = (Function2<CharSequence, Integer, DetailEvent<Integer, Integer>>)finder;
   }

   public static final int getStart(MatchSequence $this) {
      return (Integer)dispatchStatic(60499, $this);
   }

   public static final CharSequence getInput(MatchSequence $this) {
      return (CharSequence)dispatchStatic(285189, $this);
   }

   public static final int getEnd(MatchSequence $this) {
      return (Integer)dispatchStatic(172844, $this);
   }

   // routes the static accessors by message id
   public static Object dispatchStatic(int msg, Object... params) {
      // Cases 2 to 5 read finder, input, end and start from the MatchSequence in params[0]. The
      // int fields come back boxed and are unboxed again by the int getters.
      switch(msg % (0x119c49ba ^ Constants.seed())) {
      case 2:
         return ((MatchSequence)params[0]).finder;
      case 3:
         return ((MatchSequence)params[0]).input;
      case 4:
         return ((MatchSequence)params[0]).end;
      case 5:
         return ((MatchSequence)params[0]).start;
      default:
         return null;
      }
   }

   public static final Function2 getFinder(MatchSequence $this) {
      return (Function2)dispatchStatic(406176, $this);
   }

   // routes the instance methods by message id
   private Object dispatchInstance(int msg, Object... params) {
      switch(msg % (0x119c49ba ^ Constants.seed())) {
      case 2175:
         // A fresh iterator per call means two loops over the same sequence do not interfere with
         // each other.
         return new SplitIterator(this);
      default:
         return null;
      }
   }

   @Override
   public Iterator<Span> iterator() {
      return (Iterator)this.dispatchInstance(347855);
   }

   @Override
   public Object dispatch(int msg, Object... params) { return dispatchInstance(msg, params); }
}
