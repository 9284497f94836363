/*
 * Gathers the app's shared constants and a few static helpers. The constants are key strings,
 * status and review codes, fixed numbers and lookup arrays, and URLs chosen by a build mode; the
 * helpers read package, version, locale and device details from the platform. Static fields are
 * initialized in declaration order the first time the class is used. At that moment buildMode
 * calls isDebugBuild, which reads the application context from ConfigManager, so that context has
 * to be available before any member here is touched. The API URLs are then picked from buildMode
 * and the terms URLs are built from apiBaseUrl, so each field must stay below the fields it reads.
 */
package ohc.app.bello;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.LocaleList;

import ohc.app.bello.manager.ConfigManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every member is static except simpleClassName, so callers go through the class name. The static
 * initializer chain, including the isDebugBuild call, runs once, when the class is first
 * initialized.
 */
public class Constant {

	/**
	 * The SuppressWarnings annotations repeated through the file only silence a static analyser's
	 * field-naming rule for these constant names; they have no effect at runtime.
	 */
	@SuppressWarnings("squid:S116")
	public static final String PACKAGE_NAME					= "ohc.app.bello";	// 앱 패기지명
	/**
	 * Concatenated from literals and PACKAGE_NAME, so it is itself a compile-time constant. It
	 * follows the PACKAGE_NAME literal rather than the package name that getPackageName2 reads at
	 * runtime.
	 */
	@SuppressWarnings("squid:S116")
	public static final String CACHE_PATH					= "/Android/data/" + PACKAGE_NAME + "/cache/";	// SD카드 캐시 경로

	/**
	 * AUTH_TYPE_EMAIL holds the same string as the email field further down, so an equals check
	 * cannot tell the two apart.
	 */
	@SuppressWarnings("squid:S116")
	public static final String AUTH_TYPE_EMAIL				= "email";
	@SuppressWarnings("squid:S116")
	public static final String AUTH_TYPE_GOOGLE				= "google";
	/**
	 * From here on, most lowercase fields are key strings whose value repeats the field name, so
	 * the name shows the exact key; bello_a is an exception, since its value starts with a capital
	 * letter.
	 */
	@SuppressWarnings("squid:S116")
	public static final String app_name						= "app_name";
	@SuppressWarnings("squid:S116")
	public static final String bello_a						= "Bello_a";
	@SuppressWarnings("squid:S116")
	public static final String app_version					= "app_version";
	@SuppressWarnings("squid:S116")
	public static final String auth_email					= "auth_email";
	@SuppressWarnings("squid:S116")
	public static final String auth_type					= "auth_type";
	@SuppressWarnings("squid:S116")
	public static final String target_auth_type				= "target_auth_type";
	@SuppressWarnings("squid:S116")
	public static final String auth_key						= "auth_key";
	@SuppressWarnings("squid:S116")
	public static final String belly_type					= "belly_type";
	@SuppressWarnings("squid:S116")
	public static final String calibration_data				= "calibration_data";
	@SuppressWarnings("squid:S116")
	public static final String category						= "category";
	@SuppressWarnings("squid:S116")
	public static final String code_value					= "code_value";
	@SuppressWarnings("squid:S116")
	public static final String current_dt					= "current_dt";
	@SuppressWarnings("squid:S116")
	public static final String base_date					= "base_date";
	@SuppressWarnings("squid:S116")
	public static final String range_code					= "range_code";
	@SuppressWarnings("squid:S116")
	public static final String device_token					= "device_token";
	@SuppressWarnings("squid:S116")
	public static final String bidx_src						= "bidx_src";
	@SuppressWarnings("squid:S116")
	public static final String height_unit					= "height_unit";
	@SuppressWarnings("squid:S116")
	public static final String height_value					= "height_value";
	@SuppressWarnings("squid:S116")
	public static final String waist_unit					= "waist_unit";
	@SuppressWarnings("squid:S116")
	public static final String waist_value					= "waist_value";
	@SuppressWarnings("squid:S116")
	public static final String intake_average				= "intake_average";
	@SuppressWarnings("squid:S116")
	public static final String intake_date					= "intake_date";
	@SuppressWarnings("squid:S116")
	public static final String message						= "message";
	@SuppressWarnings("squid:S116")
	public static final String measurement_key				= "measurement_key";
	@SuppressWarnings("squid:S116")
	public static final String measurement_data				= "measurement_data";
	@SuppressWarnings("squid:S116")
	public static final String measurement_dt				= "measurement_dt";
	@SuppressWarnings("squid:S116")
	public static final String mypick_status				= "mypick_status";
	@SuppressWarnings("squid:S116")
	public static final String order						= "order";
	@SuppressWarnings("squid:S116")
	public static final String steps_average				= "steps_average";
	@SuppressWarnings("squid:S116")
	public static final String steps_thisweek				= "steps_thisweek";
	@SuppressWarnings("squid:S116")
	public static final String steps_lastweek				= "steps_lastweek";
	@SuppressWarnings("squid:S116")
	public static final String subject						= "subject";
	@SuppressWarnings("squid:S116")
	public static final String intake_thisweek				= "intake_thisweek";
	@SuppressWarnings("squid:S116")
	public static final String intake_lastweek				= "intake_lastweek";

