/*
 * Models the inventory reply, reading the JSON array under data into inventoryDataList alongside
 * the shared status fields.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.InventoryData;

/**
 * Get inventory data 在庫情報の取得
 */

public class GetInventoryDataResponse extends ResponseObject {

    /**
     * Null, not an empty list, when the reply has no data key or before anything fills it.
     */
    @SerializedName("data")
    private ArrayList<InventoryData> inventoryDataList;

    public GetInventoryDataResponse() {
        inventoryDataList = null;
    }

    public ArrayList<InventoryData> getInventoryDataList() {
        return inventoryDataList;
    }

    public void setInventoryDataList(ArrayList<InventoryData> inventoryDataList) {
        this.inventoryDataList = inventoryDataList;
    }

}
