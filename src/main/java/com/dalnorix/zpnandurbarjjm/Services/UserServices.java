/*
 * Declares the HTTP API of the app's backend as a Retrofit interface, so no request code is
 * written by hand. GET methods put their arguments into URL path segments. POST methods send
 * either form-encoded fields or multipart file parts. Each method only builds a Call; nothing is
 * sent until the caller runs it, and nothing is stored here between calls. Several list calls
 * narrow by the same kinds of id: tahsil, department, gram panchayat, vasti and work. The
 * site-visit, measurement and inspection-report calls are keyed by work, measurement, visit and
 * report ids that earlier calls return.
 */
package com.dalnorix.zpnandurbarjjm.Services;

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_AppDetails;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_CSiteVisitCount;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Contractor;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_ContractorWork;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_EsitimatedMeasurement;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_ExistingCloseTPIRpt;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_ExistingWorkTPIRpt;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_GMPT;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_InspectionLevel;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_InspectionStage;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_KamchiMahiti;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_KaryakariAbhiyanta;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_SiteVisitCount;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_SiteVisitMahiti;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_SthalPahaniMahiti;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_SubUpange;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Tahsil;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_TahsilIdsByDept;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Taluka;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_UpVibhag;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Upange;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_User;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Vasti;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_VibhagiyStar;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Work;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_WorkDetails;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Relative paths are resolved against the base URL of whichever Retrofit instance creates the
 * proxy. A Call can be executed or enqueued only once, so a retry must use clone() or a fresh
 * call.
 */
public interface UserServices {

    /**
     * The version code is written into the path as its decimal text, so 12 requests
     * SelectAppDetails/12.
     */
    @GET("SelectAppDetails/{VersionCode}")
    Call<Pojo_AppDetails> getAppDetails(@Path("VersionCode")int VersionCode);

    /**
     * All five arguments become path segments in the order shown. Retrofit percent-encodes String
     * path values, so a "/" inside the user name or password stays inside its own segment instead
     * of splitting the path. A null String throws IllegalArgumentException when the call is built.
     */
    @GET("SelectPSUserLogin/{Tahsil_Id}/{DeptId}/{RoleId}/{UserName}/{Password}")
    Call<Pojo_User> login(@Path("Tahsil_Id")int Tahsil_Id,@Path("DeptId")int DeptId,@Path("RoleId")int RoleId,
                          @Path("UserName")String UserName,@Path("Password")String Password);

    /**
     * IsFlag is passed through as a plain int. The response is parsed as one count object, not a
     * list.
     */
    @GET("SelectSiteVisitCount/{Tahsil_Id}/{DeptId}/{UserId}/{IsFlag}")
    Call<Pojo_SiteVisitCount> getSiteVisitCount(@Path("Tahsil_Id") int Tahsil_Id, @Path("DeptId") int DeptId, @Path("UserId") int UserId, @Path("IsFlag") int IsFlag);

    @FormUrlEncoded
    @POST("ChangePassword")
    Call<Void> changePassword(@Field("PSUserId")String PSUserId, @Field("Password")String Password);

    /**
     * The contractor account here is identified by WorkId as a String. The password goes in the
     * ContPassword field, not Password.
     */
    @FormUrlEncoded
    @POST("MaktedarChangePassword")
    Call<Void> changePasswordforContractor(@Field("WorkId")String WorkId, @Field("ContPassword")String ContPassword);

    @GET("SelectWorkCountByVasti/{Gram_Id}/{DeptId}")
    Call<List<Pojo_Vasti>> getVasti(@Path("Gram_Id") int Gram_id, @Path("DeptId") int DeptId);

    @GET("SelectUpange")
    Call<List<Pojo_Upange>> getUpange();

    @GET("SelectSubUpange/{Upange_Id}")
    Call<List<Pojo_SubUpange>> getSubUpange(@Path("Upange_Id") int UpangeId);

    /**
     * Returns a single object holding the tahsil ids for a department, not a list.
     */
    @GET("SelectDeptByDept_Id/{Dept_Id}")
    Call<Pojo_TahsilIdsByDept> getTahsilIds(@Path("Dept_Id") int Dept_Id);

