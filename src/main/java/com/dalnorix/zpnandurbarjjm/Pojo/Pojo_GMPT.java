/*
 * Carries one per-Gram count row decoded by Gson: an id, a name and three work counts, each bound
 * to its JSON key through @SerializedName. When a count's key is missing or null in the payload,
 * the int stays at 0, so an absent count reads the same as a real zero.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_GMPT {

    @SerializedName("Gram_Id")
    private int Gram_Id;
    @SerializedName("GramName")
    private String GramName;
    @SerializedName("TotalWorkCount")
    private int TotalWorkCount;
    @SerializedName("PendingCount")
    private int PendingCount;
    @SerializedName("ApprovedCount")
    private int ApprovedCount;

    /**
     * Nothing here ties TotalWorkCount to PendingCount plus ApprovedCount. For example, 10, 4 and
     * 5 decode as sent.
     */
    public int getTotalWorkCount() {
        return TotalWorkCount;
    }

    public void setTotalWorkCount(int totalWorkCount) {
        TotalWorkCount = totalWorkCount;
    }

    public int getPendingCount() {
        return PendingCount;
    }

    public void setPendingCount(int pendingCount) {
        PendingCount = pendingCount;
    }

    public int getApprovedCount() {
        return ApprovedCount;
    }

    public void setApprovedCount(int approvedCount) {
        ApprovedCount = approvedCount;
    }

    public int getGram_Id() {
        return Gram_Id;
    }

    public void setGram_Id(int gram_Id) {
        Gram_Id = gram_Id;
    }

    public String getGramName() {
        return GramName;
    }

    public void setGramName(String gramName) {
        GramName = gramName;
    }
}
