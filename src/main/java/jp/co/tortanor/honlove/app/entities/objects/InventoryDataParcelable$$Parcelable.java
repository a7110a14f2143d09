/*
 * Wraps an InventoryDataParcelable so Android can write it to a Parcel and rebuild it.
 * writeToParcel and CREATOR each start a fresh IdentityCollection. The static write and read
 * methods pass that collection down, including into ShopParcelable$$Parcelable, so an instance
 * that appears twice in one parcel is written once and afterwards only as its key. read must
 * consume values in the order write produces them: identity key, then shop, then stock type.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InventoryDataParcelable$$Parcelable implements Parcelable, ParcelWrapper<jp.co.tortanor.honlove.app.entities.objects.InventoryDataParcelable> {

    private jp.co.tortanor.honlove.app.entities.objects.InventoryDataParcelable parcelable$;

    public InventoryDataParcelable$$Parcelable(jp.co.tortanor.honlove.app.entities.objects.InventoryDataParcelable parcelable$) {
        this.parcelable$ = parcelable$;
    }

    @Override
    public void writeToParcel(Parcel parcel$, int flags) {
        write(parcelable$, parcel$, flags, new IdentityCollection());
    }

    /**
     * If getKey returns a key other than -1, this instance was already written in this pass, and
     * the parcel gets only that int. Otherwise put assigns a new key, which is written before the
     * fields.
     */
    public static void write(InventoryDataParcelable parcelable$, Parcel parcel$, int flags, IdentityCollection identity$) {
        int identity = identity$.getKey(parcelable$);
        if (identity != -1) {
            parcel$.writeInt(identity);
        } else {
            parcel$.writeInt(identity$.put(parcelable$));
            // Shop goes before stock type because read takes them in that order. The same flags
            // and identity collection are handed on, so a shop shared with another object in this
            // parcel is written once.
            ShopParcelable$$Parcelable.write(parcelable$.getShop(), parcel$, flags, identity$);
            parcel$.writeInt(parcelable$.getStockType());

        }
    }

    @Override
    public InventoryDataParcelable getParcel() {
        return parcelable$;
    }

    /**
     * This mirrors write. A first occurrence carries its key followed by its fields. A later
     * occurrence carries only that key, so the collection already holds it and the same Java
     * instance is returned rather than a copy.
     */
    public static InventoryDataParcelable read(Parcel parcel$, IdentityCollection identity$) {
        int identity = parcel$.readInt();
        if (identity$.containsKey(identity)) {
            // A reserved key belongs to an object whose fields are still being read. Returning it
            // would hand out a half-filled instance, so deserialization stops with an exception
            // instead.
            if (identity$.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InventoryDataParcelable) identity$.get(identity);
        } else {
            // The new instance is stored under a freshly reserved key before its fields are read.
            // Once its fields are set, it is stored again under the key read from the parcel.
            int key$ = identity$.reserve();
            InventoryDataParcelable inventoryDataParcelable = new InventoryDataParcelable();
            identity$.put(key$, inventoryDataParcelable);
            inventoryDataParcelable.setShop(ShopParcelable$$Parcelable.read(parcel$, identity$));
            inventoryDataParcelable.setStockType(parcel$.readInt());

            identity$.put(identity, inventoryDataParcelable);
            return inventoryDataParcelable;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild the wrapper, and callers then unwrap the
     * value with getParcel.
     */
    public static final Parcelable.Creator<InventoryDataParcelable$$Parcelable> CREATOR = new Parcelable.Creator<InventoryDataParcelable$$Parcelable>() {

        @Override
        public InventoryDataParcelable$$Parcelable[] newArray(int size) {
            return new InventoryDataParcelable$$Parcelable[size];
        }

        @Override
        public InventoryDataParcelable$$Parcelable createFromParcel(Parcel parcel$) {
            return new InventoryDataParcelable$$Parcelable(read(parcel$, new IdentityCollection()));
        }

    };
}
