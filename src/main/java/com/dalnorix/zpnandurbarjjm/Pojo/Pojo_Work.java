/*
 * Gson maps each field from the key named in its SerializedName. Adapter_Work shows and searches
 * by YojnaName. Because the amounts are strings, any arithmetic on them needs parsing first, and
 * an amount whose key is missing reads as null.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped work of a vasti; the two amounts arrive as text.
 */
public class Pojo_Work {

    /**
     * Stays 0 when the key is missing.
     */
    @SerializedName("WorkId")
    private int WorkId;
    @SerializedName("YojnaName")
    private String YojnaName;
    @SerializedName("NividaRakkam")
    private String NividaRakkam;
    @SerializedName("SwikrutNividaRakkam")
    private String SwikrutNividaRakkam;

    public int getWorkId() {
        return WorkId;
    }

    public String getYojnaName() {
        return YojnaName;
    }

    public String getNividaRakkam() {
        return NividaRakkam;
    }

    public String getSwikrutNividaRakkam() {
        return SwikrutNividaRakkam;
    }

}
