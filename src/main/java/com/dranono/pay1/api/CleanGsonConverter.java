/*
 * Retrofit converter factory that parses response bodies with Gson after stripping a wrapping pair
 * of parentheses and a trailing semicolon. AuthenticationInterceptor also calls clearJson on the
 * raw response text. Request bodies are left to the other registered factories.
 */
package com.dranono.pay1.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class CleanGsonConverter extends Converter.Factory {

    private final Gson gson;

    /**
     * Only text that starts with "(" and ends in ";" or ")" is changed: a final ";" is cut off,
     * then the first and last characters are removed. For example, ({"a":1}); becomes ({"a":1})
     * and then {"a":1}. Text without a leading "(" is returned as it is. The argument must not be
     * null.
     */
    public static String clearJson(String bodyString) {

        if (bodyString.startsWith("(") && (bodyString.endsWith(";") || bodyString.endsWith(")"))) {
            bodyString.substring(0, bodyString.length() - 1);
            if (bodyString.endsWith(";")) {
                bodyString = bodyString.substring(0, bodyString.length() - 1);
            }
            bodyString = bodyString.substring(1, bodyString.length() - 1);
        }

        return bodyString;
    }

    public static CleanGsonConverter create() {
        return create(new Gson());
    }

    public static CleanGsonConverter create(Gson gson) {
        return new CleanGsonConverter(gson);
    }

    private CleanGsonConverter(Gson gson) {
        // Fails at construction instead of on the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Logs.d("__", type.getClass().getName());
        // The base Converter.Factory returns null here, which tells Retrofit to try the next
        // registered factory for request bodies.
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved from the declared response type and shared by every conversion
        // done through the returned converter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        private final TypeAdapter<T> adapter;

        public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {

            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // The whole body is read into memory before cleaning, and the finally block closes it
            // even when Gson throws on malformed JSON.
            String string = value.string();
            String json = CleanGsonConverter.clearJson(string);
            try {
                return adapter.fromJson(json);
            } finally {
                value.close();
            }
        }
    }
}
