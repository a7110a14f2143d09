/*
 * Gson target of the shop list response.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Get shops 店舗一覧の取得 (by prefecture, company or location)
 */
public class GetShopsResponse extends ResponseObject {

    /**
     * The data array becomes this list in its own order; it stays null, not empty, when the key is
     * missing.
     */
    @SerializedName("data")
    private ArrayList<Shop> shops;

    public GetShopsResponse() {
        shops = null;
    }

    public ArrayList<Shop> getShops() {
        return shops;
    }

    public void setShops(ArrayList<Shop> shops) {
        this.shops = shops;
    }
}
