/*
 * Declares get and set pairs for PopinfoQuestionChoice: int id and sortOrder, String popinfoCode
 * and title, and a boolean selected. Each setter takes its getter's type.
 */
package io.realm;

/** The field accessors of PopinfoQuestionChoice that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$popinfoCode();
    void realmSet$popinfoCode(String popinfoCode);
    boolean realmGet$selected();
    void realmSet$selected(boolean selected);
    int realmGet$sortOrder();
    void realmSet$sortOrder(int sortOrder);
    String realmGet$title();
    void realmSet$title(String title);
}
