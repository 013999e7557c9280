/*
 * Retrofit converter factory that parses response bodies with Gson after stripping a wrapping
 * "(...)" or "(...);" from the raw text. Request bodies are left to other factories. For each
 * response type, responseBodyConverter fetches a Gson TypeAdapter and wraps it in
 * GsonResponseBodyConverter. That converter reads the whole body as a string, passes it through
 * clearJson and then hands it to the adapter.
 */
package com.dranono.pay1.lib.network;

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

@SuppressWarnings("WeakerAccess")
public class CleanGsonConverter extends Converter.Factory {
    /**
     * Strips a wrapping "(...)" or "(...);" from a response body.
     */
    public static String clearJson(String value){
        // Worked cases: "(abc);" loses the ";" and then the outer parentheses, giving "abc";
        // "(abc)" gives "abc" directly. Any other text is returned unchanged, and a null value
        // throws.
        if (value.startsWith("(")&&(value.endsWith(";")||value.endsWith(")"))){
            value.substring(0, value.length() -1);
            if (value.endsWith(";")){
                value = value.substring(0, value.length() -1);
            }
            value = value.substring(1, value.length() -1);

        }
        return value;
    }
  /**
   * Uses a default-configured Gson.
   */
  public static CleanGsonConverter create() {
    return create(new Gson());
  }

  /**
   * Create an instance using {@code gson} for conversion.
   */
  public static CleanGsonConverter create(Gson gson) {
    return new CleanGsonConverter(gson);
  }

  private final Gson gson;

  private CleanGsonConverter(Gson gson) {
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
  }

  /**
   * Only logs the runtime class of the type; the base factory returns null, so Retrofit looks for
   * another factory to build request bodies.
   */
  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    Logs.d("__",type.getClass().getName());
    return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                          Annotation[] annotations, Retrofit retrofit) {
    // Accepts every response type, so this factory should sit after any factory that must handle
    // specific types.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
      this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
      // The whole body is buffered in memory, because clearJson needs the complete text before
      // parsing can begin.
      String jsonTxt = value.string();
      try {

        return adapter.fromJson(
                clearJson(  jsonTxt)
        );
      } finally {
        // Closes the body even when parsing throws, so the connection is released on bad JSON.
        value.close();
      }
    }
  }


}
