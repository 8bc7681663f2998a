/*
 * Holds the two values Gson reads from JSON under the keys VersionCode and VersionDetails; the
 * getters and setters only read and write those fields.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_AppDetails {
    /**
     * A missing key leaves VersionCode at 0.
     */
    @SerializedName("VersionCode")
    private int VersionCode;
    @SerializedName("VersionDetails")
    private String VersionDetails;

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    public String getVersionDetails() {
        return VersionDetails;
    }

    public void setVersionDetails(String versionDetails) {
        VersionDetails = versionDetails;
    }
}
