/*
 * Maps one inspection-stage entry from JSON, an int id and its stage text. A missing IS_Id decodes
 * as 0.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_InspectionStage {

    @SerializedName("IS_Id")
    private int IS_Id;
    @SerializedName("InspectionStage")
    private String InspectionStage;

    public int getIS_Id() {
        return IS_Id;
    }

    public void setIS_Id(int IS_Id) {
        this.IS_Id = IS_Id;
    }

    public String getInspectionStage() {
        return InspectionStage;
    }

    public void setInspectionStage(String inspectionStage) {
        InspectionStage = inspectionStage;
    }
}
