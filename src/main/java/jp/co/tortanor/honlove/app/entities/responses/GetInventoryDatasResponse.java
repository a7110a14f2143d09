/*
 * Models a page of inventory items: the outer object holds a nested data object whose items array
 * becomes inventoryDatas and whose paginate object carries paging details. Callers go through
 * getData first, then its getters.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.InventoryData;
import jp.co.tortanor.honlove.app.entities.objects.Paginate;

/**
 *
 * Get inventory datas
 */

public class GetInventoryDatasResponse extends ResponseObject {

    /**
     * Null until filled; once present, its list and paging fields can each still be null on their
     * own.
     */
    private GetInventoryDatasData data;

    public GetInventoryDatasResponse(){
        data = null;
    }

    public GetInventoryDatasData getData() {
        return data;
    }

    public void setData(GetInventoryDatasData data) {
        this.data = data;
    }

    public class GetInventoryDatasData{

        @SerializedName("items")
        private ArrayList<InventoryData> inventoryDatas;

        /**
         * Has no SerializedName, so under Gson's default naming it is read from the JSON key
         * paginate.
         */
        private Paginate paginate;

        public GetInventoryDatasData(){
            inventoryDatas = null;
            paginate = null;
        }

        public ArrayList<InventoryData> getInventoryDatas() {
            return inventoryDatas;
        }

        public void setInventoryDatas(ArrayList<InventoryData> inventoryDatas) {
            this.inventoryDatas = inventoryDatas;
        }

        public Paginate getPaginate() {
            return paginate;
        }

        public void setPaginate(Paginate paginate) {
            this.paginate = paginate;
        }
    }

}
