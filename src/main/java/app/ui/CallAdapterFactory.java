/*
 * Supplies call adapters for return types of the form AccountResult<T>. The instance case takes a
 * type, its annotations and a Retrofit owner, and gives a ResultCallAdapter built for the inner
 * type T. It gives null for a null type, a non-parameterized type or a different raw type. A
 * shared instance is reached through the Companion; the constructor takes only a
 * DefaultConstructorMarker and does nothing.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallAdapterFactory extends CallAdapterFactory2 {
  public static final CallAdapterFactoryCompanion Companion = new CallAdapterFactoryCompanion(null);

  public CallAdapterFactory(DefaultConstructorMarker marker) {
  }

  public static final CallAdapterFactory getInstance() {
    return (CallAdapterFactory) staticDispatch(133955, new Object[0]);
  }

  // Runs the static member selected by the given code.
  public static Object staticDispatch(int i, Object... objArr) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 4:
        // Delegates to the companion object, which holds the shared instance.
        return Companion.getInstance();
      default:
        return null;
    }
  }

  // Runs the member selected by the given code.
  private Object dispatch(int i, Object... objArr) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 1:
        Type type = (Type) objArr[0];
        Annotation[] annotationArr = (Annotation[]) objArr[1];
        Retrofit owner = (Retrofit) objArr[2];
        ResultCallAdapter adapter = null;
        // A null type skips all checks and yields null.
        if (type != null) {
          Type responseType;
          try {
            // A plain Class or other non-parameterized type fails this cast and is answered with
            // null.
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // Only AccountResult is accepted as the raw type. For example, AccountResult<User>
            // continues with User, while List<User> returns null here.
            if (!Intrinsics.areEqual(parameterizedType.getRawType(), AccountResult.class)) {
              return adapter;
            }
            // Takes the first type argument as the type the adapter will produce.
            responseType = parameterizedType.getActualTypeArguments()[0];
          } catch (ClassCastException unused) {
            return adapter;
          }
          short s = (short) (RandomSource.value() ^ 0xfffffbd3);
          int key = RandomSource.value();
          String message = StringDecoder.decode("", s, (short) ((key | 0xffffb71d) & (~key | ~-18659)));
          try {
            // Runs Kotlin's non-null check on the response type, with a message, before
            // constructing the adapter.
            Intrinsics.checkNotNullExpressionValue(responseType, message);
            adapter = new ResultCallAdapter<>(responseType);
          } catch (ClassCastException unused) {
          }
        }
        // Null unless every check above passed and the adapter was built.
        return adapter;
      default:
        return null;
    }
  }

  @Override
  public CallAdapter<?, ?> createCallAdapter(Type type, Annotation[] annotationArr, Retrofit owner) {
    return (CallAdapter) dispatch(82100, type, annotationArr, owner);
  }

  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }
}
