/*
 * Realm-stored ranking category parsed by Gson: a named group with a sort position, keyed by a
 * unique id, that holds a list of ArticleCategory links.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ArticleRankingCategory extends RealmObject {

    @PrimaryKey
    private int id;

    /**
     * Read from the JSON key sort_order; this class only stores the value and sorts nothing
     * itself.
     */
    @SerializedName("sort_order")
    private int sortOrder;

    private String name;
    /**
     * Filled from a JSON array named categories. Because ArticleCategory has a primary key,
     * ranking categories saved with insert-or-update that hold the same category id share one
     * stored row.
     */
    private RealmList<ArticleCategory> categories;

    public ArticleRankingCategory() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<ArticleCategory> getCategories() {
        return categories;
    }

    public void setCategories(RealmList<ArticleCategory> categories) {
        this.categories = categories;
    }
}
