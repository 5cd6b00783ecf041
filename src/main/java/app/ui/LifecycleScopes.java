/*
 * Returns the coroutine scope tied to a lifecycle owner. getLifecycleScope routes its opcode
 * through dispatchScope, which null-checks the owner, reads its Lifecycle, null-checks that, and
 * asks LifecycleScopeSupport for the scope.
 */
package app.ui;

public final class LifecycleScopes {
    public static final CoroutineScope getLifecycleScope(LifecycleOwner2 getlifecycle) {
        return (CoroutineScope)dispatchScope(95063, getlifecycle);
    }

    public static Object dispatchScope(int opcode,  Object... params) {
        // The opcode is reduced modulo 0x119c49ba XOR Constants.getValue(); any value that does
        // not land on case 1 returns null.
        switch(opcode % (0x119c49ba ^ Constants.getValue())) {
            case 1: {
                //Opcode: 95063
                LifecycleOwner2 getlifecycle = (LifecycleOwner2)params[0];
                Preconditions2.checkParameterIsNotNull(getlifecycle, NativeUtils.decodeString("",
                        (short)(SeedSource.getSeed()^0xffffcef5), (short)(SeedSource.getSeed()^0xffffa44c)));

                Lifecycle lifecycle = getlifecycle.getLifecycle();
                // The message for the next null check is produced character by character, each
                // code shifted down by seed * 3 plus its position.
                short seed = (short)(IntSource.next()^0x2fff);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.forChar(code);
                    int value = codec.decode(code);
                    codes[length] = codec.encode(value - (seed * 3 + length));
                    length++;
                }
                Preconditions2.checkExpressionValueIsNotNull(lifecycle, new String(codes, 0, length));

                return LifecycleScopeSupport.getCoroutineScope(lifecycle);
            }
            default:
        }
        return null;
    }
}
