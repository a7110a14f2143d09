/*
 * Models the article ranking category reply, reading the JSON array under data into
 * articleRankingCategories alongside the shared status fields.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory;

/**
 *
 * Get article ranking categories
 */

public class GetArticleRankingCategoriesResponse extends ResponseObject {

    /**
     * Null, not an empty list, when the reply has no data key or before anything fills it, so
     * callers must check before iterating.
     */
    @SerializedName("data")
    private ArrayList<ArticleRankingCategory> articleRankingCategories;

    public GetArticleRankingCategoriesResponse(){
        articleRankingCategories = null;
    }

    public ArrayList<ArticleRankingCategory> getArticleRankingCategories() {
        return articleRankingCategories;
    }

    public void setArticleRankingCategories(ArrayList<ArticleRankingCategory> articleRankingCategories) {
        this.articleRankingCategories = articleRankingCategories;
    }
}
