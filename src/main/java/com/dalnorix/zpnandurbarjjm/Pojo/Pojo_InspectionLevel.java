/*
 * Maps one inspection-level entry from JSON: an int id plus the level text and its description,
 * each tied to its key by @SerializedName.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_InspectionLevel {

    /**
     * A missing or null IL_Id leaves the id at 0, which looks the same as a real id of 0.
     */
    @SerializedName("IL_Id")
    private int IL_Id;
    @SerializedName("InspectionLevel")
    private String InspectionLevel;
    @SerializedName("InspectionDesc")
    private String InspectionDesc;

    public int getIL_Id() {
        return IL_Id;
    }

    public void setIL_Id(int IL_Id) {
        this.IL_Id = IL_Id;
    }

    public String getInspectionLevel() {
        return InspectionLevel;
    }

    public void setInspectionLevel(String inspectionLevel) {
        InspectionLevel = inspectionLevel;
    }

    public String getInspectionDesc() {
        return InspectionDesc;
    }

    public void setInspectionDesc(String inspectionDesc) {
        InspectionDesc = inspectionDesc;
    }
}
