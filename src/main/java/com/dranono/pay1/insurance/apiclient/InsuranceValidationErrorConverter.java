/*
 * Retrofit converter factory that rewrites validation errors before Gson decodes a response. When
 * the top-level "description" is an object, it is replaced by the string "Invalid " followed by
 * that object's keys joined with commas. Every other body passes through unchanged.
 * responseBodyConverter wraps the Gson adapter for the requested type in the inner converter. That
 * converter reads the body, applies clearJson, decodes it and closes the body.
 */
package com.dranono.pay1.insurance.apiclient;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class InsuranceValidationErrorConverter extends Converter.Factory {

    private final Gson gson;

    public static InsuranceValidationErrorConverter create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static InsuranceValidationErrorConverter create(Gson gson) {
        return new InsuranceValidationErrorConverter(gson);
    }

    private InsuranceValidationErrorConverter(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // Never returns null, so this factory claims every response type ahead of any factory
        // registered after it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(adapter);
    }

    public String buildCsv(Iterator<String> iterator) {
        // Recursive join: emits the current key, then a comma only if more keys remain, then the
        // rest; keys name and pin give "name,pin", and an empty iterator gives "".
        return !iterator.hasNext() ? "" : iterator.next()
                + (iterator.hasNext() ? "," : "")
                + buildCsv(iterator);
    }

    public String clearJson(String bodyString) {
        try {
            // A body that is not a JSON object throws JSONException, which is caught so the
            // original text is returned.
            JSONObject rootObject = new JSONObject(bodyString);
            if (rootObject.has("description")) {
                Object object = rootObject.get("description");
                if (object instanceof JSONObject) {
                    // Key order follows the JSONObject's iteration, e.g.
                    // {"description":{"mobile":…,"pin":…}} can become "Invalid mobile,pin".
                    String message = "Invalid " + buildCsv(((JSONObject) object).keys());
                    rootObject.remove("description");
                    rootObject.put("description", message);
                    return rootObject.toString();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when description is absent, is not an object, or parsing failed.
        return bodyString;
    }

    /**
     * Non-static inner class so convert can call the enclosing factory's clearJson.
     */
    public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;

        public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() reads the entire body, and the finally block closes it even when decoding
            // throws.
            String bodyString = value.string();
            try {
                return adapter.fromJson(clearJson(bodyString));
            } finally {
                value.close();
            }
        }
    }
}