	@SuppressWarnings("squid:S116")
	public static final String request_dt					= "request_dt";
	@SuppressWarnings("squid:S116")
	public static final String user_alias					= "user_alias";
	@SuppressWarnings("squid:S116")
	public static final String user_answer					= "user_answer";
	@SuppressWarnings("squid:S116")
	public static final String user_birthdate				= "user_birthdate";
	@SuppressWarnings("squid:S116")
	public static final String user_location				= "user_location";
	@SuppressWarnings("squid:S116")
	public static final String user_sex						= "user_sex";
	@SuppressWarnings("squid:S116")
	public static final String user_token					= "user_token";
	@SuppressWarnings("squid:S116")
	public static final String targetUserNo					= "targetUserNo";
	@SuppressWarnings("squid:S116")
	public static final String video_id						= "video_id";
	@SuppressWarnings("squid:S116")
	public static final String weight_unit					= "weight_unit";
	@SuppressWarnings("squid:S116")
	public static final String weight_value					= "weight_value";
	@SuppressWarnings("squid:S116")
	public static final String timestamp					= "timestamp";
	@SuppressWarnings("squid:S116")
	public static final String point_seq					= "point_seq";
	@SuppressWarnings("squid:S116")
	public static final String body_index_type				= "body_index_type";
	@SuppressWarnings("squid:S116")
	public static final String food_preference_code			= "food_preference_code";
	@SuppressWarnings("squid:S116")
	public static final String activity_preference_code		= "activity_preference_code";
	@SuppressWarnings("squid:S116")
	public static final String measure_no					= "measure_no";
	@SuppressWarnings("squid:S116")
	public static final String limit_size					= "limit_size";
	@SuppressWarnings("squid:S116")
	public static final String device_id					= "device_id";
	/**
	 * deviceId and device_id are different strings, so an entry stored under one is not found
	 * under the other; device_id_param further down repeats the device_id value.
	 */
	@SuppressWarnings("squid:S116")
	public static final String deviceId						= "deviceId";
	@SuppressWarnings("squid:S116")
	public static final String current						= "current";
	@SuppressWarnings("squid:S116")
	public static final String size							= "size";
	@SuppressWarnings("squid:S116")
	public static final String videoNo						= "videoNo";
	@SuppressWarnings("squid:S116")
	public static final String page							= "page";
	@SuppressWarnings("squid:S116")
	public static final String rows							= "rows";
	@SuppressWarnings("squid:S116")
	public static final String load_more					= "load_more";

	@SuppressWarnings("squid:S116")
	public static final String report_type					= "report_type";
	@SuppressWarnings("squid:S116")
	public static final String end_date						= "end_date";
	@SuppressWarnings("squid:S116")
	public static final String file_type					= "file_type";
	@SuppressWarnings("squid:S116")
	public static final String start_date					= "start_date";
	@SuppressWarnings("squid:S116")
	public static final String type							= "type";
	@SuppressWarnings("squid:S116")
	public static final String cur_auth_key					= "cur_auth_key";
	@SuppressWarnings("squid:S116")
	public static final String cur_auth_type				= "cur_auth_type";
	@SuppressWarnings("squid:S116")
	public static final String remind_time					= "remind_time";
	@SuppressWarnings("squid:S116")
	public static final String remind_cat					= "remind_cat";
	@SuppressWarnings("squid:S116")
	public static final String remind_type					= "remind_type";
	@SuppressWarnings("squid:S116")
	public static final String remind_yn					= "remind_yn";
	@SuppressWarnings("squid:S116")
	public static final String fcm_token					= "fcm_token";
	@SuppressWarnings("squid:S116")
	public static final String mobile_device_id				= "mobile_device_id";
	@SuppressWarnings("squid:S116")
	public static final String auto_anal_yn					= "auto_anal_yn";
	@SuppressWarnings("squid:S116")
	public static final String event_yn						= "event_yn";
	@SuppressWarnings("squid:S116")
	public static final String mngmt_yn						= "mngmt_yn";
	@SuppressWarnings("squid:S116")
	public static final String phy_info_yn					= "phy_info_yn";
	@SuppressWarnings("squid:S116")
	public static final String tos_yn						= "tos_yn";
	@SuppressWarnings("squid:S116")
	public static final String transfer_data_yn				= "transfer_data_yn";
	@SuppressWarnings("squid:S116")
	public static final String accept_terms					= "accept_terms";
	@SuppressWarnings("squid:S116")
	public static final String file							= "file";
	@SuppressWarnings("squid:S116")
	public static final String remove_profile				= "remove_profile";
	@SuppressWarnings("squid:S116")
	public static final String video_group					= "video_group";
	@SuppressWarnings("squid:S116")
	public static final String locale						= "locale";
	@SuppressWarnings("squid:S116")
	public static final String device_version				= "device_version";
	@SuppressWarnings("squid:S116")
	public static final String device_name					= "device_name";

	@SuppressWarnings("squid:S116")
	public static final String firmware_version				= "firmware_version";
	@SuppressWarnings("squid:S116")
	public static final String intake_alarms				= "intake_alarms";
	@SuppressWarnings("squid:S116")
	public static final String intake_alarms_enabled		= "intake_alarms_enalbed";
	@SuppressWarnings("squid:S116")
	public static final String lang							= "lang";
	@SuppressWarnings("squid:S116")
	public static final String credential					= "credential";
	@SuppressWarnings("squid:S116")
	public static final String carb							= "carb";
	@SuppressWarnings("squid:S116")
	public static final String carb_ratio					= "carb_ratio";
	@SuppressWarnings("squid:S116")
	public static final String fat							= "fat";
	@SuppressWarnings("squid:S116")
	public static final String fat_ratio					= "fat_ratio";
	@SuppressWarnings("squid:S116")
	public static final String protein						= "protein";
	@SuppressWarnings("squid:S116")
	public static final String protein_ratio				= "protein_ratio";
	@SuppressWarnings("squid:S116")
	public static final String goal_calories				= "goal_calories";
	@SuppressWarnings("squid:S116")
	public static final String goal_index					= "goal_index";
	@SuppressWarnings("squid:S116")
	public static final String foods						= "foods";
	@SuppressWarnings("squid:S116")
	public static final String intake_lang					= "intake_lang";
	@SuppressWarnings("squid:S116")
	public static final String recipe_id					= "recipe_id";
	@SuppressWarnings("squid:S116")
	public static final String intake_seq					= "intake_seq";
	@SuppressWarnings("squid:S116")
	public static final String amount						= "amount";
	@SuppressWarnings("squid:S116")
	public static final String calories						= "calories";
	@SuppressWarnings("squid:S116")
	public static final String carbs						= "carbs";
	@SuppressWarnings("squid:S116")
	public static final String meal_type					= "meal_type";
	@SuppressWarnings("squid:S116")
	public static final String intake_type					= "intake_type";
	@SuppressWarnings("squid:S116")
	public static final String serving_id					= "serving_id";
	@SuppressWarnings("squid:S116")
	public static final String serve_description			= "serve_description";
	@SuppressWarnings("squid:S116")
	public static final String id							= "id";
	@SuppressWarnings("squid:S116")
	public static final String search_expression			= "search_expression";

