/*
 * A boolean display flag and a String url, each read through realmGet$ and written through
 * realmSet$.
 */
package io.realm;

/** The field accessors of PointcardButton that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxyInterface {
    boolean realmGet$display();
    void realmSet$display(boolean display);
    String realmGet$url();
    void realmSet$url(String url);
}
