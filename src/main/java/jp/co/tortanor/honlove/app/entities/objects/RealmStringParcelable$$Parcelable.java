/*
 * Lets a RealmStringParcelable travel in an Android Parcel by writing and reading its one string
 * value. writeToParcel and CREATOR.createFromParcel are the entry points, and both hand off to the
 * static write and read. Those take an IdentityCollection that maps each instance to an int key,
 * so an instance met twice is written once and read back as one object. read must consume the
 * stream in exactly the order write produced it.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * The stream layout is identity key, then value.
 */
public class RealmStringParcelable$$Parcelable implements Parcelable, ParcelWrapper<jp.co.tortanor.honlove.app.entities.objects.RealmStringParcelable> {

    /**
     * The wrapped object, which getParcel hands back after reading.
     */
    private jp.co.tortanor.honlove.app.entities.objects.RealmStringParcelable parcelable$;

    public RealmStringParcelable$$Parcelable(jp.co.tortanor.honlove.app.entities.objects.RealmStringParcelable parcelable$) {
        this.parcelable$ = parcelable$;
    }

    @Override
    public void writeToParcel(Parcel parcel$, int flags) {
        // Each top-level write starts a new IdentityCollection, so keys restart for every parcel.
        write(parcelable$, parcel$, flags, new IdentityCollection());
    }

    public static void write(RealmStringParcelable parcelable$, Parcel parcel$, int flags, IdentityCollection identity$) {
        // -1 means this instance is new to this parcel. A repeated instance is written as its key
        // alone.
        int identity = identity$.getKey(parcelable$);
        if (identity != -1) {
            parcel$.writeInt(identity);
        } else {
            // put stores the instance and returns its new key. That key goes first so read can
            // tell a new object from a reference back.
            parcel$.writeInt(identity$.put(parcelable$));
            // A null value goes through as well, since Parcel.writeString and readString carry
            // null.
            parcel$.writeString(parcelable$.getValue());

        }
    }

    @Override
    public RealmStringParcelable getParcel() {
        return parcelable$;
    }

    public static RealmStringParcelable read(Parcel parcel$, IdentityCollection identity$) {
        int identity = parcel$.readInt();
        if (identity$.containsKey(identity)) {
            // A key that is still reserved means a reference back to an object still being read.
            // Reading stops here rather than looping.
            if (identity$.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // An instance already read in this parcel comes back as that same object, not a copy.
            return (RealmStringParcelable) identity$.get(identity);
        } else {
            // Reserves a key and registers the empty object before reading any field.
            int key$ = identity$.reserve();
            RealmStringParcelable realmStringParcelable = new RealmStringParcelable();
            identity$.put(key$, realmStringParcelable);
            realmStringParcelable.setValue(parcel$.readString());

            // Registered under the parcel's own key, so later references in the same parcel
            // resolve to this instance.
            identity$.put(identity, realmStringParcelable);
            return realmStringParcelable;
        }
    }

    @Override
    public int describeContents() {
        // The content holds no file descriptors, so no flags are set.
        return 0;
    }

    public static final Parcelable.Creator<RealmStringParcelable$$Parcelable> CREATOR = new Parcelable.Creator<RealmStringParcelable$$Parcelable>() {

        @Override
        public RealmStringParcelable$$Parcelable[] newArray(int size) {
            return new RealmStringParcelable$$Parcelable[size];
        }

        @Override
        public RealmStringParcelable$$Parcelable createFromParcel(Parcel parcel$) {
            // Each top-level read uses a new IdentityCollection, matching the new one made in
            // writeToParcel.
            return new RealmStringParcelable$$Parcelable(read(parcel$, new IdentityCollection()));
        }

    };
}
