/*
 * Carries a ShopParcelable through an Android Parcel by writing and reading its fields in one
 * fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the
 * static write or read. Those methods pass the same collection on to
 * ShopCheckinStatusParcelable$$Parcelable for the nested check-in status. Within one pass, an
 * instance already recorded is written as its int key alone and read back as the same object. read
 * must consume values in exactly the order and types that write emits them, or every later field
 * shifts.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopParcelable$$Parcelable
    implements Parcelable, ParcelWrapper<jp.co.tortanor.honlove.app.entities.objects.ShopParcelable>
{

    /**
     * Android looks up this static field to rebuild the wrapper from a parcel; each call gets a
     * new IdentityCollection, so keys never carry over between parcels.
     */
    public static final Parcelable.Creator<ShopParcelable$$Parcelable> CREATOR = new Parcelable.Creator<ShopParcelable$$Parcelable>() {


        @Override
        public ShopParcelable$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopParcelable$$Parcelable(jp.co.tortanor.honlove.app.entities.objects.ShopParcelable$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopParcelable$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new ShopParcelable$$Parcelable[size] ;
        }

    };

    /**
     * The wrapped instance, stored by reference and returned unchanged by getParcel.
     */
    private jp.co.tortanor.honlove.app.entities.objects.ShopParcelable shopParcelable$$0;

    public ShopParcelable$$Parcelable(jp.co.tortanor.honlove.app.entities.objects.ShopParcelable shopParcelable$$2) {
        this.shopParcelable$$0 = shopParcelable$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        jp.co.tortanor.honlove.app.entities.objects.ShopParcelable$$Parcelable.write(shopParcelable$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The layout is an int key, then, only the first time the instance is seen in this pass, all
     * fields; a second occurrence of the same instance writes just the key from getKey.
     */
    public static void write(jp.co.tortanor.honlove.app.entities.objects.ShopParcelable shopParcelable$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet recorded in this collection.
        int identity$$0 = identityMap$$0.getKey(shopParcelable$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put records the instance and returns its new key, which goes out before the fields
            // so read can register the object under the same key.
            parcel$$1.writeInt(identityMap$$0.put(shopParcelable$$1));
            parcel$$1.writeString(shopParcelable$$1.getImage());
            parcel$$1.writeString(shopParcelable$$1.getProduct());
            // Booleans go out as 1 or 0; read treats only 1 as true.
            parcel$$1.writeInt(shopParcelable$$1.isPointcardAvailable() ? 1 : 0);
            parcel$$1.writeString(shopParcelable$$1.getAddress());
            parcel$$1.writeString(shopParcelable$$1.getAccess());
            parcel$$1.writeFloat(shopParcelable$$1.getLng());
            parcel$$1.writeFloat(shopParcelable$$1.getDistance());
            parcel$$1.writeString(shopParcelable$$1.getBusinessHour());
            parcel$$1.writeString(shopParcelable$$1.getPopinfoCode());
            parcel$$1.writeInt(shopParcelable$$1.isInventoryDataDisclosed() ? 1 : 0);
            parcel$$1.writeString(shopParcelable$$1.getPostalCode());
            parcel$$1.writeString(shopParcelable$$1.getHcComShopCode());
            parcel$$1.writeInt(shopParcelable$$1.isCanOrder() ? 1 : 0);
            // The nested status is written inline between canOrder and name, sharing this identity
            // map; its position must match the read call that sets checkinStatus.
            jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatusParcelable$$Parcelable.write(shopParcelable$$1.getCheckinStatus(), parcel$$1, flags, identityMap$$0);
            parcel$$1.writeString(shopParcelable$$1.getName());
            parcel$$1.writeString(shopParcelable$$1.getTel());
            parcel$$1.writeInt(shopParcelable$$1.getId());
            parcel$$1.writeFloat(shopParcelable$$1.getLat());
            parcel$$1.writeString(shopParcelable$$1.getGaLabel());
            parcel$$1.writeInt(shopParcelable$$1.isSelected() ? 1 : 0);
            parcel$$1.writeInt(shopParcelable$$1.getCheckinType());
        }
    }

    @Override
    public int describeContents() {
        // Zero means the content holds no file descriptors.
        return 0;
    }

    @Override
    public jp.co.tortanor.honlove.app.entities.objects.ShopParcelable getParcel() {
        return shopParcelable$$0;
    }

    /**
     * Mirrors write: the leading int is either a key seen earlier in this parcel or the key of a
     * new instance whose fields follow.
     */
    public static jp.co.tortanor.honlove.app.entities.objects.ShopParcelable read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known key is either a finished instance, returned as is, or a slot that is still
        // reserved.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                // A reserved key here ends deserialization with ParcelerRuntimeException instead
                // of returning an unfinished object.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((jp.co.tortanor.honlove.app.entities.objects.ShopParcelable) identityMap$$1.get(identity$$1));
        }
        // The empty instance is registered under a freshly reserved key before any field is read,
        // so the nested read below runs with this object already in the map.
        int key$$0 = identityMap$$1.reserve();
        jp.co.tortanor.honlove.app.entities.objects.ShopParcelable shopParcelable$$3 = new jp.co.tortanor.honlove.app.entities.objects.ShopParcelable();
        identityMap$$1.put(key$$0, shopParcelable$$3);
        shopParcelable$$3.setImage(parcel$$2.readString());
        shopParcelable$$3.setProduct(parcel$$2.readString());
        shopParcelable$$3.setPointcardAvailable(parcel$$2.readInt() == 1);
        shopParcelable$$3.setAddress(parcel$$2.readString());
        shopParcelable$$3.setAccess(parcel$$2.readString());
        shopParcelable$$3.setLng(parcel$$2.readFloat());
        shopParcelable$$3.setDistance(parcel$$2.readFloat());
        shopParcelable$$3.setBusinessHour(parcel$$2.readString());
        shopParcelable$$3.setPopinfoCode(parcel$$2.readString());
        shopParcelable$$3.setInventoryDataDisclosed(parcel$$2.readInt() == 1);
        shopParcelable$$3.setPostalCode(parcel$$2.readString());
        shopParcelable$$3.setHcComShopCode(parcel$$2.readString());
        shopParcelable$$3.setCanOrder(parcel$$2.readInt() == 1);
        shopParcelable$$3.setCheckinStatus(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatusParcelable$$Parcelable.read(parcel$$2, identityMap$$1));
        shopParcelable$$3.setName(parcel$$2.readString());
        shopParcelable$$3.setTel(parcel$$2.readString());
        shopParcelable$$3.setId(parcel$$2.readInt());
        shopParcelable$$3.setLat(parcel$$2.readFloat());
        shopParcelable$$3.setGaLabel(parcel$$2.readString());
        shopParcelable$$3.setSelected(parcel$$2.readInt() == 1);
        shopParcelable$$3.setCheckinType(parcel$$2.readInt());
        // Storing the object under the key taken from the parcel lets later occurrences of that
        // key in the same parcel resolve to this instance.
        identityMap$$1.put(identity$$1, shopParcelable$$3);
        return shopParcelable$$3;
    }

}