    /**
     * Tahsil_IDS is one String filling one path segment. Whatever delimiter it holds is sent as
     * the value, with reserved characters percent-encoded.
     */
    @GET("SelectWorkCountByTahsil/{Tahsil_IDS}/{DeptId}")
    Call<List<Pojo_Tahsil>> getTahsil(@Path("Tahsil_IDS") String Tahsil_IDS, @Path("DeptId") int DeptId);

    @GET("SelectWorkCountByGP/{Tahsil_Id}/{DeptId}")
    Call<List<Pojo_GMPT>> getGMPT(@Path("Tahsil_Id") int Tahsil_Id, @Path("DeptId") int DeptId);

    /**
     * Path order is DeptId, then Tahsil_Id, GPId, VastiId, which differs from the argument order
     * of getGMPT and getVasti. Changing either side alone shifts every value into the wrong
     * segment.
     */
    @GET("SelectWork/{DeptId}/{Tahsil_Id}/{GPId}/{VastiId}")
    Call<List<Pojo_Work>> getWork(@Path("DeptId") int DeptId,@Path("Tahsil_Id") int Tahsil_Id,@Path("GPId") int GPId,@Path("VastiId") int VastiId);

    @GET("SelectWorkByWorkId/{WorkId}")
    Call<Pojo_WorkDetails> getKamachiMahiti(@Path("WorkId")int WorkId);

    /**
     * The argument is named SiteMeasureId but fills {EstMeastId}, so it must be an
     * estimated-measurement id.
     */
    @GET("SelectEstimatedMeasurementsByEstMeastId/{EstMeastId}")
    Call<Pojo_EsitimatedMeasurement> getEstimatedDeatils(@Path("EstMeastId")int SiteMeasureId);

    @GET("SelectEstimatedMeasurementsByWorkId/{WorkId}")
    Call<List<Pojo_EsitimatedMeasurement>> getEstimatedMeasurement(@Path("WorkId")int WorkId);

    /**
     * Same URL as getEstimatedMeasurement, but the body is parsed as one Pojo_KamchiMahiti instead
     * of a list. The converter must be able to read the server's JSON as that shape.
     */
    @GET("SelectEstimatedMeasurementsByWorkId/{WorkId}")
    Call<Pojo_KamchiMahiti> getKamchiMahiti(@Path("WorkId")int WorkId);

    @GET("SelectPendingEstimatedMeasurementsByWorkId/{WorkId}")
    Call<List<Pojo_EsitimatedMeasurement>> getNewAddedEstimatedMeasurement(@Path("WorkId")int WorkId);

    /**
     * Single-segment form of Select_SiteVisitByWorkId. getSiteVisitWork calls the same base path
     * with three more segments and parses a different element type.
     */
    @GET("Select_SiteVisitByWorkId/{WorkId}")
    Call<List<Pojo_SthalPahaniMahiti>> getSthalPahaniKame(@Path("WorkId")int KamId);

    @GET("Select_SiteVisitByWorkId/{WorkId}/{EstMeastId}/{UserId}/{IsFlag}")
    Call<List<Pojo_EsitimatedMeasurement>> getSiteVisitWork(@Path("WorkId")int KamId,@Path("EstMeastId") int SiteMeasureId,@Path("UserId") int UserId,@Path("IsFlag")int IsFlag);

    @GET("Select_SiteVisitByVisitId/{VisitId}")
    Call<Pojo_SthalPahaniMahiti> getSthalPahaniMahiti(@Path("VisitId")int VisitId);

    /**
     * Same URL as getSthalPahaniMahiti, parsed into Pojo_SiteVisitMahiti instead. The two methods
     * differ only in the target type.
     */
    @GET("Select_SiteVisitByVisitId/{VisitId}")
    Call<Pojo_SiteVisitMahiti> getSiteVisitDetails(@Path("VisitId")int VisitId);

    /**
     * Unlike the bulk call, this returns one visit object, the one the server picks for this work,
     * measurement, user and flag.
     */
    @GET("Select_LatestSiteVisitByWorkId/{WorkId}/{EstMeastId}/{UserId}/{IsFlag}")
    Call<Pojo_SiteVisitMahiti> getLetestSiteVisitDetails(@Path("WorkId")int WorkId,@Path("EstMeastId") int EstMeastId,@Path("UserId") int UserId,@Path("IsFlag")int IsFlag);

