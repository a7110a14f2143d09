/*
 * Models the point card list reply, reading the JSON array under data into pointcards alongside
 * the shared status fields.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Pointcard;

/**
 *
 * 取得したポイントカードのデータ一覧
 * Get pointcard list ポイントカード一覧の取得
 */

public class GetPointcardsResponse extends ResponseObject {

    /**
     * Null, not an empty list, when the reply has no data key or before anything fills it.
     */
    @SerializedName("data")
    private ArrayList<Pointcard> pointcards;

    public GetPointcardsResponse() {
        pointcards = null;
    }

    public ArrayList<Pointcard> getPointcards() {
        return pointcards;
    }

    public void setPointcards(ArrayList<Pointcard> pointcards) {
        this.pointcards = pointcards;
    }
}
