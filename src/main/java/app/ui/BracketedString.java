/*
 * Wraps a stored string in angle brackets when rendered. Both toString and invoke go through one
 * dispatch switch, whose case is chosen from a code reduced by a divisor computed at runtime.
 */
package app.ui;

public final class BracketedString {
    public final String value;

    public BracketedString(String string) {
        this.value = string;
    }

    @Override
    public String toString() {
        return (String)this.dispatch(414135, new Object[0]);
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    // The case is picked by n modulo a value computed at runtime.
    private Object dispatch(int n, Object ... objectArray) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            case 3640: {
                return StringMathHelper.appendTextAndChar(new StringBuilder().append('<'), this.value, '>');
            }
        }
        // Any code that does not land on 3640 yields null, and toString then returns null instead
        // of text.
        return null;
    }
}
