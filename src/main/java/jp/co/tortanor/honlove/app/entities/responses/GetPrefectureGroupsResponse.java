/*
 * Models the prefecture group list reply, reading the JSON array under data into prefectureGroups
 * alongside the shared status fields.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup;

/**
 *
 * Get prefecture groups 都道府県グループの取得
 */

public class GetPrefectureGroupsResponse extends ResponseObject{

    /**
     * Null, not an empty list, when the reply has no data key or before anything fills it.
     */
    @SerializedName("data")
    private ArrayList<PrefectureGroup> prefectureGroups;

    public GetPrefectureGroupsResponse() {
        prefectureGroups = null;
    }

    public ArrayList<PrefectureGroup> getPrefectureGroups() {
        return prefectureGroups;
    }

    public void setPrefectureGroups(ArrayList<PrefectureGroup> prefectureGroups) {
        this.prefectureGroups = prefectureGroups;
    }
}
