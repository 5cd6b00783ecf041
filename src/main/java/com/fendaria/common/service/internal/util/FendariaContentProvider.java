/*
 * Implements an Android ContentProvider whose entry points each pass a fixed call index and their
 * arguments to one switch, which picks a body by the index's remainder modulo a value derived from
 * Constants.getConstant(). The bodies whose casts match query and insert forward to notifyUri and
 * sendUri, which re-enter the switch. The bodies that build a message and hand the Uri to
 * Preconditions2.requireStateNonNull take the Uri first. The no-argument body sets up
 * DeviceInfo.storage from the Context.
 */
package com.fendaria.common.service.internal.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.DeviceInfo;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.Preconditions2;
import app.ui.RandomSource;

public final class FendariaContentProvider extends ContentProvider {
   public Void notifyUri(Uri uri) {
      // The Void cast succeeds only for a null result, which the Uri-checking bodies return.
      return (Void) dispatchImpl(259262, uri);
   }

   public Void sendUri(Uri uri) {
      return (Void) dispatchImpl(427780, uri);
   }

   @Override
   public boolean onCreate() {
      return (boolean) dispatchImpl(406182);
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      return (Cursor) dispatchImpl(380257, uri, projection, selection, selectionArgs, sortOrder);
   }

   @Override
   public String getType(Uri uri) {
      return (String) dispatchImpl(267908, uri);
   }

   public Void getTypeInternal(Uri uri) {
      return (Void) dispatchImpl(151238, uri);
   }

