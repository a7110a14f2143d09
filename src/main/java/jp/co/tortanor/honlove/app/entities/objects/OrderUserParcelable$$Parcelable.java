/*
 * Wraps an OrderUserParcelable so Android can write it to a Parcel and rebuild it. writeToParcel
 * and createFromParcel each start their own IdentityCollection, which the static write and read
 * use to write a repeated instance once and later only as its key. After the key, a first
 * occurrence carries four strings in the fixed order telContact, name, tel, email.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderUserParcelable$$Parcelable implements Parcelable, ParcelWrapper<jp.co.tortanor.honlove.app.entities.objects.OrderUserParcelable> {

    private jp.co.tortanor.honlove.app.entities.objects.OrderUserParcelable parcelable$;

    public OrderUserParcelable$$Parcelable(jp.co.tortanor.honlove.app.entities.objects.OrderUserParcelable parcelable$) {
        this.parcelable$ = parcelable$;
    }

    @Override
    public void writeToParcel(Parcel parcel$, int flags) {
        write(parcelable$, parcel$, flags, new IdentityCollection());
    }

    /**
     * A key other than -1 means the instance was already written in this pass, so the parcel gets
     * only that int.
     */
    public static void write(OrderUserParcelable parcelable$, Parcel parcel$, int flags, IdentityCollection identity$) {
        int identity = identity$.getKey(parcelable$);
        if (identity != -1) {
            parcel$.writeInt(identity);
        } else {
            parcel$.writeInt(identity$.put(parcelable$));
            // All four values are strings, so reordering these writes without matching read would
            // swap fields silently rather than fail. Null values pass through, because writeString
            // accepts null.
            parcel$.writeString(parcelable$.getTelContact());
            parcel$.writeString(parcelable$.getName());
            parcel$.writeString(parcelable$.getTel());
            parcel$.writeString(parcelable$.getEmail());

        }
    }

    @Override
    public OrderUserParcelable getParcel() {
        return parcelable$;
    }

    /**
     * Reads the identity key. A known key returns the instance already built, while an unknown key
     * means the four strings follow.
     */
    public static OrderUserParcelable read(Parcel parcel$, IdentityCollection identity$) {
        int identity = parcel$.readInt();
        if (identity$.containsKey(identity)) {
            // A reserved key belongs to an object still being filled, so returning it would expose
            // a partial instance, and an exception is thrown.
            if (identity$.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderUserParcelable) identity$.get(identity);
        } else {
            // The instance is registered under a reserved key before the strings are read, then
            // stored again under the key from the parcel.
            int key$ = identity$.reserve();
            OrderUserParcelable orderUserParcelable = new OrderUserParcelable();
            identity$.put(key$, orderUserParcelable);
            orderUserParcelable.setTelContact(parcel$.readString());
            orderUserParcelable.setName(parcel$.readString());
            orderUserParcelable.setTel(parcel$.readString());
            orderUserParcelable.setEmail(parcel$.readString());

            identity$.put(identity, orderUserParcelable);
            return orderUserParcelable;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this static field by name to rebuild the wrapper. Callers take the
     * OrderUserParcelable out with getParcel.
     */
    public static final Parcelable.Creator<OrderUserParcelable$$Parcelable> CREATOR = new Parcelable.Creator<OrderUserParcelable$$Parcelable>() {

        @Override
        public OrderUserParcelable$$Parcelable[] newArray(int size) {
            return new OrderUserParcelable$$Parcelable[size];
        }

        @Override
        public OrderUserParcelable$$Parcelable createFromParcel(Parcel parcel$) {
            return new OrderUserParcelable$$Parcelable(read(parcel$, new IdentityCollection()));
        }

    };
}
