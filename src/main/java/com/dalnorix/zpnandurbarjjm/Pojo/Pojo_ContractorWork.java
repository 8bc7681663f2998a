/*
 * Maps a JSON record's WorkId and YojnaName onto fields through Gson; WorkId stays 0 when its key
 * is absent and YojnaName stays null.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_ContractorWork {
    @SerializedName("WorkId")
    private int WorkId;

    public int getWorkId() {
        return WorkId;
    }

    public void setWorkId(int workId) {
        WorkId = workId;
    }

    @SerializedName("YojnaName")
    private String YojnaName;

    public String getYojnaName() {
        return YojnaName;
    }

    public void setYojnaName(String yojnaName) {
        YojnaName = yojnaName;
    }

}
