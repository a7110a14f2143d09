/*
 * A plain copy of Article, which is a RealmObject, in a form Parceler can write into an Android
 * Parcel. fromArticle copies each field from an Article and converts its category through
 * ArticleCategoryParcelable. toArticle builds a new Article the same way in reverse.
 * ArticleParcelable$$Parcelable does the actual parcel writing and reading.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import java.util.Date;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through the public getters and setters, so a new field
 * needs both to be carried across a parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ArticleParcelable {

    private int id;

    private int honloveId;

    private boolean pickup;

    private String title;

    private String provider;

    private String providerPrefix;

    private String link;
    private String image;
    private String content;

    private Date createdAt;

    private ArticleCategoryParcelable category;

    public ArticleParcelable() {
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

    public ArticleCategoryParcelable getCategory() {
        return category;
    }

    public void setCategory(ArticleCategoryParcelable category) {
        this.category = category;
    }

    /**
     * Reads the article only through its getters. For an Article managed by Realm, this must run
     * on the thread of the Realm instance that loaded it, while that Realm is still open.
     */
    public static ArticleParcelable fromArticle(Article article) {
        ArticleParcelable parcelable = new ArticleParcelable();
        parcelable.setId(article.getId());
        parcelable.setHonloveId(article.getHonloveId());
        parcelable.setPickup(article.isPickup());
        parcelable.setTitle(article.getTitle());
        parcelable.setProvider(article.getProvider());
        parcelable.setProviderPrefix(article.getProviderPrefix());
        parcelable.setLink(article.getLink());
        parcelable.setImage(article.getImage());
        parcelable.setContent(article.getContent());
        parcelable.setCreatedAt(article.getCreatedAt());
        parcelable.setCategory(ArticleCategoryParcelable.fromArticleCategory(article.getCategory()));
        return parcelable;
    }

    /**
     * Returns a new Article that is not yet in any Realm, and storing it is left to the caller.
     * Because Article has no primary key, each insert of such a result adds another row.
     */
    public Article toArticle() {
        Article article = new Article();
        article.setId(id);
        article.setHonloveId(honloveId);
        article.setPickup(pickup);
        article.setTitle(title);
        article.setProvider(provider);
        article.setProviderPrefix(providerPrefix);
        article.setLink(link);
        article.setImage(image);
        article.setContent(content);
        article.setCreatedAt(createdAt);
        article.setCategory(category.toArticleCategory());
        return article;
    }
}
