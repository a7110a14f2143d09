/*
 * Base for the reply classes here: holds the status code, an optional error and optional update
 * info, and offers checks built on them. Subclasses add only their own payload fields.
 */
package jp.co.tortanor.honlove.app.entities.responses;

/**
 *
 * ResponseObjectは各responseClassの基幹クラス
 */

public abstract class ResponseObject {

    /**
     * Starts at 0, so a reply without a code field counts as not successful.
     */
    private int code;

    private ResponseError error;//エラーマッセージ

    private ResponseUpdate update;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResponseError getError() {
        return error;
    }

    public void setError(ResponseError error) {
        this.error = error;
    }

    public ResponseUpdate getUpdate() {
        return update;
    }

    public void setUpdate(ResponseUpdate update) {
        this.update = update;
    }

    public ResponseObject(){
        code = 0;
        error = null;
        update = null;
    }

    /**
     * Only exactly 200 counts as success; for example 201 or 204 return false.
     */
    public boolean success(){

        if(code ==200){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns null when no error object was received, so a failed reply can still have no message.
     */
    public String getErrorMessage(){

        if(error != null){
            return error.getMessage();
        }else {
            return null;
        }
    }

    /**
     * アプリの変更確認
     */
    public boolean needsToRespondAppUpdate(){

        // No update block means no prompt; otherwise being outdated or an update being required is
        // enough on its own to return true.
        if(update == null){
            return false;
        }

        if(update.isOutdated()){
            return true;
        }

        if(update.isUpdateRequired()){
            return true;
        }

        return false;
    }
}
