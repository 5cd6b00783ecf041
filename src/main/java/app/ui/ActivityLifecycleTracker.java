/*
 * Records the Activity most recently passed to onActivityResumed. It does this as it receives
 * Android activity lifecycle callbacks. Each override and getCurrentActivity pass a fixed integer
 * key and their arguments to one private dispatch method. That method reduces the key modulo a
 * value computed from Constants.value() and runs the case that matches. The callback cases check
 * their Activity argument with Preconditions2.requireArgument, and the save-state case also checks
 * its Bundle. Only the resume case writes currentActivity, and only the case that returns it
 * yields a non-null result.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * Pause, stop and destroy leave this unchanged, so it keeps the last resumed Activity until
    * another resume replaces it. The field is public and mutable, so code outside this class can
    * also overwrite it.
    */
   public Activity currentActivity;

   // Routes each callback by its key; every callback checks its arguments for null.
   private Object dispatch(int key, Object... args) {
      // Stays null in every case except case 1, so a dispatch for a callback always returns null.
      Activity result = null;
      // The keys passed here are positive and every case label is positive. A negative key sent
      // through invoke gives a remainder of zero or less, which matches no case and returns null.
      switch(key % (0x119c49ba ^ Constants.value())) {
      case 1:
         result = this.currentActivity;
         break;
      case 2364: {
         // The args entries are cast without a length check, so a call through invoke with too few
         // or mistyped arguments throws ArrayIndexOutOfBoundsException or ClassCastException.
         Activity created = (Activity)args[0];
         Bundle savedState = (Bundle)args[1];
         int seed = IntSourceF.value();
         int seed2 = IntSourceF.value();
         // Only the Activity is checked here; savedState is read but a null Bundle is accepted.
         Preconditions2.requireArgument(created,
               ObfuscationUtil.decodeText("", (short)(~10866 & seed | ~seed & 0x2a72),
               (short)(~17836 & seed2 | ~seed2 & 0x45ac)));
         break;
      }
      case 2367: {
         Activity destroyed = (Activity)args[0];
         int seed = IntSourceB2.value();
         Preconditions2.requireArgument(destroyed,
               KeyTable.decodeA("", (short)((seed | 0xffffbdf1) & (~seed | ~-16911))));
         break;
      }
      case 2369: {
         Activity paused = (Activity)args[0];
         int seed = Constants.value();
         Preconditions2.requireArgument(paused, KeyTable.decodeB("", (short)((seed | 0x5ed0) & (~seed | ~24272))));
         break;
      }
      case 2386: {
         Activity resumed = (Activity)args[0];
         int seed = RandomSource.value();
         // Both constants are the same 32-bit value, so this expression equals seed ^ -3685,
         // narrowed to a short.
         short base = (short)((seed | 0xfffff19b) & (~seed | ~-3685));
         int seed2 = RandomSource.value();
         // ~-22946 equals 0x59a1, so this is the bitwise complement of seed2 ^ 0x59a1.
         short step = (short)(~-22946 & seed2 | ~seed2 & ~0x59a1);
         // The array is sized to the source length, and index counts the filled slots, so the
         // String below uses only the written prefix.
         int[] chars = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while(cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short mask = keys[index % keys.length];
            // This loop adds base to index * step using XOR for the partial sum and AND-shift for
            // the carry. For example, with sum 3 and carry 5, it passes through 6 and 2, then 4
            // and 4, then 0 and 8, and ends at 8.
            int sum = index * step;
            int carry = base;
            while(carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            // (~sum & mask | ~mask & sum) is sum ^ mask, and that value is subtracted from the
            // character value.
            chars[index] = decoder.encode(value - (~sum & mask | ~mask & sum));
            index++;
         }
         Preconditions2.requireArgument(resumed, new String(chars, 0, index));
         // This runs only if requireArgument returned normally, so a rejected argument leaves the
         // previous Activity in place.
         this.currentActivity = resumed;
         break;
      }
      case 2388: {
         Activity saving = (Activity)args[0];
         Bundle outState = (Bundle)args[1];
         int seed = KeySource.value();
         short shift = (short)(~3731 & seed | ~seed & 0xe93);
         int[] chars = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while(cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // (a & b) + (a | b) always equals a + b, so each character value is lowered by shift +
            // index. For example, shift 5 and index 3 give 1 + 7 = 8.
            chars[index] = decoder.encode(decoder.decode(codePoint) - ((shift & index) + (shift | index)));
            index++;
         }
         Preconditions2.requireArgument(saving, new String(chars, 0, index));
         short shift2 = (short)(SeedSource.value() ^ 0xffffdcee);
         int seed2 = SeedSource.value();
         // -200 is 0xffffff38, so offset is seed2 ^ -200 narrowed to a short.
         short offset = (short)((seed2 | 0xffffff38) & (~seed2 | ~-200));
         int[] chars2 = new int["".length()];
         CharCursor cursor2 = new CharCursor("");
         int index2 = 0;
         while(cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int add = (shift2 & index2) + (shift2 | index2);
            // The same identity makes this value + add - offset, where add is shift2 + index2.
            chars2[index2] = decoder.encode((add & value) + (add | value) - offset);
            index2++;
         }
         // This is the only case that checks its Bundle argument.
         Preconditions2.requireArgument(outState, new String(chars2, 0, index2));
         break;
      }
      case 2390: {
         Activity started = (Activity)args[0];
         int seed = SeedSource.value();
         // ~-19514 equals 0x4c39, so shift is the complement of seed ^ 0x4c39.
         short shift = (short)(~-19514 & seed | ~seed & ~0x4c39);
         int seed2 = SeedSource.value();
         short offset = (short)((seed2 | 0xffffef37) & (~seed2 | ~-4297));
         int[] chars = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while(cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint) - ((shift & index) + (shift | index));
            // The result is the character value minus (shift + index) plus offset.
            chars[index] = decoder.encode((value & offset) + (value | offset));
            index++;
         }
         Preconditions2.requireArgument(started, new String(chars, 0, index));
         break;
      }
      case 2392: {
         Activity stopped = (Activity)args[0];
         int seed = RandomSource.value();
         short shift = (short)(~-16838 & seed | ~seed & ~0x41c5);
         int[] chars = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while(cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // The three carry loops below compute shift + shift + index before it is added to the
            // character value.
            int sum = shift;
            int carry = shift;
            while(carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            int carry2 = shift;
            while(carry2 != 0) {
               int partial = sum ^ carry2;
               carry2 = (sum & carry2) << 1;
               sum = partial;
            }
            int carry3 = index;
            while(carry3 != 0) {
               int partial = sum ^ carry3;
               carry3 = (sum & carry3) << 1;
               sum = partial;
            }
            chars[index] = decoder.encode((sum & value) + (sum | value));
            // Adds 1 to index by carry propagation; index both advances the loop and gives the
            // final string length.
            int increment = 1;
            while(increment != 0) {
               int partial = index ^ increment;
               increment = (index & increment) << 1;
               index = partial;
            }
         }
         Preconditions2.requireArgument(stopped, new String(chars, 0, index));
         break;
      }
      default:
         return null;
      }

      return result;
   }

   public final Activity getCurrentActivity() {
      // The cast passes through a null result unchanged when the key selects no case.
      return (Activity)this.dispatch(21606);
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      this.dispatch(179525, activity, bundle);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      this.dispatch(382615, activity);
   }

   @Override
   public void onActivityPaused(Activity activity) {
      this.dispatch(330765, activity);
   }

   @Override
   public void onActivityResumed(Activity activity) {
      this.dispatch(330782, activity);
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      this.dispatch(196833, activity, bundle);
   }

   @Override
   public void onActivityStarted(Activity activity) {
      this.dispatch(119057, activity);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      this.dispatch(11034, activity);
   }

   /**
    * Lets a caller run any case with its own key. A varargs array passed here reaches dispatch as
    * the same array.
    */
   public Object invoke(int key, Object... args) {
      return this.dispatch(key, args);
   }
}
