/*
 * Lists the getter and setter pairs a Realm proxy for the component data object implements. Each
 * stored field is read through its realmGet$ method and written through its realmSet$ method, and
 * the two methods of a pair share one type.
 */
package io.realm;

public interface com_selvivio_evdenix_model_ComponentDataRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$componentKey();
    public void realmSet$componentKey(String value);
    /**
     * The value slots use boxed wrapper types, so any of them can hold null. This contract does
     * not say which slot carries a given record's value.
     */
    public Integer realmGet$valueAsInt();
    public void realmSet$valueAsInt(Integer value);
    public Long realmGet$valueAsLong();
    public void realmSet$valueAsLong(Long value);
    public Float realmGet$valueAsFloat();
    public void realmSet$valueAsFloat(Float value);
    public Double realmGet$valueAsDouble();
    public void realmSet$valueAsDouble(Double value);
    public Boolean realmGet$valueAsBoolean();
    public void realmSet$valueAsBoolean(Boolean value);
    public Byte realmGet$valueAsByte();
    public void realmSet$valueAsByte(Byte value);
    public String realmGet$valueAsString();
    public void realmSet$valueAsString(String value);
}
