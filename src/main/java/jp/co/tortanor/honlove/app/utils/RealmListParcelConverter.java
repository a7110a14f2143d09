/*
 * Lets Parceler write a RealmList of RealmString by converting each element to and from one
 * string.
 */
package jp.co.tortanor.honlove.app.utils;

import android.os.Parcel;

import io.realm.RealmList;

import jp.co.tortanor.honlove.app.entities.objects.RealmString;

import org.parceler.converter.CollectionParcelConverter;

/**
 * Parceler converter of a RealmList of RealmString: each element travels as its string value, and
 * the list comes back as a RealmList of new unmanaged RealmString objects.
 */
public class RealmListParcelConverter extends CollectionParcelConverter<RealmString, RealmList<RealmString>> {

    @Override
    public void itemToParcel(RealmString input, Parcel parcel) {
        // One string per element, read back in the same order by itemFromParcel.
        parcel.writeString(input.getValue());
    }

    @Override
    public RealmString itemFromParcel(Parcel parcel) {
        return new RealmString(parcel.readString());
    }

    @Override
    public RealmList<RealmString> createCollection() {
        // A RealmList made with this constructor is not managed by Realm.
        return new RealmList<>();
    }
}
