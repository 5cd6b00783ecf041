package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class CallAdapterFactory extends _u1ad3u1ac9u866 {
  public static final CallAdapterFactoryCompanion Companion = new CallAdapterFactoryCompanion(null);

  public CallAdapterFactory(_u1ac6_u866 marker) {
  }

  public static final CallAdapterFactory getInstance() {
    return (CallAdapterFactory) staticDispatch(133955, new Object[0]);
  }

  // Runs the static member selected by the given code.
  public static Object staticDispatch(int i, Object... objArr) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 4:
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
        _u1ad9u1ac1u866 owner = (_u1ad9u1ac1u866) objArr[2];
        ResultCallAdapter adapter = null;
        if (type != null) {
          Type responseType;
          try {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            if (!_u1ad4_u866.a(parameterizedType.getRawType(), AccountResult.class)) {
              return adapter;
            }
            responseType = parameterizedType.getActualTypeArguments()[0];
          } catch (ClassCastException unused) {
            return adapter;
          }
          short s = (short) (RandomSource.value() ^ 0xfffffbd3);
          int key = RandomSource.value();
          String message = StringDecoder.decode("", s, (short) ((key | 0xffffb71d) & (~key | ~-18659)));
          try {
            _u1ad4_u866.a(responseType, message);
            adapter = new ResultCallAdapter<>(responseType);
          } catch (ClassCastException unused) {
          }
        }
        return adapter;
      default:
        return null;
    }
  }

  @Override
  public u863u1ac9u866<?, ?> a(Type type, Annotation[] annotationArr, _u1ad9u1ac1u866 owner) {
    return (u863u1ac9u866) dispatch(82100, type, annotationArr, owner);
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }
}
