/*
 * Models the favourite shop list: each entry in data pairs an id with a Shop, and getFavoriteShops
 * flattens the entries into a plain list of shops.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 *
 * 気になる書店リスト
 * Get favorite shops お気に入り取引書店一覧の取得
 */
public class GetFavoriteShopsResponse extends ResponseObject {

    private ArrayList<GetFavoriteShopsData> data;

    public GetFavoriteShopsResponse(){
        data = null;
    }

    public ArrayList<GetFavoriteShopsData> getData() {
        return data;
    }

    public void setData(ArrayList<GetFavoriteShopsData> data) {
        this.data = data;
    }

    /**
     * Returns null both when data is null and when no entry has a shop, because the list is only
     * created at the first non-null shop; for example entries [A, no shop, B] give [A, B], while
     * an empty data list gives null.
     */
    public ArrayList<Shop> getFavoriteShops(){

        if(data == null){
            return null;
        }

        ArrayList<Shop> shops = null;
        for(GetFavoriteShopsData getFavoriteShopsData : data){
            if(getFavoriteShopsData.getShop() != null){
                if(shops == null){
                    shops = new ArrayList<>();
                }
                shops.add(getFavoriteShopsData.getShop());
            }
        }

        return shops;
    }

    public class GetFavoriteShopsData{

        /**
         * Stays 0 when the JSON has no id.
         */
        private int id;
        private Shop shop;

        public GetFavoriteShopsData(){
            id = 0;
            shop = null;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Shop getShop() {
            return shop;
        }

        public void setShop(Shop shop) {
            this.shop = shop;
        }
    }
}
