/*
 * Holds one inspection-report row decoded by Gson. Each of its 22 JSON keys is bound by
 * @SerializedName to a public String field, so decoding depends only on those annotations and not
 * on the Java names. Gson writes the fields directly rather than calling the setters, and any key
 * absent from the payload leaves its field null. Because the fields are public and also have
 * getters and setters, code may read or write either way and both routes see the same value.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_ExistingWorkTPIRpt {

    /**
     * Ids are kept as text. Gson's String handling also accepts a JSON number and keeps its
     * literal text, so a payload value 57 is stored as "57" and 57.0 as "57.0". Compare ids as
     * strings with that in mind.
     */
    @SerializedName("TPRId")
    public String tPRId;
    @SerializedName("WorkId")
    public String workId;
    @SerializedName("InspectionReportDate")
    public String inspectionReportDate;
    /**
     * The stage and the level each come as a code field plus a matching Text field, read from
     * separate keys. Nothing in this class keeps a code and its text consistent, so a payload that
     * sends only one of them leaves the other null.
     */
    @SerializedName("InspectionStage")
    public String inspectionStage;
    @SerializedName("InspectionStageText")
    public String inspectionStageText;
    @SerializedName("InspectionLevel")
    public String inspectionLevel;
    @SerializedName("InspectionLevelText")
    public String inspectionLevelText;
    /**
     * inspectionDesc is filled from its own key and is not derived from inspectionLevel or
     * inspectionLevelText.
     */
    @SerializedName("InspectionDesc")
    public String inspectionDesc;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("YojnaName")
    public String yojnaName;
    @SerializedName("DeptName")
    public String deptName;
    @SerializedName("CloseRemark")
    public String closeRemark;
    /**
     * The closed and uploaded flags are Strings, not booleans. A JSON true arrives as "true" and a
     * JSON 1 as "1", so any check has to compare text and also allow for null when the key is
     * missing.
     */
    @SerializedName("IsClosed")
    public String isClosed;
    @SerializedName("IsReportUpload")
    public String isReportUpload;
    /**
     * The stored path and its Url form come from separate keys, and nothing here builds one from
     * the other. A row can therefore carry a path with a null Url, or the reverse.
     */
    @SerializedName("ReportUploadPath")
    public String reportUploadPath;
    @SerializedName("IsCloseReportUpload")
    public String isCloseReportUpload;
    @SerializedName("CloseReportUploadPath")
    public String closeReportUploadPath;
    @SerializedName("TahsilName")
    public String tahsilName;
    @SerializedName("GramName")
    public String gramName;
    @SerializedName("VastiName")
    public String vastiName;
    @SerializedName("ReportUploadPathUrl")
    public String reportUploadPathUrl;
    @SerializedName("CloseReportUploadPathUrl")
    public String closeReportUploadPathUrl;


    /**
     * The getter keeps the field's lowercase-t spelling, so it is gettPRId rather than getTPRId,
     * and callers must use that exact name.
     */
    public String gettPRId() {
        return tPRId;
    }

    public void settPRId(String tPRId) {
        this.tPRId = tPRId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getInspectionReportDate() {
        return inspectionReportDate;
    }

    public void setInspectionReportDate(String inspectionReportDate) {
        this.inspectionReportDate = inspectionReportDate;
    }

    public String getInspectionStage() {
        return inspectionStage;
    }

    public void setInspectionStage(String inspectionStage) {
        this.inspectionStage = inspectionStage;
    }

    public String getInspectionLevel() {
        return inspectionLevel;
    }

    public void setInspectionLevel(String inspectionLevel) {
        this.inspectionLevel = inspectionLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getYojnaName() {
        return yojnaName;
    }

    public void setYojnaName(String yojnaName) {
        this.yojnaName = yojnaName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getCloseRemark() {
        return closeRemark;
    }

    public void setCloseRemark(String closeRemark) {
        this.closeRemark = closeRemark;
    }

    public String getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(String isClosed) {
        this.isClosed = isClosed;
    }

    public String getTahsilName() {
        return tahsilName;
    }

    public void setTahsilName(String tahsilName) {
        this.tahsilName = tahsilName;
    }

    public String getGramName() {
        return gramName;
    }

    public void setGramName(String gramName) {
        this.gramName = gramName;
    }

    public String getVastiName() {
        return vastiName;
    }

    public void setVastiName(String vastiName) {
        this.vastiName = vastiName;
    }

    public String getInspectionStageText() {
        return inspectionStageText;
    }

    public void setInspectionStageText(String inspectionStageText) {
        this.inspectionStageText = inspectionStageText;
    }

    public String getInspectionLevelText() {
        return inspectionLevelText;
    }

    public void setInspectionLevelText(String inspectionLevelText) {
        this.inspectionLevelText = inspectionLevelText;
    }

    public String getInspectionDesc() {
        return inspectionDesc;
    }

    public void setInspectionDesc(String inspectionDesc) {
        this.inspectionDesc = inspectionDesc;
    }

    /**
     * Returns the raw flag text exactly as decoded, or null if the key was absent. It does no
     * conversion to a boolean.
     */
    public String getIsReportUpload() {
        return isReportUpload;
    }

    public void setIsReportUpload(String isReportUpload) {
        this.isReportUpload = isReportUpload;
    }

    public String getReportUploadPath() {
        return reportUploadPath;
    }

    public void setReportUploadPath(String reportUploadPath) {
        this.reportUploadPath = reportUploadPath;
    }

    public String getIsCloseReportUpload() {
        return isCloseReportUpload;
    }

    public void setIsCloseReportUpload(String isCloseReportUpload) {
        this.isCloseReportUpload = isCloseReportUpload;
    }

    public String getCloseReportUploadPath() {
        return closeReportUploadPath;
    }

    public void setCloseReportUploadPath(String closeReportUploadPath) {
        this.closeReportUploadPath = closeReportUploadPath;
    }

    /**
     * Returns the Url exactly as the server sent it. The class does not check or combine it with
     * reportUploadPath.
     */
    public String getReportUploadPathUrl() {
        return reportUploadPathUrl;
    }

    public void setReportUploadPathUrl(String reportUploadPathUrl) {
        this.reportUploadPathUrl = reportUploadPathUrl;
    }

    public String getCloseReportUploadPathUrl() {
        return closeReportUploadPathUrl;
    }

    /**
     * The setter only changes the in-memory value. Decoding never calls it, because Gson sets
     * closeReportUploadPathUrl directly.
     */
    public void setCloseReportUploadPathUrl(String closeReportUploadPathUrl) {
        this.closeReportUploadPathUrl = closeReportUploadPathUrl;
    }
}
