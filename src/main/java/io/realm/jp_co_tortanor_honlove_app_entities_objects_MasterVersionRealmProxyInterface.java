/*
 * Pairs one realmGet$ and one realmSet$ per field, with matching types: String name and int
 * version.
 */
package io.realm;

/** The field accessors of MasterVersion that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String name);
    int realmGet$version();
    void realmSet$version(int version);
}