	@SuppressWarnings("squid:S116")
	public static final String min_protein					= "min_protein";
	@SuppressWarnings("squid:S116")
	public static final String max_protein					= "max_protein";
	@SuppressWarnings("squid:S116")
	public static final String min_carb						= "min_carb";
	@SuppressWarnings("squid:S116")
	public static final String max_carb						= "max_carb";
	@SuppressWarnings("squid:S116")
	public static final String min_fat						= "min_fat";
	@SuppressWarnings("squid:S116")
	public static final String max_fat						= "max_fat";
	@SuppressWarnings("squid:S116")
	public static final String intakes						= "intakes";
	@SuppressWarnings("squid:S116")
	public static final String name							= "name";
	@SuppressWarnings("squid:S116")
	public static final String original_cal					= "original_cal";
	@SuppressWarnings("squid:S116")
	public static final String exercise_duration			= "exercise_duration";
	@SuppressWarnings("squid:S116")
	public static final String exercise_gender				= "exercise_gender";
	@SuppressWarnings("squid:S116")
	public static final String exercise_level				= "exercise_level";
	@SuppressWarnings("squid:S116")
	public static final String exercise_part				= "exercise_part";
	@SuppressWarnings("squid:S116")
	public static final String exercise_tool				= "exercise_tool";
	@SuppressWarnings("squid:S116")
	public static final String exercise_type				= "exercise_type";
	@SuppressWarnings("squid:S116")
	public static final String os_type						= "os_type";
	/**
	 * Holds the same string as device_id, so the two fields give the same key; changing only one
	 * of them makes them differ.
	 */
	@SuppressWarnings("squid:S116")
	public static final String device_id_param				= "device_id";
	@SuppressWarnings("squid:S116")
	public static final String push_token					= "push_token";
	@SuppressWarnings("squid:S116")
	public static final String version						= "version";
	@SuppressWarnings("squid:S116")
	public static final String member_id					= "member_id";
	/**
	 * Same string as the name field above; the two give the same key only while both literals stay
	 * equal.
	 */
	@SuppressWarnings("squid:S116")
	public static final String name_param					= "name";
	@SuppressWarnings("squid:S116")
	public static final String join_type					= "join_type";
	@SuppressWarnings("squid:S116")
	public static final String password						= "password";
	@SuppressWarnings("squid:S116")
	public static final String new_password					= "new_password";
	@SuppressWarnings("squid:S116")
	public static final String security_code				= "security_code";
	@SuppressWarnings("squid:S116")
	public static final String mobile						= "mobile";

	@SuppressWarnings("squid:S116")
	public static final String mem_type						= "mem_type";
	/**
	 * These status values are ints, so they can be compared with ==, while the string codes below
	 * need equals.
	 */
	@SuppressWarnings("squid:S116")
	public static final int STATUS_CODE_ZERO				= 0;
	@SuppressWarnings("squid:S116")
	public static final int STATUS_CODE_MINUS_TWO			= -2;

	/**
	 * String codes compare by content. code_00 is the two-character string 00, which equals
	 * neither "0" nor the int STATUS_CODE_ZERO, and code_10002 is five characters long.
	 */
	@SuppressWarnings("squid:S116")
	public static final String code_91						= "91";
	@SuppressWarnings("squid:S116")
	public static final String code_92						= "92";
	@SuppressWarnings("squid:S116")
	public static final String code_93						= "93";
	@SuppressWarnings("squid:S116")
	public static final String code_99						= "99";
	@SuppressWarnings("squid:S116")
	public static final String code_00						= "00";
	@SuppressWarnings("squid:S116")
	public static final String code_10002					= "10002";

	/**
	 * Same value as AUTH_TYPE_EMAIL, so either field produces the same string.
	 */
	@SuppressWarnings("squid:S116")
	public static final String email						= "email";
	@SuppressWarnings("squid:S116")
	public static final String agree_yn						= "agree_yn";
	@SuppressWarnings("squid:S116")
	public static final String personal_yn					= "personal_yn";
	@SuppressWarnings("squid:S116")
	public static final String keyword						= "keyword";
	@SuppressWarnings("squid:S116")
	public static final String start_p						= "start_p";
	@SuppressWarnings("squid:S116")
	public static final String count						= "count";

	// 주소
	@SuppressWarnings("squid:S116")
	public static final String address_name					= "address_name";
	@SuppressWarnings("squid:S116")
	public static final String zip							= "zip";
	@SuppressWarnings("squid:S116")
	public static final String address1						= "address1";
	@SuppressWarnings("squid:S116")
	public static final String address2						= "address2";
	@SuppressWarnings("squid:S116")
	public static final String addr_cd						= "addr_cd";
	@SuppressWarnings("squid:S116")
	public static final String address_no					= "address_no";

	@SuppressWarnings("squid:S116")
	public static final String cate_cds						= "cate_cds";
	@SuppressWarnings("squid:S116")
	public static final String req_content					= "req_content";
	@SuppressWarnings("squid:S116")
	public static final String req_visit_date				= "req_visit_date";
	@SuppressWarnings("squid:S116")
	public static final String req_visit_date_type			= "req_visit_date_type";
	@SuppressWarnings("squid:S116")
	public static final String req_name						= "req_name";
	@SuppressWarnings("squid:S116")
	public static final String req_hp						= "req_hp";

