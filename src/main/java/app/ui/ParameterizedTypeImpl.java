/*
 * Represents a parameterized generic type made of an owner, a raw type and type arguments. The
 * constructor checks the owner against the raw class and checks each argument through
 * RetrofitUtils, then stores a copy of the argument array. Each ParameterizedType method and
 * Object override routes a fixed opcode through dispatchType, which reduces it modulo a value from
 * Constants.seed() and returns null for unmatched remainders.
 */
package app.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import javax.annotation.Nullable;

public final class ParameterizedTypeImpl implements ParameterizedType {
  public final Type ownerType;
  public final Type rawType;
  public final Type[] typeArguments;

  public ParameterizedTypeImpl(@Nullable Type ownerType, Type rawType, Type... typeArguments) {
    // Require an owner type if the raw type needs it.
    if (rawType instanceof Class<?> && (ownerType == null) != (((Class<?>) rawType).getEnclosingClass() == null)) {
      throw new IllegalArgumentException();
    }

    for (Type typeArgument : typeArguments) {
      short key = (short) (IntSourceF.value() ^ 0x73e8);
      // Decode the check message one code point at a time.
      int[] codes = new int["".length()];
      CodePointCursor cursor = new CodePointCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        GlyphMapper mapper = GlyphMapper.forChar(ch);
        codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + count));
        count++;
      }
      // The message is rebuilt on every iteration, so each argument is checked with the same
      // freshly built text.
      RetrofitUtils.requireNonPrimitive(typeArgument, new String(codes, 0, count));
      RetrofitUtils.verifyType(typeArgument);
    }

    this.ownerType = ownerType;
    this.rawType = rawType;
    // Cloned, so later writes to the caller's varargs array cannot change this type.
    this.typeArguments = typeArguments.clone();
  }

  @Override
  public Type[] getActualTypeArguments() {
    return (Type[]) dispatchType(230180);
  }

  private Object dispatchType(int opcode, Object... args) {
    switch (opcode % (0x119c49ba ^ Constants.seed())) {
      case 1608:
        return ownerType;
      case 1681:
        return rawType;
      case 3640:
        // With no arguments, the text is just the raw type's name, with no surrounding separators.
        if (typeArguments.length == 0) {
          return RetrofitUtils.typeName(rawType);
        }
        // Capacity guess of 30 characters per type; two arguments give (2 + 1) * 30 = 90. The
        // builder grows beyond this if needed.
        int expectedBytes = ((typeArguments.length + 1) * 30);
        StringBuilder stringBuilder = new StringBuilder(expectedBytes);
        stringBuilder.append(RetrofitUtils.typeName(rawType))
            .append(ReflectiveSingletons.joinWith("\n", (short) (IntSourceB.value() ^ 0x2696), (short) (IntSourceB.value() ^ 0x69e7)))
            .append(RetrofitUtils.typeName(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
          // Arguments after the first are each preceded by a separator, so none follows the last
          // argument.
          stringBuilder.append(DualKeyDecoder.decode("", (short) (ConstantSource.value() ^ 0xffffa97a), (short) (ConstantSource.value() ^ 0xfffff497)))
              .append(RetrofitUtils.typeName(typeArguments[i]));
        }

        return stringBuilder.append(ConstantObfuscator.obfuscateFactory("", (short) (IntSource.value() ^ 0x4b86)))
            .toString();
      case 1167:
        // Returns a copy, so callers cannot modify the stored array.
        return typeArguments.clone();
      case 1941:
        // XORs the hashes of the raw type, the arguments and the owner, with a null owner
        // contributing 0.
        return rawType.hashCode()
            ^ Arrays.hashCode(typeArguments)
            ^ ((ownerType != null) ? ownerType.hashCode() : 0);
      case 1045:
        Object other = (Object) args[0];
        // Compares against any ParameterizedType, not only this class, by delegating to
        // RetrofitUtils.typesEqual.
        return (other instanceof ParameterizedType)
            && RetrofitUtils.typesEqual(this, (ParameterizedType) other);
      default:
        return null;
    }
  }

  @Override
  public Type getOwnerType() {
    return (Type) dispatchType(213337);
  }

  @Override
  public Type getRawType() {
    return (Type) dispatchType(291188);
  }

  @Override
  public String toString() {
    return (String) dispatchType(301789);
  }

  @Override
  public int hashCode() {
    // If dispatchType returns null for an unmatched remainder, unboxing the Integer throws
    // NullPointerException; equals unboxes a Boolean the same way.
    return (Integer) dispatchType(364905);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) dispatchType(225737, other);
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchType(opcode, args);
  }
}
