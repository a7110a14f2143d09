/*
 * Models the news category list reply, reading the JSON array under data into articleCategories
 * alongside the shared status fields.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;

/**
 *
 * News categories
 */

public class GetArticleCategoriesResponse extends ResponseObject{

    /**
     * Null, not an empty list, when the reply has no data key or before anything fills it.
     */
    @SerializedName("data")
    private ArrayList<ArticleCategory> articleCategories;

    public GetArticleCategoriesResponse() {
        articleCategories = null;
    }

    public ArrayList<ArticleCategory> getArticleCategories() {
        return articleCategories;
    }

    public void setArticleCategories(ArrayList<ArticleCategory> articleCategories) {
        this.articleCategories = articleCategories;
    }
}
