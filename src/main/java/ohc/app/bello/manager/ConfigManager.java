/*
 * Keeps app-wide values in static fields and offers one static launcher for each screen.
 * initialize fills the context, version, language, market link and file cache from the Context it
 * is given. Each launcher builds an explicit Intent against BelloApplication.getInstance(), puts
 * extras under fixed string keys that the target screen must read with the same spelling, and
 * starts it. Launchers add FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
 * Activity from a context that is not itself an Activity. An MD5 hex helper and an external
 * cache-path builder share the class.
 */
package ohc.app.bello.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ohc.app.bello.BelloApplication;
import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.enumber.OverallPage;
import ohc.app.bello.net.model.intake.FoodInfomation;
import ohc.app.bello.net.model.intake.Meal;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.ui.activity.ActAboutBelloFatIndex;
import ohc.app.bello.ui.activity.ActAboutMHI;
import ohc.app.bello.ui.activity.ActActivityAndDiet;
import ohc.app.bello.ui.activity.ActAgreementTerms;
import ohc.app.bello.ui.activity.ActAgreementTermsOthers;
import ohc.app.bello.ui.activity.ActBelloEveryday;
import ohc.app.bello.ui.activity.ActBelloHome;
import ohc.app.bello.ui.activity.ActBelloIndexChart;
import ohc.app.bello.ui.activity.ActBelloIndexOverallList;
import ohc.app.bello.ui.activity.ActBelloStatus;
import ohc.app.bello.ui.activity.ActBodyMeasurement;
import ohc.app.bello.ui.activity.ActConnectDevice;
import ohc.app.bello.ui.activity.ActEditIntake;
import ohc.app.bello.ui.activity.ActEditIntakeIndividual;
import ohc.app.bello.ui.activity.ActEditProfile;
import ohc.app.bello.ui.activity.ActFavoriteRecipes;
import ohc.app.bello.ui.activity.ActFavoriteWorkout;
import ohc.app.bello.ui.activity.ActFindYourRecipes;
import ohc.app.bello.ui.activity.ActHowToScan;
import ohc.app.bello.ui.activity.ActIntakeDetail;
import ohc.app.bello.ui.activity.ActIntakeSearch;
import ohc.app.bello.ui.activity.ActIntakeSearchWordList;
import ohc.app.bello.ui.activity.ActLevelDescription;
import ohc.app.bello.ui.activity.ActLogin;
import ohc.app.bello.ui.activity.ActMembershipList;
import ohc.app.bello.ui.activity.ActMergeUserData;
import ohc.app.bello.ui.activity.ActOnboardingConnect;
import ohc.app.bello.ui.activity.ActOnboardingStepOne;
import ohc.app.bello.ui.activity.ActOnboardingStepThree;
import ohc.app.bello.ui.activity.ActOnboardingStepTwo;
import ohc.app.bello.ui.activity.ActProfile;
import ohc.app.bello.ui.activity.ActPushNotification;
import ohc.app.bello.ui.activity.ActReminder;
import ohc.app.bello.ui.activity.ActResetPassword;
import ohc.app.bello.ui.activity.ActSet9BlockStepOne;
import ohc.app.bello.ui.activity.ActSettings;
import ohc.app.bello.ui.activity.ActSignup;
import ohc.app.bello.ui.activity.ActVerifyEmail;
import ohc.app.bello.ui.activity.ActVidePlayWebView;
import ohc.app.bello.ui.activity.ActWebView;
import ohc.app.bello.ui.activity.ActWorkout;
import ohc.app.bello.ui.preview.ActPreviewBelloHome;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.FileCache;
import ohc.app.bello.utils.Utils;

public class ConfigManager {
	static private String logTag=ConfigManager.class.getSimpleName();
	/**
	 * Read through getAppContext; the only assignment is in initialize, which keeps the given
	 * Context for the rest of the process.
	 */
	static private Context appContext;
	public static String appVersion = "";
	public static String systemLanguage = "";
	public static int unitCount;
	public static String deviceAddress ="";
	/**
	 * Starts null, not empty like the strings above, and getCacheDirectory returns its path
	 * without writing it here.
	 */
	public static String cachePath;
	public static boolean debugEnabled=false;

