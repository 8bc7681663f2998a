/*
 * Carries one per-Gram count row with the same five JSON keys as Pojo_GMPT: Gram_Id, GramName,
 * TotalWorkCount, PendingCount and ApprovedCount. The same payload can therefore be decoded into
 * either class. Missing or null numeric keys leave the int fields at 0.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_GMPTWorkCount {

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

    /**
     * The three counts are stored independently. For example, a total of 7 with 3 pending and 3
     * approved is kept as sent.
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
}
