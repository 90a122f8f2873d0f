// libsramkit stand-in: a stand-in for the device SDK's native core, not the product's code.
// Converts between the JSON objects a simulated device keeps and the SDK's Djinni records.
package com.selvivio.sramkit.standin;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvivio.sramkit.StringKt;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps JSON objects to records and back by reflection. record() builds each constructor argument
 * from an instance field in declaration order, reading the key given by StringKt.toSnakeCase of
 * the field name. A boolean hasX field becomes whether x's key is present. values() goes the other
 * way, writing only the fields whose hasX flag is true, with enums written as their names. parse()
 * and bytes() convert between JSON bytes and an insertion-ordered map with one shared Jackson
 * ObjectMapper, and get() reads a field by name.
 */
final class Records {
    private static final ObjectMapper mapper = new ObjectMapper();

    private Records() {}

    /**
     * A record from a JSON object. A field `someValue` reads the key "some_value"; a flag
     * `hasSomeValue` is true when that key is present; an absent value is 0, false, null or the
     * enum's first constant. Enums are kept by name.
     */
    static <T> T record(Class<T> type, Map<String, Object> json) {
        List<Field> fields = fields(type);
        Object[] args = new Object[fields.size()];
        for (int i = 0; i < args.length; i++) {
            Field field = fields.get(i);
            Field guarded = guarded(fields, field);
            args[i] = guarded != null ? json.containsKey(key(guarded)) : value(json.get(key(field)), field.getType());
        }
        try {
            return type.cast(type.getConstructors()[0].newInstance(args));
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new IllegalStateException("libsramkit stand-in: " + type.getName() + " does not take its fields in order", e);
        }
    }

    /**
     * What a record asks to set: each value whose flag is true, keyed as record() reads it. Values
     * without a flag (positions, factory values, counters, results) are not written.
     */
    static Map<String, Object> values(Object record) {
        Map<String, Object> values = new LinkedHashMap<>();
        List<Field> fields = fields(record.getClass());
        for (Field field : fields) {
            Field guarded = guarded(fields, field);
            if (guarded != null && (Boolean) get(field, record)) {
                Object value = get(guarded, record);
                values.put(key(guarded), value instanceof Enum ? ((Enum<?>) value).name() : value);
            }
        }
        return values;
    }

    static Object get(Object record, String name) {
        for (Field field : fields(record.getClass())) if (field.getName().equals(name)) return get(field, record);
        throw new IllegalArgumentException(record.getClass().getName() + " has no " + name);
    }

    static Map<String, Object> parse(byte[] json) throws IOException {
        return mapper.readValue(json, new TypeReference<LinkedHashMap<String, Object>>() {});
    }

    static byte[] bytes(Map<String, Object> json) {
        try {
            return mapper.writeValueAsBytes(json);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field that a flag `hasX` marks as set, or null when the field is no such flag. */
    private static Field guarded(List<Field> fields, Field flag) {
        String name = flag.getName();
        if (flag.getType() != boolean.class || !name.startsWith("has") || name.length() < 4) return null;
        String value = Character.toLowerCase(name.charAt(3)) + name.substring(4);
        for (Field field : fields) if (field.getName().equals(value)) return field;
        return null;
    }

    private static String key(Field field) {
        return StringKt.toSnakeCase(field.getName());
    }

    /** The record's fields in declaration order, which is the order its constructor takes them. */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static Object get(Field field, Object record) {
        try {
            return field.get(record);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object value(Object json, Class<?> type) {
        if (type == boolean.class) return json instanceof Number ? ((Number) json).intValue() != 0 : json != null && (Boolean) json;
        if (type.isEnum()) return json == null ? type.getEnumConstants()[0] : Enum.valueOf((Class) type, (String) json);
        if (!type.isPrimitive()) return json;
        Number number = json == null ? 0 : (Number) json;
        if (type == int.class) return number.intValue();
        if (type == long.class) return number.longValue();
        if (type == float.class) return number.floatValue();
        if (type == double.class) return number.doubleValue();
        if (type == byte.class) return number.byteValue();
        return number.shortValue();
    }
}
