/*
 * Walks an int array one element at a time for callers of hasNext and nextInt, keeping the
 * position in the public index field, which starts at zero. Both methods pass a message id to
 * dispatchNext. That method reduces the id modulo a seed-derived value and picks a case. Reduced
 * keys it does not handle go to the base class dispatch.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class IntArrayIterator extends IntIteratorBase {
   /**
    * Position of the next element to return; nextInt advances it, and after the last element it
    * equals array.length.
    */
   public int index;
   public final int[] array;

   public IntArrayIterator(int[] array) {
      super();
      // builds the message for the null check from an encoded string
      short key = (short)(ConstantProvider.seed() ^ 0xffff894c);
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasMore()) {
         int ch = cursor.nextChar();
         CharTable table = CharTable.forChar(ch);
         int code = table.toCode(ch);
         decoded[count] = table.fromCode(key + count + code);
         count++;
      }
      // The array passes through Preconditions2.requireArgument with the decoded message, and the
      // field is assigned only after that call returns.
      Preconditions2.requireArgument(array, new String(decoded, 0, count));
      this.array = array;
   }

   // routes the iterator methods by message id
   private Object dispatchNext(int msg, Object... params) {
      int key = msg % (0x119c49ba ^ Constants.seed());
      switch(key) {
      case 4: {
         int value;
         try {
            int[] values = this.array;
            int current = this.index;
            // index moves forward before the read, so a read past the end leaves it one too far;
            // the catch below undoes that. For a length-2 array at index 2, index becomes 3,
            // values[2] throws, index returns to 2, and NoSuchElementException is raised.
            this.index = current + 1;
            value = values[current];
         } catch (ArrayIndexOutOfBoundsException e) {
            this.index -= 1;
            throw new NoSuchElementException(e.getMessage());
         }
         return value;
      }
      case 1926:
         // True while index is still below the array length.
         return this.index < this.array.length;
      default:
         return super.dispatch(key, params);
      }
   }

   @Override
   public boolean hasNext() {
      return (Boolean)this.dispatchNext(386495);
   }

   @Override
   public int nextInt() {
      return (Integer)this.dispatchNext(362968);
   }

   @Override
   public Object dispatch(int msg, Object... params) { return dispatchNext(msg, params); }
}
