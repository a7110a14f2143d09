/*
 * Stores and reads point cards in Realm through short-lived instances from RealmAccessor, each
 * opened and closed within one method. savePointcards replaces every card, point and button row in
 * a single transaction. The read methods return detached copies that remain usable after their
 * Realm is closed. The limit and ownership checks build on getPointcards, which returns null
 * rather than an empty list when no card is stored.
 */
package jp.co.tortanor.honlove.app.managers;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.entities.objects.PointcardButton;
import jp.co.tortanor.honlove.app.entities.objects.PointcardPoint;

/**
 * ポイント関連を担うクラス
 */
public class PointcardManager {



    //================================================================
    // 定数
    //================================================================

    /** 定数 */
    public final static int LIMIT = 5;



    //================================================================
    // ポイントカード処理
    //================================================================

    /**
     * ポイントカードの枚数が上限かどうか
     * @return 上限に達したらtrue.
     */
    public static boolean pointcardCountAtLimit() {
        // Loads full detached copies only to count them. Example: 5 stored cards with LIMIT 5
        // gives true; null, meaning none stored, gives false.
        ArrayList<Pointcard> pointcards = getPointcards();
        if (pointcards != null) {
            return pointcards.size() >= LIMIT;
        }
        return false;
    }

    /**
     * 保存されたポイントカードがあるかどうか
     * @return カード所持ならtrue.
     */
    public static boolean hasPointcard() {
        // getPointcards returns null instead of an empty list, so the null branch is the "no
        // cards" case.
        ArrayList<Pointcard> pointcards = getPointcards();
        if (pointcards != null) {
            return pointcards.size() > 0;
        }
        return false;
    }

    /**
     * 保存されたポイントをすべて破棄する.
     */
    public static void initializePointcardPoints() {
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deletes every PointcardPoint row in one transaction; card and button rows
                    // are kept.
                    realm.delete(PointcardPoint.class);
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * ポイントカード保存
     * @param pointcards ポイントカード一覧
     */
    public static void savePointcards(final List<Pointcard> pointcards) {
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Card, point and button rows are all cleared before inserting, so rows
                    // missing from the new list disappear. Because it is one transaction, the
                    // replacement either fully happens or does not happen at all.
                    realm.delete(Pointcard.class);
                    realm.delete(PointcardPoint.class);
                    realm.delete(PointcardButton.class);
                    // A null or empty list leaves all three tables empty, which is how every
                    // stored card is cleared.
                    if (pointcards != null && pointcards.size() > 0) {
                        realm.copyToRealmOrUpdate(pointcards);
                    }
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * 保存されたポイントカード一覧を取得する
     * @return ポイントカード一覧
     */
    public static ArrayList<Pointcard> getPointcards() {
        ArrayList<Pointcard> pointcards = null;
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            RealmResults<Pointcard> results = realm.where(Pointcard.class).findAll();
            // When no card is stored the method returns null, not an empty list, so callers must
            // null-check.
            if (results != null && results.size() > 0) {
                pointcards = new ArrayList<>();
                // copyFromRealm detaches every result before the Realm is closed in finally.
                pointcards.addAll(realm.copyFromRealm(results));
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return pointcards;
    }

    /**
     * ポイントカードの取得
     * @param pointcardId ポイントカードID
     * @return ポイントカード
     */
    public static Pointcard getPointcard(int pointcardId) {
        Pointcard pointcard = null;
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            // Matches on the id field and returns a detached copy, or null when no card has that
            // id.
            Pointcard storedPointcard = realm.where(Pointcard.class).equalTo("id", pointcardId).findFirst();
            if (storedPointcard != null) {
                pointcard = realm.copyFromRealm(storedPointcard);
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return pointcard;
    }

}
