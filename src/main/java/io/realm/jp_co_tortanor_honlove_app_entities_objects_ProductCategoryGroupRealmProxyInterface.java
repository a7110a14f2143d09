/*
 * Declares get and set pairs for an int id and productCategories, a raw RealmList whose element
 * type is not fixed here.
 */
package io.realm;

/** The field accessors of ProductCategoryGroup that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    RealmList realmGet$productCategories();
    void realmSet$productCategories(RealmList productCategories);
}
