package app.ui;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class ServiceMethod
{
    public final Method method;
    public final BaseUrl url;
    public final String relativeUrl;
    @Nullable
    public final String baseUrl;
    @Nullable
    public final Headers headers;
    @Nullable
    public final MediaType mediaType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final BaseParam<?>[] parameterHandlers;
    
    public ServiceMethod(final Builder builder) {
        this.method = builder.method;
        this.url = builder.retrofit.baseUrl;
        this.relativeUrl = builder.relativeUrl;
        this.baseUrl = builder.baseUrl;
        this.headers = builder.headers;
        this.mediaType = builder.mediaType;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        this.hasBody = builder.hasBody;
        this.parameterHandlers = builder.parameterHandlers;
    }
    
    private Object invokeImpl(final int i, final Object... params) {
        switch (i % (0x119c49ba ^ Constants.get())) {
            default:
                return null;
            case 1: {
                final Object[] array = (Object[])params[0];
                final BaseParam<?>[] parameterHandlers = this.parameterHandlers;
                final int length = array.length;
                if (length != parameterHandlers.length) {
                    int prefixSeed;
                    int middleSeed;
                    int middleSeed2;
                    int suffixSeed;
                    throw new IllegalArgumentException(StringMathHelper.appendIntAndText(StringMathHelper.newBuilderWithParts(KeyTable.lookup("", (short)(((prefixSeed = IntSource.next()) | 0x7f71) & (~prefixSeed | ~32625))), length, StringDecoder2.transformChars("", (short)(~-24054 & (middleSeed = ConstantSource.next()) | ~middleSeed & ~0x5df5), (short)(~-15116 & (middleSeed2 = ConstantSource.next()) | ~middleSeed2 & ~0x3b0b))), parameterHandlers.length, SignatureChecker.decodeString("", (short)(ConstantProviderB.next() ^ 0xffffea59), (short)(((suffixSeed = ConstantProviderB.next()) | 0xffffdcb7) & (~suffixSeed | ~-9033)))));
                }
                final RequestParams requestParams = new RequestParams(this.relativeUrl, this.url, this.baseUrl, this.headers, this.mediaType, this.isFormEncoded, this.isMultipart, this.hasBody);
                final List<Object> list = new ArrayList<Object>(length);
                for (int j = 0; j < length; ++j) {
                    list.add(array[j]);
                    ((BaseParam)parameterHandlers[j]).apply(requestParams, array[j]);
                }
                final RequestBuilder requestBuilder = requestParams.createBuilder();
                requestBuilder.add(InvocationArgs.class, new InvocationArgs(this.method, list));
                return requestBuilder.build();
            }
        }
    }
    
    public Object dispatch(final int i, final Object... array) {
        return this.invokeImpl(i, array);
    }
    
    public Request toRequest(final Object[] array) {
        return (Request)this.invokeImpl(350002, new Object[]{array});
    }
}
