/*
 * A Retrofit converter factory that parses responses with Gson after stripping a parenthesised
 * wrapper from the text. For each response type it supplies a converter that reads the body,
 * passes it through clearJson and decodes it with the Gson adapter for that type. Request bodies
 * are not handled here and fall through to other factories. The static string helpers are also
 * called directly by the interceptor.
 */
package com.dranono.pay1.lib.UIComponent.complaint.api;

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
     * Instances come only from create(), and a null Gson is rejected at construction.
     */
    private CleanGsonConverter(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                      Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    public static CleanGsonConverter create() {
        return create(new Gson());
    }

    /**
     * Removes the last character, so "abc" becomes "ab". It returns null for null or empty input.
     */
    public static String removeLastChar(String s) {
        return (s == null || s.length() == 0)
                ? null
                : (s.substring(0, s.length() - 1));
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CleanGsonConverter create(Gson gson) {
        return new CleanGsonConverter(gson);
    }

    // Strips the wrapping characters from a response that starts with "(".
    public static String clearJson(String s1) {
        // Only text that starts with "(" and ends with ";" or ")" is changed. With a closing ")",
        // one character is removed from the start and two from the end. With a closing ";", two
        // are removed from the start and three from the end. If the result would be empty, null is
        // returned.
        if (s1.startsWith("(") && (s1.endsWith(";") || s1.endsWith(")"))) {
            s1.substring(0, s1.length() - 1);
            String s = s1;
            if (s.endsWith(";")) {
                s = s.substring(1, s.length() - 1);
            }
            return removeLastChar(s.substring(1, s.length() - 1));
        } else {
            return s1;
        }
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                    Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only logs the class name of the Type object. The super call returns null, which makes
        // Retrofit try the next factory for request bodies.
        Logs.d("__", type.getClass().getName());
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        private final TypeAdapter<T> adapter;

        public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        /*
            Clear Json Response
         */
        @Override
        public T convert(ResponseBody value) throws IOException {
            // Reads the whole body as text. The finally block closes the body even when clearJson
            // or Gson parsing throws.
            String content = value.string();


            try {
                content = CleanGsonConverter.clearJson(content);
                return adapter.fromJson(content);
            } finally {
                value.close();
            }

        }
    }
}
