/*
 * Models a page of news articles: the outer object holds a nested data object whose news array
 * becomes articles and whose paginate object carries paging details. Callers go through getData
 * first, then its getters.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Article;
import jp.co.tortanor.honlove.app.entities.objects.Paginate;

/**
 *
 * news
 */

public class GetArticlesResponse extends ResponseObject{

    /**
     * Null until filled; once present, each nested field can still be null on its own.
     */
    private GetArticlesResponseData data;

    public GetArticlesResponse() {
        data = null;
    }

    public GetArticlesResponseData getData() {
        return data;
    }

    public void setData(GetArticlesResponseData data) {
        this.data = data;
    }

    public class GetArticlesResponseData{

        @SerializedName("news")
        private ArrayList<Article> articles;

        /**
         * Has no SerializedName, so under Gson's default naming it is read from the JSON key
         * paginate.
         */
        private Paginate paginate;

        public GetArticlesResponseData(){
            articles = null;
            paginate = null;
        }

        public ArrayList<Article> getArticles(){
            return articles;
        }

        public void setArticles(ArrayList<Article> articles) {
            this.articles = articles;
        }

        public Paginate getPaginate() {
            return paginate;
        }

        public void setPaginate(Paginate paginate) {
            this.paginate = paginate;
        }
    }
}
