/*
 * Moves an article category between its stored ArticleCategory form and a parcel-friendly bean.
 * fromArticleCategory copies the four fields out into a new bean, toArticleCategory copies them
 * back into a new ArticleCategory, and the bean's getters and setters carry them through the
 * parcel in between, so neither side keeps a reference to the other.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import org.parceler.Parcel;

/**
 * Plain copy of an ArticleCategory for ArticleParcelable. BEAN mode parcels through the getter and
 * setter pairs, so each field needs both.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ArticleCategoryParcelable {

    private int id;

    private int sortOrder;

    private String name;

    private String color;

    /**
     * Reading a parcel creates the bean through this constructor and then fills it through the
     * setters.
     */
    public ArticleCategoryParcelable() {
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

    /**
     * An article without a category gives null.
     */
    public static ArticleCategoryParcelable fromArticleCategory(ArticleCategory category) {
        if (category == null) {
            return null;
        }
        ArticleCategoryParcelable parcelable = new ArticleCategoryParcelable();
        parcelable.setId(category.getId());
        parcelable.setSortOrder(category.getSortOrder());
        parcelable.setName(category.getName());
        parcelable.setColor(category.getColor());
        return parcelable;
    }

    /**
     * Returns a new ArticleCategory that Realm does not yet manage.
     */
    public ArticleCategory toArticleCategory() {
        // Every field is copied, so a round trip keeps id, sort order, name and colour as they
        // were.
        ArticleCategory category = new ArticleCategory();
        category.setId(id);
        category.setSortOrder(sortOrder);
        category.setName(name);
        category.setColor(color);
        return category;
    }
}
