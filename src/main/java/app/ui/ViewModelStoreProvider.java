/*
 * Supplies the ViewModelStore of the activity that hosts a DetailFragment, where a zero-argument
 * function returning a store is expected. invoke, createViewModelStore and apply all go through
 * one private dispatch. dispatch reduces the given code modulo a value derived from
 * Constants.value() and picks a branch from the remainder. One branch fetches the activity, checks
 * it and then its store against null with messages assembled at runtime, and returns the store.
 * Another branch calls createViewModelStore again, and any other code goes on to
 * ArityFunction.apply.
 */
package app.ui;

public final class ViewModelStoreProvider extends ArityFunction implements Action {
    /**
     * The fragment whose hosting activity provides the store; it is set once and read on every
     * call.
     */
    public final DetailFragment $this_activityViewModels;

    public ViewModelStoreProvider(DetailFragment fragment) {
        // Passes 0 to the ArityFunction constructor, matching invoke, which takes no arguments.
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return (Object) dispatch(110064);
    }

    public final ViewModelStore createViewModelStore() {
        return (ViewModelStore) dispatch(30248);
    }

    @Override
    public Object apply(int i, Object... objects) {
        return dispatch(i, objects);
    }

    private Object dispatch(int i, Object... objects) {
        // The remainder, not i itself, is matched against the case labels, and super.apply
        // receives the remainder rather than the original i.
        int action = i % (0x119c49ba ^ Constants.value());
        switch (action) {
            case 1: {
                StoreOwner storeOwner = $this_activityViewModels.requireActivity();
                int seed = IntSource.next();
                // This is seed XOR 9334, because (a | b) & (~a | ~b) keeps exactly the bits where
                // the two differ. The result is then cut to 16 bits.
                short key = (short) ((seed | 0x2476) & (~seed | ~9334));
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");

                // Decodes the message for the null check of the activity.
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int slot = decoder.slot(code);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length % keys.length];
                    // Additive operators bind tighter than ^, so this reads as tableKey ^ (key +
                    // length), and the offset changes at each position.
                    int offset = tableKey ^ key + length;
                    int shifted = slot - offset;
                    int decoded = decoder.decode(shifted);
                    codePoints[length++] = decoded;
                }
                Preconditions2.requireNonNullWithMessage(storeOwner, new String(codePoints, 0, length));
                ViewModelStore store = storeOwner.getViewModelStore();
                int storeSeed = SeedSource.next();
                // Since ~-6834 is 6833, this keeps the bits where storeSeed and 6833 agree, giving
                // ~(storeSeed ^ 6833), cut to a short.
                short storeKey = (short) (~-6834 & storeSeed | ~storeSeed & ~6833);
                int[] storeCodePoints = new int["".length()];
                CharCursor storeCursor = new CharCursor("");

                // Decodes the message for the null check of the store.
                int storeLength = 0;
                while (storeCursor.hasNext()) {
                    int code = storeCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int slot = decoder.slot(code);
                    int shift = storeKey + storeKey + storeLength;
                    // Together these give (shift & slot) + (shift | slot), which equals shift +
                    // slot, because the OR counts shared bits only once and the AND adds them
                    // back. For example, with shift 5 and slot 3: 1 + 7 = 8.
                    int common = shift & slot;
                    int either = shift | slot;
                    int sum = common + either;
                    int decoded = decoder.decode(sum);
                    storeCodePoints[storeLength++] = decoded;
                }
                Preconditions2.requireNonNullWithMessage(store, new String(storeCodePoints, 0, storeLength));
                // Reached only after both the activity and its store have gone through the null
                // check.
                return store;
            }
            case 2039: {
                return createViewModelStore();
            }
        }
        return super.apply(action, objects);
    }
}