    /**
     * Adds VisitId between EstMeastId and UserId. The five values must follow that segment order.
     */
    @GET("Select_LatestSiteVisitByWorkIdForUpdate/{WorkId}/{EstMeastId}/{VisitId}/{UserId}/{IsFlag}")
    Call<Pojo_SiteVisitMahiti> getLetestSiteVisitDetailsForUpdate(@Path("WorkId")int WorkId,@Path("EstMeastId") int EstMeastId,@Path("VisitId") int VisitId,@Path("UserId") int UserId,@Path("IsFlag")int IsFlag);

    @POST("Approve_EstimatedMeasurements")
    @FormUrlEncoded
    Call<Void> Approve_SubWork(@Field("EstMeastId")int EstMeastId,@Field("UserId")int UserId);

    /**
     * The response body is converted to a String. That needs a converter on the Retrofit instance
     * that can produce String.
     */
    @GET("EncryptId/{DeptId}")
    Call<String> getEncrypteDeptId(@Path("DeptId")int DeptId);

    @POST("Approve_SiteVisit")
    @FormUrlEncoded
    Call<Void> Approve_SiteVisit(@Field("VisitId")int VisitId,@Field("VisitorName")String VisitorName,@Field("UserId")int UserId);

    /**
     * The file part must already carry its form-data name and filename, for example from
     * MultipartBody.Part.createFormData. The RequestBody is sent as a second part named
     * description. The raw ResponseBody is returned unparsed, and the caller must close it to free
     * the connection.
     */
    @Multipart
    @POST("uploadPhoto")
    Call<ResponseBody> uploadImage(@Part MultipartBody.Part file, @Part("description") RequestBody body);

    /**
     * Both values are Strings here, unlike the int ids elsewhere, so a null WorkId or Flag throws
     * when the call is built instead of being left out.
     */
    @GET("SelectSiteVisitCountForMaktedar/{WorkId}/{IsFlag}")
    Call<Pojo_CSiteVisitCount> getCSiteVisitCount(@Path("WorkId") String WorkId,@Path("IsFlag") String Flag);

    /**
     * The double Amount is sent via its string form, so 1250.5 goes out as "1250.5" and 1000.0 as
     * "1000.0". Any null String among the measurement fields is left out of the body rather than
     * sent empty. The Integer result is parsed from the response body.
     */
    @POST("Insert_EstimatedMeasurements")
    @FormUrlEncoded
    Call<Integer> insert_Work(@Field("WorkId") int WorkId,
                              @Field("WorkName") String WorkName,
                              @Field("Amount") double Amount,
                              @Field("UpangeId") int Upange,
                              @Field("SubUpangeId") int SubUpange,
                              @Field("Vyas") String Vyas,@Field("Kholi") String Kholi,
                              @Field("Lambi") String Lambi,
                              @Field("Ashwshakti") String Ashwshakti,
                              @Field("Discharge") String Discharge,
                              @Field("Head") String Head,
                              @Field("Varg") String Varg,
                              @Field("Unchi") String Unchi,
                              @Field("Rundi") String Rundi,
                              @Field("Capacity") String Capacity,
                              @Field("Tapshil") String tapshil,
                              @Field("UserId") int UserId);

    /**
     * Posts to the same Insert_SiteVisit endpoint as insert_SiteVisit, but without the EstMeastId,
     * FSCT, VisitorName, DeviceName and IsFlag fields. The server receives only the keys listed
     * here. The visit-detail key is spelled VIsitTapshil, and form keys are sent exactly as
     * written.
     */
    @POST("Insert_SiteVisit")
    @FormUrlEncoded
    Call<Integer> insertSiteVisit(@Field("WorkId") int WorkId,
                                  @Field("UpangeId") int Upange,
                                  @Field("SubUpangeId") int SubUpange,
                                  @Field("Vyas") String Vyas,@Field("Kholi") String Kholi,
                                  @Field("Lambi") String Lambi,
                                  @Field("Ashwshakti") String Ashwshakti,
                                  @Field("Discharge") String Discharge,
                                  @Field("Head") String Head,
                                  @Field("Varg") String Varg,
                                  @Field("Unchi") String Unchi,
                                  @Field("Rundi") String Rundi,
                                  @Field("Capacity") String Capacity,
                                  @Field("Tapshil") String tapshil,
                                  @Field("VIsitTapshil") String VisitTapshil,
                                  @Field("Latitude") String latitude,
                                  @Field("Longitude") String longitude,
                                  @Field("BhautikPragati") String BhautikPragati,
                                  @Field("Shera")String Shera,@Field("UserId") int UserId);

