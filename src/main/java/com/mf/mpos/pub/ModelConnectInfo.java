package com.mf.mpos.pub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Connection strings: "key=value" pairs separated by ';' or ','. An item without '=' is the
 * device address, stored under "mac": "00:11:22:33:44:55;audiosave=1" gives {mac=00:11:22:33:44:55,
 * audiosave=1}.
 */
public class ModelConnectInfo {

    public static Map<String, String> connectparse(String info) {
        Map<String, String> map = new LinkedHashMap<>();
        if (info == null) {
            return map;
        }
        for (String item : info.split("[;,]")) {
            String s = item.trim();
            if (s.isEmpty()) {
                continue;
            }
            int eq = s.indexOf('=');
            if (eq < 0) {
                map.put("mac", s);
            } else {
                map.put(s.substring(0, eq).trim(), s.substring(eq + 1).trim());
            }
        }
        if (!map.containsKey("mac")) {
            map.put("mac", "");
        }
        return map;
    }

    /** The numeric values of the connection string, in order. */
    public static int[] AddressToValue(String info) {
        List<Integer> values = new ArrayList<>();
        for (Map.Entry<String, String> e : connectparse(info).entrySet()) {
            try {
                values.add(Integer.parseInt(e.getValue()));
            } catch (NumberFormatException ignored) {
            }
        }
        int[] out = new int[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i);
        }
        return out;
    }
}
