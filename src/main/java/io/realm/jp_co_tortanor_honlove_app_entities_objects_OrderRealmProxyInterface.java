/*
 * Getter and setter pairs with matching types: int estimate and String session.
 */
package io.realm;

/** The field accessors of Order that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxyInterface {
    int realmGet$estimate();
    void realmSet$estimate(int estimate);
    String realmGet$session();
    void realmSet$session(String session);
}
