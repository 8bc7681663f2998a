/*
 * Gson fills the vasti's id, name and TotalWorkCount from the matching JSON keys, and each has a
 * getter only. A missing count reads as 0.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped vasti of a gram panchayat with its work count.
 */
public class Pojo_Vasti {

    @SerializedName("Vasti_Id")
    private int Vasti_Id;
    @SerializedName("VastiName")
    private String VastiName;
    @SerializedName("TotalWorkCount")
    private int TotalWorkCount;

    public int getVasti_Id() {
        return Vasti_Id;
    }

    public String getVastiName() {
        return VastiName;
    }

    public int getTotalWorkCount() {
        return TotalWorkCount;
    }

}
