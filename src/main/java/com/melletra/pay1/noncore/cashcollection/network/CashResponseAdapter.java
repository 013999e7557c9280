/*
 * A Gson TypeAdapter that reads a JSON object with "data" and "msg" members into a Description and
 * writes a Description back in that shape. On read, an object under "data" is stored as its
 * toString text, an array is stored element by element, and "msg" is read as a string.
 */
package com.melletra.pay1.noncore.cashcollection.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melletra.pay1.noncore.cashcollection.model.Description;

import java.io.IOException;

class CashResponseAdapter extends TypeAdapter<Description> {

    public CashResponseAdapter() {}

    @Override
    public Description read(JsonReader reader) throws IOException {
        Description message = new Description();
        String name = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // The name only moves forward when the next token is a member name. The value after it
            // is then consumed by whichever branch below matches that name.
            JsonToken token = reader.peek();
            if (token.equals(JsonToken.NAME)) {
                name = reader.nextName();
            }
            Gson gson = new Gson();

            if ("data".equals(name)) {
                token = reader.peek();
                if (token == JsonToken.BEGIN_OBJECT) {
                    // Parsing as Object yields a Gson map with numbers as doubles, so the stored
                    // text is the map's toString rather than JSON: {"a":1} becomes {a=1.0}.
                    Object OBJ = gson.fromJson(reader, new TypeToken<Object>() {
                    }.getType());
                    message.setData(OBJ.toString());
                } else if (token == JsonToken.BEGIN_ARRAY) {
                    // each array element overwrites the previous one
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read as a String, so a number element comes back as its
                        // text. For ["x","y"] the stored data ends as "y".
                        String data = gson.fromJson(reader, new TypeToken<String>() {
                        }.getType());
                        message.setData(data);
                    }
                    reader.endArray();
                }
            }
            if ("msg".equals(name)) {
                token = reader.peek();
                // nextString also accepts a number token and returns its text, but it throws
                // IllegalStateException on a null, object or array value.
                message.setMsg(reader.nextString());
            }
        }
        reader.endObject();
        return message;
    }

    @Override
    public void write(JsonWriter jsonWriter, Description description) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("data");
        jsonWriter.value(description.getData());
        jsonWriter.name("msg");
        jsonWriter.value(description.getMsg());
        jsonWriter.endObject();
    }
}