	// 근무처
	@SuppressWarnings("squid:S116")
	public static final String work_addr1					= "work_addr1";
	@SuppressWarnings("squid:S116")
	public static final String work_addr2					= "work_addr2";
	@SuppressWarnings("squid:S116")
	public static final String work_addr_cd					= "work_addr_cd";
	@SuppressWarnings("squid:S116")
	public static final String work_zip						= "work_zip";
	@SuppressWarnings("squid:S116")
	public static final String work_no						= "work_no";
	@SuppressWarnings("squid:S116")
	public static final String review						= "review";

	/**
	 * author, review_code_02, review_code_03 and review_code_04 form the two-digit sequence 01 to
	 * 04. Only the first is named differently, and because all four are strings their leading
	 * zeros are kept.
	 */
	@SuppressWarnings("squid:S116")
	public static final String author						= "01";
	@SuppressWarnings("squid:S116")
	public static final String review_code_02				= "02";
	@SuppressWarnings("squid:S116")
	public static final String review_code_03				= "03";
	@SuppressWarnings("squid:S116")
	public static final String review_code_04				= "04";

	// 근무일
	@SuppressWarnings("squid:S116")
	public static final String req_work_date				= "req_work_date";
	@SuppressWarnings("squid:S116")
	public static final String req_work_date_type			= "req_work_date_type";

	/**
	 * These uppercase values equal their field names, and like the other keys they match only
	 * through an exact, case-sensitive comparison unless the caller uses equalsIgnoreCase.
	 */
	@SuppressWarnings("squid:S116")
	public static final String WIFE						= "WIFE";
	@SuppressWarnings("squid:S116")
	public static final String MOBILE					= "MOBILE";
	@SuppressWarnings("squid:S116")
	public static final String NONE						= "NONE";

	/**
	 * The keys in this block share a dotted Bello. prefix. Entries in a shared map are found by
	 * value, so a new key needs a string that no other field here already uses.
	 */
	@SuppressWarnings("squid:S116")
	public static final String NEW_MEMBER						= "Bello.New.Member";
	@SuppressWarnings("squid:S116")
	public static final String LOAD_URL							= "Bello.Load.Url";
	@SuppressWarnings("squid:S116")
	public static final String PLAY_VIDEO_ID					= "Bello.Play.Video.Id";
	@SuppressWarnings("squid:S116")
	public static final String IS_FROM_WORKOUT_PLAY_VIDEO		= "Bello.Is.From.Workout.Play.Video";
	@SuppressWarnings("squid:S116")
	public static final String LOAD_WEBVIEW_TITLE			    = "Bello.Load.Webviw.Title";
	@SuppressWarnings("squid:S116")
	public static final String FROM_TERMS_AGREEMENT			    = "Bello.From.Terms.Agreement";
	@SuppressWarnings("squid:S116")
	public static final String FROM_LEVEL_DESCRIPTION		    = "Bello.From.Level.Description";
	@SuppressWarnings("squid:S116")
	public static final String EDIT_PAGE			            = "Bello.Edit.Page";
	@SuppressWarnings("squid:S116")
	public static final String EDIT_DATA			            = "Bello.Edit.Data";
	@SuppressWarnings("squid:S116")
	public static final String SEE_ALL_LIST_DATA_TYPE		    = "Bello.See.All.List.Data.Type";

	@SuppressWarnings("squid:S116")
	public static final String JUSO_DATA			            = "Bello.Juso.Data";
	@SuppressWarnings("squid:S116")
	public static final String SNS_TYPE			            	= "Bello.Sns.Type";
	@SuppressWarnings("squid:S116")
	public static final String SNS_AUTH_TOKEN			        = "Bello.Sns.Auth.Token";
	@SuppressWarnings("squid:S116")
	public static final String SNS_USER_ID			            = "Bello.Sns.User.Id";
	@SuppressWarnings("squid:S116")
	public static final String USER_NICKNAME			        = "Bello.User.Nickname";
	@SuppressWarnings("squid:S116")
	public static final String USER_EMAIL			            = "Bello.User.Email";
	@SuppressWarnings("squid:S116")
	public static final String USER_CREDENTIAL			        = "Bello.User.Credencial";
	@SuppressWarnings("squid:S116")
	public static final String HOME_STAR_PHOTO_INFO			    = "Bello.Home.Star.Photo.Info";
	@SuppressWarnings("squid:S116")
	public static final String HOME_STAR_PHOTO_POSITION		    = "Bello.Home.Star.Photo.Position";

	@SuppressWarnings("squid:S116")
	public static final String CHECK_SERVER_CONNECTION		    = "Bello.Check.Server.Connection";
	@SuppressWarnings("squid:S116")
	public static final String FROM_CHANGE_PASSWORD			    = "Bello.From.Chage.Password";
	@SuppressWarnings("squid:S116")
	public static final String EDIT_MODE			            = "Bello.Edit.Mode";
	@SuppressWarnings("squid:S116")
	public static final String WORKINFO_NO			            = "Bello.WorkInfo.No";
	@SuppressWarnings("squid:S116")
	public static final String FROM_ALARM_LIST			        = "Bello.From.Alarm.List";
	@SuppressWarnings("squid:S116")
	public static final String FROM_BELLO_HOME			        = "Bello.From.Bello.Home";
	@SuppressWarnings("squid:S116")
	public static final String FROM_BELLO_HOME_SCAN			    = "Bello.From.Bello.Home.Scan";
	@SuppressWarnings("squid:S116")
	public static final String FROM_REGIST_MEMBER			    = "Bello.From.Regist.Member";

