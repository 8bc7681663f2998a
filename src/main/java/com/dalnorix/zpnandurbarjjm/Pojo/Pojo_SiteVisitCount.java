/*
 * Holds four visit totals decoded by Gson from their JSON keys. Nothing links TotalVisit to the
 * other three, so 10 total with 4 approved, 3 rejected and 2 pending is kept as sent. A missing or
 * null key leaves its int at 0.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_SiteVisitCount {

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

    /**
     * Decoding does not call this setter. It only matters for values built in code.
     */
    public void setPendingVisit(int pendingVisit) {
        PendingVisit = pendingVisit;
    }
}
