/*
 * Runnable that asks an activity-thread object to stop or relaunch the activity named by a token,
 * through reflective Method handles held statically on ActivityRecreator. run() and dispatch()
 * both go through handle(), which picks a branch from the remainder of the id against a divisor
 * derived from Constants.value(). The working branch prefers relaunchMethod, passing the token,
 * false and a built reason string, and falls back to stopMethod with the token and false when
 * relaunchMethod is null. Non-runtime throwables are logged and swallowed, and a runtime exception
 * escapes only if it passes the check at the end.
 */
package app.ui;

import android.util.Log;

import java.lang.reflect.Method;

public class ActivityStopTask implements Runnable {

    /**
     * Receiver for the reflective call; it is never checked for null here, so a null value reaches
     * Method.invoke as the target.
     */
    public final Object mActivityThread;
    /**
     * Passed unchanged as the first argument to whichever Method is invoked.
     */
    public final Object mToken;

    public ActivityStopTask(final Object activityThread, final Object token) {
        mActivityThread = activityThread;
        mToken = token;
    }

    private Object handle(int id, Object... args) {
        // The divisor is the constant XORed with Constants.value(), so which case runs depends on
        // that value; a negative remainder never matches and falls to default.
        switch (id % (0x119c49ba ^ Constants.value())) {
            case 3141:
                {
                    RuntimeException runtimeError;
                    // Labeled blocks act as jump targets: break runtimeFailed skips to the rethrow
                    // check, and break otherFailure skips to the logging path.
                    runtimeFailed: {
                        Throwable failure;
                        otherFailure: {
                            Method method;
                            Object target;
                            Object[] callArgs;
                            try {
                                // With no relaunch method available, the stop method is the only
                                // call made and the task ends there.
                                if (ActivityRecreator.relaunchMethod == null) {
                                    ActivityRecreator.stopMethod.invoke(mActivityThread, mToken, false);
                                    return null;
                                }
                                method = ActivityRecreator.relaunchMethod;
                                target = mActivityThread;
                                // The array is sized for three arguments, but its third slot is
                                // filled only after the reason text is built below.
                                callArgs = new Object[3];
                                callArgs[0] = mToken;
                                callArgs[1] = false;
                            } catch (RuntimeException e) {
                                runtimeError = e;
                                break runtimeFailed;
                            } catch (Throwable e) {
                                failure = e;
                                break otherFailure;
                            }
                            // decode the stored reason text passed as third argument
                            int key = Constants.value();
                            // The form (k | c) & (~k | ~c) equals k ^ c, and 0x25e3 equals 9699,
                            // so offset is the key XORed with 0x25e3 and cut to 16 bits.
                            short offset = (short) ((key | 0x25e3) & (~key | ~9699));
                            int shiftKey = Constants.value();
                            // Also an XOR: (~c & k) | (~k & c) is k ^ c, with 0x90e equal to 2318.
                            short shift = (short) (~2318 & shiftKey | ~shiftKey & 0x90e);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CharDecoder decoder = CharDecoder.of(ch);
                                int value = decoder.index(ch);
                                int sum = offset;
                                int carry = length;
                                // Adds carry into sum with no + operator: XOR gives the bitwise
                                // sum and the shifted AND gives the carries, repeated until none
                                // remain; for 5 and 3 the pairs go (6,2), (4,4), (0,8), (8,0),
                                // giving 8.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // Each character's index is shifted down by offset plus its
                                // position, then up by shift using the same carry loop.
                                int result = value - sum;
                                int addend = shift;
                                while (addend != 0) {
                                    int partial = result ^ addend;
                                    addend = (result & addend) << 1;
                                    result = partial;
                                }
                                codes[length] = decoder.toCode(result);
                                length++;
                            }
                            String reason = new String(codes, 0, length);
                            try {
                                callArgs[2] = reason;
                                method.invoke(target, callArgs);
                                return null;
                            } catch (RuntimeException e) {
                                runtimeError = e;
                                break runtimeFailed;
                            } catch (Throwable e) {
                                // Falling out of this catch leaves the labeled block normally, so
                                // control continues into the logging code below with failure set.
                                failure = e;
                            }
                        }
                        // decode the stored log tag
                        int tagKey = ConstantSource.next();
                        // Here ~-19149 equals 0x4acc, so the expression keeps bits where the key
                        // and 0x4acc agree, which is ~(key ^ 0x4acc).
                        short tagOffset = (short) (~-19149 & tagKey | ~tagKey & ~0x4acc);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.nextChar();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int value = decoder.index(ch);
                            int sum = tagOffset;
                            // Starting sum and carry both at tagOffset doubles it, and the next
                            // loop adds it once more, so sum ends at three times tagOffset; with
                            // tagOffset 2 that is 4, then 6.
                            int carry = tagOffset;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int addend = tagOffset;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            tagCodes[tagLength] = decoder.toCode(sum + tagLength + value);
                            // Adds 1 to tagLength with the carry loop, moving to the next output
                            // slot.
                            int step = 1;
                            while (step != 0) {
                                int partial = tagLength ^ step;
                                step = (tagLength & step) << 1;
                                tagLength = partial;
                            }
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        // decode the stored log message
                        int baseKey = IntSource.next();
                        short messageBase = (short) (~16218 & baseKey | ~baseKey & 0x3f5a);
                        int factorKey = IntSource.next();
                        short messageFactor = (short) ((factorKey | 0x5b47) & (~factorKey | ~23367));
                        int[] messageCodes = new int[""
                                .length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.nextChar();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int value = decoder.index(ch);
                            // Multiplication binds before XOR, so the per-character base is
                            // (position * messageFactor) ^ messageBase, to which the index value
                            // is then added.
                            int sum = messageLength * messageFactor ^ messageBase;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            messageCodes[messageLength] = decoder.toCode(sum);
                            // (x & 1) + (x | 1) always equals x + 1, since (a & b) + (a | b) is a
                            // + b; for 4 it gives 0 + 5 = 5.
                            messageLength = (messageLength & 1) + (messageLength | 1);
                        }
                        // Logs at error level with the throwable attached and returns null, so no
                        // non-runtime failure reaches the caller.
                        Log.e(tag, new String(messageCodes, 0, messageLength), failure);
                        return null;
                    }
                    // only a plain RuntimeException with a matching message is passed on
                    if (runtimeError.getClass() == RuntimeException.class && runtimeError.getMessage() != null) {
                        String message = runtimeError.getMessage();
                        int seed = SeedSource.next();
                        if (message.startsWith(TextDecoder.decode("",
                                (short) ((seed | 0xffffbce3) & (~seed | ~-17181))))) {
                            throw runtimeError;
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(314253);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
