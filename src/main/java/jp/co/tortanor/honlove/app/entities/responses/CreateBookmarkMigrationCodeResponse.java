/*
 * Models the reply that issues a bookmark migration code; the code sits inside a nested data
 * object, read from the JSON key change_code, next to the shared status fields.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Create bookmark migration code 移行コードを発行する（生成する）
 */

public class CreateBookmarkMigrationCodeResponse extends ResponseObject{

    /**
     * Stays null unless the reply supplies it or setData is called, so check it before reading the
     * migration code through it.
     */
    private CreateBookmarkMigrationCodeResponseData data;

    public CreateBookmarkMigrationCodeResponse(){
        data = null;
    }

    public CreateBookmarkMigrationCodeResponseData getData() {
        return data;
    }

    public void setData(CreateBookmarkMigrationCodeResponseData data) {
        this.data = data;
    }

    public class CreateBookmarkMigrationCodeResponseData{

        @SerializedName("change_code")
        private String migrationCode;

        public CreateBookmarkMigrationCodeResponseData() {
            migrationCode = null;
        }

        public String getMigrationCode() {
            return migrationCode;
        }

        public void setMigrationCode(String migrationCode) {
            this.migrationCode = migrationCode;
        }
    }
}
