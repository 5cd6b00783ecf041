/*
 * Extension-style helpers for android.view.Menu: test whether an item is present, visit items with
 * or without their index, fetch an item by position, read the size or emptiness, wrap the menu as
 * a child sequence or iterator, and remove an item by its id. Each public static method forwards
 * its receiver and arguments to dispatch with a fixed selector and casts the returned Object to
 * its declared type. Within dispatch, each numbered case null-checks the Menu first, with a
 * message built from decoder calls on fresh seeds, and only then reads or changes the menu. No
 * state is kept between calls.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuItem;

import java.util.Iterator;

public final class MenuKt {
   // Shared dispatcher behind the public menu helpers; each case checks its arguments, then does the work.
   public static Object dispatch(int selector, Object... args) {
      Object result = null;
      // The selector is reduced modulo 0x119c49ba XOR Constants.next(), so the case reached
      // depends on that value too. Remainders outside 1 through 10 return null.
      switch (selector % (0x119c49ba ^ Constants.next())) {
         case 1: {
            Menu menu = (Menu) args[0];
            MenuItem item = (MenuItem) args[1];
            short key = (short) (IntSourceB.next() ^ 0x7fe9);
            int seed = IntSourceB.next();
            // Both menu and item are checked before the scan starts. Each requireStateNonNull
            // message comes from a decoder fed the keys derived just above.
            Preconditions2.requireStateNonNull(menu,
                  PairDecoder.decode("", key,
                  (short) (~27969 & seed | ~seed & 0x6d41)));
            int seed2 = RandomSource.next();
            Preconditions2.requireStateNonNull(item, KeyTable.decode("", (short) (~-11378 & seed2 | ~seed2 & ~0x2c71)));
            // The size is read once, before the scan.
            int size = menu.size();
            boolean found = false;
            int index = 0;
            // Linear scan from index 0 that stops at the first item Preconditions2.areEqual
            // reports equal to item. An empty menu or no match leaves found false.
            while (index < size) {
               if (Preconditions2.areEqual(menu.getItem(index), item)) {
                  found = true;
                  break;
               }
               // Adds 1 to index without using +. XOR gives the sum bits, and AND shifted left
               // gives the carry, repeated until no carry is left. For index 3: 3^1=2 with carry
               // 2, then 2^2=0 with carry 4, then 0^4=4.
               int carry = 1;
               while (carry != 0) {
                  int partial = index ^ carry;
                  carry = (index & carry) << 1;
                  index = partial;
               }
            }
            // Autoboxed to Boolean because dispatch returns Object.
            result = found;
            break;
         }
         case 2: {
            Menu menu = (Menu) args[0];
            Callback2 action = (Callback2) args[1];
            int seed = ConstantSource.next();
            short base = (short) (~-4738 & seed | ~seed & ~0x1281);
            int seed2 = ConstantSource.next();
            short offset = (short) ((seed2 | 0xffffbea8) & (~seed2 | ~-16728));
            // The code buffer is sized from the source string. Each pass writes one code per
            // character CharCursor yields, so pos ends as the number of codes and bounds the
            // String passed as the message.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasMore()) {
               int code = cursor.nextCode();
               CharDecoder decoder = CharDecoder.of(code);
               int value = decoder.lookup(code);
               // The carry loop adds value to base + pos. offset is then subtracted before the
               // decoder re-encodes the code.
               int sum = base + pos;
               while (value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
               }
               codes[pos] = decoder.encode(sum - offset);
               int carry = 1;
               while (carry != 0) {
                  int partial = pos ^ carry;
                  carry = (pos & carry) << 1;
                  pos = partial;
               }
            }
            // menu and action are both checked before any item is visited.
            Preconditions2.requireStateNonNull(menu, new String(codes, 0, pos));
            Preconditions2.requireStateNonNull(action,
                  OffsetDecoder.decode("", (short) (IntSource.next() ^ 0x5ef5),
                  (short) (IntSource.next() ^ 0x59b8)));
            // The size is read once, so items the action adds during the loop are not visited.
            int size = menu.size();
            // (index & 1) + (index | 1) equals index + 1, since (a & b) + (a | b) = a + b. For
            // index 4 this is 0 + 5 = 5; for index 5 it is 1 + 5 = 6.
            for (int index = 0; index < size; index = (index & 1) + (index | 1)) {
               MenuItem item = menu.getItem(index);
               int itemSeed = ConstantSource.next();
               short itemKey = (short) ((itemSeed | 0xfffffa1b) & (~itemSeed | ~-1509));
               int[] itemCodes = new int["".length()];
               CharCursor itemCursor = new CharCursor("");
               int itemPos = 0;
               while (itemCursor.hasMore()) {
                  int code = itemCursor.nextCode();
                  CharDecoder decoder = CharDecoder.of(code);
                  int value = decoder.lookup(code);
                  // Starting from itemKey, the two carry loops each add itemKey once more, so sum
                  // ends as three times itemKey. For 5 the steps are 5, 10, 15.
                  int sum = itemKey;
                  int addend = itemKey;
                  while (addend != 0) {
                     int partial = sum ^ addend;
                     addend = (sum & addend) << 1;
                     sum = partial;
                  }
                  int repeat = itemKey;
                  while (repeat != 0) {
                     int partial = sum ^ repeat;
                     repeat = (sum & repeat) << 1;
                     sum = partial;
                  }
                  // (sum & itemPos) + (sum | itemPos) is sum + itemPos, to which the looked-up
                  // value is added.
                  itemCodes[itemPos] = decoder.encode((sum & itemPos) + (sum | itemPos) + value);
                  itemPos++;
               }
               // Each item goes to requireNonNullWithMessage before the action receives it.
               Preconditions2.requireNonNullWithMessage(item, new String(itemCodes, 0, itemPos));
               action.invoke(item);
            }
            break;
         }
         case 3: {
            Menu menu = (Menu) args[0];
            ForEachAction action = (ForEachAction) args[1];
            // Same per-item loop as the previous case, except the action also receives the
            // position.
            short mask = (short) (IntSourceF.next() ^ 0x1357);
            int seed = IntSourceF.next();
            short step = (short) ((seed | 0x612d) & (~seed | ~24877));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasMore()) {
               int code = cursor.nextCode();
               CharDecoder decoder = CharDecoder.of(code);
               int value = decoder.lookup(code);
               // Code shift is pos * step XOR mask. The next line's (shift & value) + (shift |
               // value) is shift + value.
               int shift = pos * step ^ mask;
               codes[pos] = decoder.encode((shift & value) + (shift | value));
               int carry = 1;
               while (carry != 0) {
                  int partial = pos ^ carry;
                  carry = (pos & carry) << 1;
                  pos = partial;
               }
            }
            Preconditions2.requireStateNonNull(menu, new String(codes, 0, pos));
            int seed2 = RandomSource.next();
            Preconditions2.requireStateNonNull(action,
                  ShiftDecoder.decode("", (short) (~-27696 & seed2 | ~seed2 & ~0x6c2f)));
            int size = menu.size();
            for (int index = 0; index < size; index++) {
               // Boxed once per item so the action receives an Integer and the MenuItem at that
               // position, in that order.
               Integer boxedIndex = index;
               MenuItem item = menu.getItem(index);
               int itemSeed = IntSourceB2.next();
               short itemKey = (short) ((itemSeed | 0xffffcc87) & (~itemSeed | ~-13177));
               int[] itemCodes = new int["".length()];
               CharCursor itemCursor = new CharCursor("");
               int itemPos = 0;
               while (itemCursor.hasMore()) {
                  int code = itemCursor.nextCode();
                  CharDecoder decoder = CharDecoder.of(code);
                  // Each code is its looked-up value minus (itemKey XOR itemPos).
                  itemCodes[itemPos] = decoder.encode(decoder.lookup(code) - (itemKey ^ itemPos));
                  itemPos = (itemPos & 1) + (itemPos | 1);
               }
               Preconditions2.requireNonNullWithMessage(item, new String(itemCodes, 0, itemPos));
               action.invoke(boxedIndex, item);
            }
            break;
         }
         case 4: {
            Menu menu = (Menu) args[0];
            // Unboxed without a range check here. The index goes straight to menu.getItem.
            int index = (Integer) args[1];
            int seed = RandomSource.next();
            short base = (short) (~-31954 & seed | ~seed & ~0x7cd1);
            short step = (short) (RandomSource.next() ^ 0xffffdfd1);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasMore()) {
               int code = cursor.nextCode();
               CharDecoder decoder = CharDecoder.of(code);
               int value = decoder.lookup(code);
               short[] keys = KeyTable.keys;
               // The key table is cycled by position, so position keys.length reuses keys[0].
               short key = keys[pos % keys.length];
               int shift = base + base + pos * step;
               // (key | shift) & (~key | ~shift) is key XOR shift. The looked-up value is added to
               // it.
               codes[pos] = decoder.encode(((key | shift) & (~key | ~shift)) + value);
               pos = (pos & 1) + (pos | 1);
            }
            Preconditions2.requireStateNonNull(menu, new String(codes, 0, pos));
            // The fetched item is returned, but only after it passes the null check below.
            result = menu.getItem(index);
            int seed2 = IntSourceB.next();
            short itemKey = (short) ((seed2 | 0xb83) & (~seed2 | ~2947));
            int[] itemCodes = new int["".length()];
            CharCursor itemCursor = new CharCursor("");
            int itemPos = 0;
            while (itemCursor.hasMore()) {
               int code = itemCursor.nextCode();
               CharDecoder decoder = CharDecoder.of(code);
               int value = decoder.lookup(code);
               short[] keys = KeyTable.keys;
               short key = keys[itemPos % keys.length];
               int sum = itemKey;
               int addend = itemKey;
               while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
               }
               // sum is 2 * itemKey, so shift is 2 * itemKey + itemPos. The next line XORs it with
               // the cycled key before the carry loop adds value.
               int shift = (sum & itemPos) + (sum | itemPos);
               int mixed = ~shift & key | ~key & shift;
               while (value != 0) {
                  int partial = mixed ^ value;
                  value = (mixed & value) << 1;
                  mixed = partial;
               }
               itemCodes[itemPos] = decoder.encode(mixed);
               itemPos = (itemPos & 1) + (itemPos | 1);
            }
            Preconditions2.requireNonNullWithMessage(result, new String(itemCodes, 0, itemPos));
            break;
         }
         case 5: {
            Menu menu = (Menu) args[0];
            int seed = IntSource.next();
            Preconditions2.requireStateNonNull(menu, KeyTable.unmask("", (short) ((seed | 0x997) & (~seed | ~2455))));
            // Wraps the menu in a MenuChildrenSequence without reading any items here.
            result = new MenuChildrenSequence(menu);
            break;
         }
         case 6: {
            Menu menu = (Menu) args[0];
            short mask = (short) (SeedSource.next() ^ 0xffffec69);
            short step = (short) (SeedSource.next() ^ 0xffff8d57);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasMore()) {
               int code = cursor.nextCode();
               CharDecoder decoder = CharDecoder.of(code);
               int value = decoder.lookup(code);
               int shift = pos * step;
               // (shift | mask) & (~shift | ~mask) is shift XOR mask, subtracted from the
               // looked-up value.
               codes[pos] = decoder.encode(value - ((shift | mask) & (~shift | ~mask)));
               pos++;
            }
            Preconditions2.requireStateNonNull(menu, new String(codes, 0, pos));
            // Autoboxed Integer; getSize unboxes it.
            result = menu.size();
            break;
         }
         case 7: {
            Menu menu = (Menu) args[0];
            int seed = RandomSource.next();
            short base = (short) ((seed | 0xffff9500) & (~seed | ~-27392));
            int seed2 = RandomSource.next();
            short offset = (short) (~-1418 & seed2 | ~seed2 & ~0x589);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasMore()) {
               int code = cursor.nextCode();
               CharDecoder decoder = CharDecoder.of(code);
               // Each code is the looked-up value minus (base + pos) minus offset.
               codes[pos] = decoder.encode(decoder.lookup(code) - (base + pos) - offset);
               pos = (pos & 1) + (pos | 1);
            }
            Preconditions2.requireStateNonNull(menu, new String(codes, 0, pos));
            // True only when the menu has no items.
            result = menu.size() == 0;
            break;
         }
         case 8: {
            Menu menu = (Menu) args[0];
            int seed = IntSource.next();
            short base = (short) ((seed | 0x5dd3) & (~seed | ~24019));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasMore()) {
               int code = cursor.nextCode();
               CharDecoder decoder = CharDecoder.of(code);
               int value = decoder.lookup(code);
               short[] keys = KeyTable.keys;
               short key = keys[pos % keys.length];
               int sum = base;
               int addend = pos;
               while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
               }
               // ~sum & key | ~key & sum is sum XOR key, where sum is base + pos from the carry
               // loop above.
               codes[pos] = decoder.encode(value - (~sum & key | ~key & sum));
               int carry = 1;
               while (carry != 0) {
                  int partial = pos ^ carry;
                  carry = (pos & carry) << 1;
                  pos = partial;
               }
            }
            Preconditions2.requireStateNonNull(menu, new String(codes, 0, pos));
            // Exact opposite of the empty test: true when at least one item exists.
            result = menu.size() != 0;
            break;
         }
         case 9: {
            Menu menu = (Menu) args[0];
            int seed = IntSourceB.next();
            short base = (short) (~8749 & seed | ~seed & 0x222d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasMore()) {
               int code = cursor.nextCode();
               CharDecoder decoder = CharDecoder.of(code);
               int value = decoder.lookup(code);
               // (base & base) + (base | base) is base + base, so shift is 2 * base + pos.
               int shift = (base & base) + (base | base) + pos;
               codes[pos] = decoder.encode((shift & value) + (shift | value));
               pos = (pos & 1) + (pos | 1);
            }
            Preconditions2.requireStateNonNull(menu, new String(codes, 0, pos));
            // Returns a MenuItemIterator over the same menu.
            result = new MenuItemIterator(menu);
            break;
         }
         case 10: {
            Menu menu = (Menu) args[0];
            MenuItem item = (MenuItem) args[1];
            short key = (short) (ConstantSource.next() ^ 0xffff95cb);
            int seed = ConstantSource.next();
            Preconditions2.requireStateNonNull(menu,
                  StrideDecoder.decode("", key, (short) ((seed | 0xffffd37b) & (~seed | ~-11397))));
            int seed2 = RandomSource.next();
            short base = (short) (~-17173 & seed2 | ~seed2 & ~0x4314);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasMore()) {
               int code = cursor.nextCode();
               CharDecoder decoder = CharDecoder.of(code);
               int value = decoder.lookup(code);
               int sum = base;
               int addend = base;
               while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
               }
               // sum is 2 * base, so total starts at 3 * base, and the following loop adds pos.
               // For base 4 and pos 2, total is 14.
               int total = (sum & base) + (sum | base);
               int extra = pos;
               while (extra != 0) {
                  int partial = total ^ extra;
                  extra = (total & extra) << 1;
                  total = partial;
               }
               codes[pos] = decoder.encode(value - total);
               int carry = 1;
               while (carry != 0) {
                  int partial = pos ^ carry;
                  carry = (pos & carry) << 1;
                  pos = partial;
               }
            }
            // Unlike the earlier cases, the menu is checked first, with a decoder message, and the
            // item afterwards, with the string built here.
            Preconditions2.requireStateNonNull(item, new String(codes, 0, pos));
            // Removal goes by item.getItemId(), so the menu removes whatever it holds under that
            // id, not the passed object by identity.
            menu.removeItem(item.getItemId());
            break;
         }
         default:
            return null;
      }

      return result;
   }

   public static final Iterator<MenuItem> iterator(Menu $this$iterator) {
      // Raw Iterator cast of the dispatch result.
      return (Iterator) dispatch(159886, $this$iterator);
   }

   public static final void forEach(Menu $this$forEach, Callback2<? super MenuItem, LabelText> action) {
      dispatch(99385, $this$forEach, action);
   }

   public static final void forEachIndexed(Menu $this$forEachIndexed,
         ForEachAction<? super Integer, ? super MenuItem, LabelText> action) {
      dispatch(30250, $this$forEachIndexed, action);
   }

   public static final int getSize(Menu $this$size) {
      // The cast result is unboxed to int, so a null from dispatch would raise
      // NullPointerException here.
      return (Integer) dispatch(198772, $this$size);
   }

   public static final boolean isEmpty(Menu $this$isEmpty) {
      return (Boolean) dispatch(315440, $this$isEmpty);
   }

   public static final boolean isNotEmpty(Menu $this$isNotEmpty) {
      return (Boolean) dispatch(358651, $this$isNotEmpty);
   }

   public static final MenuItemSequence<MenuItem> getChildren(Menu $this$children) {
      return (MenuItemSequence) dispatch(241981, $this$children);
   }

   public static final boolean contains(Menu $receiver, MenuItem it) {
      return (Boolean) dispatch(56174, $receiver, it);
   }

   public static final MenuItem get(Menu $receiver, int index) {
      return (MenuItem) dispatch(306795, $receiver, index);
   }

   public static final void minusAssign(Menu $receiver, MenuItem item) {
      dispatch(315443, $receiver, item);
   }
}
