/*
 * Lets Retrofit declare a response as Optional<T>. For any other type the factory declines.
 * Otherwise it finds the converter that reads T and wraps each result with Optional.ofNullable.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * PlatformSupport's converter for Optional&lt;T&gt; bodies: the next converter reads T, an absent
 * (null) value becomes Optional.empty().
 */
public final class Java8ConverterFactory extends Converter.Factory {
    /**
     * This is the single shared instance; the private constructor keeps it the only one.
     */
    public static final Java8ConverterFactory INSTANCE = new Java8ConverterFactory();

    private Java8ConverterFactory() {
    }

    @Override
    public @Nullable Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type) != Optional.class) {
            return null;
        }
        // For Optional<User>, innerType is User, and a wildcard bound such as ? extends User also
        // gives User.
        Type innerType = getParameterUpperBound(0, (ParameterizedType) type);
        final Converter<ResponseBody, Object> delegate = retrofit.nextResponseBodyConverter(this, innerType, annotations);
        return (Converter<ResponseBody, Optional<Object>>) value -> Optional.ofNullable(delegate.convert(value));
    }
}
