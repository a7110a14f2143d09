/*
 * Writes a ShopCheckinStatusParcelable into an Android Parcel and rebuilds it, tracking object
 * identity in an IdentityCollection. Each object's identity key comes first, then its four flags
 * as ints. An object seen before in the same write is written as its key alone. On reading, a
 * known key returns the instance already built for it. Write and read must keep the same flag
 * order.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCheckinStatusParcelable$$Parcelable
implements Parcelable, ParcelWrapper<ShopCheckinStatusParcelable>
{
    /**
     * Android uses this to rebuild the wrapper, and each top-level read starts with a fresh
     * identity map.
     */
    public static final ShopCheckinStatusParcelable$$Parcelable.Creator<ShopCheckinStatusParcelable$$Parcelable> CREATOR = new ShopCheckinStatusParcelable$$Parcelable.Creator<ShopCheckinStatusParcelable$$Parcelable>()
            {
                public ShopCheckinStatusParcelable$$Parcelable createFromParcel(Parcel parcel$$1)
                {
                    return new ShopCheckinStatusParcelable$$Parcelable(ShopCheckinStatusParcelable$$Parcelable.read(parcel$$1, new IdentityCollection()));
                }

                public ShopCheckinStatusParcelable$$Parcelable[] newArray(int size)
                {
                    return new ShopCheckinStatusParcelable$$Parcelable[size];
                }
            };
    private ShopCheckinStatusParcelable shopCheckinStatusParcelable$$0;

    public ShopCheckinStatusParcelable$$Parcelable(ShopCheckinStatusParcelable shopCheckinStatusParcelable$$2)
    {
        shopCheckinStatusParcelable$$0 = shopCheckinStatusParcelable$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Each top-level write gets its own identity map, so objects are shared only within one write.
     */
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(shopCheckinStatusParcelable$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ShopCheckinStatusParcelable shopCheckinStatusParcelable$$3, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0)
    {
        // getKey returns -1 for an object not yet written, and then the full object follows its
        // new key.
        int identity$$0 = identityMap$$0.getKey(shopCheckinStatusParcelable$$3);
        if (identity$$0 != -1)
        {
            parcel$$0.writeInt(identity$$0);
        } else
        {
            parcel$$0.writeInt(identityMap$$0.put(shopCheckinStatusParcelable$$3));
            // The flags are written in the order dailyCheckInDone, isInArea,
            // offersPointcardService, ownsShopPointcard. A first write of an object that is done
            // for the day but not in the area starts with key, 1, 0.
            parcel$$0.writeInt(shopCheckinStatusParcelable$$3.isDailyCheckInDone() ? 1 : 0);
            parcel$$0.writeInt(shopCheckinStatusParcelable$$3.isInArea() ? 1 : 0);
            parcel$$0.writeInt(shopCheckinStatusParcelable$$3.isOffersPointcardService() ? 1 : 0);
            parcel$$0.writeInt(shopCheckinStatusParcelable$$3.isOwnsShopPointcard() ? 1 : 0);
        }
    }

    public ShopCheckinStatusParcelable getParcel()
    {
        return shopCheckinStatusParcelable$$0;
    }

    public static ShopCheckinStatusParcelable read(Parcel parcel$$2, IdentityCollection identityMap$$1)
    {
        int identity$$1 = parcel$$2.readInt();
        // A key seen before means this object was already read, so its instance is reused instead
        // of parsing fields again.
        if (identityMap$$1.containsKey(identity$$1))
        {
            // A key that is still reserved means its object is still being built, and the loop
            // cannot be resolved.
            if (identityMap$$1.isReserved(identity$$1))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (ShopCheckinStatusParcelable)identityMap$$1.get(identity$$1);
            }
        } else
        {
            // The instance is stored under a reserved key before its fields are read, so that any
            // reference back to it can be spotted.
            int key$$0 = identityMap$$1.reserve();
            ShopCheckinStatusParcelable shopCheckinStatusParcelable$$1 = new ShopCheckinStatusParcelable();
            identityMap$$1.put(key$$0, shopCheckinStatusParcelable$$1);
            // A flag is true only for the int 1, so any other stored value reads as false.
            shopCheckinStatusParcelable$$1.setDailyCheckInDone(parcel$$2.readInt() == 1 ? true : false);
            shopCheckinStatusParcelable$$1.setInArea(parcel$$2.readInt() == 1 ? true : false);
            shopCheckinStatusParcelable$$1.setOffersPointcardService(parcel$$2.readInt() == 1 ? true : false);
            shopCheckinStatusParcelable$$1.setOwnsShopPointcard(parcel$$2.readInt() == 1 ? true : false);
            // The instance is also filed under the key taken from the parcel, so later repeats of
            // that key resolve to it.
            identityMap$$1.put(identity$$1, shopCheckinStatusParcelable$$1);
            return shopCheckinStatusParcelable$$1;
        }
    }
}
