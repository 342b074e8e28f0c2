/*
 * Stand-in for the relocated JSON library's array (see JSONObject): a list of values that
 * JSONObject renders as a JSON array.
 */
package com.dalnevel.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JSONArray {

    final List<Object> values;

    public JSONArray(Collection<?> values) {
        this.values = new ArrayList<Object>(values);
    }
}