    /**
     * The fullest form of the Insert_SiteVisit post. It adds the measurement id, the FSCT text,
     * visitor and device names, and the flag on top of the insertSiteVisit fields.
     */
    @POST("Insert_SiteVisit")
    @FormUrlEncoded
    Call<Integer> insert_SiteVisit(@Field("WorkId") int WorkId,
                                  @Field("EstMeastId") int EstMeastId,
                                  @Field("UpangeId") int Upange,
                                  @Field("SubUpangeId") int SubUpange,
                                  @Field("Vyas") String Vyas,@Field("Kholi") String Kholi,
                                  @Field("Lambi") String Lambi,
                                  @Field("Ashwshakti") String Ashwshakti,
                                  @Field("Discharge") String Discharge,
                                  @Field("Head") String Head,
                                  @Field("Varg") String Varg,
                                  @Field("Unchi") String Unchi,
                                  @Field("Rundi") String Rundi,
                                  @Field("Capacity") String Capacity,
                                  @Field("Tapshil") String tapshil,
                                  @Field("VIsitTapshil") String VisitTapshil,
                                  @Field("Latitude") String latitude,
                                  @Field("Longitude") String longitude,
                                  @Field("BhautikPragati") String BhautikPragati,
                                  @Field("Shera")String Shera,
                                  @Field("FSCT")String FSCT,
                                  @Field("VisitorName")String VisitorName,
                                  @Field("DeviceName")String DeviceName,
                                  @Field("UserId") int UserId,
                                  @Field("IsFlag") int IsFlag);

    /**
     * Contractor version of the visit insert, sent to a separate endpoint. Its field list ends
     * with IsFlag, UserId, VisitorName, DeviceName and MobileNo; form keys are matched by name, so
     * this order does not affect the request.
     */
    @POST("Insert_SiteVisitForMaktedar")
    @FormUrlEncoded
    Call<Integer> insert_ContractorSiteVisit(@Field("WorkId") int WorkId,
                                             @Field("EstMeastId") int EstMeastId,
                                             @Field("UpangeId") int Upange,
                                             @Field("SubUpangeId") int SubUpange,
                                             @Field("Vyas") String Vyas,@Field("Kholi") String Kholi,
                                             @Field("Lambi") String Lambi,
                                             @Field("Ashwshakti") String Ashwshakti,
                                             @Field("Discharge") String Discharge,
                                             @Field("Head") String Head,
                                             @Field("Varg") String Varg,
                                             @Field("Unchi") String Unchi,
                                             @Field("Rundi") String Rundi,
                                             @Field("Capacity") String Capacity,
                                             @Field("Tapshil") String tapshil,
                                             @Field("VIsitTapshil") String VisitTapshil,
                                             @Field("Latitude") String latitude,
                                             @Field("Longitude") String longitude,
                                             @Field("BhautikPragati") String BhautikPragati,
                                             @Field("Shera")String Shera,
                                             @Field("FSCT")String FSCT,
                                             @Field("IsFlag") int IsFlag,
                                             @Field("UserId")int UserId,
                                             @Field("VisitorName")String VisitorName,
                                             @Field("DeviceName")String DeviceName,@Field("MobileNo") String MobileNo);


    /**
     * Same multipart shape as uploadImage, sent to uploadVideo. The file part's content type comes
     * from the caller's RequestBody, not from this method.
     */
    @Multipart
    @POST("uploadVideo")
    Call<ResponseBody> uploadVedio(@Part MultipartBody.Part file, @Part("description") RequestBody body);


    /**
     * VisitId is a String here, unlike the int VisitId in Approve_SiteVisit and update_SiteVisit.
     * The latitude key is spelled Uplaod while the longitude key is spelled Upload, and both are
     * sent verbatim.
     */
    @FormUrlEncoded
    @POST("uploadPhotoDetails")
    Call<Integer> insertSiteVisitPhotoDetails(@Field("VisitId")String VisitId,
                                              @Field("UplaodPhotoLatitude") String UplaodPhotoLatitude
                                              ,@Field("UploadPhotoLongitude")String UploadPhotoLongitude);


