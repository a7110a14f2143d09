/*
 * Declares get and set pairs for Prefecture: int id and sortOrder, a String name, and two
 * booleans, shopRegistered and stockShopRegistered. Each setter takes its getter's type.
 */
package io.realm;

/** The field accessors of Prefecture that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$name();
    void realmSet$name(String name);
    boolean realmGet$shopRegistered();
    void realmSet$shopRegistered(boolean shopRegistered);
    int realmGet$sortOrder();
    void realmSet$sortOrder(int sortOrder);
    boolean realmGet$stockShopRegistered();
    void realmSet$stockShopRegistered(boolean stockShopRegistered);
}
