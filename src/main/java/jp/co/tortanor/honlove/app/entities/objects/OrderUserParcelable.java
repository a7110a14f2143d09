/*
 * Plain Parcelable copy of OrderUser with four string fields: name, email, tel and telContact.
 * Parceler's BEAN mode moves it through the getters and setters. fromOrderUser and toOrderUser
 * copy every field between it and the Realm entity.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import org.parceler.Parcel;

/**
 * 注文者データオブジェクト(Parcelable).
 */
@Parcel(Parcel.Serialization.BEAN)
public class OrderUserParcelable {

    private String name;
    private String email;
    private String tel;
    private String telContact;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTelContact() {
        return telContact;
    }

    public void setTelContact(String telContact) {
        this.telContact = telContact;
    }

    /**
     * orderUser must be non-null; null strings are copied as null.
     */
    public static OrderUserParcelable fromOrderUser(OrderUser orderUser) {
        OrderUserParcelable parcelable = new OrderUserParcelable();
        parcelable.name = orderUser.getName();
        parcelable.email = orderUser.getEmail();
        parcelable.tel = orderUser.getTel();
        parcelable.telContact = orderUser.getTelContact();
        return parcelable;
    }

    /**
     * The result is a new unmanaged OrderUser, not attached to any Realm.
     */
    public OrderUser toOrderUser() {
        OrderUser orderUser = new OrderUser();
        orderUser.setName(name);
        orderUser.setEmail(email);
        orderUser.setTel(tel);
        orderUser.setTelContact(telContact);
        return orderUser;
    }
}
