/*
 * Declares get and set pairs for PrefectureGroup: int id and sortOrder, a String name, and
 * prefectures held as a raw RealmList whose element type is not fixed here.
 */
package io.realm;

/** The field accessors of PrefectureGroup that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$name();
    void realmSet$name(String name);
    RealmList realmGet$prefectures();
    void realmSet$prefectures(RealmList prefectures);
    int realmGet$sortOrder();
    void realmSet$sortOrder(int sortOrder);
}
