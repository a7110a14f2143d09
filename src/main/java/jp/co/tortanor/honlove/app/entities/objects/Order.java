/*
 * Realm entity for an order, holding an integer estimate and a session string, with no primary
 * key. Accessors go through realmGet$ and realmSet$ so that a managed proxy can redirect them to
 * the database.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxyInterface;

/**
 * 注文データオブジェクト.
 */
public class Order extends RealmObject implements jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxyInterface {

    private int estimate;
    private String session;

    /**
     * Injects the Realm context only when this object is a managed proxy; an unmanaged instance
     * keeps plain fields.
     */
    public Order() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getEstimate() {
        return realmGet$estimate();
    }

    public void setEstimate(int estimate) {
        realmSet$estimate(estimate);
    }

    public String getSession() {
        return realmGet$session();
    }

    public void setSession(String session) {
        realmSet$session(session);
    }

    @Override
    public int realmGet$estimate() {
        return estimate;
    }

    @Override
    public String realmGet$session() {
        return session;
    }

    @Override
    public void realmSet$estimate(int estimate) {
        this.estimate = estimate;
    }

    @Override
    public void realmSet$session(String session) {
        this.session = session;
    }
}
