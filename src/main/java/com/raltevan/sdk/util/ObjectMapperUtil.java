package com.raltevan.sdk.util;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

import java.io.IOException;

/**
 * Reads host JSON answers into value objects.
 */
public final class ObjectMapperUtil {
    public static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Fills target with the fields of the JSON body and returns it; null when the body is
     * missing or is not JSON for that type.
     */
    public static <T> T convertJSONToObject(byte[] body, T target) {
        if (body == null || body.length == 0) {
            return null;
        }
        try {
            return MAPPER.readerForUpdating(target).readValue(body);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
