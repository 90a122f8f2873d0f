/*
 * Names the fields of a component data entry: a component key, a key, and seven typed value
 * fields.
 */
package com.selvivio.evdenix.model;

public final class ComponentDataFields {

    public static final String COMPONENT_KEY = "componentKey";
    public static final String KEY = "key";

    /**
     * Each value type has its own name, from valueAsString to valueAsByte, all in camel-case,
     * unlike most snake_case names in this package.
     */
    public static final String VALUE_AS_STRING = "valueAsString";
    public static final String VALUE_AS_BOOLEAN = "valueAsBoolean";
    public static final String VALUE_AS_LONG = "valueAsLong";
    public static final String VALUE_AS_INT = "valueAsInt";
    public static final String VALUE_AS_FLOAT = "valueAsFloat";
    public static final String VALUE_AS_DOUBLE = "valueAsDouble";
    public static final String VALUE_AS_BYTE = "valueAsByte";

}
