/*
 * Orders JSON objects by their "order" field, compared as strings, so lexicographically.
 */
package com.dranono.pay1.onewallet

import org.json.JSONObject

class JsonOrderComparator<T> :
    Comparator<JSONObject> {
    override fun compare(o1: JSONObject, o2: JSONObject): Int {
        return compareValues(o1.getString("order"),o2.getString("order"));
    }
}
