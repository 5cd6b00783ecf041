/*
 * Base for a request sent over the messaging channel. It carries a message code, an id and a
 * payload bundle, and exposes its outcome through a TaskCompletionSource. Subclasses read a
 * response in onBundle and call succeed or fail. Both go through dispatch, which logs at debug
 * level when enabled and then sets the task's result or exception. toString builds a description
 * from id, what and isAcknowledged, and invoke lets subclasses fall back to this dispatch.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;
import android.util.Log;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.CipherSeedB;
import app.ui.CipherSeedC;
import app.ui.ConstantProviderA;
import app.ui.ConstantProviderB;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.KeyTable;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TextCipher;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class Request<T> {

    public final int what;
    public final int id;
    public final Bundle data;

    /**
     * A TaskCompletionSource takes a single outcome, so a second succeed or fail on the same
     * request throws IllegalStateException.
     */
    public final TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();

    public Request(int what, int id, Bundle data) {
        this.what = what;
        this.id = id;
        this.data = data;
    }

    /**
     * The subclasses shown finish the request from this bundle by calling succeed or fail.
     */
    public abstract void onBundle(Bundle data);

    /**
     * Appended to the toString description.
     */
    public abstract boolean isAcknowledged();

    public final void fail(RequestException exception) {
        dispatch(267905, exception);
    }

    public final void succeed(T data) {
        dispatch(285190, data);
    }

    @Override
    public final String toString() {
        // The cast assumes the branch reached returns a String; a branch returning null makes
        // toString return null.
        return (String) dispatch(12282, new Object[0]);
    }

    // The operation code is reduced by a runtime modulus before it selects a branch.
    @SuppressWarnings("unchecked")
    private Object dispatch(int _op, Object... _x) {
        // The divisor comes from ConstantProviderA on each call, so branch selection depends on
        // that runtime value.
        switch (_op % (0x119c49ba ^ ConstantProviderA.next())) {
            case 3: {
                RequestException error = (RequestException) _x[0];
                String tag = StringDecoder.decrypt("", (short) (CipherSeedC.next() ^ 0xffffd98a));
                // Level 3 is Log.DEBUG, so the string building below runs only when debug logging
                // is enabled for this tag.
                if (Log.isLoggable(tag, 3)) {
                    String self = String.valueOf(this);
                    String detail = String.valueOf(error);
                    // The capacity is only a hint: the two dynamic parts plus 14 for fixed text;
                    // StringBuilder grows if that is too small.
                    StringBuilder sb = new StringBuilder(self.length() + 14 + detail.length());
                    int seed = IntSource.next();
                    short base = (short) ((seed | 0x3415) & (~seed | ~13333));
                    short step = (short) (IntSource.next() ^ 0x777);
                    int[] prefix = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int code = decoder.lookup(codePoint);
                        short[] keys = KeyTable.keys;
                        short key = keys[i % keys.length];
                        // Adds (2*base + i*step) XOR a key to each looked-up code. The key cycles
                        // through KeyTable.keys via i % keys.length, so with 4 keys, index 5 uses
                        // keys[1].
                        prefix[i] = decoder.encode(((base + base + i * step) ^ key) + code);
                        i++;
                    }
                    StringBuilder sbAppend = sb.append(new String(prefix, 0, i)).append(self);
                    int separatorSeed = IntSourceB.next();
                    short separatorBase = (short) (~18288 & separatorSeed | ~separatorSeed & 0x4770);
                    int[] separator = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int j = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int code = decoder.lookup(codePoint);
                        short[] keys = KeyTable.keys;
                        short key = keys[j % keys.length];
                        // Same scheme as the prefix loop, with the step fixed at 1.
                        separator[j] = decoder.encode(((separatorBase + separatorBase + j) ^ key) + code);
                        j++;
                    }
                    // Message layout: prefix, this request's toString, separator, error text.
                    Log.d(tag, sbAppend.append(new String(separator, 0, j)).append(detail).toString());
                }
                // Completion happens whether or not logging ran; completing twice throws.
                this.completionSource.setException(error);
                return null;
            }
            case 4: {
                Object result = _x[0];
                int tagSeed = CipherSeedB.next();
                String tag = KeyTable.unscramble("", (short) (~27136 & tagSeed | ~tagSeed & 0x6a00));
                if (Log.isLoggable(tag, 3)) {
                    String self = String.valueOf(this);
                    String detail = String.valueOf(result);
                    // As above, 16 is reserved for fixed text around the two dynamic parts.
                    StringBuilder sb = new StringBuilder(self.length() + 16 + detail.length());
                    short prefixKey = (short) (ConstantProviderB.next() ^ 0xffffabb2);
                    int prefixSeed = ConstantProviderB.next();
                    StringBuilder sbAppend = sb.append(TextCipher.decode("", prefixKey,
                            (short) ((prefixSeed | 0xffffa5d5) & (~prefixSeed | ~-23083)))).append(self);
                    short base = (short) (IntSource.next() ^ 0x6e71);
                    short offset = (short) (IntSource.next() ^ 0x12e1);
                    int[] separator = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int code = decoder.lookup(codePoint);
                        // Each code point is the looked-up code minus (base + i) and minus offset.
                        separator[i] = decoder.encode(code - (base + i) - offset);
                        i++;
                    }
                    Log.d(tag, sbAppend.append(new String(separator, 0, i)).append(detail).toString());
                }
                // The unchecked cast does no runtime check because T is erased; the value is
                // whatever succeed received.
                this.completionSource.setResult((T) result);
                return null;
            }
            case 3640: {
                int id = this.id;
                int what = this.what;
                // 55 is an initial capacity hint; the builder expands for longer ids or codes.
                StringBuilder sb = new StringBuilder(55);
                int firstSeed = IntSource.next();
                short firstBase = (short) ((firstSeed | 0x4b39) & (~firstSeed | ~19257));
                int firstSeed2 = IntSource.next();
                short firstOffset = (short) (~4940 & firstSeed2 | ~firstSeed2 & 0x134c);
                int[] first = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int i = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    first[i] = decoder.encode(decoder.lookup(codePoint) - (firstBase + i) + firstOffset);
                    i++;
                }
                // Output order: text, id, text, what, text, isAcknowledged, text.
                StringBuilder sbAppend = sb.append(new String(first, 0, i)).append(id);
                int secondSeed = ConstantProviderB.next();
                short secondBase = (short) (~-12119 & secondSeed | ~secondSeed & ~0x2f56);
                int[] second = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int j = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int code = decoder.lookup(codePoint);
                    second[j] = decoder.encode(secondBase + secondBase + secondBase + j + code);
                    j++;
                }
                StringBuilder sbAppend2 = sbAppend.append(new String(second, 0, j)).append(what);
                int thirdSeed = SeedSource.next();
                int thirdSeed2 = SeedSource.next();
                StringBuilder sbAppend3 = sbAppend2.append(StringDecoder2.transformChars("",
                        (short) ((thirdSeed | 0xffffa502) & (~thirdSeed | ~-23294)),
                        (short) ((thirdSeed2 | 0xffffeca2) & (~thirdSeed2 | ~-4958))))
                        .append(isAcknowledged());
                int lastSeed = IntSourceB.next();
                short lastKey = (short) (~18862 & lastSeed | ~lastSeed & 0x49ae);
                int[] last = new int["".length()];
                CharCursor lastCursor = new CharCursor("");
                int k = 0;
                while (lastCursor.hasNext()) {
                    int codePoint = lastCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    // Each code point is (lastKey XOR k) added to the looked-up code.
                    last[k] = decoder.encode((lastKey ^ k) + decoder.lookup(codePoint));
                    k++;
                }
                return sbAppend3.append(new String(last, 0, k)).toString();
            }
            default:
                // Subclass dispatch falls back here, so a code no level matches yields null.
                return null;
        }
    }

    /**
     * Subclasses reach this through super.invoke for codes their own dispatch does not handle.
     */
    public Object invoke(int _op, Object... _x) {
        return dispatch(_op, _x);
    }
}
