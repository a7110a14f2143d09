/*
 * Realm entity for the person placing an order: name, email, phone and a contact phone. Gson maps
 * JSON keys to fields by name, except for telContact, which reads tel_contact. Accessors route
 * through realmGet$ and realmSet$ so a managed proxy can serve them from the database. The
 * constructor injects the Realm context only for such a proxy.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxyInterface;

/**
 * 注文者データオブジェクト.
 */
public class OrderUser extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxyInterface {

    private String name;
    private String email;
    private String tel;
    /**
     * The annotation fixes the JSON key for this field as tel_contact, whatever the Java field is
     * called.
     */
    @SerializedName("tel_contact")
    private String telContact;

    /**
     * Context injection happens only for a RealmObjectProxy instance; an unmanaged object uses its
     * fields directly.
     */
    public OrderUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getTel() {
        return realmGet$tel();
    }

    public void setTel(String tel) {
        realmSet$tel(tel);
    }

    public String getTelContact() {
        return realmGet$telContact();
    }

    public void setTelContact(String telContact) {
        realmSet$telContact(telContact);
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$tel() {
        return tel;
    }

    @Override
    public String realmGet$telContact() {
        return telContact;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$tel(String tel) {
        this.tel = tel;
    }

    @Override
    public void realmSet$telContact(String telContact) {
        this.telContact = telContact;
    }
}
