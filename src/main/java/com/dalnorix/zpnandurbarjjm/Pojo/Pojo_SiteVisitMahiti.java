/*
 * Holds one site-visit record decoded by Gson. It carries all 17 keys of Pojo_KamchiMahiti plus
 * visit-specific ones: VisitId, Date, VIsitTapshil, BhautikPragati, IsApprove, ApprovedDate,
 * Status, Shera and FSCT. Every field is bound to its key by @SerializedName and is read through
 * getters and setters that Gson itself bypasses. Int ids default to 0 when a key is missing, while
 * the String and Boolean fields default to null.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_SiteVisitMahiti {

    /**
     * EstMeastId, VisitId and WorkId are primitives. A missing or null key leaves 0, which looks
     * the same as a real id of 0.
     */
    @SerializedName("EstMeastId")
    private int EstMeastId;
    @SerializedName("VisitId")
    private int VisitId;
    @SerializedName("WorkId")
    private int WorkId;
    /**
     * Date is plain text with no parsing here, so any format the server sends is kept as is. The
     * same applies to ApprovedDate.
     */
    @SerializedName("Date")
    private String Date;
    @SerializedName("UpangeId")
    private int UpangeId;
    @SerializedName("SubUpangeId")
    private int SubUpangeId;
    /**
     * The measurement fields below are Strings. For example, a JSON 3.5 is stored as "3.5", and
     * math on it needs an explicit parse that tolerates null.
     */
    @SerializedName("Vyas")
    private String Vyas;
    @SerializedName("Ashwshakti")
    private String Ashwshakti;
    @SerializedName("Kholi")
    private String Kholi;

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
    @SerializedName("UpangeName")
    private String UpangeName;
    @SerializedName("SubUpangeName")
    private String SubUpangeName;
    /**
     * The JSON key is matched exactly as written, "VIsitTapshil" with a capital I. A payload key
     * spelled "VisitTapshil" would leave this field null.
     */
    @SerializedName("VIsitTapshil")
    private String VIsitTapshil;
    @SerializedName("BhautikPragati")
    private String BhautikPragati;
    /**
     * IsApprove is a boxed Boolean, so it can be true, false or null. Null means the key was
     * missing or null, and unboxing it into a boolean would throw a NullPointerException.
     */
    @SerializedName("IsApprove")
    private Boolean IsApprove;
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * Status and IsApprove come from separate keys, and nothing here keeps them consistent with
     * each other.
     */
    @SerializedName("Status")
    private String Status;
    @SerializedName("Shera")
    private String Shera;
    /**
     * FSCT is kept as the raw text the server sends.
     */
    @SerializedName("FSCT")
    private String FSCT;


    public int getEstMeastId() {
        return EstMeastId;
    }

    public void setEstMeastId(int estMeastId) {
        EstMeastId = estMeastId;
    }

    public int getVisitId() {
        return VisitId;
    }

    public void setVisitId(int visitId) {
        VisitId = visitId;
    }

    public int getWorkId() {
        return WorkId;
    }

    public void setWorkId(int workId) {
        WorkId = workId;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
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
        SubUpangeName = subUpangeName;
    }

    public String getVIsitTapshil() {
        return VIsitTapshil;
    }

    public void setVIsitTapshil(String VIsitTapshil) {
        this.VIsitTapshil = VIsitTapshil;
    }

    public String getBhautikPragati() {
        return BhautikPragati;
    }

    public void setBhautikPragati(String bhautikPragati) {
        BhautikPragati = bhautikPragati;
    }

    /**
     * The accessor names drop the "Is" prefix, so callers use getApprove and setApprove while the
     * JSON key stays IsApprove. Renaming these methods does not change decoding.
     */
    public Boolean getApprove() {
        return IsApprove;
    }

    /**
     * Accepts null, which restores the same state as a payload without IsApprove.
     */
    public void setApprove(Boolean approve) {
        IsApprove = approve;
    }

    public String getApprovedDate() {
        return ApprovedDate;
    }

    public void setApprovedDate(String approvedDate) {
        ApprovedDate = approvedDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getShera() {
        return Shera;
    }

    public void setShera(String shera) {
        Shera = shera;
    }

    /**
     * Returns the FSCT text unchanged, or null when the key was absent.
     */
    public String getFSCT() {
        return FSCT;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this. Without it, the
     * parameter would be assigned to itself and the field would never change.
     */
    public void setFSCT(String FSCT) {
        this.FSCT = FSCT;
    }
}
