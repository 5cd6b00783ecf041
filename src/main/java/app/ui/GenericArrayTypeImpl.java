/*
 * Implements GenericArrayType around one component Type. equals, getGenericComponentType, hashCode
 * and toString each pass a fixed selector to dispatch. The remainder of that selector picks one of
 * four operations: comparison through RetrofitUtils.isSameType, the stored type, its hash, or its
 * type name followed by a decoded suffix. A remainder that matches no case returns null.
 */
package app.ui;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type type;

    public GenericArrayTypeImpl(Type type) {
        this.type = type;
    }

    // Selects the operation by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        Object typeName;
        // The divisor comes from Constants.value() at run time, so which case a selector reaches
        // depends on that value.
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 1045:
                // Only another GenericArrayType can be equal, and RetrofitUtils.isSameType decides
                // the comparison.
                return Boolean.valueOf(((Object) args[0]) instanceof GenericArrayType && RetrofitUtils.isSameType(this, (GenericArrayType) args[0]));
            case 1421:
                return this.type;
            case 1941:
                return Integer.valueOf(this.type.hashCode());
            case 3640:
                StringBuilder builder = new StringBuilder();
                String componentName = RetrofitUtils.typeName(this.type);
                int firstSeed = IntSource.next();
                int secondSeed = IntSource.next();
                // appendAll adds the component's type name and then a suffix built from two
                // IntSource seeds.
                typeName = BuilderUtil.appendAll(builder, componentName,
                        StringMathHelper.init("", (short) (~20241 & firstSeed | ~firstSeed & 0x4f11),
                                (short) ((secondSeed | 0x3e19) & (~secondSeed | ~15897))));
                break;
            default:
                return null;
        }
        return typeName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(22650, obj)).booleanValue();
    }

    @Override // java.lang.reflect.GenericArrayType
    public Type getGenericComponentType() {
        return (Type) dispatch(252039);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((Integer) dispatch(369226)).intValue();
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatch(12282);
    }

    /**
     * This exposes dispatch for any selector, including ones that return null.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