	@SuppressWarnings("squid:S116")
	public static final String IS_ACTIVITY			            = "Bello.Is.Activity";
	@SuppressWarnings("squid:S116")
	public static final String WEIGHT_WAIST_HEIGHT			    = "Bello.Weight.Waist.Height";
	@SuppressWarnings("squid:S116")
	public static final String TERMS_REQUIRE			        = "Bello.Terms.Require";
	@SuppressWarnings("squid:S116")
	public static final String FROM_PUSH			            = "Bello.From.Push";
	@SuppressWarnings("squid:S116")
	public static final String FROM_PUSH_NEED_FINISH		    = "Bello.From.Push.Need.Finish";
	@SuppressWarnings("squid:S116")
	public static final String PUSH_DATA			            = "Bello.Push.Data";
	@SuppressWarnings("squid:S116")
	public static final String FAVORITE_SCREEN			        = "Bello.Favorite.Screen";
	@SuppressWarnings("squid:S116")
	public static final String CONNECTED_DEVICE_ID			    = "Bello.Connected.Device.Id";
	@SuppressWarnings("squid:S116")
	public static final String FROM_SIGN_UP			            = "Bello.From.Sign.Up";

	@SuppressWarnings("squid:S116")
	public static final String FROM_LOGIN			            = "Bello.From.Login";
	@SuppressWarnings("squid:S116")
	public static final String FROM_HELP_AND_SUPPORT		    = "Bello.From.Help.And.Support";
	@SuppressWarnings("squid:S116")
	public static final String TERMS_STATUS			            = "Bello.Terms.Status";
	@SuppressWarnings("squid:S116")
	public static final String INDEX_OVERALL_DETAIL_PAGE	    = "Bello.Index.Overall.Detail.Page";
	@SuppressWarnings("squid:S116")
	public static final String INDEX_OVERALL_BASE_DATE		    = "Bello.Index.Overall.Base.Date";
	@SuppressWarnings("squid:S116")
	public static final String INDEX_OVERALL_REPORT_DATA	    = "Bello.Index.Overall.Report.Data";
	@SuppressWarnings("squid:S116")
	public static final String INDEX_OVERALL_START_DATE		    = "Bello.Index.Overall.Start.Date";
	@SuppressWarnings("squid:S116")
	public static final String INDEX_OVERALL_END_DATE		    = "Bello.Index.Overall.End.Date";
	@SuppressWarnings("squid:S116")
	public static final String INDEX_OVERALL_FILE_FORMAT	    = "Bello.Index.Overall.File.Format";
	@SuppressWarnings("squid:S116")
	public static final String FROM_BELLO_MERGE			        = "Bello.From.Bello.Merge";
	@SuppressWarnings("squid:S116")
	public static final String CURRENT_DEVICE_STATUS		    = "Bello.Current.Device.Status";
	@SuppressWarnings("squid:S116")
	public static final String SELECTED_NINE_BLOCK			    = "Bello.Selected.Nine.Block";
	@SuppressWarnings("squid:S116")
	public static final String SELECTED_NINE_BLOCK_NAME		    = "Bello.Selected.Nine.Block.Name";
	@SuppressWarnings("squid:S116")
	public static final String SELECTED_NINE_BLOCK_STATUS_INSTANCE	= "Bello.Selected.Nine.Block.Status.Instance";
	@SuppressWarnings("squid:S116")
	public static final String FIRMWARE_INFORMATION			    = "Bello.Firmware.Infomation";
	@SuppressWarnings("squid:S116")
	public static final String EDIT_INTAKE_INDIVIDUAL_ITEM		= "Bello.Edit.Intake.Individual.Item";
	@SuppressWarnings("squid:S116")
	public static final String EDIT_INTAKE_FOOD_ITEM			= "Bello.Edit.Intake.Food.Item";
	@SuppressWarnings("squid:S116")
	public static final String EDIT_INTAKE_FROM_PAGE			= "Bello.Edit.Intake.From.Page";
	@SuppressWarnings("squid:S116")
	public static final String INTAKE_SEARCH_MEAL_TYPE		    = "Bello.Intake.Search.Meal.Type";
	@SuppressWarnings("squid:S116")
	public static final String INTAKE_DATE						= "Bello.Intake.Date";
	@SuppressWarnings("squid:S116")
	public static final String INTAKE_SEARCH_WORD			    = "Bello.Intake.Search.Word";
	@SuppressWarnings("squid:S116")
	public static final String FROM_FOOD_SEARCH			        = "Bello.From.Food.Search";

	/**
	 * These values begin with the same text as PACKAGE_NAME but are separate literals, so changing
	 * PACKAGE_NAME does not change them.
	 */
	@SuppressWarnings("squid:S116")
	public static final String NOTIFICATION_ID					= "ohc.app.bello.notificationId";
	@SuppressWarnings("squid:S116")
	public static final String NOTIFICATION_ALARMS				= "ohc.app.bello.notification_alarms";

	@SuppressWarnings("squid:S116")
	public static final String BODYMEASUREMENT_TYPE				= "ohc.app.bello.bodymeasurement_type";
	@SuppressWarnings("squid:S116")
	public static final String BODYMEASUREMENT_ADD_DATA			= "ohc.app.bello.bodymeasurement_add_data";


	@SuppressWarnings("squid:S116")
	public static final String ENTER_NO_ANIMATION				= "ohc.app.bello.enter.no.animation";
	@SuppressWarnings("squid:S116")
	public static final String PREVIEW_MODE						= "ohc.app.bello.preview.mode";
	@SuppressWarnings("squid:S116")
	public static final String PREVIEW_SCAN_RESULT				= "ohc.app.bello.preview.scan.result";

