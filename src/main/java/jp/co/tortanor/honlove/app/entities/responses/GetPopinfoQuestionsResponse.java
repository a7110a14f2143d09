/*
 * Models the popinfo question list reply, reading the JSON array under data into popinfoQuestions
 * alongside the shared status fields.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion;

/**
 *
 * Get popinfo questions
 */

public class GetPopinfoQuestionsResponse extends ResponseObject{

    /**
     * Null, not an empty list, when the reply has no data key or before anything fills it.
     */
    @SerializedName("data")
    private ArrayList<PopinfoQuestion> popinfoQuestions;

    public GetPopinfoQuestionsResponse() {
        popinfoQuestions = null;
    }

    public ArrayList<PopinfoQuestion> getPopinfoQuestions() {
        return popinfoQuestions;
    }

    public void setPopinfoQuestions(ArrayList<PopinfoQuestion> popinfoQuestions) {
        this.popinfoQuestions = popinfoQuestions;
    }
}
