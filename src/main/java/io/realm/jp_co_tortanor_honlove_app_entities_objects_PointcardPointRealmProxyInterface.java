/*
 * Declares get and set pairs for three PointcardPoint fields: a java.util.Date and two int point
 * counts. Each setter takes exactly the type its getter returns.
 */
package io.realm;

/** The field accessors of PointcardPoint that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxyInterface {
    java.util.Date realmGet$revocationDate();
    void realmSet$revocationDate(java.util.Date revocationDate);
    int realmGet$revocationPoint();
    void realmSet$revocationPoint(int revocationPoint);
    int realmGet$totalPoint();
    void realmSet$totalPoint(int totalPoint);
}