    /**
     * Carries the same fields as insert_SiteVisit plus a leading VisitId and minus IsFlag. The
     * server receives these form keys, so adding or renaming one here changes what the update
     * writes.
     */
    @FormUrlEncoded
    @POST("Update_SiteVisit")
    Call<Integer> update_SiteVisit(@Field("VisitId") int VisitId,
            @Field("WorkId") int WorkId,
                                  @Field("EstMeastId") int EstMeastId,
                                  @Field("UpangeId") int Upange,
                                  @Field("SubUpangeId") int SubUpange,
                                  @Field("Vyas") String Vyas,@Field("Kholi") String Kholi,
                                  @Field("Lambi") String Lambi,
                                  @Field("Ashwshakti") String Ashwshakti,
                                  @Field("Discharge") String Discharge,
                                  @Field("Head") String Head,
                                  @Field("Varg") String Varg,
                                  @Field("Unchi") String Unchi,
                                  @Field("Rundi") String Rundi,
                                  @Field("Capacity") String Capacity,
                                  @Field("Tapshil") String tapshil,
                                  @Field("VIsitTapshil") String VisitTapshil,
                                  @Field("Latitude") String latitude,
                                  @Field("Longitude") String longitude,
                                  @Field("BhautikPragati") String BhautikPragati,
                                  @Field("Shera")String Shera,
                                  @Field("FSCT")String FSCT,
                                  @Field("VisitorName")String VisitorName,
                                  @Field("DeviceName")String DeviceName,
                                  @Field("UserId") int UserId);


    /**
     * One of several numbered photo endpoints that share the same two-part multipart shape and
     * differ only in path.
     */
    @Multipart
    @POST("uploadPhoto7")
    Call<ResponseBody> uploadImageSeven(@Part MultipartBody.Part file, @Part("description") RequestBody body);

    /**
     * Video counterpart of insertSiteVisitPhotoDetails. It uses the same VisitId-as-String form
     * and the same Uplaod and Upload key spellings.
     */
    @FormUrlEncoded
    @POST("uploadVideoDetails")
    Call<Integer> insertSiteVisitVedioDetails(@Field("VisitId")String VisitId,
                                              @Field("UplaodVideoLatitude") String UplaodVideoLatitude
            ,@Field("UploadVideoLongitude")String UploadVideoLongitude);

    /**
     * Login for a second account type whose credentials also travel as path segments, parsed into
     * Pojo_KaryakariAbhiyanta.
     */
    @GET("SelectUserLogin/{UserName}/{Password}")
    Call<Pojo_KaryakariAbhiyanta> kalogin(@Path("UserName") String UserName, @Path("Password") String Password);

    /**
     * Same parameters and result type as kalogin, sent to the SelectUserLoginPlane path instead.
     */
    @GET("SelectUserLoginPlane/{UserName}/{Password}")
    Call<Pojo_KaryakariAbhiyanta> kaloginPlane(@Path("UserName") String UserName, @Path("Password") String Password);

    /**
     * Contractor login. It takes the ContUserName and ContPassword segments, while
     * changePasswordforContractor updates the account by WorkId.
     */
    @GET("SelectMaktedarLogin/{ContUserName}/{ContPassword}")
    Call<Pojo_Contractor> contractorLogin(@Path("ContUserName")String ContUserName,
                                          @Path("ContPassword")String ContPassword);

    @GET("SelectWorkForMaktedar/{WorkId}")
    Call<List<Pojo_ContractorWork>> geContractortWork(@Path("WorkId") int WorkId);

    @GET("Select_InspectionLevel/{IS_Id}")
    Call<List<Pojo_InspectionLevel>> getInspectionLevel(@Path("IS_Id") int IS_Id);

    @GET("Select_InspectionStage")
    Call<List<Pojo_InspectionStage>> getInspectionStages();

    /**
     * Integer ids for stage and level go out as decimal text. The Integer reply is parsed from the
     * body.
     */
    @POST("Insert_InspectionReport")
    @FormUrlEncoded
    Call<Integer> insertInsReport(@Field("WorkId")int WorkId,@Field("InspectionStage")int InspectionStage,
                                  @Field("InspectionLevel")int InspectionLevel,@Field("Remark")String Remark,@Field("UserId") int UserId);

    @Multipart
    @POST("uploadInspectionReport")
    Call<ResponseBody> uploadInsReport(@Part MultipartBody.Part file, @Part("description") RequestBody body);

