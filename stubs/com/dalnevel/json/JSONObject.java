/*
 * Stand-in for the relocated JSON library the records were built against, which can't be had under
 * this name. Only what the records call: new JSONObject(record).toString() renders the record's
 * get__x values as a JSON object under keys __x, with nested records, lists, maps and JSONArray
 * values as JSON and nulls left out. The JSON text itself is written by gson.
 */
package com.dalnevel.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

public class JSONObject {

    private final JsonElement tree;

    public JSONObject(Object bean) {
        tree = toJson(bean);
    }

    @Override
    public String toString() {
        return new Gson().toJson(tree);
    }

    static JsonElement toJson(Object value) {
        if (value == null)
            return JsonNull.INSTANCE;
        if (value instanceof String)
            return new JsonPrimitive((String) value);
        if (value instanceof Number)
            return new JsonPrimitive((Number) value);
        if (value instanceof Boolean)
            return new JsonPrimitive((Boolean) value);
        if (value instanceof JSONArray)
            return toJson(((JSONArray) value).values);
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value)
                array.add(toJson(item));
            return array;
        }
        JsonObject object = new JsonObject();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null)
                    object.add(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        // getMethods has no fixed order: keys are written sorted, so the same record gives the same text
        Method[] methods = value.getClass().getMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method method : methods) {
            String name = method.getName();
            if (!name.startsWith("get__") || method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers()))
                continue;
            try {
                Object field = method.invoke(value);
                if (field != null)
                    object.add(name.substring(3), toJson(field));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return object;
    }
}
