/*
 * Realm entity saying whether to show a point card button and which URL it uses, with no primary
 * key. Accessors pass through realmGet$ and realmSet$ so that a managed proxy can read the
 * database.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxyInterface;

/**
 * ポイントカードボタンエンティティ.
 */
public class PointcardButton extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxyInterface {

    /**
     * Defaults to false on a new instance until it is set.
     */
    private boolean display;
    private String url;

    /**
     * Context injection applies only to a managed proxy; a plain instance keeps both values in its
     * fields.
     */
    public PointcardButton() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isDisplay() {
        return realmGet$display();
    }

    public void setDisplay(boolean display) {
        realmSet$display(display);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public boolean realmGet$display() {
        return display;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$display(boolean display) {
        this.display = display;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
