/*
 * Realm entity for a point card, keyed by an integer id. It holds a barcode number and links to
 * its Company, Shop, PointcardPoint balance and PointcardButton. Gson fills barcodeNumber from the
 * JSON key number, and the other fields use their own names. Every public getter and setter goes
 * through the realmGet$ and realmSet$ pair. A managed proxy can therefore serve these from the
 * database, including the linked objects, while an unmanaged instance just holds references.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxyInterface;

/**
 * ポイントカードエンティティ.<br>
 */
public class Pointcard extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxyInterface {

    /**
     * As the primary key, each id can have only one row.
     */
    @PrimaryKey
    private int id;

    /**
     * The JSON key number lands in this field, not in one named barcodeNumber.
     */
    @SerializedName("number")
    private String barcodeNumber;

    /**
     * These four fields hold other Realm objects, so a stored card links to their rows instead of
     * embedding copies.
     */
    private Company company;
    private Shop shop;
    private PointcardPoint point;
    private PointcardButton button;

    /**
     * Injects the Realm context only when this object is a managed proxy subclass.
     */
    public Pointcard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getBarcodeNumber() {
        return realmGet$barcodeNumber();
    }

    public void setBarcodeNumber(String barcodeNumber) {
        realmSet$barcodeNumber(barcodeNumber);
    }

    public Company getCompany() {
        return realmGet$company();
    }

    public void setCompany(Company company) {
        realmSet$company(company);
    }

    public Shop getShop() {
        return realmGet$shop();
    }

    public void setShop(Shop shop) {
        realmSet$shop(shop);
    }

    public PointcardPoint getPoint() {
        return realmGet$point();
    }

    public void setPoint(PointcardPoint point) {
        realmSet$point(point);
    }

    public PointcardButton getButton() {
        return realmGet$button();
    }

    public void setButton(PointcardButton button) {
        realmSet$button(button);
    }

    @Override
    public String realmGet$barcodeNumber() {
        return barcodeNumber;
    }

    @Override
    public PointcardButton realmGet$button() {
        return button;
    }

    @Override
    public Company realmGet$company() {
        return company;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public PointcardPoint realmGet$point() {
        return point;
    }

    @Override
    public Shop realmGet$shop() {
        return shop;
    }

    @Override
    public void realmSet$barcodeNumber(String barcodeNumber) {
        this.barcodeNumber = barcodeNumber;
    }

    @Override
    public void realmSet$button(PointcardButton button) {
        this.button = button;
    }

    @Override
    public void realmSet$company(Company company) {
        this.company = company;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$point(PointcardPoint point) {
        this.point = point;
    }

    @Override
    public void realmSet$shop(Shop shop) {
        this.shop = shop;
    }
}
