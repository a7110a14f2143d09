/*
 * Declares get and set pairs for ProductCategory: int id and sortOrder, and String hcCode and
 * name. Each setter takes its getter's type.
 */
package io.realm;

/** The field accessors of ProductCategory that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxyInterface {
    String realmGet$hcCode();
    void realmSet$hcCode(String hcCode);
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$name();
    void realmSet$name(String name);
    int realmGet$sortOrder();
    void realmSet$sortOrder(int sortOrder);
}
