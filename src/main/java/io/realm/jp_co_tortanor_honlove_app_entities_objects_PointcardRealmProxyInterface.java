/*
 * Declares get and set pairs for Pointcard: an int id, a String barcodeNumber, and four single
 * links to other model types (PointcardButton, Company, PointcardPoint and Shop), each written
 * with its fully qualified name.
 */
package io.realm;

/** The field accessors of Pointcard that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxyInterface {
    String realmGet$barcodeNumber();
    void realmSet$barcodeNumber(String barcodeNumber);
    /**
     * Link accessors take and return the linked model object itself rather than an id, so each of
     * these setters receives a whole object.
     */
    jp.co.tortanor.honlove.app.entities.objects.PointcardButton realmGet$button();
    void realmSet$button(jp.co.tortanor.honlove.app.entities.objects.PointcardButton button);
    jp.co.tortanor.honlove.app.entities.objects.Company realmGet$company();
    void realmSet$company(jp.co.tortanor.honlove.app.entities.objects.Company company);
    int realmGet$id();
    void realmSet$id(int id);
    jp.co.tortanor.honlove.app.entities.objects.PointcardPoint realmGet$point();
    void realmSet$point(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint point);
    jp.co.tortanor.honlove.app.entities.objects.Shop realmGet$shop();
    void realmSet$shop(jp.co.tortanor.honlove.app.entities.objects.Shop shop);
}
