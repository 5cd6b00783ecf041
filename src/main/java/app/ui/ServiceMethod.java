/*
 * Describes one HTTP service interface method and turns a call's arguments into a Request. The
 * nested Builder reads the method's annotations once: the HTTP verb and path, fixed headers with
 * Content-Type split out as the media type, and one parameter handler per argument. ServiceMethod
 * copies those fields. toRequest checks the argument count, lets each handler write its argument
 * into a RequestParams, and builds the request tagged with the method and its arguments.
 */
package app.ui;

import java.lang.reflect.Method;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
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
        // The base URL comes from the Retrofit instance, not from the annotations.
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
        // Only a remainder of 1 builds a request; any other remainder returns null.
        switch (i % (0x119c49ba ^ Constants.get())) {
            default:
                return null;
            case 1: {
                final Object[] array = (Object[])params[0];
                final BaseParam<?>[] parameterHandlers = this.parameterHandlers;
                final int length = array.length;
                // The handler count is fixed at parse time. A call with a different number of
                // arguments fails with an IllegalArgumentException whose decoded text includes
                // both counts.
                if (length != parameterHandlers.length) {
                    int prefixSeed;
                    int middleSeed;
                    int middleSeed2;
                    int suffixSeed;
                    throw new IllegalArgumentException(StringMathHelper.appendIntAndText(StringMathHelper.newBuilderWithParts(KeyTable.lookup("", (short)(((prefixSeed = IntSource.next()) | 0x7f71) & (~prefixSeed | ~32625))), length, StringDecoder2.transformChars("", (short)(~-24054 & (middleSeed = ConstantSource.next()) | ~middleSeed & ~0x5df5), (short)(~-15116 & (middleSeed2 = ConstantSource.next()) | ~middleSeed2 & ~0x3b0b))), parameterHandlers.length, SignatureChecker.decodeString("", (short)(ConstantProviderB.next() ^ 0xffffea59), (short)(((suffixSeed = ConstantProviderB.next()) | 0xffffdcb7) & (~suffixSeed | ~-9033)))));
                }
                final RequestParams requestParams = new RequestParams(this.relativeUrl, this.url, this.baseUrl, this.headers, this.mediaType, this.isFormEncoded, this.isMultipart, this.hasBody);
                final List<Object> list = new ArrayList<Object>(length);
                // Handlers run in parameter order, each applied to its matching argument, while
                // the arguments are also collected for the tag.
                for (int j = 0; j < length; ++j) {
                    list.add(array[j]);
                    ((BaseParam)parameterHandlers[j]).apply(requestParams, array[j]);
                }
                final RequestBuilder requestBuilder = requestParams.createBuilder();
                // The request carries the reflected method and the list of arguments under the
                // InvocationArgs key.
                requestBuilder.add(InvocationArgs.class, new InvocationArgs(this.method, list));
                return requestBuilder.build();
            }
        }
    }
    
    public Object dispatch(final int i, final Object... array) {
        return this.invokeImpl(i, array);
    }
    
    public Request toRequest(final Object[] array) {
        // The argument array is wrapped in a one-element array so invokeImpl receives it whole as
        // params[0], not spread out as varargs.
        return (Request)this.invokeImpl(350002, new Object[]{array});
    }

    /** Parses a service method (its HTTP annotations and parameters) and makes its invoker. */
    public static BaseCallAdapter<?> create(Retrofit retrofit, Method method) {
        return CallAdapted.create(retrofit, method, new ServiceMethod(new Builder(retrofit, method)));
    }

    @Nullable
    static String[] fixedHeaders(java.lang.annotation.Annotation annotation) {
        // Returns the header lines of a Headers annotation, and null for any other annotation.
        return annotation instanceof retrofit.http.Headers ? ((retrofit.http.Headers) annotation).value() : null;
    }

    /** Reads a service method's annotations: HTTP method and path, fixed headers, parameter roles. */
    static final class Builder {
        final Retrofit retrofit;
        final Method method;
        /** The HTTP method (the field name the request factory reads it under). */
        String relativeUrl;
        /** The path relative to the base URL. */
        @Nullable
        String baseUrl;
        @Nullable
        Headers headers;
        @Nullable
        MediaType mediaType;
        boolean hasBody;
        boolean isFormEncoded;
        boolean isMultipart;
        BaseParam<?>[] parameterHandlers;

        /**
         * Annotations are scanned in declaration order. If more than one HTTP annotation is
         * present the last one wins, because each call to http overwrites the verb, path and body
         * flag.
         */
        Builder(Retrofit retrofit, Method method) {
            this.retrofit = retrofit;
            this.method = method;
            HeadersBuilder fixed = new HeadersBuilder();
            for (java.lang.annotation.Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof GET) {
                    http("GET", ((GET) annotation).value(), false);
                } else if (annotation instanceof POST) {
                    http("POST", ((POST) annotation).value(), true);
                } else if (annotation instanceof PUT) {
                    http("PUT", ((PUT) annotation).value(), true);
                } else if (annotation instanceof DELETE) {
                    http("DELETE", ((DELETE) annotation).value(), false);
                } else if (fixedHeaders(annotation) != null) {
                    for (String line : fixedHeaders(annotation)) {
                        // A line without a colon gives indexOf -1, and substring(0, -1) then
                        // throws StringIndexOutOfBoundsException. For example, "Accept:
                        // text/plain" splits into the name "Accept" and the value "text/plain"
                        // after trimming.
                        int colon = line.indexOf(':');
                        String name = line.substring(0, colon).trim();
                        String value = line.substring(colon + 1).trim();
                        // Content-Type, matched case-insensitively, becomes the media type instead
                        // of a header, and a later Content-Type line replaces an earlier one.
                        if (name.equalsIgnoreCase("Content-Type")) {
                            mediaType = MediaType.parse(value);
                        } else {
                            fixed.add(name, value);
                        }
                    }
                }
            }
            // Only http sets relativeUrl, so null here means no GET, POST, PUT or DELETE
            // annotation was found.
            if (relativeUrl == null) {
                throw RetrofitUtils.returnError(method, "HTTP method annotation is required (e.g., @GET, @POST, etc.).");
            }
            headers = fixed.copy();
            java.lang.reflect.Type[] types = method.getGenericParameterTypes();
            java.lang.annotation.Annotation[][] annotations = method.getParameterAnnotations();
            parameterHandlers = new BaseParam<?>[types.length];
            for (int p = 0; p < types.length; p++) {
                // When a parameter carries several recognized annotations, the last one decides
                // its handler; unrecognized annotations are ignored.
                for (java.lang.annotation.Annotation annotation : annotations[p]) {
                    if (annotation instanceof Body) {
                        // The body converter is chosen from the parameter's generic type, its
                        // annotations and the method's annotations.
                        parameterHandlers[p] = BaseParam.body(retrofit.nextRequestBodyConverter(types[p], annotations[p],
                                method.getAnnotations()));
                    } else if (annotation instanceof Query) {
                        parameterHandlers[p] = BaseParam.query(((Query) annotation).value());
                    } else if (annotation instanceof Header) {
                        parameterHandlers[p] = BaseParam.header(((Header) annotation).value());
                    } else if (annotation instanceof Path) {
                        parameterHandlers[p] = BaseParam.path(((Path) annotation).value());
                    }
                }
                if (parameterHandlers[p] == null) {
                    // The parameter position in the message is one-based, so a missing annotation
                    // on the third parameter reports 3.
                    throw RetrofitUtils.returnError(method, "No annotation found for parameter %d.", p + 1);
                }
            }
        }

        private void http(String httpMethod, String path, boolean body) {
            relativeUrl = httpMethod;
            // One leading slash is stripped, so "/users/{id}" becomes "users/{id}"; a path without
            // a leading slash is kept as is.
            baseUrl = path.startsWith("/") ? path.substring(1) : path;
            // POST and PUT pass true; GET and DELETE pass false.
            hasBody = body;
        }
    }
}
