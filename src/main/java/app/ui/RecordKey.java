/*
 * Identifies a record by kind, id and source. equals, hashCode and toString all route through one
 * dispatch on an op code.
 */
package app.ui;

public final class RecordKey {
    public String kind;
    public String id;
    public KeySource source;
    public String detail;

    private Object dispatch(int op, Object... args) {
        switch (op % (0x119c49ba ^ Constants.value())) {
            // Equality compares kind, id and source but ignores detail. This object's three
            // compared fields must be non-null, or the comparison throws.
            case 1045:
                boolean z;
                Object other = (Object) args[0];
                if ((other instanceof RecordKey)) {
                    if (((this.kind.equals(((RecordKey) other).kind)) && (this.id.equals(((RecordKey) other).id))) && (this.source.equals(((RecordKey) other).source))) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1941:
                // Chains kind, then id, through HashUtil.combine from seed 527 with multiplier 31,
                // then adds source's hash. Like equals, it leaves out detail.
                int kindHash = HashUtil.combine(this.kind, 527, 31);
                int idHash = HashUtil.combine(this.id, kindHash, 31);
                return this.source.hashCode() + idHash;
            case 3640:
                // The text is id followed directly by source.text(), with no separator, and kind
                // is not shown.
                return this.id + this.source.text();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(0x506e1, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(0x5f6af);
    }

    @Override
    public String toString() {
        return (String) dispatch(0x10b67);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

}
