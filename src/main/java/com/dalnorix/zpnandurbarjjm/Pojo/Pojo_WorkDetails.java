/*
 * Gson fills every field from the JSON key named in its SerializedName, and each is read through
 * its own getter with no setter. All six fields are text, so none has a numeric default and each
 * reads as null when its key is missing. The amount keys, NividaRakkam and SwikrutNividaRakkam,
 * are the same as in Pojo_Work.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped details of one work: its name, where it is, and its two amounts.
 */
public class Pojo_WorkDetails {

    @SerializedName("YojnaName")
    private String YojnaName;
    @SerializedName("TahsilName")
    private String TahsilName;
    @SerializedName("GramName")
    private String GramName;
    @SerializedName("VastiName")
    private String VastiName;
    @SerializedName("NividaRakkam")
    private String NividaRakkam;
    @SerializedName("SwikrutNividaRakkam")
    private String SwikrutNividaRakkam;

    public String getYojnaName() {
        return YojnaName;
    }

    public String getTahsilName() {
        return TahsilName;
    }

    public String getGramName() {
        return GramName;
    }

    public String getVastiName() {
        return VastiName;
    }

    public String getNividaRakkam() {
        return NividaRakkam;
    }

    public String getSwikrutNividaRakkam() {
        return SwikrutNividaRakkam;
    }

}