	@SuppressWarnings("squid:S116")
	public static final String INDEX_CHART_PAGE					= "Bello.Index.Chart.Page";
	@SuppressWarnings("squid:S116")
	public static final String INDEX_CHART_TYPE					= "Bello.Index.Chart.Type";
	@SuppressWarnings("squid:S116")
	public static final String INDEX_SHOW_DATE_TYPE				= "Bello.Index.Show.Date.Type";
	/**
	 * SCAN_TAG and SCAN_TITLE hold the same text, as do INTAKE_TAG and INTAKE_TITLE. They are
	 * separate fields, so one can change without the other, but while they are equal an equals
	 * check between them returns true.
	 */
	@SuppressWarnings("squid:S116")
	public static final String SCAN_TAG							= "Scan";
	@SuppressWarnings("squid:S116")
	public static final String SCAN_TITLE						= "Scan";
	@SuppressWarnings("squid:S116")
	public static final String INTAKE_TAG						= "Intake";
	@SuppressWarnings("squid:S116")
	public static final String INTAKE_TITLE						= "Intake";
	@SuppressWarnings("squid:S116")
	public static final String CONNECTED_BLUETOOTH_INFORMATION	= "Bello.Connected.Bluetooth.Infomation";
	/**
	 * A fixed absolute address; unlike the API URLs below, it does not depend on buildMode.
	 */
	@SuppressWarnings("squid:S116")
	public static final String CONNECTION_CHECK_URL				= "https://clients3.google.com/generate_204";
	@SuppressWarnings("squid:S116")
	public static final String SP_WELCOME                    	= "SPWelcome";

	/**
	 * The hex literal 0x0003 is simply 3.
	 */
	@SuppressWarnings("squid:S116")
	public static final int COUNT_THREE                      	= 0x0003;
	/**
	 * DEFAULT_ROWS, DEFAULT_COUNT and DEFAULT_LIMIT all hold 20 but are separate constants, so
	 * changing one leaves the others at 20.
	 */
	@SuppressWarnings("squid:S116")
	public static final int DEFAULT_ROWS                      	= 20;
	@SuppressWarnings("squid:S116")
	public static final int DEFAULT_COUNT                      	= 20;
	@SuppressWarnings("squid:S116")
	public static final int DEFAULT_LIMIT                      	= 20;
	/**
	 * UTF-8 is a charset name that every Java platform must support, so any API taking a charset
	 * name accepts it.
	 */
	@SuppressWarnings("squid:S116")
	public static final String CHARSET_UTF8			        	= "UTF-8";

	/**
	 * Display labels with the hour ranges built into the text, so a change to the hours has to be
	 * made inside these strings.
	 */
	@SuppressWarnings("squid:S116")
	public static final String MORNING_TIME_SLOT				= "오전(09:00 ~ 12:00)";
	@SuppressWarnings("squid:S116")
	public static final String AFTERNOON_TIME_SLOT				= "오후(13:00 ~ 17:00)";
	@SuppressWarnings("squid:S116")
	public static final String EVENING_TIME_SLOT				= "저녁(18:00 ~ 21:00)";

	/**
	 * Step identifiers compared as strings. STEP_PHYSICAL_INFO_WAIST begins with the full text of
	 * STEP_PHYSICAL_INFO, so a startsWith test against the shorter one matches both.
	 */
	@SuppressWarnings("squid:S116")
	public static final String STEP_MERGE						= "STEP_MERGE";
	@SuppressWarnings("squid:S116")
	public static final String STEP_INPUT_GENERAL_INFO			= "STEP_INPUT_GERNERAL_INFO";
	@SuppressWarnings("squid:S116")
	public static final String STEP_AGREE_GDPR					= "STEP_AGREE_GDPR";
	@SuppressWarnings("squid:S116")
	public static final String STEP_PHYSICAL_INFO				= "STEP_PHYSICAL_INFO";
	@SuppressWarnings("squid:S116")
	public static final String STEP_PHYSICAL_INFO_WAIST			= "STEP_PHYSICAL_INFO_WAIST";
	@SuppressWarnings("squid:S116")
	public static final String STEP_REMINDER					= "STEP_REMINDER";
	@SuppressWarnings("squid:S116")
	public static final String STEP_MEASURE						= "STEP_MEASURE";
	@SuppressWarnings("squid:S116")
	public static final String FROM_WIZARD						= "FROM_WIZARD";

	/**
	 * These thresholds are named after their own values, so giving one a new value also calls for
	 * a new name.
	 */
	public static final int THRESHOLD_19						= 19;
	public static final int THRESHOLD_49						= 49;
	public static final int THRESHOLD_8							= 8;
	public static final int THRESHOLD_38						= 38;
	public static final int THRESHOLD_3							= 3;
	public static final int THRESHOLD_7							= 7;
	/**
	 * A long holding 400, meant as milliseconds by its name; the L suffix makes the literal a
	 * long.
	 */
	public static final long DELAY_MILLIS 						= 400L;

	private static final Logger logger = LoggerFactory.getLogger(Constant.class);

	/*******************************
	* Main ENV
	******************************/

	public static final boolean ENV_SWITCH_FIRST		    = false;
	/**
	 * The ENV_SWITCH booleans, like every static final primitive or String field set from a
	 * constant expression, are compile-time constants. Their values are copied into the classes
	 * that read them at compile time, so after changing one those classes must be rebuilt too.
	 */
	public static final boolean ENV_SWITCH_SECOND			= true;
	public static final boolean ENV_SWITCH_THIRD			= true;
	public static final boolean ENV_SWITCH_FOURTH			= false;
	/**
	 * 24 h × 60 min × 60 s × 1000 ms = 86,400,000. The literal is an int, which can hold it
	 * because it is below 2,147,483,647, and it is widened to long on assignment.
	 */
	public static final long ONE_DAY_MILLIS			        = 86400000;
	public static final boolean ENV_SWITCH_FIFTH			= true;
	public static final boolean ENV_SWITCH_SIXTH			= true;
	public static final boolean ENV_SWITCH_SEVENTH			= false;

	public static final String OS_ANDROID					= "android";

