/*
 * Models the reply to redeeming a migration code; the nested data object carries the bookmark
 * payload as a raw string read from the JSON key bookmark_data.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

/**
 *
 * Download bookmark data 移行コード利用
 */

public class PostBookmarkMigrationCodeResponse extends ResponseObject{

    /**
     * Null until filled, so check it before reading the payload through it.
     */
    private PostBookmarkMigrationCodeResponseData data;

    public PostBookmarkMigrationCodeResponse(){
        data = null;
    }

    public PostBookmarkMigrationCodeResponseData getData() {
        return data;
    }

    public void setData(PostBookmarkMigrationCodeResponseData data) {
        this.data = data;
    }

    public class PostBookmarkMigrationCodeResponseData{

        /**
         * Kept as an unparsed string; whoever uses it has to parse the bookmarks from it.
         */
        @SerializedName("bookmark_data")
        private String bookmarkJSONData;

        public PostBookmarkMigrationCodeResponseData(){
            bookmarkJSONData = null;
        }

        public String getBookmarkJSONData() {
            return bookmarkJSONData;
        }

        public void setBookmarkJSONData(String bookmarkJSONData) {
            this.bookmarkJSONData = bookmarkJSONData;
        }
    }

}