   @Override
   public int update(Uri uri, ContentValues values, String s, String[] strings) {
      return (int) dispatchImpl(90751, uri, values, s, strings);
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      return (Uri) dispatchImpl(56180, uri, values);
   }

   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      return (int) dispatchImpl(95067, uri, selection, selectionArgs);
   }

   public Object dispatch(int method, Object... args) {
      return dispatchImpl(method, args);
   }

   // Runs the body selected by the call index taken modulo the runtime key;
   // the loops decode the obfuscated message text passed to the null checks.
   private Object dispatchImpl(int method, Object... args) {
      // A remainder with no case, including any negative one, returns null, which onCreate, update
      // or delete would fail to unbox.
      switch (method % (0x119c49ba ^ Constants.getConstant())) {
         case 1: {
            Uri uri = (Uri) args[0];
            final int seed = IntSource.next();
            // Equals seed XOR 0x144f, by the identity (a|b)&(~a|~b) = a^b.
            final short mask = (short) ((seed | 0x144f) & (~seed | ~5199));
            int[] codePoints = new int["".length()];
            CharCursor cc = new CharCursor("");
            int i = 0;
            while (cc.hasNext()) {
               final int codePoint = cc.nextChar();
               CharDecoder charDecoder = CharDecoder.of(codePoint);
               int offset = charDecoder.offset(codePoint);
               short key = KeyTable.keys[i % KeyTable.keys.length];
               // Each code point combines a KeyTable key, cycled by position, with twice the mask
               // plus the position, then adds the decoder's offset.
               codePoints[i] = charDecoder.encode((key ^ (mask + mask + i)) + offset);
               i++;
            }
            // The built text is the message passed with the uri; afterward the body returns null
            // to suit the Void cast.
            Preconditions2.requireStateNonNull(uri, new String(codePoints, 0, i));
            return null;
         }
         case 2: {
            Uri uri = (Uri) args[0];
            final int seed = RandomSource.next();
            // The mask given to KeyTable.build equals seed XOR 0xffffb209 by the same identity.
            Preconditions2.requireStateNonNull(uri, KeyTable.build("", (short) ((seed | 0xffffb209) & (~seed | ~-19959))));
            return null;
         }
         case 3: {
            Uri uri = (Uri) args[0];
            final int seed = IntSourceB.next();
            // Equals seed XOR 0x60b0; shift takes a second IntSourceB draw, so the two draws must
            // stay in this order.
            final short mask = (short) (~24752 & seed | ~seed & 0x60b0);
            final short shift = (short) (IntSourceB.next() ^ 0x522);
            int[] codePoints = new int["".length()];
            CharCursor cc = new CharCursor("");
            int i = 0;
            while (cc.hasNext()) {
               final int codePoint = cc.nextChar();
               CharDecoder charDecoder = CharDecoder.of(codePoint);
               int offset = charDecoder.offset(codePoint);
               codePoints[i] = charDecoder.encode(offset - (mask + i) - shift);
               i++;
            }
            Preconditions2.requireStateNonNull(uri, new String(codePoints, 0, i));
            return null;
         }
         case 5: {
            Uri uri = (Uri) args[0];
            final String str = (String) args[1];
            final String[] strArr = (String[]) args[2];
            final int seed = IntSourceF.next();
            // Mask and step are successive IntSourceF draws, each XORed with its constant.
            final short mask = (short) ((seed | 0x5424) & (~seed | ~21540));
            final int stepSeed = IntSourceF.next();
            final short step = (short) ((stepSeed | 0x256b) & (~stepSeed | ~9579));
            int[] codePoints = new int["".length()];
            CharCursor cc = new CharCursor("");
            int i = 0;
            while (cc.hasNext()) {
               final int codePoint = cc.nextChar();
               CharDecoder charDecoder = CharDecoder.of(codePoint);
               int offset = charDecoder.offset(codePoint);
               // Multiplication binds tighter than XOR: i=2, step=3, mask=1 subtracts 6^1 = 7.
               codePoints[i] = charDecoder.encode(offset - (i * step ^ mask));
               i++;
            }
            Preconditions2.requireStateNonNull(uri, new String(codePoints, 0, i));
            return 0;
         }
         case 6:
            // The result comes from whichever body getTypeInternal's index selects; getType's
            // String cast passes it only when it is null.
            return this.getTypeInternal((Uri) args[0]);
         case 7: {
            Uri uri = (Uri) args[0];
            final ContentValues contentValues = (ContentValues) args[1];
            // The returned Uri is sendUri's result, so insert yields null whenever that call
            // completes.
            return this.sendUri(uri);
         }
         case 8:
            // The inner branch guards the second getContext read before DeviceInfo.storage.init
            // uses it.
            if (this.getContext() != null) {
               Context context = this.getContext();
               if (context == null) {
                  Preconditions2.unreachable();
                  throw null;
               }
               DeviceInfo.storage.init(context);
            }
            // Returns true whether or not a Context was present.
            return true;
         case 9: {
            Uri uri = (Uri) args[0];
            final String[] strArr2 = (String[]) args[1];
            final String selection = (String) args[2];
            final String[] selectionArgs = (String[]) args[3];
            final String sortOrder = (String) args[4];
            // Only uri is forwarded; notifyUri's null result becomes the Cursor that query
            // returns.
            return this.notifyUri(uri);
         }
         case 10: {
            Uri uri = (Uri) args[0];
            final ContentValues contentValues2 = (ContentValues) args[1];
            final String s2 = (String) args[2];
            final String[] selectionArgs2 = (String[]) args[3];
            final short mask = (short) (RandomSource.next() ^ 0xffffeac0);
            int[] codePoints = new int["".length()];
            CharCursor cc = new CharCursor("");
            int i = 0;
            while (cc.hasNext()) {
               final int codePoint = cc.nextChar();
               CharDecoder charDecoder = CharDecoder.of(codePoint);
               int offset = charDecoder.offset(codePoint);
               short key = KeyTable.keys[i % KeyTable.keys.length];
               int shifted = mask + i;
               // The subtracted term equals (mask + i) XOR key by the identity (~a&b)|(~b&a) =
               // a^b.
               codePoints[i] = charDecoder.encode(offset - (~shifted & key | ~key & shifted));
               i++;
            }
            Preconditions2.requireStateNonNull(uri, new String(codePoints, 0, i));
            // Boxed 0 is what the int cast in update or delete unboxes.
            return 0;
         }
         default:
            return null;
      }
   }
}
