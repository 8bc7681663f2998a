/*
 * Carries four visit counters that Gson fills from the JSON keys TotalVisit, ApprovedVisit,
 * RejectedVisit and PendingVisit, with plain getters and setters over them.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_CSiteVisitCount {

    /**
     * Nothing here checks that the approved, rejected and pending counts add up to the total; each
     * is stored as received, and a missing key leaves 0.
     */
    @SerializedName("TotalVisit")
    private int TotalVisit;

    @SerializedName("ApprovedVisit")
    private int ApprovedVisit;

    @SerializedName("RejectedVisit")
    private int RejectedVisit;

    @SerializedName("PendingVisit")
    private int PendingVisit;

    public int getTotalVisit() {
        return TotalVisit;
    }

    public void setTotalVisit(int totalVisit) {
        TotalVisit = totalVisit;
    }

    public int getApprovedVisit() {
        return ApprovedVisit;
    }

    public void setApprovedVisit(int approvedVisit) {
        ApprovedVisit = approvedVisit;
    }

    public int getRejectedVisit() {
        return RejectedVisit;
    }

    public void setRejectedVisit(int rejectedVisit) {
        RejectedVisit = rejectedVisit;
    }

    public int getPendingVisit() {
        return PendingVisit;
    }

    public void setPendingVisit(int pendingVisit) {
        PendingVisit = pendingVisit;
    }
}
