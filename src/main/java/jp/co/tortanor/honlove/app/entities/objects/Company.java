/*
 * Realm-stored company parsed by Gson, keyed by a unique id, with a name, a sort position read
 * from sort_order and a logo image string read from logo_image.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Company extends RealmObject {

    /**
     * Realm primary key, so saving a company under an existing id through insert-or-update
     * replaces that row.
     */
    @PrimaryKey
    private int id;

    @SerializedName("sort_order")
    private int sortOrder;

    private String name;

    @SerializedName("logo_image")
    private String logoImage;

    public Company() {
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

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }
}
