/*
 * Sends the queued requests of a zzm one by one until its queue is empty or its state is no longer
 * 2. The state 2 is the one zzj sets once a binder is wrapped. Both run and call go through
 * dispatch, and branch 3141 does the work. Each pass takes one zzp off zzm.zzd while holding the
 * zzm lock, records it in zzm.zze under its zza, and schedules a zzk for it 30 seconds later. It
 * then leaves the lock, builds a Message with a data Bundle and hands it to zzm.zzc.zza.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.ObfuscationUtil;
import app.ui.RandomSource;
import app.ui.SeedSource;
import app.ui.StreamCodec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public final class zzh implements Runnable {
    /**
     * The client whose lock, state, queue, pending map and sender this task uses.
     */
    public final zzm zza;

    public zzh(zzm zza) {
        this.zza = zza;
    }

    // Selects the operation by the remainder of i; 3141 drains the request queue.
    private Object dispatch(int i, Object... args) {
        // Every throwable, including checked ones from reflection and from the invoked method,
        // leaves through rethrow undeclared.
        try {
            // The divisor is Constants.get() XORed with a fixed value, so the branch a selector
            // reaches depends on that call's result; any remainder other than 3141 returns null.
            switch (i % (0x119c49ba ^ Constants.get())) {
                case 3141:
                    {
                        zzm client = this.zza;
                        // One request per pass; the only exit is the return inside the
                        // synchronized block.
                        while (true) {
                            zzp poll;
                            // Take the next request under the lock, then send it outside the lock
                            dequeued: {
                                synchronized (client) {
                                    // Requests are sent only in state 2; in any other state the
                                    // queue is left untouched and the task ends.
                                    if (client.zza == 2) {
                                        if (!client.zzd.isEmpty()) {
                                            poll = client.zzd.poll();
                                            // Storing the request in zze under its zza before
                                            // sending lets later handling find it by that id,
                                            // which also goes out as the message's arg1.
                                            client.zze.put(poll.zza, poll);
                                            // The zzk scheduled here calls zzm.zze with this same
                                            // id 30 seconds later.
                                            zzs.zze(client.zzf).schedule(new zzk(client, poll), 30L, TimeUnit.SECONDS);
                                            break dequeued;
                                        }
                                        // Reached only in state 2 with an empty queue; zzf runs
                                        // still holding the lock, then the task returns.
                                        client.zzf();
                                    }
                                    return null;
                                }
                            }
                            int tagSeed = IntSourceF.get();
                            // tagKey is the seed XORed with 0x524c (21068), cut to 16 bits.
                            short tagKey = (short) (~21068 & tagSeed | ~tagSeed & 0x524c);
                            int[] tagCodes = new int[""
                                    .length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int ch = tagCursor.next();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int code = decoder.getOffset(ch);
                                // (k & k) + (k | k) is 2k, and (shift & i) + (shift | i) is shift
                                // + i, so each code is lowered by twice the key plus its index.
                                int shift = (tagKey & tagKey) + (tagKey | tagKey);
                                tagCodes[tagLength] = decoder.decode(code - ((shift & tagLength) + (shift | tagLength)));
                                // (n & 1) + (n | 1) equals n + 1: for n = 2 it is 0 + 3 = 3, for n
                                // = 3 it is 1 + 3 = 4.
                                tagLength = (tagLength & 1) + (tagLength | 1);
                            }
                            // Level 3 is Log.DEBUG, so the log text is built only when debug
                            // logging is enabled for that tag.
                            if (Log.isLoggable(new String(tagCodes, 0, tagLength), 3)) {
                                String valueOf = String.valueOf(poll);
                                int length = valueOf.length();
                                // The carry loop adds 8 without using +: for length 5, sum = 13
                                // and carry = 0 after one pass, so the builder is sized 13.
                                int carry = 8;
                                while (carry != 0) {
                                    int sum = length ^ carry;
                                    carry = (length & carry) << 1;
                                    length = sum;
                                }
                                StringBuilder sb = new StringBuilder(length);
                                short prefixKey = (short) (SeedSource.get() ^ 0xffffd608);
                                int prefixSeed = SeedSource.get();
                                // prefixStep is the bitwise complement of the seed XORed with
                                // 0x692a, because ~-26923 is 0x692a.
                                short prefixStep = (short) (~-26923 & prefixSeed | ~prefixSeed & ~0x692a);
                                int[] prefixCodes = new int["".length()];
                                CharCursor prefixCursor = new CharCursor("");
                                int prefixLength = 0;
                                while (prefixCursor.hasNext()) {
                                    int ch = prefixCursor.next();
                                    CharDecoder decoder = CharDecoder.forCode(ch);
                                    // Multiplication binds tighter than XOR, so the offset is
                                    // (index * step) ^ key.
                                    prefixCodes[prefixLength] = decoder.decode(decoder.getOffset(ch) - (prefixLength * prefixStep ^ prefixKey));
                                    int increment = 1;
                                    // Adds 1 to prefixLength by carries.
                                    while (increment != 0) {
                                        int sum = prefixLength ^ increment;
                                        increment = (prefixLength & increment) << 1;
                                        prefixLength = sum;
                                    }
                                }
                                String logMessage = sb.append(new String(prefixCodes, 0, prefixLength)).append(valueOf).toString();
                                int logTagSeed = RandomSource.get();
                                short logTagKey = (short) (~-15045 & logTagSeed | ~logTagSeed & ~0x3ac4);
                                int logTagOffsetSeed = RandomSource.get();
                                short logTagOffset = (short) (~-12684 & logTagOffsetSeed | ~logTagOffsetSeed & ~0x318b);
                                int[] logTagCodes = new int[""
                                        .length()];
                                CharCursor logTagCursor = new CharCursor("");
                                int logTagLength = 0;
                                while (logTagCursor.hasNext()) {
                                    int ch = logTagCursor.next();
                                    CharDecoder decoder = CharDecoder.forCode(ch);
                                    int code = decoder.getOffset(ch);
                                    int shift = logTagKey;
                                    int addend = logTagLength;
                                    // Adds the index to logTagKey by carries; logTagOffset is then
                                    // subtracted as well.
                                    while (addend != 0) {
                                        int sum = shift ^ addend;
                                        addend = (shift & addend) << 1;
                                        shift = sum;
                                    }
                                    logTagCodes[logTagLength] = decoder.decode(code - shift - logTagOffset);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = logTagLength ^ increment;
                                        increment = (logTagLength & increment) << 1;
                                        logTagLength = sum;
                                    }
                                }
                                Log.d(new String(logTagCodes, 0, logTagLength), logMessage);
                            }
                            // The Context comes from zzs.zza applied to the zzm's zzf.
                            Context context = zzs.zza(client.zzf);
                            Messenger messenger = client.zzb;
                            Message obtain = Message.obtain();
                            // what carries the request's zzc and arg1 its id zza; replies go to
                            // zzm.zzb.
                            obtain.what = poll.zzc;
                            obtain.arg1 = poll.zza;
                            obtain.replyTo = messenger;
                            Bundle bundle = new Bundle();
                            boolean isAcknowledged = poll.zzb();
                            int flagSeed = IntSourceF.get();
                            // (s | k) & (~s | ~k) keeps the bits set in exactly one operand, so
                            // the key is the seed XORed with 0xbf7 (3063).
                            bundle.putBoolean(KeyTable.decodeString("", (short) ((flagSeed | 0xbf7) & (~flagSeed | ~3063))),
                                    isAcknowledged);
                            int classSeed = Constants.get();
                            // The class is looked up by name at run time, with its key being the
                            // seed XORed with 0x1939 (6457).
                            Class<?> targetClass = Class.forName(StreamCodec.decodeString("",
                                    (short) ((classSeed | 0x1939) & (~classSeed | ~6457))));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int methodSeed = ConstantSource.get();
                            int methodStepSeed = ConstantSource.get();
                            // The method is found with no parameter types and called on the
                            // context with no arguments; the cast below needs its result to be a
                            // String or null.
                            Method method = targetClass.getMethod(ObfuscationUtil.decodeText("",
                                    (short) ((methodSeed | 0xffffc7f6) & (~methodSeed | ~-14346)),
                                    (short) (~-6266 & methodStepSeed | ~methodStepSeed & ~0x1879)), parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so the invoked method's own
                                // exception propagates out of the task.
                                throw e.getCause();
                            }
                            String str = (String) result;
                            int keySeed = Constants.get();
                            short key = (short) (~19276 & keySeed | ~keySeed & 0x4b4c);
                            int[] keyCodes = new int["".length()];
                            CharCursor keyCursor = new CharCursor("");
                            int keyLength = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.next();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int code = decoder.getOffset(ch);
                                // shift becomes three times key plus the index: with key 2 at
                                // index 1, 2 + 2 = 4, then 4 + 2 = 6, then 6 + 1 = 7.
                                int shift = key + key;
                                int addend = key;
                                while (addend != 0) {
                                    int sum = shift ^ addend;
                                    addend = (shift & addend) << 1;
                                    shift = sum;
                                }
                                int indexAddend = keyLength;
                                while (indexAddend != 0) {
                                    int sum = shift ^ indexAddend;
                                    indexAddend = (shift & indexAddend) << 1;
                                    shift = sum;
                                }
                                keyCodes[keyLength] = decoder.decode(code - shift);
                                keyLength = (keyLength & 1) + (keyLength | 1);
                            }
                            bundle.putString(new String(keyCodes, 0, keyLength), str);
                            Bundle data = poll.zzd;
                            short dataKey = (short) (IntSource.get() ^ 0x6b33);
                            int[] dataCodes = new int["".length()];
                            CharCursor dataCursor = new CharCursor("");
                            int dataLength = 0;
                            while (dataCursor.hasNext()) {
                                int ch = dataCursor.next();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int code = decoder.getOffset(ch);
                                int shift = dataKey;
                                int addend = dataLength;
                                while (addend != 0) {
                                    int sum = shift ^ addend;
                                    addend = (shift & addend) << 1;
                                    shift = sum;
                                }
                                // Unlike the other loops, this one adds key plus index to each
                                // code instead of subtracting it.
                                dataCodes[dataLength] = decoder.decode(shift + code);
                                dataLength = (dataLength & 1) + (dataLength | 1);
                            }
                            bundle.putBundle(new String(dataCodes, 0, dataLength), data);
                            obtain.setData(bundle);
                            try {
                                // A RemoteException does not end the loop; zzm.zza(2, message) is
                                // called and the next pass checks the state again under the lock.
                                client.zzc.zza(obtain);
                            } catch (RemoteException e) {
                                client.zza(2, e.getMessage());
                            }
                        }
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The selector goes through the same remainder test as call, so whether the drain runs
        // depends on Constants.get().
        dispatch(232154);
    }

    /**
     * Lets callers choose the branch directly; args are forwarded, but no branch reads them.
     */
    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does not check anything and the throwable leaves as it is; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
