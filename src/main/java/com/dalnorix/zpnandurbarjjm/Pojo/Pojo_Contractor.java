/*
 * Maps the JSON keys WorkId, MaktedaracheNav and MaktedarMobile onto fields through Gson, with
 * getters and setters that only read and write them.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_Contractor {
    @SerializedName("WorkId")
    private int WorkId;

    public int getWorkId() {
        return WorkId;
    }

    public void setWorkId(int workId) {
        WorkId = workId;
    }

    @SerializedName("MaktedaracheNav")
    private String MaktedaracheNav;

    public String getMaktedaracheNav() {
        return MaktedaracheNav;
    }

    public void setMaktedaracheNav(String maktedaracheNav) {
        MaktedaracheNav = maktedaracheNav;
    }

    /**
     * The mobile number is kept as a String, so leading zeros and formatting survive as sent;
     * nothing checks its length or digits.
     */
    @SerializedName("MaktedarMobile")
    private String MaktedarMobile;

    public String getMaktedarMobile() {
        return MaktedarMobile;
    }

    public void setMaktedarMobile(String maktedarMobile) {
        MaktedarMobile = maktedarMobile;
    }

}
