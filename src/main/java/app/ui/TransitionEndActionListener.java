package app.ui;

import android.transition.Transition;

public final class TransitionEndActionListener implements Transition.TransitionListener {

    public final Action $onEnd;

    public TransitionEndActionListener(Action onEnd) {
        this.$onEnd = onEnd;
    }

    private Object dispatch(int param, Object... payload) {
        switch (param % (0x119c49ba ^ Constants.value())) {
            case 2694: {
                Transition transition = (Transition) payload[0];
                short shift = (short) (CipherSeed.value() ^ 0x55cb);
                int seed = CipherSeed.value();
                short offset = (short) (~10879 & seed | ~seed & 0x2a7f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(shift + index + codec.toCode(ch) - offset);
                    index++;
                }
                Preconditions2.requireStateNonNull(transition, new String(codes, 0, index));
                break;
            }
            case 2696: {
                Transition t = (Transition) payload[0];
                int randW0 = RandomSource.value();
                int randW1 = RandomSource.value();
                Preconditions2.requireStateNonNull(t,
                        StringEncoderC.share("", (short) ((randW0 | 0x1ea0) & (~randW0 | ~7840)),
                                (short) ((randW1 | 0x7abb) & (~randW1 | ~31419))));
                this.$onEnd.invoke(t);
                break;
            }
            case 2698: {
                Transition rad = (Transition) payload[0];
                int seed = RandomSource.value();
                short shift = (short) ((seed | 0x2fcf) & (~seed | ~12239));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(3 * shift + index + codec.toCode(ch));
                    index++;
                }
                Preconditions2.requireStateNonNull(rad, new String(codes, 0, index));
                break;
            }
            case 2700: {
                Transition sp = (Transition) payload[0];
                int offset = IntSource.value();
                String obfuscated = ArchiveUtils.decodeSegment("", (short) (~-29674 & offset | ~offset & ~0x73e9),
                        (short) (IntSource.value() ^ 0xffffa69f));
                Preconditions2.requireStateNonNull(sp, obfuscated);
                break;
            }
            case 2702: {
                Transition offsetSp = (Transition) payload[0];
                int seed = MaskSource.value();
                String mapped = TransformRegistry.run("", (short) (~-20496 & seed | ~seed & ~0x500f));
                Preconditions2.requireStateNonNull(offsetSp, mapped);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onTransitionCancel(Transition rad) {
        dispatch(58867, rad);
    }

    @Override
    public void onTransitionEnd(Transition rad) {
        dispatch(32943, rad);
    }

    @Override
    public void onTransitionPause(Transition rad) {
        dispatch(300847, rad);
    }

    @Override
    public void onTransitionResume(Transition rad) {
        dispatch(274923, rad);
    }

    @Override
    public void onTransitionStart(Transition rad) {
        dispatch(421839, rad);
    }

    public Object callDispatch(int param, Object... payload) {
        return dispatch(param, payload);
    }
}
