/*
 * Four String fields, each with a realmGet$ and realmSet$ pair; tel and telContact are separate
 * fields with separate accessors.
 */
package io.realm;

/** The field accessors of OrderUser that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxyInterface {
    String realmGet$email();
    void realmSet$email(String email);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$tel();
    void realmSet$tel(String tel);
    String realmGet$telContact();
    void realmSet$telContact(String telContact);
}
