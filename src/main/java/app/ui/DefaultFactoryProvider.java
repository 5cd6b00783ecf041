/*
 * Supplies the view-model factory of the activity that hosts a DetailFragment, as a zero-argument
 * function. invoke and createFactory each send a fixed code through dispatch into a private
 * switch. One case returns createFactory's result. Another fetches the host activity, checks the
 * activity and then its default factory against messages built at run time, and returns the
 * factory. Codes that match no case go to the ArityFunction dispatcher.
 */
package app.ui;

public final class DefaultFactoryProvider extends ArityFunction implements Action {
    public final DetailFragment $this_activityViewModels;

    public DefaultFactoryProvider(DetailFragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    public final ViewModelFactory createFactory() {
        return (ViewModelFactory) dispatch(298150);
    }

    private Object dispatchCase(int n, Object... args) {
        // The reduced selector, not the original code, is what super.dispatch receives when no
        // case matches.
        int selector = n % (0x119c49ba ^ Constants.seed());
        switch (selector) {
            case 2039: {
                return this.createFactory();
            }
            default: {
                break;
            }
            case 1: {
                HostActivity activity = this.$this_activityViewModels.requireActivity();
                short seed = (short)(IntSourceB2.next() ^ 0xffff8230);
                int source = IntSourceB2.next();
                short step = (short)(~-12502 & source | ~source & ~0x30d5);
                // Decodes the obfuscated message for the first null check
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int code = charCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    short[] keys = KeyTable.table;
                    short mask = keys[index % keys.length];
                    int sum = seed;
                    int carry = seed;
                    // Adds seed to itself without using +. With seed 3, the first pass gives sum 0
                    // and carry 6, and the second gives sum 6 and carry 0. The loop ends with sum
                    // equal to 2 * seed.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int product = index * step;
                    // (a & b) + (a | b) equals a + b, so mixed is 2 * seed + index * step.
                    int mixed = (sum & product) + (sum | product);
                    // (~mixed & mask | ~mask & mixed) is mask XOR mixed.
                    codes[index] = charDecoder.toChar((~mixed & mask | ~mask & mixed) + offset);
                    index++;
                }
                // The activity is checked here, before getDefaultViewModelProviderFactory is
                // called on it.
                Preconditions2.requireNonNullWithMessage(activity, new String(codes, 0, index));
                ViewModelFactory factory = activity.getDefaultViewModelProviderFactory();
                short seed2 = (short)(Constants.seed() ^ 0x59d1);
                // Decodes the obfuscated message for the second null check
                int[] codes2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int index2 = 0;
                while (charCursor2.hasNext()) {
                    int code = charCursor2.next();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    short[] keys = KeyTable.table;
                    short mask = keys[index2 % keys.length];
                    // By the same identity, doubled is seed2 + seed2 and shifted is doubled +
                    // index2.
                    int doubled = (seed2 & seed2) + (seed2 | seed2);
                    int shifted = (doubled & index2) + (doubled | index2);
                    codes2[index2] = charDecoder.toChar(((mask | shifted) & (~mask | ~shifted)) + offset);
                    // This is index2 + 1, so after the loop index2 equals the number of decoded
                    // characters passed to new String.
                    index2 = (index2 & 1) + (index2 | 1);
                }
                // The factory is checked before it is returned to the caller.
                Preconditions2.requireNonNullWithMessage(factory, new String(codes2, 0, index2));
                return factory;
            }
        }
        return super.dispatch(selector, args);
    }

    @Override
    public Object invoke() {
        return this.dispatch(269941);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchCase(n, args);
    }
}
