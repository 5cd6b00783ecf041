/*
 * Iterator over the direct preferences of a PreferenceGroup, walking them by position. hasNext
 * compares a position counter against getPreferenceCount. next returns the preference at the
 * counter and advances it, and remove deletes the preference last returned. Calling remove before
 * next is unsupported.
 */
package app.ui;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.Iterator;

public final class PreferenceGroupIterator implements Iterator, Dispatchable3 {
   /**
    * Position of the next preference to return. It equals the number of preferences returned so
    * far, less any removed.
    */
   public int index;
   public final PreferenceGroup $this_iterator;

   public PreferenceGroupIterator(PreferenceGroup group) {
      this.$this_iterator = group;
   }

   private Object dispatch(int selector, Object... args) {
      Object result = null;
      switch (selector % (0x119c49ba ^ Constants.next())) {
         case 1: {
            PreferenceGroup group = this.$this_iterator;
            int current = this.index;
            // (current & 1) + (1 | current) is current + 1; for 2 it is 0 + 3 = 3. The old value
            // is kept in current for the lookup.
            this.index = (current & 1) + (1 | current);
            result = group.getPreference(current);
            // A null preference at that position is reported as IndexOutOfBoundsException.
            if (result == null) {
               throw new IndexOutOfBoundsException();
            }
            break;
         }
         case 1926:
            result = this.index < this.$this_iterator.getPreferenceCount();
            break;
         case 2326:
            result = this.nextPreference();
            break;
         case 3038: {
            PreferenceGroup group = this.$this_iterator;
            // Stepping back first targets the preference just returned. After next returned
            // position 2, the index is 3; remove drops it to 2 and deletes that entry. The later
            // preferences shift down, so the next call to next returns the old position 3.
            this.index--;
            group.removePreference(group.getPreference(this.index));
            break;
         }
         default:
            return null;
      }

      return result;
   }

   @Override
   public boolean hasNext() {
      return (Boolean) this.dispatch(343285);
   }

   public Preference nextPreference() {
      return (Preference) this.dispatch(414817);
   }

   @Override
   public Object next() {
      return this.dispatch(15289);
   }

   @Override
   public void remove() {
      this.dispatch(46248);
   }

   public Object call(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
