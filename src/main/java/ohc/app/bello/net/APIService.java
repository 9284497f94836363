/*
 * Declares the backend HTTP endpoints the app calls, as a Retrofit interface: each method binds
 * one relative path and HTTP verb to a Call whose response body is converted into the named model
 * type. Most methods send form-encoded fields. A few instead send multipart parts, a
 * converter-serialized object or URL query parameters, and several take no arguments and send an
 * empty body. Nothing goes over the network until a returned Call is executed or enqueued, and
 * each Call instance runs once, so a retry needs clone(). The interface holds no state of its own;
 * the base URL, headers and converters come from the Retrofit instance that creates the
 * implementation.
 */
package ohc.app.bello.net;

import java.util.List;
import java.util.Map;

import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.common.ReqLogVo;
import ohc.app.bello.net.model.common.ResponseCheckVersion;
import ohc.app.bello.net.model.common.ResponseCountryList;
import ohc.app.bello.net.model.common.ResponseSurveyQuestion;
import ohc.app.bello.net.model.device.ResponseBelloDetails;
import ohc.app.bello.net.model.device.ResponseBelloList;
import ohc.app.bello.net.model.device.ResponseFirmwareInfo;
import ohc.app.bello.net.model.device.ResponseMeasurement;
import ohc.app.bello.net.model.exercise.ResponseWorkoutList;
import ohc.app.bello.net.model.intake.ResponseDailyIntake;
import ohc.app.bello.net.model.intake.ResponseFavoriteRecipes;
import ohc.app.bello.net.model.intake.ResponseFoodsFavorite;
import ohc.app.bello.net.model.intake.ResponseFoodsInfo;
import ohc.app.bello.net.model.intake.ResponseIntakeCalendar;
import ohc.app.bello.net.model.intake.ResponseIntakeDetail;
import ohc.app.bello.net.model.intake.ResponseIntakeInfo;
import ohc.app.bello.net.model.intake.ResponseIntakeSearchWord;
import ohc.app.bello.net.model.intake.ResponseReceipeSerchFilter;
import ohc.app.bello.net.model.intake.ResponseRecipeInfo;
import ohc.app.bello.net.model.intake.ResponseRecipePersonal;
import ohc.app.bello.net.model.intake.ResponseRecipeSearch;
import ohc.app.bello.net.model.measure.ResponseBelloResult;
import ohc.app.bello.net.model.measure.ResponseMeasureCount;
import ohc.app.bello.net.model.measure.ResponsePigletResult;
import ohc.app.bello.net.model.measure.ResponsePigletValidResult;
import ohc.app.bello.net.model.point.ResponseDailyPoint;
import ohc.app.bello.net.model.point.ResponsePointHistory;
import ohc.app.bello.net.model.report.ResponseDailyReportType;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.net.model.report.ResponseMeasureReport;
import ohc.app.bello.net.model.report.ResponsePersonalizedReport;
import ohc.app.bello.net.model.report.ResponsePigletStatus;
import ohc.app.bello.net.model.report.ResponseReportLatest;
import ohc.app.bello.net.model.report.ResponseReportList;
import ohc.app.bello.net.model.report.ResponseWeeklyReport;
import ohc.app.bello.net.model.user.ResUserBaseItem;
import ohc.app.bello.net.model.user.ResUserExists;
import ohc.app.bello.net.model.user.ResponseAddUser;
import ohc.app.bello.net.model.user.ResponseBodyInfo;
import ohc.app.bello.net.model.user.ResponseEmailVerify;
import ohc.app.bello.net.model.user.ResponseMergeTargetList;
import ohc.app.bello.net.model.user.ResponseReminder;
import ohc.app.bello.net.model.user.ResponseTermsInfo;
import ohc.app.bello.net.model.user.ResponseTermsList;
import ohc.app.bello.net.model.user.ResponseUserDetail;
import ohc.app.bello.net.model.video.ResponseFavoriteVideo;
import ohc.app.bello.net.model.video.ResponseVideoList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface APIService {
    /**
     * A POST with no parameters, so Retrofit sends an empty body. Whatever identifies the caller
     * here cannot come from this method's arguments.
     */
    @POST("api/user/check/token")
    Call<ResBaseItem> checkToken();

    // 유저 관련 API
    @FormUrlEncoded
    @POST("api/user/reg")
    Call<ResponseAddUser> registerUser(
            @Field("auth_email") String auth_email,
            @Field("auth_key") String auth_key,
            @Field("auth_type") String auth_type,
            @Field("height_unit") String height_unit,
            @Field("height_value") String height_value,
            @Field("user_alias") String user_alias,
            @Field("user_birthdate") String user_birthdate,
            @Field("user_location") String user_location,
            @Field("user_sex") String user_sex,
            @Field("waist_value") String waist_value,
            @Field("waist_unit") String waist_unit,
            @Field("weight_unit") String weight_unit,
            @Field("weight_value") String weight_value,
            @Field("remind_yn") String remind_yn,
            @Field("remind_type") String remind_type,
            @Field("remind_time") String remind_time,
            @Field("tos_yn") String tos_yn,
            @Field("mngmt_yn") String mngmt_yn,
            @Field("phy_info_yn") String phy_info_yn,
            @Field("auto_anal_yn") String auto_anal_yn,
            @Field("transfer_data_yn") String transfer_data_yn,
            @Field("event_yn") String event_yn
    );

    /**
     * Takes the same auth_email, auth_key and auth_type fields that registerUser sends. A null
     * argument drops that field from the form entirely rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("api/user/exists")
    Call<ResUserExists> checkUserExists(
            @Field("auth_email") String auth_email,
            @Field("auth_key") String auth_key,
            @Field("auth_type") String auth_type
    );

    /**
     * Sends the same profile and consent fields as registerUser, but identifies the user by
     * auth_email, auth_type and credential instead of auth_key, and sends no remind fields. The
     * keys come from the annotation strings, so reordering parameters changes only the order in
     * the body.
     */
    @FormUrlEncoded
    @POST("api/user/reg/v2")
    Call<ResponseAddUser> registerUserV2(
            @Field("auth_email") String auth_email,
            @Field("auth_type") String auth_type,
            @Field("credential") String credential,
            @Field("height_unit") String height_unit,
            @Field("height_value") String height_value,
            @Field("user_alias") String user_alias,
            @Field("user_birthdate") String user_birthdate,
            @Field("user_location") String user_location,
            @Field("user_sex") String user_sex,
            @Field("waist_unit") String waist_unit,
            @Field("waist_value") String waist_value,
            @Field("weight_unit") String weight_unit,
            @Field("weight_value") String weight_value,
            @Field("tos_yn") String tos_yn,
            @Field("mngmt_yn") String mngmt_yn,
            @Field("phy_info_yn") String phy_info_yn,
            @Field("auto_anal_yn") String auto_anal_yn,
            @Field("transfer_data_yn") String transfer_data_yn,
            @Field("event_yn") String event_yn
    );

    /**
     * The v2 counterpart of checkUserExists, keyed by credential instead of auth_key, matching the
     * identity fields sent by registerUserV2 and authenticateUser.
     */
    @FormUrlEncoded
    @POST("api/user/exists/v2")
    Call<ResUserExists> checkUserExistsV2(
            @Field("auth_email") String auth_email,
            @Field("auth_type") String auth_type,
            @Field("credential") String credential
    );

    /**
     * Posts the same three identity fields as checkUserExistsV2, but to the auth/v2 path, and
     * parses the reply as ResUserBaseItem rather than ResUserExists.
     */
    @FormUrlEncoded
    @POST("api/user/auth/v2")
    Call<ResUserBaseItem> authenticateUser(
            @Field("auth_email") String auth_email,
            @Field("auth_type") String auth_type,
            @Field("credential") String credential
    );

    /**
     * lang is sent as a plain form field. A null lang is left out of the body rather than sent as
     * an empty value.
     */
    @FormUrlEncoded
    @POST("api/user/email/verify/send")
    Call<ResponseEmailVerify> sendEmailVerification(
            @Field("auth_email") String auth_email,
            @Field("auth_type") String auth_type,
            @Field("lang") String lang
    );

    /**
     * Takes the same auth_email and auth_type pair as sendEmailVerification, but no lang, and
     * returns only the base result item.
     */
    @FormUrlEncoded
    @POST("api/user/email/verify/check")
    Call<ResBaseItem> checkEmailVerification(
            @Field("auth_email") String auth_email,
            @Field("auth_type") String auth_type
    );

    @Deprecated
    @POST("api/user/reminder")
    Call<ResponseReminder> getReminder();

    /**
     * The only input is device_version, sent as a form field under the same key that several other
     * calls in this interface use.
     */
    @FormUrlEncoded
    @POST("api/user/detail")
    Call<ResponseUserDetail> getUserDetail(
            @Field("device_version") String deviceVersion
    );

    /**
     * A multipart request. Each map entry becomes a form-data part named by its key, with the
     * RequestBody as its content. part is added as a prebuilt part that carries its own headers. A
     * null part is skipped, but a null map, key or value makes Retrofit throw while building the
     * request.
     */
    @Multipart
    @POST("api/user/update")
    Call<ResBaseItem> updateUser(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part part
    );

    /**
     * Takes no arguments, so the body is empty. Which account is affected is not chosen by
     * anything passed here.
     */
    @POST("api/user/delete")
    Call<ResBaseItem> deleteUser();

    /**
     * Sends auth_email, target_auth_type, cur_auth_key and cur_auth_type. All four are Strings, so
     * swapped arguments still compile but go out under the wrong keys.
     */
    @FormUrlEncoded
    @POST("api/user/merge")
    Call<ResBaseItem> mergeUser(
            @Field("auth_email") String auth_email,
            @Field("target_auth_type") String target_auth_type,
            @Field("cur_auth_key") String cur_auth_key,
            @Field("cur_auth_type") String cur_auth_type
    );

    /**
     * Sends only auth_email; unlike mergeUser, no auth type or key goes with it.
     */
    @FormUrlEncoded
    @POST("api/user/merge/keep")
    Call<ResBaseItem> keepMergeUser(
            @Field("auth_email") String auth_email
    );

    /**
     * auth_type is the only input, and the reply is parsed as ResponseTermsInfo rather than the
     * base item.
     */
    @FormUrlEncoded
    @POST("api/user/check/status")
    Call<ResponseTermsInfo> checkTermsStatus(
            @Field("auth_type") String authType
    );

    /**
     * Returns the raw OkHttp ResponseBody with no converter applied. The caller reads the bytes
     * itself and must close the body to release the connection.
     */
    @POST("api/user/profile/image")
    Call<ResponseBody> getProfileImage();

    /**
     * A form-encoded PATCH. Retrofit places the fields in the request body exactly as it does for
     * a POST.
     */
    @FormUrlEncoded
    @PATCH("api/user/device/status")
    Call<ResBaseItem> updateDeviceStatus(
            @Field("device_version") String deviceVersion
    );

    /**
     * The member and non-member variants post identical fields to sibling paths and parse into the
     * same ResponseMergeTargetList, so one result handler can serve both.
     */
    @FormUrlEncoded
    @POST("api/user/merge/targets/member")
    Call<ResponseMergeTargetList> listMemberMergeTargets(
            @Field("auth_email") String auth_email,
            @Field("cur_auth_type") String cur_auth_type
    );

    @FormUrlEncoded
    @POST("api/user/merge/targets/non_member")
    Call<ResponseMergeTargetList> listNonMemberMergeTargets(
            @Field("auth_email") String auth_email,
            @Field("cur_auth_type") String cur_auth_type
    );

    /**
     * Posts to the same path as registerUserMobileDevice. The two differ only in their fields:
     * app_name here, user_token there, and device_token in both.
     */
    @FormUrlEncoded
    @POST("api/common/mobile_device")
    Call<ResBaseItem> registerAppDevice(
            @Field("app_name") String appName,
            @Field("device_token") String deviceToken
    );

    /**
     * Shares its path with registerAppDevice. With user_token present and app_name absent, the
     * server can tell the two requests apart only by their field names.
     */
    @FormUrlEncoded
    @POST("api/common/mobile_device")
    Call<ResBaseItem> registerUserMobileDevice(
            @Field("user_token") String userToken,
            @Field("device_token") String deviceToken
    );

    /**
     * A PUT with form fields. The Java parameter names do not matter on the wire; only fcm_token
     * and mobile_device_id in the annotations set the keys.
     */
    @FormUrlEncoded
    @PUT("api/user/push/token")
    Call<ResBaseItem> updatePushToken(
            @Field("fcm_token") String fcmToken,
            @Field("mobile_device_id") String mobileDeviceId
    );

    /**
     * The key is the camel-case deviceId, unlike the snake_case device_id sent by
     * confirmDeviceUser. The annotation literal alone decides which key the server receives.
     */
    @FormUrlEncoded
    @POST("api/device/bellos/details")
    Call<ResponseBelloDetails> getBelloDetails(
            @Field("deviceId") String deviceId
    );
    // 유저 관련 API

    // 측정 관련 API
    @FormUrlEncoded
    @POST("api/measure/add")
    Call<ResponseBelloResult> addMeasure(
            @FieldMap Map<String, Object> params
    );

    @FormUrlEncoded
    @POST("api/piglet/measure/add")
    Call<ResponsePigletResult> addPigletMeasure(
            @FieldMap Map<String, Object> params
    );

    /**
     * base_date is passed through verbatim, so its format is whatever string the caller builds.
     */
    @FormUrlEncoded
    @POST("api/measure/delete/date")
    Call<ResBaseItem> deleteMeasuresByDate(
            @Field("base_date") String base_date
    );

    /**
     * The piglet twin of deleteMeasuresByDate: the same base_date field, on a path prefixed with
     * api/piglet.
     */
    @FormUrlEncoded
    @POST("api/piglet/measure/delete/date")
    Call<ResBaseItem> deletePigletMeasuresByDate(
            @Field("base_date") String base_date
    );

    /**
     * A no-argument POST with an empty body; the reply is parsed as ResponseMeasureCount.
     */
    @POST("api/measure/count")
    Call<ResponseMeasureCount> getMeasureCount();

    /**
     * measure_no is a String here, while other calls use int identifiers, so a numeric id must be
     * converted before calling. user_token is sent explicitly alongside it.
     */
    @FormUrlEncoded
    @POST("api/measure/confirm")
    Call<ResBaseItem> confirmMeasure(
            @Field("measure_no") String measure_no,
            @Field("user_token") String user_token
    );

    /**
     * Deletes by measure_no alone. The piglet variant that follows takes the same field on a
     * prefixed path.
     */
    @FormUrlEncoded
    @POST("api/measure/delete")
    Call<ResBaseItem> deleteMeasure(
            @Field("measure_no") String measure_no
    );

    @FormUrlEncoded
    @POST("api/piglet/measure/delete")
    Call<ResBaseItem> deletePigletMeasure(
            @Field("measure_no") String measure_no
    );

    @FormUrlEncoded
    @POST("api/piglet/measure/valid")
    Call<ResponsePigletValidResult> validatePigletMeasure(
            @FieldMap Map<String, Object> params
    );
    // 측정 관련 API

    // 음식 섭취 관련 API
    @FormUrlEncoded
    @POST("api/fs/intake")
    Call<ResponseIntakeInfo> getIntakeInfo(
            @Field("device_version") String deviceVersion,
            @Field("intake_date") String intakeDate
    );

    /**
     * intake_seq is a primitive int, so it can never be omitted; 0 goes out literally as
     * intake_seq=0.
     */
    @FormUrlEncoded
    @POST("api/fs/intake/detail")
    Call<ResponseIntakeDetail> getIntakeDetail(
        @Field("intake_seq") int intakeSeq
    );

    /**
     * base_date and range_code are both free-form Strings passed straight through. Several other
     * calls in this interface use the same pair.
     */
    @FormUrlEncoded
    @POST("api/fs/intake/calendar")
    Call<ResponseIntakeCalendar> getIntakeCalendar(
        @Field("base_date") String baseDate,
        @Field("range_code") String rangeCode
    );

    /**
     * Uses the same base_date and range_code pair as getIntakeCalendar, plus device_version.
     */
    @FormUrlEncoded
    @POST("api/fs/intake/daily")
    Call<ResponseDailyIntake> getDailyIntake(
            @Field("base_date") String baseDate,
        @Field("range_code") String rangeCode,
        @Field("device_version") String deviceVersion
    );

    /**
     * Pages by two ints, so both are always sent. For example, page=2 with rows=20 gives
     * page=2&rows=20.
     */
    @FormUrlEncoded
    @POST("api/fs/food/favorites")
    Call<ResponseFoodsFavorite> getFavoriteFoods(
        @Field("page") int page,
        @Field("rows") int rows
    );

    /**
     * Returns ResponseFoodsFavorite, the same type as getFavoriteFoods, so search results and
     * favorites share one model.
     */
    @FormUrlEncoded
    @POST("api/fs/food/search")
    Call<ResponseFoodsFavorite> searchFoods(
        @Field("page") int page,
        @Field("rows") int rows,
        @Field("search_expression") String searchExpression
    );

    @FormUrlEncoded
    @POST("api/fs/food")
    Call<ResponseFoodsInfo> getFoodsInfo(
        @Field("foods") List<Integer> foods,
        @Field("intake_lang") String intakeLang
    );

    /**
     * A form-encoded PATCH that removes a favorite identified by the id and intake_type pair.
     */
    @FormUrlEncoded
    @PATCH("api/fs/favorites/delete")
    Call<ResBaseItem> deleteFoodFavorite(
        @Field("id") int id,
        @Field("intake_type") String intakeType
    );

    /**
     * The float fields go through Float.toString, so 100f is sent as 100.0 and 0.1f as 0.1.
     * original_cal is a String and is sent exactly as given.
     */
    @FormUrlEncoded
    @PUT("api/fs/favorites")
    Call<ResBaseItem> updateFoodFavorite(
        @Field("amount") float amount,
        @Field("calories") float calories,
        @Field("carbs") float carbs,
        @Field("protein") float protein,
        @Field("fat") float fat,
        @Field("id") int id,
        @Field("intake_type") String intakeType,
        @Field("name") String name,
        @Field("original_cal") String originalCal,
        @Field("serve_description") String serveDescription,
        @Field("serving_id") int servingId,
        @Field("intake_lang") String intakeLang
    );

    /**
     * Identifies the entry by id and carries intake_date, intake_type and name. updateIntake
     * instead identifies it by intake_seq and leaves those out.
     */
    @FormUrlEncoded
    @PUT("api/fs/intake")
    Call<ResBaseItem> replaceIntake(
        @Field("amount") float amount,
        @Field("calories") float calories,
        @Field("carbs") float carbs,
        @Field("fat") float fat,
        @Field("id") int id,
        @Field("intake_date") String intakeDate,
        @Field("intake_type") String intakeType,
        @Field("meal_type") String mealType,
        @Field("name") String name,
        @Field("original_cal") String originalCal,
        @Field("protein") float protein,
        @Field("serve_description") String serveDescription,
        @Field("serving_id") int servingId,
        @Field("intake_lang") String intakeLang
    );

    /**
     * The parameter order differs from replaceIntake. Because many neighbouring parameters share
     * the float type, a misordered argument compiles and lands under the wrong key.
     */
    @FormUrlEncoded
    @PATCH("api/fs/intake")
    Call<ResBaseItem> updateIntake(
        @Field("amount") float amount,
        @Field("calories") float calories,
        @Field("carbs") float carbs,
        @Field("fat") float fat,
        @Field("intake_seq") int intakeSeq,
        @Field("meal_type") String mealType,
        @Field("original_cal") String originalCal,
        @Field("protein") float protein,
        @Field("serve_description") String serveDescription,
        @Field("serving_id") int servingId,
        @Field("intake_lang") String intakeLang
    );

    /**
     * The intake_seq list expands to repeated keys. For example, [5, 9] gives
     * intake_seq=5&intake_seq=9, sent together with a single intake_date and meal_type.
     */
    @FormUrlEncoded
    @POST("api/fs/intake/copy")
    Call<ResBaseItem> copyIntake(
        @Field("intake_date") String intakeDate,
        @Field("intake_seq") List<Integer> intakeSeq,
        @Field("meal_type") String mealType
    );

    /**
     * An empty list leaves the form with no fields at all, which Retrofit still sends as an empty
     * form body.
     */
    @FormUrlEncoded
    @POST("api/fs/intake/delete")
    Call<ResBaseItem> deleteIntakes(
          @Field("intake_seq") List<Integer> intakeSeq
    );

    /**
     * recipe_id is a primitive int, so it is present in every request.
     */
    @FormUrlEncoded
    @POST("api/fs/recipe/detail")
    Call<ResponseRecipeInfo> getRecipeDetail(
        @Field("recipe_id") int recipeId
    );
    
    /**
     * Sends rows but no page field, so only the count of returned items can be set from here.
     */
    @FormUrlEncoded
    @POST("api/fs/recipe/personal")
    Call<ResponseRecipePersonal> getPersonalRecipes(
        @Field("device_version") String deviceVersion,
        @Field("rows") int rows
    );

    /**
     * Each calories element is repeated as its own key. Each macro bound is a primitive int and is
     * always sent, so min_carb=0&max_carb=0 goes out literally even when the caller wants no
     * limit.
     */
    @FormUrlEncoded
    @POST("api/fs/recipe/search")
    Call<ResponseRecipeSearch> searchRecipes(
        @Field("page") int page,
        @Field("rows") int rows,
        @Field("search_expression") String searchExpression,
        @Field("order") String order,
        @Field("calories") List<String> calories,
        @Field("min_carb") int minCarb,
        @Field("max_carb") int maxCarb,
        @Field("min_protein") int minProtein,
        @Field("max_protein") int maxProtein,
        @Field("min_fat") int minFat,
        @Field("max_fat") int maxFat
    );

    /**
     * Uses the same page and rows paging as getFavoriteFoods.
     */
    @FormUrlEncoded
    @POST("api/fs/recipe/favorites")
    Call<ResponseFavoriteRecipes> getFavoriteRecipes(
        @Field("page") int page,
        @Field("rows") int rows
    );

    /**
     * intakes is a single String field, so several intakes must be serialized into one value by
     * the caller before it is URL-encoded as one field.
     */
    @FormUrlEncoded
    @PUT("api/fs/intake/multiple")
    Call<ResBaseItem> updateIntakeMultiple(
        @Field("intake_date") String intakeDate,
        @Field("intake_type") String intakeType,
        @Field("intakes") String intakes,
        @Field("meal_type") String mealType
    );

    /**
     * Takes the filter parameters of searchRecipes without page, rows or order, so both calls can
     * be fed from the same filter state.
     */
    @FormUrlEncoded
    @POST("api/fs/recipe/search/filter")
    Call<ResponseReceipeSerchFilter> getRecipeSearchFilter(
        @Field("calories") List<String> calories,
        @Field("min_carb") int minCarb,
        @Field("max_carb") int maxCarb,
        @Field("min_protein") int minProtein,
        @Field("max_protein") int maxProtein,
        @Field("min_fat") int minFat,
        @Field("max_fat") int maxFat,
        @Field("search_expression") String searchExpression
    );

    /**
     * Both autocomplete calls share ResponseIntakeSearchWord and the rows and search_expression
     * fields; they differ only in path.
     */
    @FormUrlEncoded
    @POST("api/fs/food/autocomplete")
    Call<ResponseIntakeSearchWord> autocompleteFoods(
        @Field("rows") int rows,
        @Field("search_expression") String searchExpression
    );

    @FormUrlEncoded
    @POST("api/fs/recipe/autocomplete")
    Call<ResponseIntakeSearchWord> autocompleteRecipes(
        @Field("rows") int rows,
        @Field("search_expression") String searchExpression
    );
    // 음식 섭취 관련 API

    @FormUrlEncoded
    @POST("api/summary/main")
    Call<ResponseMainReport> getMainSummary(
            @Field("activity_preference_code") String activityPreferenceCode,
            @Field("food_preference_code") String foodPreferenceCode
    );

    // 보고서 API
    @POST("api/summary/main/dummy")
    Call<ResponseMainReport> getMainReportDummy();

    /**
     * Takes the same two preference codes as getMainSummary, listed in the opposite order, plus
     * user_token. All three are Strings, so argument order is the only guard against swapped keys.
     */
    @FormUrlEncoded
    @POST("api/report/main")
    Call<ResponseMainReport> getMainReport(
        @Field("food_preference_code") String foodPreferenceCode,
        @Field("activity_preference_code") String activityPreferenceCode,
        @Field("user_token") String userToken
    );

    /**
     * A no-argument POST. getPigletLatestReport returns the same ResponseReportLatest type from a
     * piglet path.
     */
    @POST("api/report/latest")
    Call<ResponseReportLatest> getLatestReport();

    /**
     * Adds report_type to the base_date and range_code pair used by the other daily calls.
     */
    @FormUrlEncoded
    @POST("api/report/daily/type")
    Call<ResponseDailyReportType> getDailyReportType(
            @Field("base_date") String baseDate,
            @Field("range_code") String rangeCode,
            @Field("report_type") String reportType
    );

    /**
     * The POST reads ResponsePigletStatus from this path, and the form-encoded PATCH that follows
     * writes to the same path.
     */
    @POST("api/piglet/report/status")
    Call<ResponsePigletStatus> getPigletReportStatus();

    /**
     * Amounts are floats and ratios are ints. For example, carb_ratio=30 goes out as 30,
     * carb=45.5f as 45.5 and goal_calories=2000f as 2000.0. goal_index is a String.
     */
    @FormUrlEncoded
    @PATCH("api/piglet/report/status")
    Call<ResBaseItem> updatePigletReportStatus(
            @Field("carb") float carb,
            @Field("carb_ratio") int carbRatio,
            @Field("fat") float fat,
            @Field("fat_ratio") int fatRatio,
            @Field("goal_calories") float goalCalories,
            @Field("goal_index") String goalIndex,
            @Field("protein") float protein,
            @Field("protein_ratio") int proteinRatio
    );

    /**
     * The piglet copy of getDailyReport, with the same base_date and range_code fields.
     */
    @FormUrlEncoded
    @POST("api/piglet/report/daily")
    Call<ResponseReportList> getPigletDailyReport(
            @Field("base_date") String baseDate,
            @Field("range_code") String rangeCode
    );

    /**
     * Has no fields, so the body is empty; the reply is parsed as ResponsePersonalizedReport.
     */
    @POST("api/piglet/report/export/personal")
    Call<ResponsePersonalizedReport> exportPigletPersonalReport();

    /**
     * The all and all/detail calls both take only base_date and both return ResponseReportList.
     */
    @FormUrlEncoded
    @POST("api/piglet/report/all")
    Call<ResponseReportList> getPigletAllReports(
            @Field("base_date") String baseDate
    );

    @FormUrlEncoded
    @POST("api/piglet/report/all/detail")
    Call<ResponseReportList> getPigletAllReportDetail(
            @Field("base_date") String baseDate
    );

    /**
     * All four inputs are Strings, so the client checks neither the date format nor the file type.
     * Only a ResBaseItem comes back, not the exported content.
     */
    @FormUrlEncoded
    @POST("api/piglet/report/export")
    Call<ResBaseItem> exportPigletReport(
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("file_type") String fileType,
            @Field("locale") String locale
    );

    /**
     * The preview takes the export's dates and file type plus page and rows, but no locale, and
     * returns a ResponseReportList instead of a status.
     */
    @FormUrlEncoded
    @POST("api/piglet/report/export/preview")
    Call<ResponseReportList> previewPigletReportExport(
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("file_type") String fileType,
        @Field("page") int page,
        @Field("rows") int rows
    );

    /**
     * A no-argument POST whose reply uses the same model as getLatestReport.
     */
    @POST("api/piglet/report/latest")
    Call<ResponseReportLatest> getPigletLatestReport();

    /**
     * From here the api/report calls mirror the api/piglet/report calls above field for field. A
     * change to one group's fields usually needs matching attention in the other.
     */
    @FormUrlEncoded
    @POST("api/report/daily")
    Call<ResponseReportList> getDailyReport(
        @Field("base_date") String baseDate,
        @Field("range_code") String rangeCode
    );

    @FormUrlEncoded
    @POST("api/report/all")
    Call<ResponseReportList> getAllReports(
        @Field("base_date") String baseDate
    );

    @FormUrlEncoded
    @POST("api/report/all/detail")
    Call<ResponseReportList> getAllReportDetails(
        @Field("base_date") String baseDate
    );

    /**
     * Has no fields and returns ResponsePersonalizedReport, matching exportPigletPersonalReport.
     */
    @POST("api/report/export/personal")
    Call<ResponsePersonalizedReport> exportPersonalReport();

    @FormUrlEncoded
    @POST("api/report/export")
    Call<ResBaseItem> exportReport(
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("file_type") String fileType,
            @Field("locale") String locale
    );

    /**
     * page and rows are ints, so they are present in every preview request.
     */
    @FormUrlEncoded
    @POST("api/report/export/preview")
    Call<ResponseReportList> previewReportExport(
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("file_type") String fileType,
        @Field("page") int page,
        @Field("rows") int rows
    );
    // 보고서 API

    // 포인트 내역 API
    @FormUrlEncoded
    @POST("api/point/daily")
    Call<ResponseDailyPoint> getDailyPoints(
        @Field("base_date") String baseDate,
        @Field("range_code") String rangeCode,
        @Field("device_version") String deviceVersion
    );

    /**
     * point_seq and rows are primitive ints and cannot be omitted, so the caller must supply a
     * point_seq value even when no earlier entry exists.
     */
    @FormUrlEncoded
    @POST("api/point/history")
    Call<ResponsePointHistory> getPointHistory(
        @Field("rows") int rows,
        @Field("point_seq") int pointSeq,
        @Field("device_version") String deviceVersion
    );

    /**
     * video_group is the only field. Unlike addFavoriteVideo, no user_token is sent.
     */
    @FormUrlEncoded
    @POST("api/videos/favorites/list")
    Call<ResponseFavoriteVideo> getFavoriteVideos(
            @Field("video_group") String video_group
    );

    /**
     * limit_size is a String while timestamp is a long, sent as its decimal digits; for example,
     * 12345L becomes timestamp=12345.
     */
    @FormUrlEncoded
    @POST("api/device/measures")
    Call<ResponseMeasureReport> getDeviceMeasures(
            @Field("limit_size") String limit_size,
            @Field("timestamp") long timestamp,
            @Field("user_token") String user_token
    );

    /**
     * Lists by user_token alone and parses the result as ResponseBelloList.
     */
    @FormUrlEncoded
    @POST("api/device/bellos")
    Call<ResponseBelloList> getBelloList(
            @Field("user_token") String user_token
    );

    /**
     * deviceId and targetUserNo use camel case while user_token uses snake case. The annotation
     * strings, not the Java names, set these keys.
     */
    @FormUrlEncoded
    @POST("api/device/bellos/delete")
    Call<ResBaseItem> deleteBello(
            @Field("deviceId") String deviceId,
            @Field("targetUserNo") String targetUserNo,
            @Field("user_token") String user_token
    );

    /**
     * measurement_data and calibration_data are single String fields, so any structured payload
     * must already be serialized by the caller. The reply type is shared with getBelloResult.
     */
    @FormUrlEncoded
    @POST("api/device/bello_measurement")
    Call<ResponseMeasurement> submitBelloMeasurement(
            @Field("user_token") String user_token,
            @Field("measurement_key") String measurementKey,
            @Field("measurement_data") String measurementData,
            @Field("calibration_data") String calibrationData
    );

    /**
     * steps_average and intake_average are Strings, so the caller formats the numbers; for
     * example, 8000 must be passed as "8000".
     */
    @FormUrlEncoded
    @POST("api/device/bello_result")
    Call<ResponseMeasurement> getBelloResult(
            @Field("user_token") String user_token,
            @Field("measurement_key") String measurementKey,
            @Field("measurement_dt") String measurementDt,
            @Field("steps_average") String stepsAverage,
            @Field("intake_average") String intakeAverage
    );

    /**
     * The answer goes out as one String user_answer next to user_token, the same token
     * getSurveyQuestion sends.
     */
    @FormUrlEncoded
    @POST("api/common/survey_answer")
    Call<ResBaseItem> submitSurveyAnswer(
            @Field("user_token") String user_token,
            @Field("user_answer") String userAnswer
    );

    @FormUrlEncoded
    @POST("api/common/survey_question")
    Call<ResponseSurveyQuestion> getSurveyQuestion(
            @Field("user_token") String user_token
    );

    /**
     * One of only two GET methods. Both values go into the URL query, for example
     * device_name=a&firmware_version=b, and a null argument drops that query parameter.
     */
    @GET("api/device/firmware/check")
    Call<ResponseFirmwareInfo> checkFirmwareVersion(
            @Query("device_name") String deviceName,
            @Query("firmware_version") String firmwareVersion
    );

    /**
     * All six inputs are Strings. The this-week and last-week values for steps and intake are
     * separate fields, so the caller supplies both sides of each comparison.
     */
    @FormUrlEncoded
    @POST("api/report/weekly_report")
    Call<ResponseWeeklyReport> getWeeklyReport(
            @Field("user_token") String userToken,
            @Field("current_dt") String currentDt,
            @Field("steps_thisweek") String stepsThisWeek,
            @Field("steps_lastweek") String stepsLastWeek,
            @Field("intake_thisweek") String intakeThisWeek,
            @Field("intake_lastweek") String intakeLastWeek
    );

    /**
     * Uses the snake_case device_id key, unlike the deviceId key in getBelloDetails and
     * deleteBello.
     */
    @FormUrlEncoded
    @POST("api/device/confirm_device_user")
    Call<ResBaseItem> confirmDeviceUser(
            @Field("device_id") String deviceId,
            @Field("device_version") String deviceVersion
    );

    @PUT("api/common/app/log")
    Call<ResBaseItem> uploadAppLog(
            @Body ReqLogVo logvo
    );

    /**
     * videoNo is a String here but a long in updateExerciseFavoriteVideo, so the same identifier
     * needs different conversions depending on the call.
     */
    @FormUrlEncoded
    @POST("api/videos/foods")
    Call<ResponseVideoList> getFoodVideos(
            @Field("food_preference_code") String foodPreferenceCode,
            @Field("user_token") String user_token,
            @Field("videoNo") String videoNo
    );

    /**
     * current and size are ints and are always sent. They form a paging pair named differently
     * from the page and rows used elsewhere.
     */
    @FormUrlEncoded
    @POST("api/videos/activities")
    Call<ResponseVideoList> getActivityVideos(
            @Field("current") int current,
            @Field("size") int size,
            @Field("user_token") String user_token,
            @Field("videoNo") String videoNo,
            @Field("activity_preference_code") String activityPreferenceCode
    );

    /**
     * Array fields repeat their key per element; for example, exercise_level {"a","b"} sends
     * exercise_level=a&exercise_level=b. A null array drops the key, while exercise_gender,
     * exercise_type and order are single values.
     */
    @FormUrlEncoded
    @POST("api/videos/exercise")
    Call<ResponseWorkoutList> searchExerciseVideos(
            @Field("exercise_duration") String[] exercise_duration,
            @Field("exercise_gender") String exercise_gender,
            @Field("exercise_level") String[] exercise_level,
            @Field("exercise_part") String[] exercise_part,
            @Field("exercise_tool") String[] exercise_tool,
            @Field("exercise_type") String exercise_type,
            @Field("order") String order,
            @Field("page") int page,
            @Field("rows") int rows
    );

    /**
     * Adding and deleting a favorite take identical fields and differ only in path, so a toggle
     * picks the method, not the arguments.
     */
    @FormUrlEncoded
    @POST("api/videos/favorites")
    Call<ResBaseItem> addFavoriteVideo(
            @Field("user_token") String user_token,
            @Field("videoNo") String videoNo
    );

    @FormUrlEncoded
    @POST("api/videos/favorites/delete")
    Call<ResBaseItem> deleteFavoriteVideo(
            @Field("user_token") String user_token,
            @Field("videoNo") String videoNo
    );

    /**
     * Pages with page and rows and parses the result as ResponseWorkoutList, like
     * searchExerciseVideos.
     */
    @FormUrlEncoded
    @POST("api/videos/exercise/favorites")
    Call<ResponseWorkoutList> getExerciseFavoriteVideos(
            @Field("page") int page,
            @Field("rows") int rows
    );

    /**
     * Takes only device_version and returns the same ResponseWorkoutList type as the other
     * exercise video calls.
     */
    @FormUrlEncoded
    @POST("api/videos/exercise/personal")
    Call<ResponseWorkoutList> getPersonalExerciseVideos(
            @Field("device_version") String deviceVersion
    );

    /**
     * videoNo is a long, sent in decimal; for example, 42L becomes videoNo=42. This PATCH shares
     * its path with the favorites list POST.
     */
    @FormUrlEncoded
    @PATCH("api/videos/exercise/favorites")
    Call<ResBaseItem> updateExerciseFavoriteVideo(
            @Field("videoNo") long videoNo
    );

    /**
     * accept_terms is a single String, so any set of accepted terms must be combined into one
     * value by the caller.
     */
    @FormUrlEncoded
    @PUT("api/user/terms/accept")
    Call<ResBaseItem> acceptTerms(
            @Field("accept_terms") String accept_terms
    );

    /**
     * A GET with no parameters; the reply is parsed as ResponseCountryList.
     */
    @GET("api/common/country/list")
    Call<ResponseCountryList> getCountryList();

    /**
     * Sends the same consent flags as registration plus user_location, in alphabetical key order.
     * Each flag is a free-form String that is not checked here.
     */
    @FormUrlEncoded
    @PUT("api/user/terms")
    Call<ResBaseItem> updateTerms(
            @Field("auto_anal_yn") String auto_anal_yn,
            @Field("event_yn") String event_yn,
            @Field("mngmt_yn") String mngmt_yn,
            @Field("phy_info_yn") String phy_info_yn,
            @Field("tos_yn") String tos_yn,
            @Field("transfer_data_yn") String transfer_data_yn,
            @Field("user_location") String user_location
    );

    /**
     * Changes only event_yn, through a PATCH on a sub-path, while updateTerms sends the full set.
     */
    @FormUrlEncoded
    @PATCH("api/user/terms/options")
    Call<ResBaseItem> updateTermsOptions(
            @Field("event_yn") String event_yn
    );

    /**
     * A no-argument POST with an empty body; the reply is parsed as ResponseTermsList.
     */
    @POST("api/user/terms/list")
    Call<ResponseTermsList> getTermsList();

    /**
     * Both type and device_version are Strings, and a null value drops that key.
     */
    @FormUrlEncoded
    @POST("api/user/alarm")
    Call<ResBaseItem> setAlarm(
            @Field("type") String type,
            @Field("device_version") String deviceVersion
    );

    /**
     * Sends four reminder settings as Strings. remind_type, remind_time and remind_yn also appear
     * among the registerUser fields.
     */
    @FormUrlEncoded
    @PATCH("api/user/reminder")
    Call<ResBaseItem> updateReminder(
        @Field("remind_cat") String remindCat,
        @Field("remind_time") String remindTime,
        @Field("remind_type") String remindType,
        @Field("remind_yn") String remindYn
    );

    /**
     * request_dt is a String built by the caller, so its format is not checked here. user_token is
     * sent explicitly alongside the message fields.
     */
    @FormUrlEncoded
    @POST("api/common/user_request")
    Call<ResBaseItem> submitUserRequest(
        @Field("user_token") String userToken,
        @Field("category") String category,
        @Field("subject") String subject,
        @Field("message") String message,
        @Field("request_dt") String requestDt
    );

    /**
     * Uses the same auth_email, auth_type and lang fields as sendEmailVerification, but returns
     * only ResBaseItem.
     */
    @FormUrlEncoded
    @POST("api/user/password/reset/send")
    Call<ResBaseItem> sendPasswordReset(
        @Field("auth_email") String authEmail,
        @Field("auth_type") String authType,
        @Field("lang") String lang
    );

    /**
     * app_name and app_version are sent as Strings; the reply is parsed as ResponseCheckVersion.
     */
    @FormUrlEncoded
    @POST("api/common/check_version")
    Call<ResponseCheckVersion> checkAppVersion(
        @Field("app_name") String appName,
        @Field("app_version") String appVersion
    );

    /**
     * limit_size and timestamp are primitive ints here, unlike the String limit_size and long
     * timestamp of getDeviceMeasures, so a value above Integer.MAX_VALUE cannot be passed.
     */
    @FormUrlEncoded
    @POST("api/user/body_index/list")
    Call<ResponseBodyInfo> getBodyIndexList(
        @Field("body_index_type") String bodyIndexType,
        @Field("limit_size") int limitSize,
        @Field("timestamp") int timestamp
    );

    /**
     * Uses the same base_date, range_code and device_version fields as getDailyIntake and
     * getDailyPoints.
     */
    @FormUrlEncoded
    @POST("api/user/body_index/daily")
    Call<ResponseBodyInfo> getDailyBodyIndex(
        @Field("base_date") String baseDate,
        @Field("range_code") String rangeCode,
        @Field("device_version") String deviceVersion
    );

    /**
     * Each measurement is a value and unit String pair, for example weight_value=70 with
     * weight_unit=kg. A null member of a pair is left out of the form while its partner is still
     * sent.
     */
    @FormUrlEncoded
    @POST("api/user/body_index/update")
    Call<ResBaseItem> updateBodyIndex(
        @Field("bidx_src") String bidxSrc,
        @Field("height_unit") String heightUnit,
        @Field("height_value") String heightValue,
        @Field("user_token") String userToken,
        @Field("waist_unit") String waistUnit,
        @Field("waist_value") String waistValue,
        @Field("weight_unit") String weightUnit,
        @Field("weight_value") String weightValue,
        @Field("device_version") String deviceVersion
    );

    /**
     * The POST returns ResponseUserDetail, and the PATCH that follows writes the three units to
     * the same path.
     */
    @POST("api/user/body/unit")
    Call<ResponseUserDetail> getBodyUnits();

    @PATCH("api/user/body/unit")
    @FormUrlEncoded
    Call<ResBaseItem> updateBodyUnits(
        @Field("height_unit") String heightUnit,
        @Field("waist_unit") String waistUnit,
        @Field("weight_unit") String weightUnit
    );
}
