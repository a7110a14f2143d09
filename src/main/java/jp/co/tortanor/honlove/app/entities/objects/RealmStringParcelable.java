/*
 * Bean holding one string value, filled either through the constructor or through the setter pair
 * used when parcelling.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import org.parceler.Parcel;

/**
 * One author name of a ProductParcelable: the parcel form of RealmString, holding only its value.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RealmStringParcelable {

    private String value;

    /**
     * Used when reading a parcel; the value arrives afterwards through setValue.
     */
    public RealmStringParcelable() {
    }

    public RealmStringParcelable(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
