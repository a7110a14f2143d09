/*
 * Copies the four check-in flags of a ShopCheckinStatus into a plain bean that Parceler can put in
 * a Parcel, and copies them back. The two static and instance converters move every flag in each
 * direction, so a status can cross a Parcel and become a Realm object again.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import org.parceler.Parcel;

import lombok.Getter;
import lombok.Setter;

/**
 * BEAN mode parcels through getter and setter pairs. The two flags read by ownsShopPointcard() and
 * offersPointcardService() also have isX getters, so they are bean properties.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ShopCheckinStatusParcelable
{
    @Getter
    @Setter
    private boolean ownsShopPointcard;

    @Getter
    @Setter
    private boolean offersPointcardService;

    /**
     * Lombok names this is-prefixed boolean's accessors isInArea and setInArea, which both the
     * converters and the Parcelable class call.
     */
    @Getter
    @Setter
    private boolean isInArea;

    @Getter
    @Setter
    private boolean dailyCheckInDone;

    public boolean ownsShopPointcard()
    {
        return ownsShopPointcard;
    }

    public boolean offersPointcardService()
    {
        return offersPointcardService;
    }

    /**
     * Reads through the ShopCheckinStatus accessors, so a null status throws a
     * NullPointerException at the first copy.
     */
    public static ShopCheckinStatusParcelable fromShopCheckinStatus(ShopCheckinStatus status)
    {
        ShopCheckinStatusParcelable statusParcelable = new ShopCheckinStatusParcelable();
        statusParcelable.setOwnsShopPointcard(status.ownsShopPointcard());
        statusParcelable.setOffersPointcardService(status.offersPointcardService());
        statusParcelable.setInArea(status.isInArea());
        statusParcelable.setDailyCheckInDone(status.isDailyCheckInDone());
        return statusParcelable;
    }

    /**
     * The returned ShopCheckinStatus is created with new, so it is unmanaged until the caller adds
     * it to a Realm.
     */
    public ShopCheckinStatus toShopCheckinStatus()
    {
        ShopCheckinStatus status = new ShopCheckinStatus();
        status.setOwnsShopPointcard(ownsShopPointcard());
        status.setOffersPointcardService(offersPointcardService());
        status.setInArea(isInArea());
        status.setDailyCheckInDone(isDailyCheckInDone());
        return status;
    }
}
