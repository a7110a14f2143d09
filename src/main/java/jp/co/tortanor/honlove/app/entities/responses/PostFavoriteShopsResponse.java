/*
 * Models the reply to registering favourite shops: each entry in data pairs an id with a Shop, and
 * getFavoriteShops flattens the entries into a plain list of shops.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Set favorite shops お気に入り書店の登録
 */
public class PostFavoriteShopsResponse extends ResponseObject {

    private ArrayList<PostFavoriteShopsData> data;

    public PostFavoriteShopsResponse(){
        data = null;
    }

    /**
     * Returns null for a missing or empty data list, but an empty list when entries exist and none
     * has a shop; for example [A, no shop] gives [A], and [no shop] gives an empty list.
     */
    public ArrayList<Shop> getFavoriteShops(){

        if(data == null || data.size() == 0){
            return null;
        }

        ArrayList<Shop> shops = new ArrayList<Shop>();
        for(PostFavoriteShopsData postFavoriteShopsData : data){
            if(postFavoriteShopsData.getShop() != null){
                shops.add(postFavoriteShopsData.getShop());
            }
        }

        return shops;
    }

    public ArrayList<PostFavoriteShopsData> getData() {
        return data;
    }

    public void setData(ArrayList<PostFavoriteShopsData> data) {
        this.data = data;
    }

    public class PostFavoriteShopsData{

        /**
         * Stays 0 when the JSON has no id.
         */
        private int id;

        private Shop shop;

        public PostFavoriteShopsData() {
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