	/**
	 * An instance field rather than a static one, so it exists only on a Constant object created
	 * with new, and the static methods here cannot read it.
	 */
	String simpleClassName									= Constant.class.getSimpleName();
	/**
	 * Calls isDebugBuild during class initialization. It gives DEV when the installed app is
	 * debuggable and MNG otherwise, including when the package lookup fails. Because the value
	 * comes from a method call, it is not a compile-time constant and is not copied into other
	 * classes. It is fixed for the life of the process, and the URL fields below read it, so it
	 * must stay above them.
	 */
	public static final String buildMode					= isDebugBuild() ? "DEV" : "MNG";

	/*******************************
	* Market info
	******************************/
	public static String marketUrl							= "market://details?id=" + PACKAGE_NAME;

	/*******************************
	* Api Server URL
	******************************/
	public static String apiBaseUrl							= buildMode.equals("MNG") ? "https://api.service.example/" : "https://test.service.example/belloApi/";
	/**
	 * apiHost has no trailing slash while apiBaseUrl ends in one, so a path appended to apiHost
	 * needs its own leading slash. In the non-MNG branch it names a different host and port than
	 * apiBaseUrl does.
	 */
	public static String apiHost							= buildMode.equals("MNG") ? "https://api.service.example" : "http://dev.service.example:11000/belloApi";

	/**
	 * Written out in full rather than derived from apiBaseUrl, yet each branch equals the matching
	 * apiBaseUrl value followed by api/measure/add, and the next line does the same with
	 * api/piglet/measure/add. A change of base address therefore has to be repeated here by hand.
	 */
	public static String measureAddUrl						= buildMode.equals("MNG") ? "https://api.service.example/api/measure/add" : "https://test.service.example/belloApi/api/measure/add";
	public static String pigletMeasureAddUrl				= buildMode.equals("MNG") ? "https://api.service.example/api/piglet/measure/add" : "https://test.service.example/belloApi/api/piglet/measure/add";

	/**
	 * Fixed addresses with no buildMode choice, one field for each of the two variants.
	 */
	public static String jeansUrlMen						= "https://www.levi.com/US/en_US/clothing/men/jeans/551-z-authentic-straight-mens-jeans/p/247670002";
	public static String jeansUrlWomen						= "https://www.levi.com/US/en_US/clothing/women/jeans/straight/314-shaping-straight-womens-jeans/p/196310133";

	/*******************************
	* Web URL
	******************************/
	public static boolean featureEnabled					= false;

	/**
	 * These three point at HTML pages bundled in the app's assets, so they load without the
	 * network and do not change with buildMode.
	 */
	public static String termsUrl							= "file:///android_asset/Bello_Terms_and_Conditions.html";
	public static String privacyUrl							= "file:///android_asset/Bello_Privacy_Policy.html";
	public static String licensesUrl						= "file:///android_asset/open_source_licenses.html";

	/**
	 * Built by appending the path to apiBaseUrl, which is already set because it is declared
	 * above. In MNG mode this gives the production base followed by api/common/terms/tos; in DEV
	 * mode it gives the test base followed by the same path.
	 */
	public static String tosUrl								= apiBaseUrl + "api/common/terms/tos";						// Term Of Service 페이지
	/**
	 * The four privacy URLs share one path and differ only after the #, which is a URL fragment,
	 * so all four request the same page and the fragment selects a position within it.
	 */
	public static String privacyMngmtUrl					= apiBaseUrl + "api/common/terms/privacy#mngmt";			// 개인정보취급방침
	public static String privacyPhyInfoUrl					= apiBaseUrl + "api/common/terms/privacy#phyInfo";			// 개인정보취급방침
	public static String privacyAutoAnalUrl					= apiBaseUrl + "api/common/terms/privacy#autoAnal";			// 개인정보취급방침
	public static String privacyTransferDataUrl				= apiBaseUrl + "api/common/terms/privacy#transferData";		// 개인정보취급방침
	public static String optionalTermsUrl					= apiBaseUrl + "api/common/terms/optional";

	/**
	 * Same string as the user_token constant, but this field is not final, so reassigning it makes
	 * the two differ. The same holds for the intake_average, steps_average and weight_value copies
	 * below.
	 */
	public static String userTokenKeyValue					= "user_token";

	public static String	intakeAverageKeyValue			= "intake_average";
	public static String	stepsAverageKeyValue			= "steps_average";
	public static String	customUrlKey					= "CustomURL";
	public static String	weightValueKeyValue				= "weight_value";
	public static String    weightDtKey						= "weight_dt";
	/**
	 * A relative path without a leading slash, which fits apiBaseUrl (ending in a slash) rather
	 * than apiHost (not ending in one).
	 */
	public static String	firmwarePath					= "api/device/firmware";

	//버전코드 캐싱
	private static int cachedVersionCode					= -1;

	/**
	 * Mutable shared defaults: emptyText and placeholderText start as empty strings and
	 * placeholderBitmap as null, so code reading the bitmap has to allow for null until something
	 * assigns it.
	 */
	public static String emptyText							= "";
	public static Bitmap placeholderBitmap					= null;
	public static String placeholderText					= "";

	/**
	 * Four tables of seven ints each. final fixes only the array reference, so any code can still
	 * overwrite an element, and every reader sees that change.
	 */
	public static final int[] goalRangeA					= {28, 27, 28, 27, 25, 29, 29};
	public static final int[] goalRangeB					= {38, 39, 39, 41, 42, 43, 42};
	public static final int[] goalRangeC					= {17, 18, 18, 16, 17, 21, 22};
	public static final int[] goalRangeD					= {26, 27, 27, 27, 30, 31, 32};

	/**
	 * Four tables of six floats each, one entry fewer than the goalRange arrays. An index such as
	 * 6, valid for a goalRange array, is out of bounds here.
	 */
	public static final float[] ratioSetA					= new float[]{4.51f, 4.46f, 4.42f, 4.45f, 4.26f, 4.30f};
	public static final float[] ratioSetB					= new float[]{5.84f, 5.77f, 5.68f, 5.45f, 5.35f, 5.32f};
	public static final float[] ratioSetC					= new float[]{4.60f, 4.66f, 4.44f, 4.29f, 4.37f, 4.17f};
	public static final float[] ratioSetD					= new float[]{5.79f, 5.43f, 5.45f, 5.25f, 5.26f, 5.30f};

