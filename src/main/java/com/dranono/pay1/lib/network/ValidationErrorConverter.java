/*
 * Retrofit converter factory that rewrites each response body before Gson parses it.
 * responseBodyConverter gives each call a converter holding the Gson adapter for the declared
 * type. That converter reads the body as a string, passes it through clearJson, and then parses
 * it. Request bodies are not converted here, so Retrofit uses later factories for them.
 */
package com.dranono.pay1.lib.network;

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

/**
 * A {@linkplain Converter.Factory converter} which uses Gson for JSON responses.
 * <p>
 * Before parsing, a "description" object of validation errors is replaced by a single
 * "Invalid key1,key2,..." message.
 */
public class ValidationErrorConverter extends Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static ValidationErrorConverter create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static ValidationErrorConverter create(Gson gson) {
        return new ValidationErrorConverter(gson);
    }

    private final Gson gson;

    private ValidationErrorConverter(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    /**
     * Recursive join. next() is taken before hasNext() decides the comma, so keys a, b, c give
     * "a," + "b," + "c" + "" = "a,b,c". An empty iterator gives "", and the recursion depth equals
     * the key count.
     */
    public String buildCsv(Iterator<String> stringSet){
        return stringSet.hasNext() ?  stringSet.next() + ((stringSet.hasNext()? "," : "")) + buildCsv(stringSet) : "";
    }

    /**
     * Input that is not a JSON object, or whose description is missing or not an object, comes
     * back unchanged, and parse errors are swallowed. {"description":{"pin":[..],"name":[..]}}
     * becomes {"description":"Invalid pin,name"}, keys in the order keys() yields, and the error
     * values themselves are dropped.
     */
    public String clearJson(String input){
        try {
            JSONObject jsonObject = new JSONObject(input);
            if(jsonObject.has("description")){
                Object o = jsonObject.get("description");
                if(o instanceof JSONObject) {
                    JSONObject obj = (JSONObject) o;
                    String errorMessages = "Invalid " + buildCsv(obj.keys());
                    JSONObject newObj =jsonObject;
                    jsonObject.remove("description");
                    newObj.put("description",errorMessages);
                    return newObj.toString();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return input;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(adapter);
    }

    public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;

        public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() reads the whole body into memory so it can be rewritten before Gson sees
            // it. The finally block closes the body even if parsing throws.
            String response = value.string();
            response = clearJson(response);
            try {
                return adapter.fromJson(response);
            } finally {
                value.close();
            }
        }
    }
}
