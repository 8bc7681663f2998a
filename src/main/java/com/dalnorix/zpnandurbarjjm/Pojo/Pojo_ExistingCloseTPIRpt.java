/*
 * Holds one inspection report record as Gson reads it from JSON: report and work ids, report and
 * close dates, stage and level values with their text forms, Tahsil, Gram and Vasti names,
 * remarks, and upload flags with paths and URLs for the report and its close report. Every field
 * is a public String, and each also has a getter and setter that only read or write it, so direct
 * field access and the accessors see the same value. Nothing here parses, validates or derives any
 * field from another.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_ExistingCloseTPIRpt {
    /**
     * Ids are Strings here, while Pojo_Contractor and Pojo_ContractorWork hold WorkId as int, so
     * matching records across those classes needs a conversion such as Integer.parseInt, which
     * throws on null or non-numeric text.
     */
    @SerializedName("TPRId")
    public String tPRId;

    @SerializedName("WorkId")
    public String workId;

    /**
     * Dates are kept as the JSON text, so sorting or comparing them is a string comparison unless
     * the caller parses them.
     */
    @SerializedName("InspectionReportDate")
    public String inspectionReportDate;

    /**
     * InspectionStage and InspectionLevel arrive next to InspectionStageText and
     * InspectionLevelText under separate keys; this class never turns a value into its text, so
     * both must come from the JSON.
     */
    @SerializedName("InspectionStage")
    public String inspectionStage;

    @SerializedName("InspectionLevel")
    public String inspectionLevel;

    @SerializedName("Remark")
    public String remark;

    @SerializedName("YojnaName")
    public String yojnaName;

    @SerializedName("DeptName")
    public String deptName;

    @SerializedName("CloseRemark")
    public String closeRemark;

    /**
     * Flags such as IsClosed, IsReportUpload and IsCloseReportUpload are Strings, so checks must
     * compare text; when the JSON holds a boolean here, Gson stores it as the text true or false.
     */
    @SerializedName("IsClosed")
    public String isClosed;

    @SerializedName("TahsilName")
    public String tahsilName;

    @SerializedName("GramName")
    public String gramName;

    @SerializedName("VastiName")
    public String vastiName;

    @SerializedName("InspectionStageText")
    public String inspectionStageText;
    @SerializedName("InspectionLevelText")
    public String inspectionLevelText;

    @SerializedName("InspectionDesc")
    public String inspectionDesc;

    @SerializedName("IsReportUpload")
    public String isReportUpload;

    /**
     * The report has a path and a URL under separate keys, and so does the close report; each of
     * the four may be null on its own.
     */
    @SerializedName("ReportUploadPath")
    public String reportUploadPath;

    @SerializedName("IsCloseReportUpload")
    public String isCloseReportUpload;

    @SerializedName("CloseReportUploadPath")
    public String closeReportUploadPath;

    @SerializedName("ReportUploadPathUrl")
    public String reportUploadPathUrl;

    @SerializedName("CloseReportUploadPathUrl")
    public String closeReportUploadPathUrl;

    /**
     * Capitalised unlike its neighbours, but the annotation fixes the JSON key, and the accessors
     * at the end of the class still reach it.
     */
    @SerializedName("ClosedInspectionReportDate")
    public String ClosedInspectionReportDate;

    /**
     * The accessor names follow the field name tPRId, giving gettPRId and settPRId; they have no
     * effect on the JSON key.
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

    public String getReportUploadPathUrl() {
        return reportUploadPathUrl;
    }

    public void setReportUploadPathUrl(String reportUploadPathUrl) {
        this.reportUploadPathUrl = reportUploadPathUrl;
    }

    public String getCloseReportUploadPathUrl() {
        return closeReportUploadPathUrl;
    }

    public void setCloseReportUploadPathUrl(String closeReportUploadPathUrl) {
        this.closeReportUploadPathUrl = closeReportUploadPathUrl;
    }

    public String getClosedInspectionReportDate() {
        return ClosedInspectionReportDate;
    }

    public void setClosedInspectionReportDate(String closedInspectionReportDate) {
        ClosedInspectionReportDate = closedInspectionReportDate;
    }
}
