/*
 * Declares get and set pairs for the Product fields, each setter taking exactly the type its
 * getter returns. Most fields are Strings, including grossPrice, netPrice and releaseData, so
 * those values are held as text. bookmarkDate is the one java.util.Date, and four fields are
 * booleans.
 */
package io.realm;

/** The field accessors of Product that a proxy of the generated form would override. */
public interface jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxyInterface {
    /**
     * authorNames is a raw RealmList, so its element type is not checked when code calls these
     * accessors.
     */
    RealmList realmGet$authorNames();
    void realmSet$authorNames(RealmList authorNames);
    java.util.Date realmGet$bookmarkDate();
    void realmSet$bookmarkDate(java.util.Date bookmarkDate);
    String realmGet$category();
    void realmSet$category(String category);
    String realmGet$comment();
    void realmSet$comment(String comment);
    String realmGet$commentMark();
    void realmSet$commentMark(String commentMark);
    String realmGet$goodsId();
    void realmSet$goodsId(String goodsId);
    String realmGet$grossPrice();
    void realmSet$grossPrice(String grossPrice);
    String realmGet$imageUrl();
    void realmSet$imageUrl(String imageUrl);
    /**
     * Field names that start with "is" keep that prefix after realmGet$ and realmSet$, as in
     * realmGet$isRestrictedContent.
     */
    boolean realmGet$isRestrictedContent();
    void realmSet$isRestrictedContent(boolean isRestrictedContent);
    boolean realmGet$isThumbnailImage();
    void realmSet$isThumbnailImage(boolean isThumbnailImage);
    String realmGet$isbnCode();
    void realmSet$isbnCode(String isbnCode);
    String realmGet$janCode();
    void realmSet$janCode(String janCode);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$netPrice();
    void realmSet$netPrice(String netPrice);
    boolean realmGet$netStock();
    void realmSet$netStock(boolean netStock);
    String realmGet$publisher();
    void realmSet$publisher(String publisher);
    String realmGet$releaseData();
    void realmSet$releaseData(String releaseData);
    String realmGet$subName();
    void realmSet$subName(String subName);
    String realmGet$type();
    void realmSet$type(String type);
}
