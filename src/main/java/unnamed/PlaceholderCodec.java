package unnamed;

import io.socket.parser.Packet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Swaps byte arrays inside JSON trees for numbered placeholder objects and back again, so binary
 * data can be carried apart from the JSON.
 */
public class PlaceholderCodec {
    public static final String PLACEHOLDER_KEY = "_placeholder";
    public static final String NUM_KEY = "num";
    public static final Logger LOGGER = Logger.getLogger(PlaceholderCodec.class.getName());

    /**
     * Object value, possibly containing byte arrays, to the placeholder equivalent, to be
     * unwrapped later via {@link #unwrapBinary}
     *
     * @param obj The source object
     * @param binaries List to add found byte arrays
     * @return If object is a byte[] the return value is an object with placeholder data
     * If object is a JSONArray or JSONObject the return value is an array or object
     * appropriately constructed with nested placeholder objects
     *
     */
    public static Object wrapBinary(Object obj, List<byte[]> binaries) {
        if (null == obj) {
            return null;
        }

        if (obj instanceof byte[]) {
            JSONObject placeholder = new JSONObject();
            try {
                placeholder.put(PLACEHOLDER_KEY, true);
                // num is the index the array is about to get in binaries, because it is added just
                // after. The third array found gets num 2, so size must be read before the add.
                placeholder.put(NUM_KEY, binaries.size());
            } catch (JSONException e) {
                LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                // The array is not added on failure, so the indices of later placeholders stay in
                // step.
                return null;
            }
            binaries.add((byte[]) obj);
            return placeholder;
        }

        if (obj instanceof JSONArray) {
            // wrapBinary builds new containers and leaves the source tree as it was. unwrapBinary
            // instead changes its input in place.
            final JSONArray array = new JSONArray();
            final JSONArray src = (JSONArray) obj;
            for (int i = 0, l = src.length(); i < l; i++) {
                try {
                    array.put(i, wrapBinary(src.get(i), binaries));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    // One failure drops the whole array, but byte arrays already added to binaries
                    // stay there.
                    return null;
                }
            }
            return array;
        }

        if (obj instanceof JSONObject) {
            JSONObject json = new JSONObject();
            JSONObject src = (JSONObject) obj;
            Iterator keysIterator = src.keys();
            while (keysIterator.hasNext()) {
                String key = (String) keysIterator.next();
                try {
                    json.put(key, wrapBinary(src.get(key), binaries));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return json;
        }

        // Strings, numbers, booleans and JSONObject.NULL are returned unchanged.
        return obj;
    }

    /**
     * Replaces a {@link #wrapBinary} placeholder object with a byte array in the given buffers.
     *
     * @param obj Object that may contain nested placeholder objects
     * @param buffers Buffers to reference when replacing placeholder object with a byte array
     *
     * @return Returns the same object given where placeholder objects matching the
     * structure of the object put in {@link #wrapBinary} has been replaced with byte arrays
     *
     */
    public static Object unwrapBinary(Object obj, byte[][] buffers) {
        // Replaces elements inside the given array and returns that same instance.
        if (obj instanceof JSONArray) {
            final JSONArray array = ((JSONArray) obj);
            for (int i = 0, l = array.length(); i < l; i++) {
                try {
                    array.put(i, unwrapBinary(array.get(i), buffers));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return array;
        }

        if (obj instanceof JSONObject) {
            final JSONObject json = ((JSONObject) obj);
            // Only an object whose _placeholder is true counts as a placeholder. Any other keys it
            // has are ignored.
            if (json.optBoolean(PLACEHOLDER_KEY)) {
                final int num = json.optInt(NUM_KEY, -1);
                // A missing or non-numeric num becomes -1. Any index outside buffers gives null
                // instead of throwing.
                return (0 <= num && num < buffers.length) ? buffers[num] : null;
            }

            Iterator keysIterator = json.keys();
            while (keysIterator.hasNext()) {
                String key = (String) keysIterator.next();
                try {
                    json.put(key, unwrapBinary(json.get(key), buffers));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return obj;
        }
        return obj;
    }

    static public class PackedResult {
        public Packet packet;
        public byte[][] buffers;
    }

    /**
     * Returns a pack of packet replacing binary objects, with placeholders.
     *
     * @param packet Packet source object
     * @return the packet together with the extracted byte arrays
     *
     */
    public static PackedResult pack(Packet packet) {
        final List<byte[]> buf = new ArrayList<>();
        // This changes the packet passed in. Its data now holds placeholders.
        packet.data = wrapBinary(packet.data, buf);
        // attachments equals buffers.length, and buffers[i] is the array for the placeholder with
        // num i.
        packet.attachments = buf.size();
        PackedResult result = new PackedResult();
        result.packet = packet;
        // With no byte arrays found, this is a zero-length array.
        result.buffers = buf.toArray(new byte[buf.size()][]);
        return result;
    }

    /**
     * Returns the packet with placeholders replaced with given buffers
     *
     */
    public static Packet unpack(Packet packet, byte[][] buffers) {
        packet.data = unwrapBinary(packet.data, buffers);
        // Set to -1 whatever buffers held; only pack stores a real count.
        packet.attachments = -1;
        return packet;
    }
}
