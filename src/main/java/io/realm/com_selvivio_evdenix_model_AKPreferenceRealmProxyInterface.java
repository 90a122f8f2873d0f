package io.realm;

/**
 * Interface implemented by the Realm proxy for {@link com.selvivio.evdenix.model.AKPreference} to allow
 * other implementations to expose the internal API.
 * <p>
 * This will allow applications to use a custom model implementation, while still being able to interact
 * with the "proxy" version of the model from the Realm Android Adapters.
 * <p>
 * Just implement an interface that extends {@code RealmModel, com_selvivio_evdenix_model_AKPreferenceRealmProxyInterface}
 * and implement {@code RealmObjectProxy)} to get access to the inner members. It is also possible to add methods to your model class.
 * Since you are now in charge of interacting with your model you must keep all fields {@code final} and use the same access pattern 
 * as {@code RealmObject}, only exposing {@code public} methods on your class:
 * 
 * <pre>
 * {@Code
 *  &#064;RealmClass
 *  public final class CustomAKPreference implements RealmModel, com_selvivio_evdenix_model_AKPreferenceRealmProxyInterface, RealmObjectProxy {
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
public interface com_selvivio_evdenix_model_AKPreferenceRealmProxyInterface {
    /**
     * Boxed Integer, so user_id can be null, unlike the primitive boolean flags below, which
     * always have a value.
     */
    Integer realmGet$user_id();
    void realmSet$user_id(Integer value);
    /**
     * Primitive accessor; a custom implementation must return false rather than null when the flag
     * is unset.
     */
    boolean realmGet$first_run();
    void realmSet$first_run(boolean value);
    /**
     * Setters must follow the same access pattern as RealmObject, updating the underlying row
     * while the Realm is valid.
     */
    boolean realmGet$flight_attendant_onboarding();
    void realmSet$flight_attendant_onboarding(boolean value);
}
