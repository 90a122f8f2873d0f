package io.realm;

import com.selvivio.evdenix.model.AKPreference;
import com.selvivio.evdenix.model.LocaleModel;

/**
 * Interface implemented by the Realm proxy for {@link com.selvivio.evdenix.model.AnonymousUser} to allow
 * other implementations to expose the internal API.
 * <p>
 * This will allow applications to use a custom model implementation, while still being able to interact
 * with the "proxy" version of the model from the Realm Android Adapters.
 * <p>
 * Just implement an interface that extends {@code RealmModel, com_selvivio_evdenix_model_AnonymousUserRealmProxyInterface}
 * and implement {@code RealmObjectProxy)} to get access to the inner members. It is also possible to add methods to your model class.
 * Since you are now in charge of interacting with your model you must keep all fields {@code final} and use the same access pattern 
 * as {@code RealmObject}, only exposing {@code public} methods on your class:
 * 
 * <pre>
 * {@Code
 *  &#064;RealmClass
 *  public final class CustomAnonymousUser implements RealmModel, com_selvivio_evdenix_model_AnonymousUserRealmProxyInterface, RealmObjectProxy {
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
public interface com_selvivio_evdenix_model_AnonymousUserRealmProxyInterface {
    String realmGet$local_id();
    void realmSet$local_id(String value);
    /**
     * The related AKPreference object is returned as a managed reference when read from a Realm,
     * and a null value means no link.
     */
    AKPreference realmGet$preferences();
    void realmSet$preferences(AKPreference value);
    /**
     * Same link semantics as preferences; clearing it with null removes the link but keeps the
     * linked object.
     */
    LocaleModel realmGet$localeModel();
    void realmSet$localeModel(LocaleModel value);
    /**
     * Held as a primitive int, not boolean, so any integer may be stored; there is no null state.
     */
    int realmGet$firebase_collection_enabled();
    void realmSet$firebase_collection_enabled(int value);
}
