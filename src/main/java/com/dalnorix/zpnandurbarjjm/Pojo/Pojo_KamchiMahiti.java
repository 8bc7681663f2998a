/*
 * Holds one work-detail record decoded by Gson, where every JSON key is bound to a private field
 * by @SerializedName and read through plain getters and setters. The four id fields are ints, and
 * all the measurement and description fields are Strings kept exactly as the server sends them.
 * All 17 keys also appear in Pojo_SiteVisitMahiti, so both classes read these fields the same way
 * from a shared payload shape.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_KamchiMahiti {

    /**
     * WorkId, UpangeId, SubUpangeId and EstMeastId are primitives. A key that is missing or null
     * leaves the value at 0 rather than null, so 0 cannot be told apart from an absent id.
     */
    @SerializedName("WorkId")
    private int WorkId;
    @SerializedName("UpangeId")
    private int UpangeId;
    @SerializedName("SubUpangeId")
    private int SubUpangeId;
    /**
     * The measurement values are Strings, so a JSON number such as 2.5 arrives as the text "2.5".
     * Any arithmetic needs an explicit parse, which must handle null when the key was absent.
     */
    @SerializedName("Vyas")
    private String Vyas;
    @SerializedName("Ashwshakti")
    private String Ashwshakti;
    @SerializedName("Kholi")
    private String Kholi;
    @SerializedName("EstMeastId")
    private int EstMeastId;

    /**
     * The fields from Lambi through Capacity follow the same rule: they are stored as text, with
     * no unit or range checks.
     */
    @SerializedName("Lambi")
    private String Lambi;
    @SerializedName("Discharge")
    private String Discharge;
    @SerializedName("Head")
    private String Head;
    @SerializedName("Varg")
    private String Varg;
    @SerializedName("Unchi")
    private String Unchi;
    @SerializedName("Rundi")
    private String Rundi;
    @SerializedName("Capacity")
    private String Capacity;
    @SerializedName("Tapshil")
    private String Tapshil;
    /**
     * UpangeName and SubUpangeName come from their own keys next to the numeric ids. Nothing here
     * checks that a name matches its id.
     */
    @SerializedName("UpangeName")
    private String UpangeName;
    @SerializedName("SubUpangeName")
    private String SubUpangeName;


    /**
     * EstMeastId is listed apart from the other ids but decodes the same way: it is 0 when the key
     * is missing.
     */
    public int getEstMeastId() {
        return EstMeastId;
    }

    public void setEstMeastId(int estMeastId) {
        EstMeastId = estMeastId;
    }

    public int getWorkId() {
        return WorkId;
    }

    public void setWorkId(int workId) {
        WorkId = workId;
    }
    public int getUpangeId() {
        return UpangeId;
    }

    public void setUpangeId(int upangeId) {
        UpangeId = upangeId;
    }

    public int getSubUpangeId() {
        return SubUpangeId;
    }

    public void setSubUpangeId(int subUpangeId) {
        SubUpangeId = subUpangeId;
    }

    public String getVyas() {
        return Vyas;
    }

    public void setVyas(String vyas) {
        Vyas = vyas;
    }

    public String getAshwshakti() {
        return Ashwshakti;
    }

    public void setAshwshakti(String ashwshakti) {
        Ashwshakti = ashwshakti;
    }

    public String getKholi() {
        return Kholi;
    }

    public void setKholi(String kholi) {
        Kholi = kholi;
    }

    public String getLambi() {
        return Lambi;
    }

    public void setLambi(String lambi) {
        Lambi = lambi;
    }

    public String getDischarge() {
        return Discharge;
    }

    public void setDischarge(String discharge) {
        Discharge = discharge;
    }

    public String getHead() {
        return Head;
    }

    public void setHead(String head) {
        Head = head;
    }

    public String getVarg() {
        return Varg;
    }

    public void setVarg(String varg) {
        Varg = varg;
    }

    public String getUnchi() {
        return Unchi;
    }

    public void setUnchi(String unchi) {
        Unchi = unchi;
    }

    public String getRundi() {
        return Rundi;
    }

    public void setRundi(String rundi) {
        Rundi = rundi;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    /**
     * Returns the free-text Tapshil value unchanged, or null if the server omitted it.
     */
    public String getTapshil() {
        return Tapshil;
    }

    public void setTapshil(String tapshil) {
        Tapshil = tapshil;
    }

    public String getUpangeName() {
        return UpangeName;
    }

    public void setUpangeName(String upangeName) {
        UpangeName = upangeName;
    }

    public String getSubUpangeName() {
        return SubUpangeName;
    }

    public void setSubUpangeName(String subUpangeName) {
        // The setter changes only this object. Gson decoding bypasses it and writes the field
        // directly.
        SubUpangeName = subUpangeName;
    }
}
