/*
 * Realm entity holding a point card's total points, the points due for revocation and the
 * revocation date. Gson maps the JSON keys total_point, revocation_point and revocation_date to
 * these fields. Accessors pass through realmGet$ and realmSet$ so that a managed proxy can serve
 * them from the database. The constructor injects the Realm context only for such a proxy.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxyInterface;

import java.util.Date;

/**
 * ポイントエンティティ.
 */
public class PointcardPoint extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxyInterface {

    /**
     * Both int fields stay 0 when the JSON lacks their key.
     */
    @SerializedName("total_point")
    private int totalPoint;

    @SerializedName("revocation_point")
    private int revocationPoint;

    /**
     * revocationDate is a java.util.Date, so it stays null if revocation_date is absent. How Gson
     * parses the text depends on the date settings of the Gson instance used.
     */
    @SerializedName("revocation_date")
    private Date revocationDate;

    /**
     * Only a RealmObjectProxy subclass gets its object context injected here.
     */
    public PointcardPoint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getTotalPoint() {
        return realmGet$totalPoint();
    }

    public void setTotalPoint(int totalPoint) {
        realmSet$totalPoint(totalPoint);
    }

    public int getRevocationPoint() {
        return realmGet$revocationPoint();
    }

    public void setRevocationPoint(int revocationPoint) {
        realmSet$revocationPoint(revocationPoint);
    }

    public Date getRevocationDate() {
        return realmGet$revocationDate();
    }

    public void setRevocationDate(Date revocationDate) {
        realmSet$revocationDate(revocationDate);
    }

    @Override
    public Date realmGet$revocationDate() {
        return revocationDate;
    }

    @Override
    public int realmGet$revocationPoint() {
        return revocationPoint;
    }

    @Override
    public int realmGet$totalPoint() {
        return totalPoint;
    }

    @Override
    public void realmSet$revocationDate(Date revocationDate) {
        this.revocationDate = revocationDate;
    }

    @Override
    public void realmSet$revocationPoint(int revocationPoint) {
        this.revocationPoint = revocationPoint;
    }

    @Override
    public void realmSet$totalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }
}
