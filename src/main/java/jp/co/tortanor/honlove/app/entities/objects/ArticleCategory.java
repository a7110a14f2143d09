/*
 * Realm-stored, Gson-parsed article category with an id, a display name, a color string and a sort
 * position; Article and ArticleRankingCategory both refer to it.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ArticleCategory extends RealmObject {
    /**
     * The id value -1, named for the choice that covers every category rather than one stored row.
     */
    public static final int ID_ALL_CATEGORY = -1;

    /**
     * Realm primary key, so only one category is stored per id, and saving with insert-or-update
     * under a known id overwrites that row.
     */
    @PrimaryKey
    private int id;

    @SerializedName("sort_order")
    private int sortOrder;

    private String name;
    private String color;

    public ArticleCategory() {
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
