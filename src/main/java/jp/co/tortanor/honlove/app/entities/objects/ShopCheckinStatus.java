/*
 * Holds a shop's check-in flags as a Realm object filled by Gson. The two pointcard flags suppress
 * Lombok's isX getter in favour of the plain accessors below, while isInArea and dailyCheckInDone
 * keep generated getters.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShopCheckinStatus extends RealmObject
{
    @Getter(AccessLevel.NONE)
    @SerializedName("has_pointcard")
    private boolean ownsShopPointcard;

    @Getter(AccessLevel.NONE)
    @SerializedName("service")
    private boolean offersPointcardService;

    @SerializedName("is_in_area")
    private boolean isInArea;

    @SerializedName("today")
    private boolean dailyCheckInDone;

    public boolean ownsShopPointcard()
    {
        return ownsShopPointcard;
    }

    public boolean offersPointcardService()
    {
        return offersPointcardService;
    }
}
