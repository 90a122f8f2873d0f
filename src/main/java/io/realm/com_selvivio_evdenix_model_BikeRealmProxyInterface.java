package io.realm;

/**
 * Interface implemented by the Realm proxy for {@link com.selvivio.evdenix.model.Bike} to allow
 * other implementations to expose the internal API.
 * <p>
 * This will allow applications to use a custom model implementation, while still being able to interact
 * with the "proxy" version of the model from the Realm Android Adapters.
 * <p>
 * Just implement an interface that extends {@code RealmModel, com_selvivio_evdenix_model_BikeRealmProxyInterface}
 * and implement {@code RealmObjectProxy)} to get access to the inner members. It is also possible to add methods to your model class.
 * Since you are now in charge of interacting with your model you must keep all fields {@code final} and use the same access pattern 
 * as {@code RealmObject}, only exposing {@code public} methods on your class:
 * 
 * <pre>
 * {@Code
 *  &#064;RealmClass
 *  public final class CustomBike implements RealmModel, com_selvivio_evdenix_model_BikeRealmProxyInterface, RealmObjectProxy {
 *  
 *      &#064;Ignore
 *      private ProxyState proxyState;
 *  
 *      // other methods here..
 *  
 *      public void realmSet$id(int id) {
 *          // you can do some Proxy "magic" in here..
 *          proxyState.getRealm().checkIfValid();
 *  
 *          // Otherwise update the property as normal
 *          proxyState.getRow().setLong(columnIndex, value);
 *      }
 *  
 *      // Rest of property accessors here..
 */
public interface com_selvivio_evdenix_model_BikeRealmProxyInterface {
    /**
     * Boxed Integer id, so null is allowed here, unlike the primitive archived flag.
     */
    Integer realmGet$id();
    void realmSet$id(Integer value);
    String realmGet$owner();
    void realmSet$owner(String value);
    /**
     * Date fields are stored as nullable Integers, not Date, so the unit and epoch are decided by
     * the callers.
     */
    Integer realmGet$last_history_date();
    void realmSet$last_history_date(Integer value);
    Integer realmGet$purchase_date();
    void realmSet$purchase_date(Integer value);
    /**
     * Weight is a nullable Float; null means it was not set, which is distinct from zero.
     */
    Float realmGet$weight();
    void realmSet$weight(Float value);
    String realmGet$history_url();
    void realmSet$history_url(String value);
    Integer realmGet$last_local_history_date();
    void realmSet$last_local_history_date(Integer value);
    String realmGet$brand();
    void realmSet$brand(String value);
    String realmGet$model();
    void realmSet$model(String value);
    Integer realmGet$year();
    void realmSet$year(Integer value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$local_id();
    void realmSet$local_id(String value);
    /**
     * data is a plain String column; any structure inside it is handled by the callers.
     */
    String realmGet$data();
    void realmSet$data(String value);
    Integer realmGet$last_downloaded_date();
    void realmSet$last_downloaded_date(Integer value);
    String realmGet$local_image_uri();
    void realmSet$local_image_uri(String value);
    String realmGet$local_image_name();
    void realmSet$local_image_name(String value);
    Integer realmGet$sort_date();
    void realmSet$sort_date(Integer value);
    String realmGet$image();
    void realmSet$image(String value);
    /**
     * Primitive boolean, so archived is always false or true and cannot be null.
     */
    boolean realmGet$archived();
    void realmSet$archived(boolean value);
}
