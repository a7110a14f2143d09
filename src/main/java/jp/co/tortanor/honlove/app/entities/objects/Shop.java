/*
 * Holds one shop as a Realm model object keyed by its id and filled from JSON by Gson, where each
 * SerializedName maps a snake_case key to a differently named field. Lombok generates getters and
 * setters for every field. The nested check-in status is stored as a linked Realm object.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Shop extends RealmObject
{
    @PrimaryKey
    private int id;

    @SerializedName("shop_code_hccom")
    private String hcComShopCode;

    @SerializedName("popinfo_code")
    private String popinfoCode;
    private String name;

    @SerializedName("postal_code")
    private String postalCode;

    private String tel;
    private String address;

    @SerializedName("business_hour")
    private String businessHour;

    private String access;
    private String product;
    private float lat;
    private float lng;
    private String image;
    private float distance;

    @SerializedName("checkin_type")
    private int checkinType;

    /**
     * The JSON key stock_flg lands in inventoryDataDisclosed, so renaming this field leaves Gson
     * working but changes the Realm schema.
     */
    @SerializedName("stock_flg")
    private boolean inventoryDataDisclosed;

    @SerializedName("pointcard_flg")
    private boolean pointcardAvailable;

    @SerializedName("ga_label")
    private String gaLabel;

    @SerializedName("checkin")
    private ShopCheckinStatus checkinStatus;

    /**
     * Ignore keeps this flag out of the Realm store, so a shop read back from Realm always has it
     * false.
     */
    @Ignore
    private boolean selected;

    @SerializedName("order_flg")
    private boolean canOrder;
}
