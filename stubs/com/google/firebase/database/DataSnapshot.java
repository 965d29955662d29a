/* Part of the Realtime Database stand-in (see FirebaseDatabase): a place in the tree as read. */
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    /** The value as the class, a plain object built through its no-arg constructor and setters. */
    public <T> T getValue(Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        try {
            T object = type.getConstructor().newInstance();
            // Only setters are filled; Firebase's mapper also fills public fields and honours
            // @PropertyName, which this stub ignores.
            for (Method setter : type.getMethods()) {
                String property = property(setter, "set");
                Object field = property == null ? null : ((Map<?, ?>) value).get(property);
                if (field != null && setter.getParameterCount() == 1) {
                    setter.invoke(object, convert(field, setter.getParameterTypes()[0]));
                }
            }
            return object;
        } catch (ReflectiveOperationException | ClassCastException e) {
            // Failures surface as IllegalArgumentException, whereas Firebase's getValue throws
            // DatabaseException.
            throw new IllegalArgumentException("Can't convert " + key + " to " + type.getName(), e);
        }
    }

    private static Object convert(Object field, Class<?> type) {
        if (!(field instanceof Number)) {
            return field;
        }
        Number number = (Number) field;
        if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        }
        if (type == long.class || type == Long.class) {
            return number.longValue();
        }
        // A number bound for a String setter becomes its text here, whereas Firebase refuses that
        // conversion with a DatabaseException.
        return String.valueOf(number);
    }

    /** The property a getter or setter stands for: its name less the prefix, leading capitals lowered. */
    static String property(Method method, String prefix) {
        String name = method.getName();
        if (!name.startsWith(prefix) || name.length() == prefix.length() || name.equals("getClass")) {
            return null;
        }
        char[] chars = name.substring(prefix.length()).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
