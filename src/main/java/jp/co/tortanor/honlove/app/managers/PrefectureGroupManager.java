/*
 * Keeps the prefecture master in Realm. savePrefectureGroups wipes and rewrites every group and
 * prefecture row in one transaction. getPrefectureGroups returns detached groups ordered by
 * sortOrder, each with its prefectures sorted the same way. getPrefecture looks up one prefecture
 * by id. Each method opens its own Realm from RealmAccessor and closes it before returning.
 */
package jp.co.tortanor.honlove.app.managers;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup;

/**
 * 都道府県グループを保持するマネージャ
 */
public class PrefectureGroupManager {

    /**
     * 保存済みの都道府県を取得する
     * @param prefectureId 都道府県ID
     * @return 都道府県
     */
    public static Prefecture getPrefecture(int prefectureId) {
        Prefecture prefecture = null;
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            // Returns a detached copy of the prefecture whose id matches, or null when none is
            // stored.
            Prefecture result = realm.where(Prefecture.class).equalTo("id", prefectureId).findFirst();
            if (result != null) {
                prefecture = realm.copyFromRealm(result);
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return prefecture;
    }

    /**
     * 都道府県グループ保存
     * @param prefectureGroups 都道府県グループ一覧
     */
    public static void savePrefectureGroups(final List<PrefectureGroup> prefectureGroups) {
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Both tables are cleared first, so prefectures missing from the new groups do
                    // not remain as orphan rows.
                    realm.delete(PrefectureGroup.class);
                    realm.delete(Prefecture.class);

                    // A null or empty list leaves both tables empty.
                    if (prefectureGroups != null && prefectureGroups.size() > 0) {
                        realm.copyToRealmOrUpdate(prefectureGroups);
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
     * 都道府県グループ一覧を取得する
     * @return 都道府県グループ一覧
     */
    public static ArrayList<PrefectureGroup> getPrefectureGroups() {
        ArrayList<PrefectureGroup> groups = null;
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            // Realm sorts ascending by default, so the group with the lowest sortOrder comes
            // first.
            RealmResults<PrefectureGroup> results = realm.where(PrefectureGroup.class).sort("sortOrder").findAll();
            if (results != null && results.size() > 0) {
                groups = new ArrayList<>();
                for (PrefectureGroup result : results) {
                    // Each group is copied separately. The copy is unmanaged, so its prefecture
                    // list can be reordered in memory without a write transaction, and the stored
                    // order stays unchanged.
                    PrefectureGroup group = realm.copyFromRealm(result);
                    if (group.getPrefectures() != null) {
                        Collections.sort(group.getPrefectures(), new Comparator<Prefecture>() {
                            @Override
                            public int compare(Prefecture o1, Prefecture o2) {
                                // Subtraction yields ascending order. Example: sortOrder 2 against
                                // 5 gives -3, so the prefecture with 2 comes first.
                                return o1.getSortOrder() - o2.getSortOrder();
                            }
                        });
                    }
                    groups.add(group);
                }
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        // Returns null, not an empty list, when no group is stored.
        return groups;
    }



}
