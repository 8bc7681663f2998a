/*
 * Holds one record that Gson builds from JSON by matching each @SerializedName key to a private
 * field; the getters and setters pass values through with no checks or conversion. Besides ids for
 * the visit, the record, the work and the Upange and SubUpange pair, it carries ten text
 * measurement values, a Tapshil text, seven photo paths, one video path, and two sets of approval
 * fields, the plain one and the Sub-prefixed one. Absent int keys read as 0, while absent String,
 * Boolean and Integer keys read as null.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_EsitimatedMeasurement {

    /**
     * First of seven photo slots, the rest keyed PhotoPath2 to PhotoPath7; a slot the JSON leaves
     * out stays null, so callers must check each path before loading it.
     */
    @SerializedName("PhotoPath")
    private String PhotoPath;

    /**
     * Kept as the raw JSON text; no date parsing or format check happens here, and the same holds
     * for ApprovedDate.
     */
    @SerializedName("Date")
    private String Date;

    /**
     * A Boolean wrapper, so a missing or JSON null value gives null, and unboxing it directly, for
     * example in an if condition, throws NullPointerException.
     */
    @SerializedName("IsApprove")
    private Boolean IsApprove;

    @SerializedName("ApprovedDate")
    private String ApprovedDate;

    /**
     * Status text is stored apart from IsApprove; nothing in this class keeps the two consistent.
     */
    @SerializedName("Status")
    private String Status;

    /**
     * The four ids are primitive ints, so an absent key cannot be told apart from a real id of 0.
     */
    @SerializedName("VisitId")
    private int VisitId;

    @SerializedName("EstMeastId")
    private int EstMeastId;

    @SerializedName("WorkId")
    private int WorkId;

    /**
     * UpangeId and SubUpangeId arrive alongside UpangeName and SubUpangeName; ids and names stay
     * separate fields and neither is looked up from the other.
     */
    @SerializedName("UpangeId")
    private int UpangeId;

    @SerializedName("SubUpangeId")
    private int SubUpangeId;

    /**
     * The ten measurement values from Vyas to Capacity are all Strings, so numbers arrive as text
     * and any arithmetic needs parsing that can fail on empty or non-numeric input.
     */
    @SerializedName("Vyas")
    private String Vyas;

    @SerializedName("Kholi")
    private String Kholi;

    @SerializedName("Lambi")
    private String Lambi;

    @SerializedName("Ashwshakti")
    private String Ashwshakti;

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

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    /**
     * The accessors are named getApprove and setApprove while the key is IsApprove; Gson works on
     * the field through the annotation, so renaming these methods does not change the JSON
     * mapping.
     */
    public Boolean getApprove() {
        return IsApprove;
    }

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

    public int getVisitId() {
        return VisitId;
    }

    public void setVisitId(int visitId) {
        VisitId = visitId;
    }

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

    public String getAshwshakti() {
        return Ashwshakti;
    }

    public void setAshwshakti(String ashwshakti) {
        Ashwshakti = ashwshakti;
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

    /**
     * VideoPath and PhotoPath2 to PhotoPath7 sit among the accessors but map exactly like the
     * fields above, since Gson matches by annotation, not by position.
     */
    @SerializedName("VideoPath")
    private String VideoPath;

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }
    @SerializedName("PhotoPath2")
    private String PhotoPath2;
    public String getPhotoPath2() {
        return PhotoPath2;
    }

    public void setPhotoPath2(String photoPath2) {
        PhotoPath2 = photoPath2;
    }
    @SerializedName("PhotoPath3")
    private String PhotoPath3;

    public String getPhotoPath3() {
        return PhotoPath3;
    }

    public void setPhotoPath3(String photoPath3) {
        PhotoPath3 = photoPath3;
    }
    @SerializedName("PhotoPath4")
    private String PhotoPath4;

    public String getPhotoPath4() {
        return PhotoPath4;
    }

    public void setPhotoPath4(String photoPath4) {
        PhotoPath4 = photoPath4;
    }
    @SerializedName("PhotoPath5")
    private String PhotoPath5;

    public String getPhotoPath5() {
        return PhotoPath5;
    }

    public void setPhotoPath5(String photoPath5) {
        PhotoPath5 = photoPath5;
    }
    @SerializedName("PhotoPath6")
    private String PhotoPath6;

    public String getPhotoPath6() {
        return PhotoPath6;
    }

    public void setPhotoPath6(String photoPath6) {
        PhotoPath6 = photoPath6;
    }

    @SerializedName("PhotoPath7")
    private String PhotoPath7;

    public String getPhotoPath7() {
        return PhotoPath7;
    }

    public void setPhotoPath7(String photoPath7) {
        PhotoPath7 = photoPath7;
    }

    /**
     * Held as a String, so any numeric use needs parsing, and a missing key gives null rather than
     * 0.
     */
    @SerializedName("PreviousFSTCCount")
    private String PreviousFSTCCount;

    public String getPreviousFSTCCount() {
        return PreviousFSTCCount;
    }

    public void setPreviousFSTCCount(String previousFSTCCount) {
        PreviousFSTCCount = previousFSTCCount;
    }

    /**
     * An Integer, unlike the Boolean IsApprove, so this flag is read as a number and is null when
     * absent; comparing it needs a null check before unboxing.
     */
    @SerializedName("SubIsApprove")
    private Integer SubIsApprove;

    public Integer getSubIsApprove() {
        return SubIsApprove;
    }

    public void setSubIsApprove(Integer subIsApprove) {
        SubIsApprove = subIsApprove;
    }

    /**
     * SubStatus and SubRemark are free text stored as received, null when their key is absent.
     */
    @SerializedName("SubStatus")
    private String SubStatus;


    public String getSubStatus() {
        return SubStatus;
    }

    public void setSubStatus(String subStatus) {
        SubStatus = subStatus;
    }

    @SerializedName("SubRemark")
    private String SubRemark;

    public String getSubRemark() {
        return SubRemark;
    }

    public void setSubRemark(String subRemark) {
        SubRemark = subRemark;
    }
}
