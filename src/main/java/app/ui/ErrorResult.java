package app.ui;

public final class ErrorResult<L> extends AcceptAction {

    public final L value;

    public final L getValue() {
        return (L) dispatchInternal(185804);
    }

    public ErrorResult(L value) {
        super(null);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatchInternal(9687, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatchInternal(399473);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(366604);
    }

    private Object dispatchInternal(int code, Object... args) {
        Object result = null;
        switch(code % (0x119c49ba ^ Constants.getSeed())) {
            case 1:
                result = value;
                break;
            case 1045: {
                Object other = args[0];
                boolean result2 = false;
                if (this == other) {
                    result2 = true;
                } else if ((other instanceof ErrorResult) == false) {
                    result2 = false;
                } else {
                    ErrorResult other2 = (ErrorResult) other;
                    if ((Preconditions2.equal(value, other2.value)) == false) {
                        result2 = false;
                    } else {
                        result2 = true;
                    }
                }
                result = result2;
                break;
            }
            case 1941:
                result = value == null ? 0 : value.hashCode();
                break;
            case 3640:
                StringBuilder accepted = StringBuilders.newBuilder(ReflectiveSingletons.decodePrefix("",
                        (short) (IntSourceB2.nextValue() ^ 0xffffdaf9)));
                result = accepted.append(value).append(')').toString();
                break;
            default:
                break;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