	/**
	 * Built once in initialize and null before that call.
	 */
	private static FileCache fileCache;
	/**
	 * No extras, so the detail screen works from whatever state it loads itself.
	 */
	public static void startIntakeDetail(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActIntakeDetail.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * A null or empty intakeDate falls back to DateUtil.getCurrentDate(), so the search screen
	 * always receives some date string.
	 */
	public static void startIntakeSearch(MealType type,String intakeDate){
        Intent intent= new Intent(BelloApplication.getInstance(), ActIntakeSearch.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.Intake.Search.Meal.Type",type);
        intent.putExtra("Bello.Intake.Date", Utils.isNullOrEmpty(intakeDate)?DateUtil.getCurrentDate():intakeDate);
        BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * act is used only for the transition override and must not be null; froFoodSearch is stored
	 * as given under Bello.From.Food.Search.
	 */
	public static void startIntakeSearchWordList(Activity act, String word,boolean froFoodSearch){
        Intent intent= new Intent(BelloApplication.getInstance(), ActIntakeSearchWordList.class);
        Bundle bundle =new Bundle();
        intent.putExtra("Bello.Intake.Search.Word",word);
        intent.putExtra("Bello.From.Food.Search",froFoodSearch);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        BelloApplication.getInstance().startActivity(intent);
        // Called on the calling Activity right after startActivity so that the switch shows no
        // animation.
        act.overridePendingTransition(0,0);

	}
	public static void startLevelDescription(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActLevelDescription.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	public static void startLogin(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActLogin.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	
	/**
	 * Reaches the same screen as startConnectDeviceFromSignUp and startConnectDeviceFromHelp; each
	 * sets a different mix of Bello.From.* flags, and keys left unset fall back to whatever
	 * default the screen reads.
	 */
	public static void startConnectDeviceFromHome(boolean from) {
        Intent intent = new Intent(BelloApplication.getInstance(), ActConnectDevice.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.From.Bello.Home", from);
        BelloApplication.getInstance().startActivity(intent);
    }
    public static void startMembershipList(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActMembershipList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * Stores the same email, sign-up flag and Bello.User.Credencial values as the onboarding
	 * launchers, so the two flows share keys.
	 */
	public static void startMergeUserData(boolean from, String email, String pass){
        Intent intent= new Intent(BelloApplication.getInstance(), ActMergeUserData.class);
        // setFlags replaces any flags rather than adding to them; on a fresh Intent this ends the
        // same as addFlags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.User.Email",email);
        intent.putExtra("Bello.From.Sign.Up",from);
        intent.putExtra("Bello.User.Credencial",pass);
        BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * The onboarding, agreement and verify launchers pass email and credencial under identical
	 * keys, so renaming a key means changing every launcher and every reader together.
	 */
	public static void startOnboardingConnect(boolean from,String email,String credencial){
        Intent intent= new Intent(BelloApplication.getInstance(), ActOnboardingConnect.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.From.Sign.Up",from);
        intent.putExtra("Bello.User.Email",email);
        intent.putExtra("Bello.User.Credencial",credencial);
        BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * Same extras as startOnboardingConnect; only the target screen differs.
	 */
	public static void startOnboardingStepOne(boolean from,String email,String credencial){
        Intent intent= new Intent(BelloApplication.getInstance(), ActOnboardingStepOne.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.From.Sign.Up",from);
        intent.putExtra("Bello.User.Email",email);
        intent.putExtra("Bello.User.Credencial",credencial);
        BelloApplication.getInstance().startActivity(intent);
	}
	public static void startOnboardingStepThree(boolean from,String email,String credencial){
        Intent intent= new Intent(BelloApplication.getInstance(), ActOnboardingStepThree.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.From.Sign.Up",from);
        intent.putExtra("Bello.User.Email",email);
        intent.putExtra("Bello.User.Credencial",credencial);
        BelloApplication.getInstance().startActivity(intent);
	}
	public static void startOnboardingStepTwo(boolean from,String email,String credencial){
        Intent intent= new Intent(BelloApplication.getInstance(), ActOnboardingStepTwo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.From.Sign.Up",from);
        intent.putExtra("Bello.User.Email",email);
        intent.putExtra("Bello.User.Credencial",credencial);
        BelloApplication.getInstance().startActivity(intent);
	}
	public static void startPreviewBelloHome(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActPreviewBelloHome.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * m must be Serializable or Parcelable for this putExtra overload to compile; a null m still
	 * writes the key, with a null value.
	 */
	public static void startHowToScanWithResult(boolean preview, ResponseMainReport.Measure m){
        Intent intent= new Intent(BelloApplication.getInstance(), ActHowToScan.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ohc.app.bello.preview.mode",preview);
        intent.putExtra("ohc.app.bello.preview.scan.result", m);
        BelloApplication.getInstance().startActivity(intent);
	}
	public static void startProfile(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActProfile.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	public static void startPushNotification(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActPushNotification.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	public static void startReminder(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActReminder.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	public static void startResetPassword(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActResetPassword.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	public static void startSettings(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActSettings.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	public static void startSignUp(){
        Intent intent= new Intent(BelloApplication.getInstance(), ActSignup.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * Uses the same two keys as the onboarding launchers but carries no Bello.From.Sign.Up flag.
	 */
	public static void startVerifyEmail(String email, String pass){
        Intent intent= new Intent(BelloApplication.getInstance(), ActVerifyEmail.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.User.Email",email);
        intent.putExtra("Bello.User.Credencial",pass);
        BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * videoId is passed through untouched under Bello.Play.Video.Id.
	 */
	public static void startVideoPlayWebView(String videoId){
		Intent intent= new Intent(BelloApplication.getInstance(), ActVidePlayWebView.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("Bello.Play.Video.Id",videoId);
		BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * A single digest shared by every call, created lazily on first use; computeMd5 is
	 * synchronized because one MessageDigest instance cannot be used by two threads at once.
	 */
	static private MessageDigest		md5Digest=null;
	/**
	 * Hashes the bytes of data from getBytes(), which uses the platform default charset, and
	 * returns 32 lowercase hex characters; data must not be null.
	 */
	static synchronized public String computeMd5(String data){
		if(md5Digest==null){
			try {
				md5Digest=MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
		}
		String des_str=null;
		// Clears anything left over if an earlier call stopped between update and digest.
		md5Digest.reset();
		md5Digest.update(data.getBytes());
		try{
			byte[] md5Bytes=md5Digest.digest();
			StringBuilder hexValue=new StringBuilder();
			// Each of the 16 digest bytes becomes exactly two characters: %02x zero-pads and
			// prints a negative byte as its unsigned value, so 10 gives 0a and -1 gives ff.
			for (int i=0; i<md5Bytes.length; i++){
				hexValue.append(String.format("%02x", md5Bytes[i]));
			}
			des_str=hexValue.toString();
		}catch(Exception e){
			e.printStackTrace();
		}
		// Null only when the conversion block above threw.
		return des_str;
	}
	static public Context getAppContext(){
		return appContext;
	}
	/**
	 * Rebuilds the path on every call from the external storage root and returns it with a
	 * trailing slash, so callers can append a file name directly.
	 */
	static public String getCacheDirectory(){
		String	s=Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/ohc.app.bello/cache/";
		File	f=new File(s);
		// mkdirs also creates any missing parent folders under Android/data.
		if( f.exists()==false ){
			f.mkdirs();
		}
		return s;
	}
    /**
     * Must run before getAppContext or anything else that reads appContext, appVersion or
     * systemLanguage; until then appContext is null and the two strings are empty.
     */
    static public  void initialize(Context appContext){
    	// Must come first because the next line reaches the package name through getAppContext,
    	// which would return null before this assignment.
    	ConfigManager.appContext = appContext;
		Constant.marketUrl = "market://details?id="+getAppContext().getPackageName();
		appVersion = Constant.getVersionName(appContext);
		systemLanguage = Constant.getSystemLanguage(appContext);
		fileCache= new FileCache(appContext, 20);
    }
	/**
	 * A plain launcher with no extras, like most of the no-argument start methods here.
	 */
	public static void startSet9BlockStepOne(){
		Intent intent= new Intent(BelloApplication.getInstance(), ActSet9BlockStepOne.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startAboutMhi(){
		Intent intent= new Intent(BelloApplication.getInstance(), ActAboutMHI.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void openLearnMore(){
		Intent intent= new Intent(BelloApplication.getInstance(), ActAboutBelloFatIndex.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startActivityAndDiet(){
		Intent intent= new Intent(BelloApplication.getInstance(), ActActivityAndDiet.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}

	/**
	 * Carries the same three sign-up extras as the onboarding steps, so the agreement screen can
	 * pass them on unchanged.
	 */
	public static void startAgreementTerms(boolean from,String email,String credencial){
		Intent intent= new Intent(BelloApplication.getInstance(), ActAgreementTerms.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("Bello.From.Sign.Up",from);
		intent.putExtra("Bello.User.Email",email);
		intent.putExtra("Bello.User.Credencial",credencial);
		BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * require is stored as given under Bello.Terms.Require.
	 */
	public static void startAgreementTermsOthers(String require){
		Intent intent= new Intent(BelloApplication.getInstance(), ActAgreementTermsOthers.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("Bello.Terms.Require",require);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startBelloEveryday(){
		Intent intent= new Intent(BelloApplication.getInstance(), ActBelloEveryday.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * CLEAR_TASK only takes effect together with NEW_TASK; it removes every Activity in the task
	 * so the home screen becomes the root, and Back from there leaves the app instead of returning
	 * to earlier screens.
	 */
	public static void startBelloHome(DeviceStatus status){
		Intent intent= new Intent(BelloApplication.getInstance(), ActBelloHome.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// status is stored as given; a null status still writes the key with a null value.
		intent.putExtra("Bello.Current.Device.Status", status);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startBelloIndexChart(){
		Intent intent= new Intent(BelloApplication.getInstance(), ActBelloIndexChart.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * Always opens the list on OverallPage.ALL_RECORDED_DATA; the Bundle is merged into the Intent
	 * by putExtras, which has the same effect as a direct putExtra.
	 */
	public static void startBelloIndexOverallList(){
		Intent intent= new Intent(BelloApplication.getInstance(), ActBelloIndexOverallList.class);
		Bundle mbundle=new Bundle();
		mbundle.putSerializable("Bello.Index.Overall.Detail.Page", OverallPage.ALL_RECORDED_DATA);
		intent.putExtras(mbundle);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startBelloStatus(){
		Intent intent= new Intent(BelloApplication.getInstance(), ActBelloStatus.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * context is used only to resolve the title string; the Intent itself is still started from
	 * the application instance, so it needs NEW_TASK like the other launchers.
	 */
	public static void startUserReport(Context context){
		Intent intent= new Intent(BelloApplication.getInstance(), ActWebView.class);
		// Points the web view at an HTML page bundled in the app's assets rather than a network
		// address.
		intent.putExtra("Bello.Load.Url","file:///android_asset/bello_user_report.html");
		intent.putExtra("Bello.Load.Webviw.Title",context.getString(R.string.user_report_title));
		intent.putExtra("Bello.From.Level.Description",true);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * index and add go under ohc.app.bello.* keys, unlike the Bello.* keys used by most other
	 * launchers.
	 */
	public static void startBodyMeasurement(int index,boolean add){
		Intent intent= new Intent(BelloApplication.getInstance(), ActBodyMeasurement.class);
		intent.putExtra("ohc.app.bello.bodymeasurement_type",index);
		intent.putExtra("ohc.app.bello.bodymeasurement_add_data",add);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * Sets both Bello.From.Sign.Up and Bello.From.Login, but not the home flag that
	 * startConnectDeviceFromHome writes.
	 */
	public static void startConnectDeviceFromSignUp(boolean from,boolean fromLogin) {
		Intent intent= new Intent(BelloApplication.getInstance(), ActConnectDevice.class);
		intent.putExtra("Bello.From.Sign.Up",from);
		intent.putExtra("Bello.From.Login",fromLogin);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startEditIntake() {
		Intent intent= new Intent(BelloApplication.getInstance(), ActEditIntake.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * Meal, FoodInfomation and the FROM_INTAKE_PAGE value must be Serializable for putSerializable
	 * to compile; all three travel in one Bundle merged by putExtras.
	 */
	public static void startEditIntakeIndividual(Meal item, FoodInfomation info, ActEditIntakeIndividual.FROM_INTAKE_PAGE from) {
		Intent intent= new Intent(BelloApplication.getInstance(), ActEditIntakeIndividual.class);
		Bundle bundle =new Bundle();
		bundle.putSerializable("Bello.Edit.Intake.Individual.Item",item);
		bundle.putSerializable("Bello.Edit.Intake.Food.Item",info);
		bundle.putSerializable("Bello.Edit.Intake.From.Page",from);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtras(bundle);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startEditProfile() {
		Intent intent= new Intent(BelloApplication.getInstance(), ActEditProfile.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startWorkout() {
		Intent intent= new Intent(BelloApplication.getInstance(), ActWorkout.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startFavoriteWorkout() {
		Intent intent= new Intent(BelloApplication.getInstance(), ActFavoriteWorkout.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startFavoriteRecipes() {
		Intent intent= new Intent(BelloApplication.getInstance(), ActFavoriteRecipes.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	public static void startFindYourRecipes() {
		Intent intent= new Intent(BelloApplication.getInstance(), ActFindYourRecipes.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * Sets Bello.From.Bello.Home as well as Bello.From.Help.And.Support, so the screen sees both
	 * flags as true.
	 */
	public static void startConnectDeviceFromHelp() {
		Intent intent= new Intent(BelloApplication.getInstance(), ActConnectDevice.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("Bello.From.Bello.Home", true);
		intent.putExtra("Bello.From.Help.And.Support", true);
		BelloApplication.getInstance().startActivity(intent);
	}
	/**
	 * The plainest of the three ActHowToScan launchers: it sends neither the preview flag nor a
	 * scan result.
	 */
	public static void startHowToScan() {
		Intent intent= new Intent(BelloApplication.getInstance(), ActHowToScan.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BelloApplication.getInstance().startActivity(intent);
	}

	/**
	 * Sends only the preview flag; use startHowToScanWithResult when the screen also needs a
	 * measurement.
	 */
	public static void startHowToScanPreview(boolean preview) {
		Intent intent= new Intent(BelloApplication.getInstance(), ActHowToScan.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("ohc.app.bello.preview.mode",preview);
		BelloApplication.getInstance().startActivity(intent);
	}
}
