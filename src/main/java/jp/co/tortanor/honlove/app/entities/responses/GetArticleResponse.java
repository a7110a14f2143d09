/*
 * Gson target of the article detail response.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import jp.co.tortanor.honlove.app.entities.objects.Article;

/**
 * Get article 記事詳細の取得
 */
public class GetArticleResponse extends ResponseObject {

    /**
     * Maps the data key straight onto an Article with no wrapper; null when data is missing.
     */
    @SerializedName("data")
    private Article article;

    public GetArticleResponse() {
        article = null;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }
}
