/*
 * Gives screens one shared object through which to start asynchronous API requests, each reporting
 * to a callback the caller passes in. The first getInstance call builds the object, takes
 * APIClient's Retrofit and creates the static APIService from it, so the Context from that call is
 * the one kept. Most methods forward their arguments in order and enqueue the call. A few work out
 * values first, such as nutrition totals scaled by amount, a year-month-day string or fields taken
 * from request objects. loadProfileImage can instead run its own callback, which decodes the
 * image, shows it on the UI thread and posts an update event.
 */
package ohc.app.bello.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.Constant;
import ohc.app.bello.enumber.BidxSrcType;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.enumber.IntakeType;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.event.ProfileImageUpdateEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.common.ReqLogVo;
import ohc.app.bello.net.model.common.ResponseCountryList;
import ohc.app.bello.net.model.device.ResponseBelloList;
import ohc.app.bello.net.model.exercise.ResponseWorkoutList;
import ohc.app.bello.net.model.exercise.WorkoutSearchReqJ;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.net.model.intake.ResponseIntakeCalendar;
import ohc.app.bello.net.model.intake.ResponseReceipeSerchFilter;
import ohc.app.bello.net.model.intake.ResponseRecipeInfo;
import ohc.app.bello.net.model.intake.ResponseRecipePersonal;
import ohc.app.bello.net.model.intake.ResponseRecipeSearch;
import ohc.app.bello.net.model.intake.ServingsData;
import ohc.app.bello.net.model.user.ResUserExists;
import ohc.app.bello.net.model.user.ResponseBodyInfo;
import ohc.app.bello.net.model.user.ResponseEmailVerify;
import ohc.app.bello.net.model.user.ResponseMergeTargetList;
import ohc.app.bello.net.model.user.ResponseTermsInfo;
import ohc.app.bello.net.model.user.ResponseUserDetail;
import ohc.app.bello.net.request.RecipeSearchFilterRequest;
import ohc.app.bello.utils.Tools;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CommonAPICall {
    /**
     * Volatile, so the unsynchronized first check in getInstance sees a fully built object.
     */
    private static volatile CommonAPICall instance;
    /**
     * Set by the private constructor; every request method here goes through it.
     */
    protected static APIService apiService;
    final Logger logger = LoggerFactory.getLogger(CommonAPICall.class);
    private Context context;
    /**
     * Passes the same Context to APIClient, whose interceptor saves refreshed tokens with the
     * context of whichever call built the client.
     */
    private CommonAPICall(Context context){

        this.context = context;

        Retrofit retrofit = APIClient.getRetrofit(context);
        apiService = retrofit.create(APIService.class);
    }

    /**
     * Double-checked locking builds the object at most once; the context passed on later calls is
     * ignored.
     */
    public static CommonAPICall getInstance(Context context) {
        if (instance == null) {
            synchronized (CommonAPICall.class) {
                if (instance == null)
                    instance = new CommonAPICall(context);
            }
        }
        return instance;
    }


    /**
     * 푸드 즐겨찾기 등록
     * @param body
     */
    public void postIntakeItem(float amount, float calories, float carbohydrate, float protein, float fat, int entry_id, String entry_type, String entry_name, String original_cal, String serving_description, int serving_id, String meal_type, Callback<ResBaseItem> body) {
        // Passes the twelve values to updateFoodFavorite in the order received; nothing is scaled
        // or checked here.
        apiService.updateFoodFavorite(amount,
                calories,
                carbohydrate,
                protein,
                fat,
                entry_id,
                entry_type,
                entry_name,
                original_cal,
                serving_description,
                serving_id,
                meal_type).enqueue(body);
    }
    /**
     * 레시피 데이터를 '내 지난 식단기록'에 추가하거나 삭제하는 api (즐겨찾기)
     * @param body
     */
    public void postRecipeIntake(RecipeInfo entry, ResponseRecipeInfo.RecipeDetail body, Boolean isSelect, String mealtype, Callback<ResBaseItem> c) {
        // original_cal stays "N" unless the recipe has servings; then it takes the first serving's
        // value.
        String originalCal = "N";
        if(body.servings.size() > 0){
            originalCal = body.servings.get(0).getOriginal_cal();
        }
        // isSelect is unboxed here, so it must not be null. true adds the recipe through
        // postIntakeItem, using number_of_servings as the amount and the entry's rec_* nutrition
        // values. false removes it through removeRecipeIntake by recipe_id with type RECP.
        if (isSelect) {
            //추가
            postIntakeItem(body.number_of_servings, entry.getRec_calories(), entry.getRec_carb(), entry.getRec_protein(), entry.getRec_fat(), entry.getRec_id(), IntakeType.RECP.name(), entry.getRec_name(), originalCal, body.recipe_description, body.recipe_id, mealtype, c);
        } else {
            //삭제
            removeRecipeIntake(body.recipe_id, IntakeType.RECP.name(), c);
        }

    }


    /** 레시피를 식단에 등록한다.*/
    public void postIntakeRecipe(float amount, float calories, float carbohydrate, float fat, int entry_id, String intake_date, String entry_type, String meal_type, String entry_name, String original_cal, float protein, String serving_description, int serving_id, String sub, Callback<ResBaseItem> c) {
        // Forwards all fourteen parameters to replaceIntake in declared order.
        apiService.replaceIntake(amount,
                calories,
                carbohydrate,
                fat,
                entry_id,
                intake_date,
                entry_type,
                meal_type,
                entry_name,
                original_cal,
                protein,
                serving_description,
                serving_id,
                sub).enqueue(c);
    }
    /**
     * 레시피 데이터를 식단에 추가하는 api
     * @param body
     */
    public void postRecipeIntakeForDate(float amount, MealType meal_type, Calendar intake_date, ResponseRecipeInfo.RecipeDetail body, String sub, Callback<ResBaseItem> c) {
        // Preconditions: body and its servings list must be non-null and non-empty; every failed
        // check throws NullPointerException, the empty case included, before any request is made.
        if(body == null ||  body.servings == null ){
            throw new NullPointerException("recipeDetail or servings is null");
        }
        if(body.servings.isEmpty()){
            throw new NullPointerException("servings is empty");
        }
        // Only the first serving is used as the per-unit basis for the totals below.
        ServingsData servingsData = body.servings.get(0);

        // Calendar.MONTH is zero-based, hence the +1: MONTH 0 with DATE 7 is written as -01-07.
        // Locale.US keeps the digits ASCII.
        String date = String.format(Locale.US, "%d-%02d-%02d", intake_date.get(Calendar.YEAR), intake_date.get(Calendar.MONTH)+1, intake_date.get(Calendar.DATE));
        // Each nutrient is the first serving's value times amount, so a 200-calorie serving at
        // amount 1.5 sends 300 calories. The amount itself, RECP as the type and the meal type's
        // enum name are sent as they are.
        postIntakeRecipe(amount, servingsData.calories*amount, servingsData.carbohydrate*amount, servingsData.fat*amount, body.recipe_id, date, IntakeType.RECP.name(), meal_type.name(), body.recipe_name, servingsData.original_cal, servingsData.protein*amount, servingsData.serving_description, servingsData.serving_id, sub, c);
    }
    /**
     * 신규 유저 생성
     */
    public void postUserSignup(Callback<ResBaseItem> c, String confirm_yn, String email, String first_name, String last_name, String nick_name, String password, String is_adult) {
        // The signup fields go to updateTerms; the callback comes first in this signature but is
        // enqueued last.
        apiService.updateTerms(confirm_yn, email, first_name, last_name, nick_name, password, is_adult).enqueue(c);
    }

    /**
     * 이메일 인증 발송
     * @param callback
     */
    public void requestEmailVerify(String email, Callback<ResponseEmailVerify> callback) {
        // The verification channel is always "email", and ConfigManager.systemLanguage is sent with
        // it.
        apiService.sendEmailVerification(email, "email", ConfigManager.systemLanguage).enqueue(callback);
    }

    /**
     * 이메일로 인증코드 전송
     * @param callback
     */
    public void requestEmailCode(String email, Callback<ResBaseItem> callback) {
        // Same channel and language arguments as requestEmailVerify, sent to sendPasswordReset
        // instead.
        apiService.sendPasswordReset(email, "email", ConfigManager.systemLanguage).enqueue(callback);
    }

    public void updateExerciseFavoriteVideo(long id, Callback<ResBaseItem> c){
        apiService.updateExerciseFavoriteVideo(id).enqueue(c);

    }

    public void postBidxMeasure(BidxSrcType src_type, String weight, String body_fat, String body_fluid, String muscle, String skeletal_muscle, String body_year, DeviceStatus device_status, Callback<ResBaseItem> c){
        // The fourth argument is always an empty string, and both enums are sent by name(), so
        // neither enum may be null.
        apiService.updateBodyIndex(
                src_type.name(),
                weight,
                body_fat,
                "",
                body_fluid,
                muscle,
                skeletal_muscle,
                body_year,
                device_status.name() ).enqueue(c);
    }

    /**
     * 식단 기록을 수정하는 api
     */
    public void updateIntake(float amount, float calories, float carbohydrate, float fat, int intake_seq, String meal_type, String serving_description, float protein, String serving_name, int serving_id, String sub, Callback<ResBaseItem> c) {
        // The debug line leaves out serving_description, serving_name and sub.
        logger.debug("updateIntake() called with: amount = [" + amount + "], calories = [" + calories + "], carbs = [" + carbohydrate + "], fat = [" + fat + "], intake_seq = [" + intake_seq + "], meal_type = [" + meal_type + "], protein = [" + protein + "], serving_id = [" + serving_id + "], callback = [" + c + "]");

        apiService.updateIntake(amount,
                calories,
                carbohydrate,
                fat,
                intake_seq,
                meal_type,
                serving_description,
                protein,
                serving_name,
                serving_id,
                sub).enqueue(c);
    }

    /**
     * 이용약관 정맥 요청
     * @param c
     */
    public void requestTermsInfo(Callback<ResponseTermsInfo> c, String s) {
        apiService.checkTermsStatus(s).enqueue(c);
    }

    /**
     * 유저 존재여부 확인
     * @param email
     * @param type
     */
    public void checkUserExists(String email, String code, String type, Callback<ResUserExists> c) {
        // Forwards email, code and type to the V2 existence check.
        apiService.checkUserExistsV2(email, code, type).enqueue(c);
    }

    /**
     * 선택된 추가기록 아이템을 할당된 날짜에 추가
     * @param type
     * @param selectedItems
     * @param intakeDate
     */
    public void postSelectedItems(String type, List<Integer> selectedItems, String intakeDate, Callback<ResBaseItem> c) {
        // Sends the chosen intake ids, with the type and the target date, to copyIntake in one
        // request.
        apiService.copyIntake(type, selectedItems, intakeDate).enqueue(c);
    }


    /**
     * Also used by the removal branch of postRecipeIntake; recipeId and type pick the favorite to
     * delete.
     */
    public void removeRecipeIntake( int recipeId, String type, Callback<ResBaseItem> callback){
        apiService.deleteFoodFavorite(recipeId, type).enqueue(callback);
    }

    /**
     * 선택된 식단 기록 데이터를 삭제요청
     * @param selectedItems
     */
    public void deleteIntakeList(List<Integer> selectedItems, Callback<ResBaseItem> c) {
        // The whole id list goes in a single request.
        apiService.deleteIntakes(selectedItems).enqueue(c);
    }

    /**
     * 벨로 디바이스 상태 요청
     * @param c
     */
    public void fetchDeviceStatus(Callback<ResBaseItem> c) {
        apiService.deleteUser().enqueue(c);
    }

    public void fetchBelloList(Callback<ResponseBelloList> c) {
        apiService.getBelloList("").enqueue(c);
    }
    /**
     * 체질정보 요청
     * @param c
     * @param intake_date
     * @param end_date
     * @param unit_forWeight
     */
    public void fetchBodyInfo(Callback<ResponseBodyInfo> c, String intake_date, String end_date, String unit_forWeight) {
        // intake_date, end_date and unit_forWeight pass through unchanged and in that order.
        apiService.getDailyBodyIndex(intake_date, end_date, unit_forWeight).enqueue(c);
    }
    /**
     * 국가정보 요청
     * @param c
     */
    public void fetchCountryList(Callback<ResponseCountryList> c) {
        apiService.getCountryList().enqueue(c);
    }

    public void searchWorkouts(int page, int size, String locale, WorkoutSearchReqJ workoutSearchReqJ, Callback<ResponseWorkoutList> c){
        // Unpacks the request object into separate filters; its exercise type becomes videoType.
        searchWorkoutsByFilter(workoutSearchReqJ.getExerciseDuration(),
                workoutSearchReqJ.getExerciseGender(),
                workoutSearchReqJ.getExerciseLevel(),
                workoutSearchReqJ.getExercisePart(),
                workoutSearchReqJ.getExerciseTool(),
                workoutSearchReqJ.getExerciseType(),
                page, size, locale, c);
    }
    public void searchWorkoutsByFilter(String[] durations, String gender, String[] levels, String[] parts, String[] tools, String videoType, int page, int size, String locale, Callback<ResponseWorkoutList> c){

        // Note the order change: locale is sent before page and size.
        apiService.searchExerciseVideos(durations, gender, levels, parts, tools, videoType,locale, page, size).enqueue(c);
    }



    /**
     * 즐겨찾기 목록 응답
     * @param page
     * @param size
     * @param c
     */
    public void fetchWorkoutList(int page, int size, Callback<ResponseWorkoutList> c) {
        // Paged fetch of favorite videos; page and size pass through unchanged.
        apiService.getExerciseFavoriteVideos(page, size).enqueue(c);
    }
    /**
     * 식단 기록 입력된 일자 상태 캘린더 요청
     * @param c
     * @param interval
     */
    public void fetchIntakeCalendar(Callback<ResponseIntakeCalendar> c, String interval) {
        // The unit is fixed to "MONTH"; only the interval varies between calls.
        apiService.getIntakeCalendar(interval, "MONTH").enqueue(c);
    }
    /**
     * 벨로 멤버의 병합가능한 target list 반환
     * @param c
     */
    public void mergeBelloTargets(Callback<ResponseMergeTargetList> c, String nonMemberId, String type) {
        // Same arguments as fetchMergeTargets, but sent to the member variant of the merge-target
        // list.
        apiService.listMemberMergeTargets(nonMemberId, type).enqueue(c);
    }
    /**
     * 비회원의 병합가능한 target list 반환
     * @param c
     * @param nonMemberId
     */
    public void fetchMergeTargets(Callback<ResponseMergeTargetList> c, String nonMemberId, String type) {
        // Non-member counterpart of mergeBelloTargets, with identical arguments.
        apiService.listNonMemberMergeTargets(nonMemberId, type).enqueue(c);
    }
    /**
     * 운동 부위별 추천 추전 비디오 요청
     * @param part
     * @param c
     */
    public void fetchWorkoutsByPart(String part, Callback<ResponseWorkoutList> c) {
        apiService.getPersonalExerciseVideos(part).enqueue(c);
    }

    /**
     * 레시피 정보 요청
     * @param recipeId
     * @param c
     */
    public void fetchRecipeInfo(int recipeId, Callback<ResponseRecipeInfo> c) {
        apiService.getRecipeDetail(recipeId).enqueue(c);
    }
    /***
     * 레시피 타입 선택으로 키워드 기반 레시피 검색
     * @param page
     * @param size
     * @param type
     * @param requestFilter
     * @param c
     */
    public void searchRecipes(int page, int size, String type, RecipeSearchFilterRequest requestFilter, Callback<ResponseRecipeSearch> c) {
        // Page and size lead; the keyword, type, meal types and three min/max pairs follow, all
        // taken from requestFilter except type.
        apiService.searchRecipes(page, size, requestFilter.getKeyword(),type, requestFilter.getMealTypes(), requestFilter.getFirstRangeMin(), requestFilter.getFirstRangeMax(), requestFilter.getSecondRangeMin(),requestFilter.getSecondRangeMax(),requestFilter.getThirdRangeMin(),requestFilter.getThirdRangeMax()).enqueue(c);
    }

    /***
     * 개인 추천 레시피 정보 요청
     * @param id
     * @param page
     * @param c
     */
    public void fetchPersonalRecipes(String id, int page, Callback<ResponseRecipePersonal> c) {
        // Personal recommendations by id and page, with no size argument.
        apiService.getPersonalRecipes(id, page).enqueue(c);
    }


    /**
     * 레시피 검색 필터 요청
     * @param requestTimeCode
     * @param category
     * @param country
     * @param sort
     * @param requestCookingTime
     * @param requestDifficulty
     * @param requestCalorie
     * @param c
     */
    public void searchRecipeFilters(List<String> requestTimeCode, int category, int country, int sort, int requestCookingTime, int requestDifficulty, int requestCalorie, String keyword, Callback<ResponseReceipeSerchFilter> c) {
        // The eight filter values are forwarded in order to getRecipeSearchFilter.
        apiService.getRecipeSearchFilter(requestTimeCode,category,country,sort,requestCookingTime, requestDifficulty, requestCalorie, keyword).enqueue(c);
    }
    /**
     * 레시피 검색 필터 요청
     * @param c
     * @param request
     */
    public void searchRecipeFilterRequest(RecipeSearchFilterRequest request, Callback<ResponseReceipeSerchFilter> c) {
        // The calorie ranges and the three nutrient ranges fill the filter's slots in order, and
        // keyword goes just before the callback.
        searchRecipeFilters(request.getMealTypes(), request.getFirstRangeMin(), request.getFirstRangeMax(), request.getSecondRangeMin(), request.getSecondRangeMax(), request.getThirdRangeMin(), request.getThirdRangeMax(), request.getKeyword(),c);
    }
    /**
     * 사용자 정보 요청
     * @param c
     */
    public void fetchUserDetail(Callback<ResponseUserDetail> c, String type) {
        // type is the only request argument; the callback comes first in this signature.
        apiService.getUserDetail(type).enqueue(c);
    }

    /**
     * 프로필 사진 요청
     */
    public void loadProfileImage(Callback<ResponseBody> c, final Activity activity, final ImageView imageView, final int type) {
        logger.debug("################################# getUserProfileImage ##########################");
        // A non-null c is enqueued as it is, which leaves activity, imageView and type unused;
        // only a null c selects the built-in handler below.
        apiService.getProfileImage().enqueue(c == null ? new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure only cancels the call, and the image view is left as it was.
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-success statuses are only logged.
                if(response.isSuccessful()) {

                    if(response.body() != null) {
                        if(response.body() != null) {
                            try {
                                // decodeStream returns null when the bytes are not a decodable
                                // image, which leads to the log-only branch.
                                final Bitmap bitmap =  BitmapFactory.decodeStream(response.body().byteStream());
                                if(bitmap != null) {
                                    // Without an activity the decoded bitmap is discarded, and
                                    // Constant.placeholderBitmap stays unchanged.
                                    if (activity != null) {
                                        activity.runOnUiThread(new Runnable() {
                                            public void run() {
                                                // On the UI thread the bitmap is cached in Constant,
                                                // drawn into imageView and announced together with
                                                // the image type.
                                                Constant.placeholderBitmap =  bitmap;
                                                logger.debug("##BADA## Bitmap이 설정됨 run {}", bitmap);
                                                Tools.loadImage(activity, imageView, bitmap);
                                                EventBus.getDefault().post(new ProfileImageUpdateEvent(bitmap, type));
                                            }
                                        });
                                    }
                                } else {
                                    logger.debug("bitmap is empty!! set default thumbnail");
                                }
                            } catch (Exception e) {
                                // Decode errors are printed; the finally block still closes the
                                // body.
                                e.printStackTrace();
                            } finally {
                                // Closing the body releases the response's connection on every
                                // path once decoding has been attempted.
                                response.body().close();
                            }
                        } else {
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        logger.debug("##BADA## run 비트맵 설정 후 설마 여길 다시? {}");
                                        Tools.loadImage(activity, imageView, type);
                                    }
                                });
                            }
                        }
                    } else {

                        // An empty body posts an event with a null bitmap and loads the default
                        // image for the given type.
                        if(activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    EventBus.getDefault().post(new ProfileImageUpdateEvent(null, type));
                                    Tools.loadImage(activity, imageView, type);
                                }
                            });
                        }
                    }
                } else {
                    logger.debug("response error#####");
                }
            }
        } : c);
    }

    /**
     * 공지사항 요청
     * @param countryCode
     * @param c
     */
    public void fetchAppNotice(String countryCode, Callback<ResBaseItem> c) {
        apiService.updateTermsOptions(countryCode).enqueue(c);
    }

    /**
     * Fire-and-forget: the outcome is only logged, and the caller gets no callback.
     */
    public void sendLog(ReqLogVo logVo){
        apiService.uploadAppLog(logVo).enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
             logger.debug("##BADA## onFailure {}");
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                ResBaseItem body = response.body();
                // Guards against a null body, which Retrofit returns for non-success statuses.
                logger.debug("##BADA## onResponse {}", body != null ? body.getMessage() : null);
            }
        });
    }
}
