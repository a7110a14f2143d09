/*
 * Models the reply to registering a point card; the created card is read from the JSON key data
 * into the pointcard field.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import jp.co.tortanor.honlove.app.entities.objects.Pointcard;

/**
 * 作成したポイントカードデータ
 * Create pointcard data ポイントカードの登録
 */

public class CreatePointcardResponse extends ResponseObject {

    /**
     * Null unless the reply carries data or the setter is used, so check before use.
     */
    @SerializedName("data")
    private Pointcard pointcard;

    public CreatePointcardResponse() {
        pointcard = null;
    }

    public Pointcard getPointcard() {
        return pointcard;
    }

    public void setPointcard(Pointcard pointcard) {
        this.pointcard = pointcard;
    }

}
