/*
 * Keeps bookmarked products as Product rows in Realm, each identified by goodsId and capped at
 * BOOKMARK_LIMIT rows. The single-item methods each open and close their own Realm. As a result,
 * toggleBookmark does a lookup and then a separate write transaction rather than one step. The
 * whole set can be exported as JSON with getBookmarkJSON and restored with saveBookmarks(String),
 * which replaces every stored Product and RealmString.
 */
package jp.co.tortanor.honlove.app.managers;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.RealmString;
import jp.co.tortanor.honlove.app.utils.GsonUtils;

public class BookmarkManager {
    /**
     * Counted over all Product rows, since every stored Product is treated as a bookmark.
     */
    private static final int BOOKMARK_LIMIT = 3000;

    /**
     * True once the stored count reaches the limit; for example, at 3000 rows this returns true
     * and addBookmark will not store a 3001st.
     */
    public static boolean isAtLimit(){
        boolean result = false;
        Realm realm = null;
        try{
            realm = RealmAccessor.getInstance();
            RealmResults<Product> realmResults = realm.where(Product.class).findAll();
            if(realmResults != null && realmResults.size() >= BOOKMARK_LIMIT){
                result = true;
            }
        }finally {
            if (realm != null) { realm.close(); }
        }

        return result;
    }

    public static boolean hasBookmark(){
        boolean result = false;
        Realm realm = null;
        try{
            realm = RealmAccessor.getInstance();
            Product bookmarkItem = realm.where(Product.class).findFirst();
            if(bookmarkItem != null){
                result = true;
            }
        }finally {
            if (realm != null) { realm.close(); }
        }

        return result;
    }

    /**
     * goodsId decides the action: a stored match is deleted, otherwise the item is added, subject
     * to the limit check in addBookmark. Null input does nothing.
     */
    public static void toggleBookmark(final Product bookmarkItem){
        if(bookmarkItem == null){
            return;
        }

        if(isBookmark(bookmarkItem.getGoodsId())){
            deleteBookmark(bookmarkItem.getGoodsId());
        }else{
            addBookmark(bookmarkItem);
        }
    }

    public static void addBookmark(final Product bookmarkItem){
        if(bookmarkItem == null){
            return;
        }

        // At the limit the item is dropped, with no exception and no return value to tell the
        // caller.
        if(isAtLimit()){
            return;
        }

        // Only a missing date is filled with the current time, so an item that already carries a
        // bookmarkDate keeps it and its place in getBookmarks' order. The date is set on the
        // caller's own object.
        if(bookmarkItem.getBookmarkDate() == null){
            bookmarkItem.setBookmarkDate(new Date());
        }

        Realm realm = null;
        try{
            realm = RealmAccessor.getInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // A row with the same primary key is updated rather than duplicated.
                    realm.copyToRealmOrUpdate(bookmarkItem);
                }
            });
        }finally {
            if (realm != null) { realm.close(); }
        }
    }

    /**
     * A null goodsId returns false without opening a Realm.
     */
    public static boolean isBookmark(String goodsId){
        if(goodsId == null){
            return false;
        }

        boolean result = false;
        Realm realm = null;
        try{
            realm = RealmAccessor.getInstance();
            Product bookmarkItem = realm.where(Product.class).equalTo("goodsId", goodsId).findFirst();
            if(bookmarkItem != null){
                result = true;
            }
        }finally {
            if (realm != null) { realm.close(); }
        }

        return result;
    }

    public static void deleteBookmark(final String goodsId){
        if(goodsId == null){
            return;
        }

        Realm realm = null;
        try{
            realm = RealmAccessor.getInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The lookup runs inside the transaction, so the row found is the row deleted;
                    // an unknown goodsId is ignored.
                    Product product = realm.where(Product.class).equalTo("goodsId", goodsId).findFirst();
                    if(product != null){
                        product.deleteFromRealm();
                    }
                }
            });
        }finally {
            if (realm != null) { realm.close(); }
        }
    }

    public static void deleteBookmarks(final ArrayList<String> deleteTarget){
        if(deleteTarget == null || deleteTarget.size() == 0){
            return;
        }

        Realm realm = null;
        try{
            realm = RealmAccessor.getInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // All ids are deleted in one transaction, and ids with no matching row are
                    // skipped.
                    for(String goodsId : deleteTarget){
                        Product product = realm.where(Product.class).equalTo("goodsId", goodsId).findFirst();
                        if(product != null){
                            product.deleteFromRealm();
                        }
                    }
                }
            });
        }finally {
            if (realm != null) { realm.close(); }
        }
    }

    public static void saveBookmarks(final List<Product> products){
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Every Product and RealmString row is cleared first, so afterwards the store
                    // holds exactly the given list. Null or empty input leaves no bookmarks.
                    realm.delete(Product.class);
                    realm.delete(RealmString.class);
                    if(products != null && products.size() > 0){
                        realm.copyToRealmOrUpdate(products);
                    }
                }
            });

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public static ArrayList<Product> getBookmarks(){
        ArrayList<Product> result = null;
        Realm realm = null;
        try{
            realm = RealmAccessor.getInstance();
            // Sorted by bookmarkDate ascending, which is Realm's default order, so the oldest
            // comes first. Returns null rather than an empty list when nothing is stored.
            RealmResults<Product> realmResults = realm.where(Product.class).sort("bookmarkDate").findAll();
            if(realmResults != null && realmResults.size() > 0){
                result = new ArrayList<>();
                result.addAll(realm.copyFromRealm(realmResults));
            }
        }finally {
            if (realm != null) { realm.close(); }
        }

        return result;
    }

    /**
     * Returns null when there are no bookmarks; otherwise the list is serialized with the Gson
     * built by GsonUtils.realmGson.
     */
    public static String getBookmarkJSON(){
        ArrayList<Product> bookmarks = getBookmarks();

        if(bookmarks == null || bookmarks.size() == 0){
            return null;
        }else{
            return GsonUtils.realmGson().create().toJson(bookmarks);
        }
    }

    public static void saveBookmarks(String bookmarkJSON) throws JsonSyntaxException {
        Type type = new TypeToken<List<Product>>() {}.getType();
        // The TypeToken gives Gson the generic element type. Malformed JSON throws
        // JsonSyntaxException before anything is deleted. Valid JSON replaces all stored
        // bookmarks, and a null string parses to null, which clears them.
        ArrayList<Product> bookmarks = GsonUtils.realmGson().serializeNulls().create().fromJson(bookmarkJSON ,type);
        saveBookmarks(bookmarks);
    }
}
