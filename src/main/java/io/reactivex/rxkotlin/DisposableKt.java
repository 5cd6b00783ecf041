/*
 * Static helpers put a Disposable into a CompositeDisposable: addTo takes the Disposable first and
 * returns dispatch's result cast to Disposable, while plusAssign takes the container first and
 * returns nothing. Both pass their two arguments to dispatch, whose key is reduced modulo a
 * run-time divisor. Cases 1 and 2 null-check both arguments through
 * Preconditions2.requireStateNonNull with names built character by character, then call add on the
 * container; any other key returns null untouched.
 */
package io.reactivex.rxkotlin;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class DisposableKt {
  /**
   * Adds this [Disposable] to the given [composite].
   *
   * @param composite the [CompositeDisposable] to add to.
   */
  public static final Disposable addTo(Disposable $receiver, CompositeDisposable composite) {
   // Only case 1 assigns the returned local, so the receiver comes back when that case runs and
   // null otherwise.
   return (Disposable) dispatch(164199, $receiver, composite);
  }

  /**
   * Adds the given [Disposable] to the container.
   */
  public static final void plusAssign(CompositeDisposable $receiver, Disposable disposable) {
   // The result is discarded; case 2 leaves it null anyway.
   dispatch(393213, $receiver, disposable);
  }

    public static java.lang.Object dispatch(int i, java.lang.Object... os) {
        // Declared outside the switch so case 1 can set it and the shared return after the switch
        // can hand it back.
        io.reactivex.disposables.Disposable disposable = null;
        switch (i % (0x119c49ba ^ app.ui.Constants.nextInt())) {
            case 1:
            {
            disposable = (io.reactivex.disposables.Disposable) os[0];
            io.reactivex.disposables.CompositeDisposable disposable1 = (io.reactivex.disposables.CompositeDisposable) os[1];
            int i1 = app.ui.RandomSource.nextInt();
            short s = (short) ((i1 | 0xffffca48) & (~i1 | ~-13752));
            int i2 = app.ui.RandomSource.nextInt();
            short s1 = (short) ((i2 | 0xffffe810) & (~i2 | ~-6128));
            // decodes the parameter name for the null check
            int[] is = new int[ "".length() ];
            app.ui.CharCursor cursor = new app.ui.CharCursor("");
            int i3 = 0;
            while ( cursor.hasNext() ) {
                int i4 = cursor.next();
                app.ui.CharDecoder decoder = app.ui.CharDecoder.of(i4);
                // Each offset is shifted down by s + i3, using (a & b) + (a | b) = a + b, and then
                // by s1; with s = 3 and s1 = 1 at index 2 it drops by 6.
                is[i3] = decoder.toChar( decoder.offsetOf(i4) - ((s & i3) + (s | i3)) - s1 );
                int i5 = 1;
                while ( i5 != 0 ) {
                    int i6 = i3 ^ i5;
                    i5 = (i3 & i5) << 1;
                    i3 = i6;
                }
            }
            // Both checks come before add, so add is reached only after each check has returned.
            app.ui.Preconditions2.requireStateNonNull(disposable, new String(is, 0, i3));
            app.ui.Preconditions2.requireStateNonNull(disposable1, app.ui.StreamCodec.decodeString("", (short) (app.ui.ConstantSource.nextInt() ^ 0xfffff683)));
            disposable1.add(disposable);
            break;
            }
            case 2:
            {
            io.reactivex.disposables.CompositeDisposable disposable1 = (io.reactivex.disposables.CompositeDisposable) os[0];
            io.reactivex.disposables.Disposable disposable2 = (io.reactivex.disposables.Disposable) os[1];
            int i3 = app.ui.IntSource.nextInt();
            short s2 = (short) (~3437 & i3 | ~i3 & 0xd6d);
            // decodes the parameter names for the null checks
            int[] is1 = new int[ "".length() ];
            app.ui.CharCursor cursor1 = new app.ui.CharCursor("");
            int i4 = 0;
            while ( cursor1.hasNext() ) {
                int i5 = cursor1.next();
                app.ui.CharDecoder decoder1 = app.ui.CharDecoder.of(i5);
                int i6 = decoder1.offsetOf(i5);
                // The shift is 2 * s2 plus the index, and the loop adds the offset, so unlike case
                // 1 characters move upward.
                int i7 = s2 + s2 + i4;
                while ( i6 != 0 ) {
                    int i8 = i7 ^ i6;
                    i6 = (i7 & i6) << 1;
                    i7 = i8;
                }
                is1[i4] = decoder1.toChar(i7);
                // (i4 & 1) + (i4 | 1) is i4 + 1, advancing the index that becomes the string
                // length.
                i4 = (i4 & 1) + (i4 | 1);
            }
            app.ui.Preconditions2.requireStateNonNull(disposable1, new String(is1, 0, i4));
            int i6 = app.ui.IntSource.nextInt();
            short s3 = (short) (~18771 & i6 | ~i6 & 0x4953);
            int i7 = app.ui.IntSource.nextInt();
            short s4 = (short) (~31343 & i7 | ~i7 & 0x7a6f);
            int[] is2 = new int[ "".length() ];
            app.ui.CharCursor cursor2 = new app.ui.CharCursor("");
            int i8 = 0;
            while ( cursor2.hasNext() ) {
                int i9 = cursor2.next();
                app.ui.CharDecoder decoder2 = app.ui.CharDecoder.of(i9);
                int i10 = decoder2.offsetOf(i9);
                // Adds s3, the index and then s4 to each offset; with s3 = 1 and s4 = 2 at index 3
                // an offset rises by 6.
                int i11 = s3 + i8;
                int i12 = (i11 & i10) + (i11 | i10);
                int i13 = s4;
                while ( i13 != 0 ) {
                    int i14 = i12 ^ i13;
                    i13 = (i12 & i13) << 1;
                    i12 = i14;
                }
                is2[i8] = decoder2.toChar(i12);
                i8 = (i8 & 1) + (i8 | 1);
            }
            app.ui.Preconditions2.requireStateNonNull(disposable2, new String(is2, 0, i8));
            disposable1.add(disposable2);
            break;
            }
            default:
            return null;
        }
        // Case 2 breaks to here with the local still null, so only case 1 returns a Disposable.
        return disposable;
    }
}
