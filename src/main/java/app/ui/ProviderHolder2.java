/*
 * Hands out an IntRange2 through a coded dispatch; the constructor keeps nothing from its host.
 */
package app.ui;

public final class ProviderHolder2 {

    private Object invoke(int op, Object... args) {
        // Only a remainder of 1 yields the empty range; any other code returns null.
        switch (op % (0x119c49ba ^ SeedSource.value())) {
            case 1:
                return IntRange2.getEmpty();
        }
        return null;
    }

    public ProviderHolder2(ActivityHost host) {
    }

    public final IntRange2 getProvider() {
        return (IntRange2)invoke(177162);
    }
    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
}
