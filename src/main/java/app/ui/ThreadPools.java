/*
 * Holds three executors and runs Action objects either on one of them or on the calling thread.
 * The instance submit methods wrap the action in a DeferredDispatchRunnable and hand it to the io,
 * ui or background executor. The static schedule and run methods go through a separate static
 * dispatcher, whose cases check the action and invoke it in place. Every path, including the
 * public dispatch method, chooses its behavior by reducing a fixed code modulo a divisor computed
 * at run time.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ThreadPools {

    public final Executor ioExecutor;

    public final Executor uiExecutor;

    public final MainExecutor backgroundExecutor;

    /**
     * All three executors go through Preconditions2.requireArgument before any field is assigned,
     * so every check runs ahead of the assignments.
     */
    public ThreadPools(Executor ioExecutor, Executor uiExecutor, MainExecutor backgroundExecutor) {
        Preconditions2.requireArgument(ioExecutor, ReflectHelper.decode("", (short)(IntSourceF.value() ^ 29025), (short)(IntSourceF.value() ^ 16116)));
        // decode the message for the ui executor check
        short uiSeed = (short) (IntSourceF.value() ^ 0x54e9);
        int[] uiChars = new int["".length()];
        CodePointReader uiReader = new CodePointReader("");
        int uiLength = 0;
        while (uiReader.hasNext()) {
            int codePoint = uiReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            uiChars[uiLength] = codec.charOf(codec.codeOf(codePoint) - (uiSeed + uiLength));
            uiLength++;
        }
        Preconditions2.requireArgument(uiExecutor, new String(uiChars, 0, uiLength));
        Preconditions2.requireArgument(backgroundExecutor, ReflectiveSingletons.decode("", (short)(IntSourceB2.value() ^ 0xffffa749), (short)(IntSourceB2.value() ^ 0xffff946a)));
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }

    private Object dispatchInstance(int code, Object... args) {
        Object result;
        // Each submit case checks its action, wraps it in a DeferredDispatchRunnable and passes it
        // to the executor named in its label. The result is null in every case, including codes
        // that match no case.
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1: // submitUi
                Action action2 = (Action) args[0];
                Preconditions2.requireArgument(action2, NativeLoader.decode("", (short)(Constants.value() ^ 0x1aa5)));
                this.uiExecutor.execute(new DeferredDispatchRunnable(action2));
                result = null;
                break;

            case 2: // submitIo
            {
                Action action1 = (Action) args[0];
                // decode the message for the action check
                short ioSeed = (short) (IntSourceB.value() ^ 0x33c9);
                int[] ioChars = new int["".length()];
                CodePointReader ioReader = new CodePointReader("");
                int ioLength = 0;
                while (ioReader.hasNext()) {
                    int codePoint = ioReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    ioChars[ioLength] = codec.charOf(codec.codeOf(codePoint) - (ioSeed ^ ioLength));
                    ioLength++;
                }
                Preconditions2.requireArgument(action1, new String(ioChars, 0, ioLength));
                this.ioExecutor.execute(new DeferredDispatchRunnable(action1));
                result = null;
                break;
            }

            case 3: // submitBackground
            {
                Action action3 = (Action) args[0];
                // decode the message for the action check
                short base = (short) (IntSourceF.value() ^ 0x4ed4);
                short step = (short) (IntSourceF.value() ^ 0x1776);
                int[] backgroundChars = new int["".length()];
                CodePointReader backgroundReader = new CodePointReader("");
                int backgroundLength = 0;
                while (backgroundReader.hasNext()) {
                    int codePoint = backgroundReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.codeOf(codePoint);
                    short key = KeyTable.KEYS[backgroundLength % KeyTable.KEYS.length];
                    backgroundChars[backgroundLength] = codec.charOf(((base + base + backgroundLength * step) ^ key) + value);
                    backgroundLength++;
                }
                Preconditions2.requireArgument(action3, new String(backgroundChars, 0, backgroundLength));
                this.backgroundExecutor.execute(new DeferredDispatchRunnable(action3));
                result = null;
                break;
            }

            default:
                result = null;
        }

        return result;
    }

    /**
     * The static schedule and run methods differ only in the code they pass, and which case each
     * one reaches depends on the run-time divisor.
     */
    public static void scheduleIo(Action action) {
        dispatchStatic(34573, action);
    }

    public static void scheduleUi(Action action) {
        dispatchStatic(328402, action);
    }

    public static void scheduleBackground(Action action) {
        dispatchStatic(138279, action);
    }

    public static final void runIoNow(Action action) {
        dispatchStatic(380256, action);
    }

    public static final void runUiNow(Action action) {
        dispatchStatic(151244, action);
    }

    public static final void runBackgroundNow(Action action) {
        dispatchStatic(289517, action);
    }

    /**
     * These three take an Action typed with LabelText as its second parameter, while the static
     * methods take a raw Action.
     */
    public final void submitIo(Action<?, LabelText> action) {
        dispatchInstance(250620, action);
    }

    public final void submitUi(Action<?, LabelText> action) {
        dispatchInstance(77779, action);
    }

    public final void submitBackground(Action<?, LabelText> action) {
        dispatchInstance(306794, action);
    }

    /**
     * Cases 5 to 7 forward to the public run methods, which re-enter this dispatcher with their
     * own codes. Cases 8 to 10 check the action and call invoke on the calling thread, with no
     * executor involved. Codes that match no case do nothing and return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 5: // runBackgroundNow

            {
                Action action3 = (Action) args[0];
                runBackgroundNow(action3);

                break;
            }

            case 6: // runUiNow

            {
                Action action2 = (Action) args[0];

                runUiNow(action2);

                break;
            }

            case 7: // runIoNow

            {
                Action action1 = (Action) args[0];

                runIoNow(action1);

                break;
            }

            case 8: // runIoNow
            {
                Action action = (Action) args[0];
                Preconditions2.requireArgument(action, StringDecoder.decodeAlt("", (short)(SeedSource.value() ^ 0xffff941b), (short)(SeedSource.value() ^ 0xffffbd67)));
                action.invoke();
                break;
            }

            case 9: // runUiNow

            {
                Action action1 = (Action) args[0];
                // decode the message for the action check
                short seed = (short) (SeedSource.value() ^ 0xffffe9ee);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.codeOf(codePoint);
                    int shift = seed + seed + seed + length;
                    chars[length] = codec.charOf(shift + value);
                    length++;
                }
                Preconditions2.requireArgument(action1, new String(chars, 0, length));
                action1.invoke();
                break;
            }

            case 10: // runBackgroundNow
            {
                Action action = (Action) args[0];
                Preconditions2.requireArgument(action, CryptoUtils.decode("", (short)(IntSourceF.value() ^ 0x59f3), (short)(IntSourceF.value() ^ 0x47fd)));
                action.invoke();
                break;
            }
        }

        return null;
    }

    /**
     * Only the instance cases are reached here; the static cases need dispatchStatic.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }
}
