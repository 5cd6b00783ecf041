package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Base factory for converters; every method returns null unless a subclass overrides it.
 */
public abstract class ConverterFactory {
	@Nullable
	public Converter<ResponseBodyReader, ?> createRequestConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		return null;
	}

	@Nullable
	public Converter<?, RequestBody> createResponseConverter(Type type, Annotation[] binderAnnotations,
		Annotation[] methodAnnotations, Retrofit retrofit) {
		return null;
	}

	@Nullable
	public Converter getDefaultConverter() {
		return null;
	}
}
