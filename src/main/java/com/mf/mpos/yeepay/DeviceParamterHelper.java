package com.mf.mpos.yeepay;

import com.mf.yeepay.mpos.support.DeviceParamter;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Terminal parameters, shared by every helper in the process so a value set through one helper
 * is read through another.
 */
public class DeviceParamterHelper {
    private static final Map<DeviceParamter, String> values = new EnumMap<>(DeviceParamter.class);

    /** A null parameter is ignored. */
    public void addParameter(DeviceParamter paramter, String value) {
        if (paramter == null) {
            return;
        }
        synchronized (values) {
            values.put(paramter, value);
        }
    }

    public void addParameters(Map<DeviceParamter, String> map) {
        for (Map.Entry<DeviceParamter, String> e : map.entrySet()) {
            addParameter(e.getKey(), e.getValue());
        }
    }

    /** The value, or null when it was never set. */
    public String getParameter(DeviceParamter paramter) {
        synchronized (values) {
            return values.get(paramter);
        }
    }

    /** The set values of the listed parameters; an empty list asks for every set value. */
    public Map<DeviceParamter, String> getParameters(List<DeviceParamter> list) {
        Map<DeviceParamter, String> out = new HashMap<>();
        synchronized (values) {
            if (list == null || list.isEmpty()) {
                out.putAll(values);
            } else {
                for (DeviceParamter p : list) {
                    if (values.containsKey(p)) {
                        out.put(p, values.get(p));
                    }
                }
            }
        }
        return out;
    }
}