	/**
	 * Shared mutable flags, both false at start, that any code can set.
	 */
	public static boolean stateFlagPrimary					= false;
	public static boolean stateFlagSecondary 				= false;


	/**
	 * 캐싱된 버전 이름
	 */
	private static String cachedVersionName = null;

	/**
	 * 현재 패키지명을 반환한다.
	 *
	 * @return 패키지명
	 */
	public static final String getAppPackageName() {
		// Delegates to getPackageName2 with ConfigManager's application context, so it needs that
		// context set, just as the static initializer does.
		return getPackageName2(ConfigManager.getAppContext());
	}

	/**
	 * 패키지명 반환
	 *
	 * @param context 어플리케이션 Context 객체
	 * @return 패키지명
	 */
	public static final String getPackageName2(Context context) {
		// Reads the running app's package name from the context at runtime, whereas PACKAGE_NAME
		// is a fixed literal used by CACHE_PATH and marketUrl.
		return context.getPackageName();
	}

	/**
	 * 어플리케이션 버전명을 반환한다
	 *
	 * @param context 어플리케이션 Context 객체
	 * @return 어플리케이션 버전명
	 */
	public static final String getVersionName(Context context) {
		try {
			// Queries PackageManager only while cachedVersionName is null. Once a non-null name is
			// stored, later calls return it without a lookup; a null versionName leaves the cache
			// empty, so the next call queries again.
			if (cachedVersionName == null) cachedVersionName =  context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Returned without being cached, so a later call tries the lookup again.
			return "1.0.0.0";
		}

		return cachedVersionName;
	}


	/**
	 * 어플리케이션 버전코드를 반환한다
	 *
	 * @return 어플리케이션 버전코드
	 */
	public static final int getVersionCode() {
		// 100 is the result returned when the lookup throws.
		int versionCode = 100;
		try {
			// cachedVersionCode uses -1 to mean not yet read. Any exception in this call chain
			// skips the assignment, leaves the cache at -1 and returns 100, so a later call
			// retries.
			if (cachedVersionCode == -1) cachedVersionCode = ConfigManager.getAppContext().getPackageManager().getPackageInfo(ConfigManager.getAppContext().getPackageName(), 0).versionCode;
			versionCode = cachedVersionCode;
		} catch (Exception e) {
			// 실패 시 기본값 100 반환
		}

		return versionCode;
	}

	/**
	 * **로케일 정보 반환** : 사용 예시, ENGLISH 의 경우 getLocaleTag(context).substring(0, 2);
	 *
	 * @param context 컨텍스트
	 * @return en_US, ko_KR, ja_JP, zh_CN
	 */
	public static final String getLocaleTag(Context context) {
		// Takes the first entry of the app resources' locale list and returns Locale.toString,
		// which joins language and country with an underscore, as in en_US; substring(0, 2) of
		// that gives en.
		return context.getResources().getConfiguration().getLocales().get(0).toString();
	}

	/**
	 * 디바이스 모델을 반환한다.
	 *
	 * @return 디바이스 모델
	 */
	public static final String getDeviceModel() {
		// Returns Build.DEVICE, the device name the build reports, which is a separate field from
		// Build.MODEL.
		return Build.DEVICE;
	}

	/**
	 * 단말의 OS 버전을 반환한다.
	 *
	 * @return 단말 os version
	 */
	public static final String getOsVersion() {
		// Build.VERSION.RELEASE is the user-visible version string, such as 14, not the numeric
		// API level.
		return Build.VERSION.RELEASE;
	}

	/**
	 * Android 단말의 현재 설정 언어를 반환한다. (ko, en, ja)
	 *
	 * @param context 어플리케이션 Context 객체
	 * @return 단말 설정 언어
	 */
	public static final String getSystemLanguage(Context context) {
		// Starts from en so that an empty locale list yields en.
		String language = "en";
		Resources res = context.getResources();
		// getSystem is a static Resources method reached through the instance, so this reads the
		// device-wide locale list rather than any locale set on the app's own resources.
		LocaleList localeList = res.getSystem().getConfiguration().getLocales();

		// Walks the list in preference order and stops at the first ko, ja or en; if none matches,
		// language is left holding the last entry's code.
		for(int index=0;localeList.size()>index;index++){
			language = localeList.get(index).getLanguage();
			if ((language.equalsIgnoreCase("ko") || language.equalsIgnoreCase("ja") || language.equalsIgnoreCase("en"))) break;
		}

		// Replaces that leftover unsupported code with en. For example, [fr, ja, en] stops at ja
		// and returns ja, while [fr, de] ends holding de and returns en.
		if (!(language.equalsIgnoreCase("ko") || language.equalsIgnoreCase("ja") || language.equalsIgnoreCase("en"))){
			language="en";
		}

		// Matching used equalsIgnoreCase, so the result keeps whatever case getLanguage returned.
		return language;
	}

	/**
	 * 앱 디버그 여부를 반환한다.
	 *
	 * @return 디버그 여부
	 */
	public static final boolean isDebugBuild() {
		// Also runs during static initialization through buildMode, so an unchecked exception
		// thrown here would make the class fail to initialize.
		try {
			final PackageInfo packageInfo = ConfigManager.getAppContext().getPackageManager().getPackageInfo(ConfigManager.getAppContext().getPackageName(), 0);
			// Tests the FLAG_DEBUGGABLE bit of the application flags; a non-zero AND means the bit
			// is set, which is the case for builds marked debuggable.
			return (0 != (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
		} catch (final PackageManager.NameNotFoundException exception) {
			// A missing package gives false, which makes buildMode MNG.
			return false;
		}
	}

}
