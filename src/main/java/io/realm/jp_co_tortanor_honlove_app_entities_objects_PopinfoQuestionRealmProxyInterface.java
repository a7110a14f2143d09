/*
 * Declares get and set pairs for PopinfoQuestion: int id, sortOrder, choiceType and displayType,
 * String popinfoCode and title, and a list of choices.
 */
package io.realm;

/** The field accessors of PopinfoQuestion that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxyInterface {
    int realmGet$choiceType();
    void realmSet$choiceType(int choiceType);
    /**
     * choices is a raw RealmList, so its element type is not checked when code calls these
     * accessors.
     */
    RealmList realmGet$choices();
    void realmSet$choices(RealmList choices);
    int realmGet$displayType();
    void realmSet$displayType(int displayType);
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$popinfoCode();
    void realmSet$popinfoCode(String popinfoCode);
    int realmGet$sortOrder();
    void realmSet$sortOrder(int sortOrder);
    String realmGet$title();
    void realmSet$title(String title);
}
