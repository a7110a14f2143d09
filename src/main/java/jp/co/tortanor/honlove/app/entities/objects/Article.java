/*
 * Holds one article as it is stored in Realm and parsed by Gson from JSON. @SerializedName maps
 * snake_case keys such as item_id and created_at onto the fields, and the other fields match JSON
 * keys by their own names. The category is a link to a separate ArticleCategory object.
 * ArticleParcelable copies every field to and from this class so articles can travel through an
 * Android Parcel.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

public class Article extends RealmObject {

    private int id;

    /**
     * Filled from the JSON key item_id, whose name differs from the field's name.
     */
    @SerializedName("item_id")
    private int honloveId;

    /**
     * Read from the JSON key pickup_flg; Gson builds the object through the no-arg constructor, so
     * a missing key leaves this false.
     */
    @SerializedName("pickup_flg")
    private boolean pickup;

    private String title;
    private String provider;

    @SerializedName("provider_prefix")
    private String providerPrefix;

    private String link;
    private String image;
    private String content;

    @SerializedName("created_at")
    private Date createdAt;

    /**
     * A nested JSON object that Realm keeps as a link to a separate ArticleCategory row,
     * identified by that category's own id.
     */
    private ArticleCategory category;

    public Article() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHonloveId() {
        return honloveId;
    }

    public void setHonloveId(int honloveId) {
        this.honloveId = honloveId;
    }

    public boolean isPickup() {
        return pickup;
    }

    public void setPickup(boolean pickup) {
        this.pickup = pickup;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProviderPrefix() {
        return providerPrefix;
    }

    public void setProviderPrefix(String providerPrefix) {
        this.providerPrefix = providerPrefix;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public ArticleCategory getCategory() {
        return category;
    }

    public void setCategory(ArticleCategory category) {
        this.category = category;
    }
}
