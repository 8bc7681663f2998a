/*
 * Holds one tahsil as Gson reads it, with the id and the name taken from the JSON keys Tahsil_Id
 * and TahsilName and exposed through getters only.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped tahsil, as the dashboard lists it.
 */
public class Pojo_Taluka {

    /**
     * Stays 0 when the key is absent from the JSON.
     */
    @SerializedName("Tahsil_Id")
    private int Tahsil_Id;
    @SerializedName("TahsilName")
    private String TahsilName;

    public int getTahsil_Id() {
        return Tahsil_Id;
    }

    public String getTahsilName() {
        return TahsilName;
    }

}