    /**
     * Multipart upload for closed inspection reports, separate from uploadInsReport. The caller
     * chooses the endpoint that matches the report's state.
     */
    @Multipart
    @POST("uploadClosedInspectionReport")
    Call<ResponseBody> uploadInsCloseReport(@Part MultipartBody.Part file, @Part("description") RequestBody body);

    @POST("Update_InspectionReport")
    @FormUrlEncoded
    Call<Integer> updateInsReport(@Field("TPRId")int TPRId,@Field("WorkId")int WorkId,@Field("InspectionStage")int InspectionStage,
                                  @Field("InspectionLevel")int InspectionLevel,@Field("Remark")String Remark,@Field("UserId") int UserId);

    /**
     * Updates only the close remark of the report identified by TPRId. Stage, level and work id
     * are not sent.
     */
    @POST("Update_ClosedInspectionReport")
    @FormUrlEncoded
    Call<Integer> updateInsCloseReport(@Field("TPRId")int TPRId,
                                       @Field("CloseRemark")String CloseRemark,
                                       @Field("UserId") int UserId);

    @GET("Select_InspectionReport/{WorkId}")
    Call<List<Pojo_ExistingWorkTPIRpt>> getWorkTPIReport(@Path("WorkId")int WorkId);

    /**
     * Keyed by the report id TPRId rather than the work id. The result is still a list.
     */
    @GET("Select_ClosedInspectionReport/{TPRId}")
    Call<List<Pojo_ExistingCloseTPIRpt>> getTPICloseReport(@Path("TPRId")int TPRId);

    @GET("SelectDeptLevel")
    Call<List<Pojo_VibhagiyStar>> getVibhagiyStar();

    @GET("SelectDeptByDeptLevelId/{DeptLevelId}")
    Call<List<Pojo_UpVibhag>> getUpVibhag(@Path("DeptLevelId") int DeptLevelId);

    @GET("SelectWorkCountByTahsilForFlag1")
    Call<List<Pojo_Tahsil>> getTahsilForKA();

    /**
     * Same five path segments as login, sent to SelectPSUserLoginPlane.
     */
    @GET("SelectPSUserLoginPlane/{Tahsil_Id}/{DeptId}/{RoleId}/{UserName}/{Password}")
    Call<Pojo_User> loginPlane(@Path("Tahsil_Id")int Tahsil_Id,@Path("DeptId")int DeptId,@Path("RoleId")int RoleId,
                          @Path("UserName")String UserName,@Path("Password")String Password);

    @GET("SelectTahsil")
    Call<List<Pojo_Taluka>> getTaluka();

    /**
     * The boolean is sent as "true" or "false". CreateBy is a String and is left out of the body
     * when null.
     */
    @FormUrlEncoded
    @POST("Update_VastiFlag")
    Call<Integer> updateHarGharJalForVillage(@Field("Vasti_Id")int Vasti_Id,
                                  @Field("CreateBy")String CreateBy,
                                  @Field("IsHarGharJal")boolean IsHarGharJal);

    /**
     * The multipart photo endpoints uploadPhoto2 to uploadPhoto6 share the signature of
     * uploadImage, so the method chosen decides only which path the file goes to.
     */
    @Multipart
    @POST("uploadPhoto2")
    Call<ResponseBody> uploadImageTwo(@Part MultipartBody.Part file, @Part("description") RequestBody body);

    @Multipart
    @POST("uploadPhoto3")
    Call<ResponseBody> uploadImageThree(@Part MultipartBody.Part file, @Part("description") RequestBody body);

    @Multipart
    @POST("uploadPhoto4")
    Call<ResponseBody> uploadImageFour(@Part MultipartBody.Part file, @Part("description") RequestBody body);

    @Multipart
    @POST("uploadPhoto5")
    Call<ResponseBody> uploadImageFive(@Part MultipartBody.Part file, @Part("description") RequestBody body);

    /**
     * uploadImageSix is the last of the numbered photo endpoints in this interface.
     * uploadImageSeven above targets uploadPhoto7 with the same parts.
     */
    @Multipart
    @POST("uploadPhoto6")
    Call<ResponseBody> uploadImageSix(@Part MultipartBody.Part file, @Part("description") RequestBody body);

}
