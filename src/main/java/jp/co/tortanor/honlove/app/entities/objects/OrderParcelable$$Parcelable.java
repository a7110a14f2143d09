/*
 * Wraps an OrderParcelable so Android can write it to a Parcel and rebuild it. Each top-level
 * writeToParcel or createFromParcel call uses its own IdentityCollection, so repeated references
 * are resolved only within one parcel. The layout is an identity key; for a first occurrence,
 * session follows as a string and estimate as an int.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderParcelable$$Parcelable implements Parcelable, ParcelWrapper<jp.co.tortanor.honlove.app.entities.objects.OrderParcelable> {

    private jp.co.tortanor.honlove.app.entities.objects.OrderParcelable parcelable$;

    public OrderParcelable$$Parcelable(jp.co.tortanor.honlove.app.entities.objects.OrderParcelable parcelable$) {
        this.parcelable$ = parcelable$;
    }

    @Override
    public void writeToParcel(Parcel parcel$, int flags) {
        write(parcelable$, parcel$, flags, new IdentityCollection());
    }

    /**
     * A key other than -1 means this instance was already written in this pass, so only that key
     * goes out.
     */
    public static void write(OrderParcelable parcelable$, Parcel parcel$, int flags, IdentityCollection identity$) {
        int identity = identity$.getKey(parcelable$);
        if (identity != -1) {
            parcel$.writeInt(identity);
        } else {
            parcel$.writeInt(identity$.put(parcelable$));
            // Session comes first, then estimate; read depends on this order.
            parcel$.writeString(parcelable$.getSession());
            parcel$.writeInt(parcelable$.getEstimate());

        }
    }

    @Override
    public OrderParcelable getParcel() {
        return parcelable$;
    }

    /**
     * Reads the key first; an unknown key means the fields follow. A null session comes back as
     * null, since writeString and readString carry null.
     */
    public static OrderParcelable read(Parcel parcel$, IdentityCollection identity$) {
        int identity = parcel$.readInt();
        if (identity$.containsKey(identity)) {
            // Reserved means the object under that key is still being built, so deserialization
            // stops rather than return it half-filled.
            if (identity$.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderParcelable) identity$.get(identity);
        } else {
            // Registers the new instance under a reserved key before reading its fields, then
            // again under the key read from the parcel.
            int key$ = identity$.reserve();
            OrderParcelable orderParcelable = new OrderParcelable();
            identity$.put(key$, orderParcelable);
            orderParcelable.setSession(parcel$.readString());
            orderParcelable.setEstimate(parcel$.readInt());

            identity$.put(identity, orderParcelable);
            return orderParcelable;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this field by name. Each createFromParcel call starts a fresh identity
     * collection.
     */
    public static final Parcelable.Creator<OrderParcelable$$Parcelable> CREATOR = new Parcelable.Creator<OrderParcelable$$Parcelable>() {

        @Override
        public OrderParcelable$$Parcelable[] newArray(int size) {
            return new OrderParcelable$$Parcelable[size];
        }

        @Override
        public OrderParcelable$$Parcelable createFromParcel(Parcel parcel$) {
            return new OrderParcelable$$Parcelable(read(parcel$, new IdentityCollection()));
        }

    };
}
