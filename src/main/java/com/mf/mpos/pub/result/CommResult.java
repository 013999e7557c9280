package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Result of one command. The reply payload is a list of fields, each a tag byte, a two-byte
 * length (high byte first) and the value; the result classes read their fields by tag.
 */
public class CommResult {
    public CommEnum.COMMRET commResult = CommEnum.COMMRET.OTHERERR;
    protected final Map<Byte, byte[]> fields = new HashMap<>();

    /** Splits a reply payload into its fields; a field cut short ends the parse. */
    public void parse(byte[] payload) {
        int i = 0;
        while (payload != null && i + 3 <= payload.length) {
            byte tag = payload[i];
            int len = ((payload[i + 1] & 0xFF) << 8) | (payload[i + 2] & 0xFF);
            i += 3;
            if (i + len > payload.length) {
                break;
            }
            byte[] value = new byte[len];
            System.arraycopy(payload, i, value, 0, len);
            fields.put(tag, value);
            i += len;
        }
    }

    /** The raw value of a field, or null when the reply did not hold it. */
    public byte[] GetBytes(byte tag) {
        return fields.get(tag);
    }

    protected String text(int tag) {
        byte[] v = fields.get((byte) tag);
        return v == null ? "" : new String(v, StandardCharsets.US_ASCII);
    }

    protected int number(int tag) {
        byte[] v = fields.get((byte) tag);
        int n = 0;
        if (v != null) {
            for (byte b : v) {
                n = (n << 8) | (b & 0xFF);
            }
        }
        return n;
    }

    protected byte[] bytes(int tag) {
        byte[] v = fields.get((byte) tag);
        return v == null ? new byte[0] : v;
    }
}
