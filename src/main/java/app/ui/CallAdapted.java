/*
 * Builds and runs the adapter that turns a service method call into its declared return value.
 * create asks the retrofit instance for a call adapter matching the method's generic return type
 * and annotations, rejects Response or Result as the adapted response type, then asks for a
 * response body converter and packs all four collaborators into a new instance. invoke later wraps
 * the call arguments in a ServiceCall built from the same method, call factory and converter, and
 * hands it to the call adapter. Lookup failures are rethrown as method errors that carry the
 * offending type.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class CallAdapted<ResponseT, ReturnT> extends BaseCallAdapter<ReturnT> {
  public final ServiceMethod serviceMethod;
  public final CallFactory callFactory;
  public final CallAdapter<ResponseT, ReturnT> callAdapter;
  public final Converter<ResponseBodyReader, ResponseT> responseConverter;

  public CallAdapted(
          ServiceMethod serviceMethod,
          CallFactory callFactory,
          CallAdapter<ResponseT, ReturnT> callAdapter,
          Converter<ResponseBodyReader, ResponseT> responseConverter) {
    this.serviceMethod = serviceMethod;
    this.callFactory = callFactory;
    this.callAdapter = callAdapter;
    this.responseConverter = responseConverter;
  }

  @SuppressWarnings("unchecked")
  public static <ResponseT, ReturnT> CallAdapted<ResponseT, ReturnT> create(
          Retrofit retrofit, Method method, ServiceMethod serviceMethod) {
    Type returnType = method.getGenericReturnType();
    Annotation[] annotations = method.getAnnotations();

    CallAdapter<ResponseT, ReturnT> callAdapter;
    // A RuntimeException from the adapter lookup becomes a parameter error naming the return type,
    // so the failure is reported against this method rather than surfacing from inside the lookup.
    try {
      callAdapter = (CallAdapter<ResponseT, ReturnT>) retrofit.nextCallAdapter(returnType, annotations);
    } catch (RuntimeException e) {
      Object[] errorArgs = {returnType};
      throw RetrofitUtils.parameterError(method, e,
              ReflectiveSingletons.decodeParts("",
              (short) (MessageKey.get() ^ 0xffff9409), (short) (MessageKey.get() ^ 0xffffcd36)), errorArgs);
    }

    Type type = callAdapter.responseType();
    // Response and Result are refused as the adapted type; the else branch builds its error
    // message from a prefix, the raw class name and a suffix.
    if (type != Response.class && type != Result.class) {
      String relativeUrl = serviceMethod.relativeUrl;
      int firstKey = DispatchKey.get();
      int secondKey = DispatchKey.get();
      // A non-Void response type is rejected when the relative URL matches a fixed decoded text; a
      // Void type passes even then.
      if (relativeUrl.equals(ObfuscationUtil.decodeText("", (short) (~1041 & firstKey | ~firstKey & 0x411),
              (short) ((secondKey | 0x4bb7) & (~secondKey | ~19383)))) && !Void.class.equals(type)) {
        Object[] errorArgs = new Object[0];
        int key = VoidKey.get();
        throw RetrofitUtils.returnError(method,
                KeyTable.decode("", (short) (~18612 & key | ~key & 0x48b4)), errorArgs);
      }
      Converter<ResponseBodyReader, ResponseT> responseConverter;
      Annotation[] responseAnnotations = method.getAnnotations();
      try {
        // The converter lookup reads the method annotations again; a failure here is reported as a
        // parameter error carrying the response type.
        responseConverter = retrofit.nextResponseBodyConverter(type, responseAnnotations);
      } catch (RuntimeException e) {
        Object[] errorArgs = {type};
        short base = (short) (ConverterKey.get() ^ 0x1af5);
        // rebuilds the message from its encoded code points
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          // Each output value is base plus index plus input value; the loop below adds without the
          // + operator, XOR keeping the sum bits and the shifted AND carrying. Example: sum 5,
          // value 3 gives 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, so sum ends at 8.
          int sum = base + count;
          // bitwise addition of value to sum
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          codes[count] = codec.fromValue(sum);
          count++;
        }
        throw RetrofitUtils.parameterError(method, e, new String(codes, 0, count), errorArgs);
      }
      // Reached only after both lookups succeed; the call factory comes from the retrofit
      // instance.
      return new CallAdapted<>(serviceMethod, retrofit.callFactory, callAdapter, responseConverter);

    } else {
      int prefixKey = MessageKey.get();
      short base = (short) ((prefixKey | 0xffffd838) & (~prefixKey | ~-10184));
      int stepKey = MessageKey.get();
      short step = (short) ((stepKey | 0xffff9f94) & (~stepKey | ~-24684));
      // rebuilds the message prefix from its encoded code points
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        // The mask cycles through KeyTable.KEYS by index; the expression on the decode line equals
        // mask XOR offset, where offset is index times step plus base.
        short mask = keys[count % keys.length];
        int offset = count * step;
        int addend = base;
        // bitwise addition of base to offset
        while (addend != 0) {
          int partial = offset ^ addend;
          addend = (offset & addend) << 1;
          offset = partial;
        }
        codes[count] = codec.fromValue(value - ((mask | offset) & (~mask | ~offset)));
        count++;
      }
      StringBuilder builder = TextBuilders.start(new String(codes, 0, count))
              .append(RetrofitUtils.rawType(type).getName());
      int suffixKey = SuffixKey.get();
      short suffixBase = (short) ((suffixKey | 0xffffe5ac) & (~suffixKey | ~-6740));
      // rebuilds the message suffix from its encoded code points
      int[] suffixCodes = new int["".length()];
      CodePointReader suffixReader = new CodePointReader("");
      int suffixCount = 0;
      while (suffixReader.hasNext()) {
        int codePoint = suffixReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int offset = suffixBase;
        int addend = suffixCount;
        // bitwise addition of suffixCount to offset
        while (addend != 0) {
          int partial = offset ^ addend;
          addend = (offset & addend) << 1;
          offset = partial;
        }
        // Each suffix value is reduced by suffixBase plus its own index.
        suffixCodes[suffixCount] = codec.fromValue(value - offset);
        suffixCount++;
      }
      throw RetrofitUtils.returnError(method,
              builder.append(new String(suffixCodes, 0, suffixCount)).toString());
    }
  }

  /**
   * Same key-derived case selection; the invoke case adapts a fresh ServiceCall on every
   * invocation, and any other remainder returns null.
   */
  public Object dispatch(int code, Object... objects) {
    switch (code % (0x119c49ba ^ DispatchKey.get())) {
      case 1: { //invoke
        Object[] args = (Object[]) objects[0];
        return callAdapter.adapt(
                new ServiceCall<>(serviceMethod, args, callFactory, responseConverter));
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override public ReturnT invoke(Object[] args) {
    // args is wrapped in a one-element array because dispatch takes varargs; passing args directly
    // would spread its elements into separate objects.
    return (ReturnT) dispatch(328397, new Object[]{args});
  }

}
