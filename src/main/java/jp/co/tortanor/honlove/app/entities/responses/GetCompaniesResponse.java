/*
 * Gson target of the company list response.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Company;

/**
 * Get companies 企業一覧の取得
 */
public class GetCompaniesResponse extends ResponseObject {

    /**
     * The data array becomes this list in the same order; it stays null, not empty, when the key
     * is missing.
     */
    @SerializedName("data")
    private ArrayList<Company> companies;

    public GetCompaniesResponse() {
        companies = null;
    }

    public ArrayList<Company> getCompanies() {
        return companies;
    }

    public void setCompanies(ArrayList<Company> companies) {
        this.companies = companies;
    }
}
