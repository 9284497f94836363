/*
 * Reads the signed-in user's fitness history from the Google Fit History API and writes a few of
 * the results into the app's stored member profile. Each read method builds a DataReadRequest for
 * a fixed or given time range, then hands the async result to caller-supplied listeners. The
 * listeners defined here add up steps or nutrition calories and save the total through
 * updateUserDetail. They share the static context field, which several read methods set before the
 * request starts. Separate helpers insert height and weight samples, build the permission set, and
 * estimate BMR and calories burned.
 */
package ohc.app.bello.healthsync;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;
import ohc.app.bello.vo.BelloUserDetail;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only static helpers and listeners, apart from requestFitPermissions and readHistoryAsJson, which
 * need an instance from getInstance. Static state is shared by every caller in the process: the
 * last context passed to a read method is the one that later listener callbacks use.
 */
public class GoogleFitUtil {

    /**
     * SLF4J logger, used only by the failure and cancel callbacks of readAggregatedHistory and
     * readWeightAndHeight; every other message goes through android.util.Log with logTag.
     */
    private static final Logger logger = LoggerFactory.getLogger(GoogleFitUtil.class);

    // Request code used when asking for Google Fit permissions
     static final int FIT_REQUEST_CODE = 19849;
     static final int ALT_REQUEST_CODE = 1337;

    /**
     * Tag for the android.util.Log calls throughout, including those inside the static listeners.
     */
    private static final String logTag = "GoogleFitUtil";

    /**
     * Written by readActivitySegments, the three readNutrition methods and the three readSteps
     * methods whenever they get a non-null context. It is read only in updateUserDetail, so a
     * listener that saves a total needs one of those methods to have run first. It keeps whichever
     * context was passed last; readDistanceToday, readHeight and readWeightToday do not change it.
     */
    private static Context context;

    /**
     * Lazily filled by getInstance. Because it is public and not final, any code can replace or
     * clear it.
     */
    public static GoogleFitUtil instance = null;

    /**
     * Success callback for a day-bucketed step read such as readStepsLastWeek. It adds up the
     * steps in every data point of every bucket and stores the sum as the last-week step count. If
     * the response has neither buckets nor data sets, the total stays 0, is only logged, and
     * nothing is stored.
     */
    public static final OnSuccessListener<DataReadResponse> lastWeekStepsListener =
            new OnSuccessListener<DataReadResponse>() {
                @Override
                public void onSuccess(DataReadResponse dataReadResponse) {
                    int totalStepCountDelta = 0;

                    // Requests built with bucketByTime return their data in buckets, so this is
                    // the branch that runs for readStepsLastWeek and readStepsInRange.
                    if (dataReadResponse.getBuckets().size() > 0) {
                        Log.i(
                                logTag, "Number of returned buckets of DataSets is: "
                                        + dataReadResponse.getBuckets().size());
                        for (Bucket bucket : dataReadResponse.getBuckets()) {
                            List<DataSet> dataSets = bucket.getDataSets();
                            for (DataSet dataSet : dataSets) {
                                for (DataPoint dp : dataSet.getDataPoints()) {
                                    Log.i(logTag, "Data point:");
                                    Log.i(logTag, "\tType: " + dp.getDataType().getName());
                                    Log.i(logTag, "\tStart: " + formatDate(dp.getStartTime(TimeUnit.MILLISECONDS)));
                                    Log.i(logTag, "\tTime: " + formatDate(dp.getTimestamp(TimeUnit.MILLISECONDS)));
                                    Log.i(logTag, "\tEnd: " + formatDate(dp.getEndTime(TimeUnit.MILLISECONDS)));
                                    for (Field field : dp.getDataType().getFields()) {
                                        // FIELD_STEPS is read once per field of the point's type.
                                        // Step delta types have a single steps field, so each
                                        // point is counted once. Example: two daily buckets
                                        // holding 3000 and 4500 steps give 7500.
                                        totalStepCountDelta += dp.getValue(Field.FIELD_STEPS).asInt();
                                        Log.i(logTag,
                                                "\tField: " + field.getName() + " Value: " + dp.getValue(field) + "\n#Weekly Step Value: " + totalStepCountDelta);
                                    }
                                }
                            }
                        }

                        // The fourth slot of updateUserDetail is the last-week step count. The
                        // four -1 arguments mean "leave unchanged", and this call only happens on
                        // the bucket path.
                        updateUserDetail(context, -1, -1, -1, totalStepCountDelta, -1);

                    } else if (dataReadResponse.getDataSets().size() > 0) {
                        Log.i(
                                logTag, "Number of returned DataSets is: "
                                        + dataReadResponse.getDataSets().size());
                        for (DataSet dataSet : dataReadResponse.getDataSets()) {
                            for (DataPoint dp : dataSet.getDataPoints()) {
                                Log.i(logTag, "Data point:");
                                Log.i(logTag, "\tType: " + dp.getDataType().getName());
                                Log.i(logTag, "\tStart: " + formatDate(dp.getStartTime(TimeUnit.MILLISECONDS)));
                                Log.i(logTag, "\tTime: " + formatDate(dp.getTimestamp(TimeUnit.MILLISECONDS)));
                                Log.i(logTag, "\tEnd: " + formatDate(dp.getEndTime(TimeUnit.MILLISECONDS)));
                                for (Field field : dp.getDataType().getFields()) {
                                    Log.i(logTag, "\tField: " + field.getName() + " Value: " +
                                        dp.getValue(field));
                                    totalStepCountDelta += dp.getValue(Field.FIELD_STEPS).asInt();
                                }
                            }
                        }
                    }

                    // Runs on both paths and also when the response is empty, in which case it
                    // logs 0.
                    Log.d(logTag, "######### onSuccess Total Step: " + totalStepCountDelta);
                }
            };

    /**
     * Same summing as lastWeekStepsListener. The only difference is that a bucketed total goes
     * into the fifth slot of updateUserDetail, the this-week step field.
     */
    public static final OnSuccessListener<DataReadResponse> thisWeekStepsListener =
            new OnSuccessListener<DataReadResponse>() {
                @Override
                public void onSuccess(DataReadResponse dataReadResponse) {
                    int totalStepCountDelta = 0;

                    if (dataReadResponse.getBuckets().size() > 0) {
                        Log.i(
                                logTag, "Number of returned buckets of DataSets is: "
                                        + dataReadResponse.getBuckets().size());
                        for (Bucket bucket : dataReadResponse.getBuckets()) {
                            List<DataSet> dataSets = bucket.getDataSets();
                            for (DataSet dataSet : dataSets) {
                                for (DataPoint dp : dataSet.getDataPoints()) {
                                    Log.i(logTag, "Data point:");
                                    Log.i(logTag, "\tType: " + dp.getDataType().getName());
                                    Log.i(logTag, "\tStart: " + formatDate(dp.getStartTime(TimeUnit.MILLISECONDS)));
                                    Log.i(logTag, "\tTime: " + formatDate(dp.getTimestamp(TimeUnit.MILLISECONDS)));
                                    Log.i(logTag, "\tEnd: " + formatDate(dp.getEndTime(TimeUnit.MILLISECONDS)));
                                    for (Field field : dp.getDataType().getFields()) {
                                        totalStepCountDelta += dp.getValue(Field.FIELD_STEPS).asInt();
                                        Log.i(logTag,
                                                "\tField: " + field.getName() + " Value: " + dp.getValue(field) + "\n#This Week Step Value: " + totalStepCountDelta);
                                    }
                                }
                            }
                        }

                        // The fifth slot goes to setThis_week_step_count_avg_delta. The value
                        // written is the plain sum of the bucket totals.
                        updateUserDetail(context, -1, -1, -1, -1, totalStepCountDelta);

                    } else if (dataReadResponse.getDataSets().size() > 0) {
                        Log.i(
                                logTag, "Number of returned DataSets is: "
                                        + dataReadResponse.getDataSets().size());
                        for (DataSet dataSet : dataReadResponse.getDataSets()) {
                            for (DataPoint dp : dataSet.getDataPoints()) {
                                Log.i(logTag, "Data point:");
                                Log.i(logTag, "\tType: " + dp.getDataType().getName());
                                Log.i(logTag, "\tStart: " + formatDate(dp.getStartTime(TimeUnit.MILLISECONDS)));
                                Log.i(logTag, "\tTime: " + formatDate(dp.getTimestamp(TimeUnit.MILLISECONDS)));
                                Log.i(logTag, "\tEnd: " + formatDate(dp.getEndTime(TimeUnit.MILLISECONDS)));
                                for (Field field : dp.getDataType().getFields()) {
                                    Log.i(logTag, "\tField: " + field.getName() + " Value: " +
                                            dp.getValue(field));
                                    totalStepCountDelta += dp.getValue(Field.FIELD_STEPS).asInt();
                                }
                            }
                        }
                    }

                    Log.d(logTag, "######### onSuccess Total Step: " + totalStepCountDelta);
                }
            };

    /**
     * Success callback for readStepsToday, which uses read() and not aggregate(). Its response
     * therefore holds one data set of raw step delta points rather than buckets.
     */
    public static final OnSuccessListener<DataReadResponse> todayStepsListener =
            new OnSuccessListener<DataReadResponse>() {
                @Override
                public void onSuccess(DataReadResponse dataReadResponse) {
                    int totalStepCountDelta = 0;
                    // Looks up the data set by type, which works here because readStepsToday
                    // requested exactly this type.
                    DataSet dataSet = dataReadResponse.getDataSet(DataType.TYPE_STEP_COUNT_DELTA);
                    for (DataPoint dp : dataSet.getDataPoints()) {
                        // Each raw point covers a short interval, so today's count is the sum of
                        // all of them. For example, points of 120, 800 and 45 steps give 965.
                        totalStepCountDelta += dp.getValue(Field.FIELD_STEPS).asInt();
                    }

                    // The third slot is today's step count. A day with no points still stores 0,
                    // because 0 is greater than -1.
                    updateUserDetail(context, -1, -1, totalStepCountDelta, -1, -1);
                }
            };

    /**
     * Success callback for readNutritionToday. It sums the "calories" entry of each nutrition
     * summary point and stores the result as today's nutrient calories. Both response paths add up
     * the same key, but only the bucket path saves the result.
     */
    public static final OnSuccessListener<DataReadResponse> todayCaloriesListener =
            new OnSuccessListener<DataReadResponse>() {
                @Override
                public void onSuccess(DataReadResponse dataReadResponse) {
                    float calories = 0;
                    if (dataReadResponse.getBuckets().size() > 0) {
                        Log.i(
                                logTag, "Number of returned buckets of DataSets is: "
                                    + dataReadResponse.getBuckets().size());
                        for (Bucket bucket : dataReadResponse.getBuckets()) {
                            List<DataSet> dataSets = bucket.getDataSets();
                            for (DataSet dataSet : dataSets) {
                                for (DataPoint dp : dataSet.getDataPoints()) {
                                    Log.i(logTag, "Data point:");
                                    Log.i(logTag, "\tType: " + dp.getDataType().getName());
                                    Log.i(logTag, "\tStart: " + formatDate(dp.getStartTime(TimeUnit.MILLISECONDS)));
                                    Log.i(logTag, "\tTime: " + formatDate(dp.getTimestamp(TimeUnit.MILLISECONDS)));
                                    Log.i(logTag, "\tEnd: " + formatDate(dp.getEndTime(TimeUnit.MILLISECONDS)));
                                    for (Field field : dp.getDataType().getFields()) {
                                        Log.i(logTag,
                                                "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                                        // The nutrients field holds a key-to-float map. The other
                                        // nutrition fields, such as meal type, are only logged.
                                        if ("nutrients".equalsIgnoreCase(field.getName())) {
                                            Log.i(logTag,
                                                    "\tField: " + field.getName() + " Value: " + dp.getValue(field) + "\n##Today calories:" + dp.getValue(field).getKeyValue("calories"));
                                            // getKeyValue returns null when the map has no
                                            // "calories" key, so a point without calories adds
                                            // nothing instead of causing an unboxing failure.
                                            Float dayCalories = dp.getValue(field).getKeyValue("calories");
                                            if (dayCalories != null) {
                                                calories = calories + dayCalories;
                                            }
                                        } else {
                                            Log.i(logTag,
                                                    "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                                        }
                                    }
                                }
                            }
                        }

                        // The first slot is today's nutrient calories. Because the chain in
                        // updateUserDetail tests this slot first, 0 calories is stored as 0.
                        updateUserDetail(context, calories, -1, -1, -1, -1);

                    } else if (dataReadResponse.getDataSets().size() > 0) {
                        Log.i(
                                logTag, "Number of returned DataSets is: "
                                    + dataReadResponse.getDataSets().size());
                        for (DataSet dataSet : dataReadResponse.getDataSets()) {
                            for (DataPoint dp : dataSet.getDataPoints()) {
                                Log.i(logTag, "Data point:");
                                Log.i(logTag, "\tType: " + dp.getDataType().getName());
                                Log.i(logTag, "\tStart: " + formatDate(dp.getStartTime(TimeUnit.MILLISECONDS)));
                                Log.i(logTag, "\tTime: " + formatDate(dp.getTimestamp(TimeUnit.MILLISECONDS)));
                                Log.i(logTag, "\tEnd: " + formatDate(dp.getEndTime(TimeUnit.MILLISECONDS)));
                                for (Field field : dp.getDataType().getFields()) {
                                    Log.i(logTag, "\tField: " + field.getName() + " Value: " +
                                        dp.getValue(field));
                                    // On this unbucketed path each day's calories are truncated to
                                    // a whole number before adding, while the bucket path keeps
                                    // the fractions. For example, 512.7 adds 512 here but 512.7
                                    // above.
                                    if ("nutrients".equalsIgnoreCase(field.getName())) {
                                        Log.i(logTag,
                                                "\tField: " + field.getName() + " Value: " + dp.getValue(field) + "\ncalories:" + dp.getValue(field).getKeyValue("calories"));
                                        Float dayCalories = dp.getValue(field).getKeyValue("calories");
                                        if (dayCalories != null) {
                                            calories = calories + dayCalories.intValue();
                                        }
                                    } else {
                                        Log.i(logTag,
                                                "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                                    }
                                }
                            }
                        }
                    }

                    // Logs the float total whichever branch ran. Nothing is saved on the data-set
                    // path.
                    Log.d(logTag, "######### onSuccess Total Calories: " + calories);
                }
            };

    /**
     * Success callback for the weekly nutrition reads. It sums the daily "calories" values from
     * the nutrient maps across all day buckets and saves the total through the second slot of
     * updateUserDetail.
     */
    public static final OnSuccessListener<DataReadResponse> thisWeekCaloriesListener =
            new OnSuccessListener<DataReadResponse>() {
                @Override
                public void onSuccess(DataReadResponse dataReadResponse) {
                    float calories = 0;
                    if (dataReadResponse.getBuckets().size() > 0) {
                        Log.i(
                                logTag, "Number of returned buckets of DataSets is: "
                                        + dataReadResponse.getBuckets().size());
                        for (Bucket bucket : dataReadResponse.getBuckets()) {
                            List<DataSet> dataSets = bucket.getDataSets();
                            for (DataSet dataSet : dataSets) {
                                for (DataPoint dp : dataSet.getDataPoints()) {
                                    Log.i(logTag, "Data point:");
                                    Log.i(logTag, "\tType: " + dp.getDataType().getName());
                                    Log.i(logTag, "\tStart: " + formatDate(dp.getStartTime(TimeUnit.MILLISECONDS)));
                                    Log.i(logTag, "\tTime: " + formatDate(dp.getTimestamp(TimeUnit.MILLISECONDS)));
                                    Log.i(logTag, "\tEnd: " + formatDate(dp.getEndTime(TimeUnit.MILLISECONDS)));
                                    for (Field field : dp.getDataType().getFields()) {
                                        Log.i(logTag,
                                                "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                                        if ("nutrients".equalsIgnoreCase(field.getName())) {
                                            Log.i(logTag,
                                                    "\tField: " + field.getName() + " Value: " + dp.getValue(field) + "\n##Last Weekly calories:" + dp.getValue(field).getKeyValue("calories"));
                                            // A day with no "calories" key gives null and is
                                            // skipped, so days with no logged food add nothing.
                                            Float dayCalories = dp.getValue(field).getKeyValue("calories");
                                            if (dayCalories != null) {
                                                calories = calories + dayCalories;
                                            }
                                        } else {
                                            Log.i(logTag,
                                                    "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                                        }
                                    }
                                }
                            }
                        }

                        // The second slot goes to setThis_week_nutrient_calories_avg. Seven days
                        // of 2000 calories store 14000, the summed total.
                        updateUserDetail(context, -1, calories, -1, -1, -1);

                    } else if (dataReadResponse.getDataSets().size() > 0) {
                        Log.i(
                                logTag, "Number of returned DataSets is: "
                                        + dataReadResponse.getDataSets().size());
                        for (DataSet dataSet : dataReadResponse.getDataSets()) {
                            for (DataPoint dp : dataSet.getDataPoints()) {
                                Log.i(logTag, "Data point:");
                                Log.i(logTag, "\tType: " + dp.getDataType().getName());
                                Log.i(logTag, "\tStart: " + formatDate(dp.getStartTime(TimeUnit.MILLISECONDS)));
                                Log.i(logTag, "\tTime: " + formatDate(dp.getTimestamp(TimeUnit.MILLISECONDS)));
                                Log.i(logTag, "\tEnd: " + formatDate(dp.getEndTime(TimeUnit.MILLISECONDS)));
                                for (Field field : dp.getDataType().getFields()) {
                                    Log.i(logTag, "\tField: " + field.getName() + " Value: " +
                                            dp.getValue(field));
                                    if ("nutrients".equalsIgnoreCase(field.getName())) {
                                        Log.i(logTag,
                                                "\tField: " + field.getName() + " Value: " + dp.getValue(field) + "\ncalories:" + dp.getValue(field).getKeyValue("calories"));
                                        Float dayCalories = dp.getValue(field).getKeyValue("calories");
                                        if (dayCalories != null) {
                                            // Same truncation to whole numbers per day as in
                                            // todayCaloriesListener, and again this path does not
                                            // save.
                                            calories = calories + dayCalories.intValue();
                                        }
                                    } else {
                                        Log.i(logTag,
                                                "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                                    }
                                }
                            }
                        }
                    }

                    Log.d(logTag, "######### onSuccess Total Calories: " + calories);
                }
            };

    /**
     * Stores one value in the saved member profile. Callers put -1 in every slot they do not want
     * to change. The checks run in a fixed order, and only the first slot above -1 is applied; any
     * later real values in the same call are dropped. For example, (ctx, -1, -1, 5000, -1, -1)
     * sets only today's steps. The context parameter only decides whether anything happens.
     * Loading and saving use the static context field.
     */
    public static void updateUserDetail(Context context, float todayNurientCalories, float lastWeekCalories, int todayStep, int lastWeekStep, int thisWeekStep) {
        if (context != null) {
            BelloMemberInfo newMemberInfo = Utils.loadMemberInfo(GoogleFitUtil.context);
            // The member info is loaded a second time just to get its user detail. The detail that
            // gets changed is then attached to newMemberInfo from the first load, and that object
            // is what is saved.
            BelloUserDetail newUserDetail = Utils.loadMemberInfo(GoogleFitUtil.context).getUserDetail();
            // If the stored profile has no user detail, nothing is changed or saved.
            if (newUserDetail != null) {
                // Comparing with "> -1" means 0 counts as a real value, so an empty day is saved
                // as 0 rather than skipped.
                if (todayNurientCalories > -1) {
                    newUserDetail.setToday_nutrient_calories(todayNurientCalories);
                } else if (lastWeekCalories > -1) {
                    newUserDetail.setThis_week_nutrient_calories_avg(lastWeekCalories);
                } else if (todayStep > -1) {
                    newUserDetail.setToday_step_count_delta(todayStep);
                } else if (lastWeekStep > -1) {
                    newUserDetail.setLast_week_step_count_delta(lastWeekStep);
                } else if (thisWeekStep > -1) {
                    newUserDetail.setThis_week_step_count_avg_delta(thisWeekStep);
                }
                // Puts the changed detail back into the first-loaded member info so that
                // saveMemberInfo writes the whole profile with the new value.
                newMemberInfo.setUserDetail(newUserDetail);
                Utils.saveMemberInfo(GoogleFitUtil.context, newMemberInfo);

            }
        }

    }

    /**
     * Turns epoch milliseconds into strings like "Tue, 4 Jun ... 14:05:09", using the device's
     * default locale and time zone. It is used for log lines and the JSON built in
     * readHistoryAsJson.
     */
    public static String formatDate (long date) {
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // the callback threads that call this method.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss");

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);

        return dateFormat.format(cal.getTime());
    }

    // Use a Java Date Format to parse a formatted datetime string
    private long parseDate (final String strDate) {
        // An empty string returns -1 without trying to parse. A null string is not handled and
        // would throw NullPointerException on isEmpty.
        if (strDate.isEmpty()) {
            return -1;
        }
        // Expects ISO-8601 with milliseconds and an offset. XXX accepts either "Z" or an offset
        // such as "+02:00". Text without milliseconds or an offset fails to parse and gives -1.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        try {
            final java.util.Date date = format.parse(strDate);
            return date.getTime();
        } catch (final ParseException e) {
            // String strDate failed to parse as a Java Date, returning error
            return -1;
        }
    }

    /**
     *
     * @param context An activity context (pass "this" inside any activity)
     * @return A Google Sign-In object that can be used to perform Fit operations
     */
    private static GoogleSignInAccount getSignedInAccount (Context context) {
        // Returns the last account signed in on this device, or null if there is none.
        // readBasalMetabolicRate, readAggregatedHistory, readWeightAndHeight and readHistoryAsJson
        // check for null. The other read and insert methods pass the result straight to
        // getHistoryClient.
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /**
     * Reads this week's activity segments, aggregated into one bucket per day, and passes the
     * response to the given listeners. A null context does nothing, and no listener is called.
     */
    public static void readActivitySegments(Context context, OnSuccessListener<DataReadResponse> successListener,
                                            OnFailureListener failureListener) {
        if (context != null) {
            // Saving the context here lets the shared listeners save their results through
            // updateUserDetail when the request completes.
            GoogleFitUtil.context = context;
            // The week boundaries come from DateUtil. This request and readNutritionThisWeek use
            // the same range.
            long startTime = DateUtil.getThisWeekStart();
            long endTime = DateUtil.getThisWeekEnd();

            // The source is described only by data type and raw type, with no app or stream, so
            // the aggregation is not limited to one specific app's stream.
            DataSource ds = new DataSource.Builder()
                    .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                    .setType(DataSource.TYPE_RAW)
                    .build();

            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .aggregate(ds)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build();

            // The success, failure and completion callbacks are all attached to the same read
            // task. The completion callback here only logs.
            Fitness
                    .getHistoryClient(context, getSignedInAccount(context))
                    .readData(readRequest)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener)
                    .addOnCompleteListener(
                            new OnCompleteListener<DataReadResponse>() {
                                @Override
                                public void onComplete(@NonNull Task<DataReadResponse> task) {
                                    Log.d(logTag, "onComplete()");
                                }
                            });
        }
    }

    /**
     * Basal metabolic rate in kcal per day from weight, height and age, with a fixed offset by
     * sex. Example for a male, 70 kg, 175 cm, 30 years: 700 + 1093.75 - 150 + 5 = 1648.75. For a
     * female with the same inputs the result is 1482.75.
     */
    public static double calculateBmr(boolean isMale, double weightKg, double heightCm, int age) {
        if (isMale) {
            return (10 * weightKg) + (6.25 * heightCm) - (5 * age) + 5;
        } else {
            return (10 * weightKg) + (6.25 * heightCm) - (5 * age) - 161;
        }
    }

    /**
     * Reads raw distance deltas from today's midnight until now. There is no null check on
     * context, and the static context is not set, so the shared listeners would not store anything
     * for this read.
     */
    public static void readDistanceToday(Context context, OnSuccessListener<DataReadResponse> successListener,
                                            OnFailureListener failureListener) {

        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // The end of the range is the current moment. The Date and Calendar steps give the same
        // value as System.currentTimeMillis().
        long endTime = calendar.getTimeInMillis();
        // Hour 0 of today:
        long startTime = DateUtil.getTodayStart();

        // read() returns raw points in one data set rather than day buckets, so a success listener
        // for this request has to look in getDataSets().
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(DataType.TYPE_DISTANCE_DELTA)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        Fitness
                .getHistoryClient(context, getSignedInAccount(context))
                .readData(readRequest)
                .addOnSuccessListener(successListener)
                .addOnFailureListener(failureListener)
                .addOnCompleteListener(
                        new OnCompleteListener<DataReadResponse>() {
                            @Override
                            public void onComplete(@NonNull Task<DataReadResponse> task) {
                                Log.d(logTag, "onComplete()");
                            }
                        });
    }

    /**
     * Rough calorie estimate from steps and weight. It assumes a fixed step length and walking
     * speed, works out the time spent walking, then scales by weight and the constant factors.
     */
    public static double estimateCaloriesBurned(float weightKg, int steps) {
        // Constants
        final double kmPerStep = 0.0008; // Step length in kilometers
        final double caloriesFactor = 11.549999999999999;
        // Example: 10000 steps at 0.0008 km each gives 8 km. At 4 km/h that is 120 minutes. For 70
        // kg the result is 70 × 11.55 × 120 × 0.005 ≈ 485.1. A step count of 0 or below gives 0 or
        // a negative result.
        final double speedKmPerHour = 4.0;
        // Convert steps to distance (in kilometers)
        double distanceKm = steps * kmPerStep;
        // Estimate time spent on activity (assuming a fixed speed for simplicity)
        double timeSpentMinutes = distanceKm / speedKmPerHour * 60.0;
        // Calculate calories burned
        return weightKg * caloriesFactor * timeSpentMinutes * 0.005;
    }

    /**
     * Read-only access to each Fit data type listed, both raw and aggregate where both appear.
     * These are the permissions requested in requestFitPermissions. A read of a type not listed
     * here needs access granted some other way.
     */
    public static FitnessOptions buildFitnessOptions() {
        FitnessOptions.Builder builder = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_NUTRITION, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_NUTRITION_SUMMARY, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ).addDataType(DataType.AGGREGATE_CALORIES_EXPENDED,
                        FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_ACTIVITY_SUMMARY, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_SPEED, FitnessOptions.ACCESS_READ);
        // A new FitnessOptions object is built on each call. The permission check compares the
        // types it contains, not the object's identity.
        return builder.build();
    }

    /**
     * Same start-of-range rule as readDistanceToday: the range starts at today's midnight.
     */
    public static void readHeight(Context context, OnSuccessListener<DataReadResponse> successListener,
                                         OnFailureListener failureListener) {

        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        long endTime = calendar.getTimeInMillis();
        long startTime = DateUtil.getTodayStart();

        // Raw height points only between midnight and now. A height recorded on an earlier day is
        // outside this window, so the response can be empty. Like readDistanceToday, this method
        // neither checks for a null context nor sets the static context.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(DataType.TYPE_HEIGHT)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        Fitness
                .getHistoryClient(context, getSignedInAccount(context))
                .readData(readRequest)
                .addOnSuccessListener(successListener)
                .addOnFailureListener(failureListener)
                .addOnCompleteListener(
                        new OnCompleteListener<DataReadResponse>() {
                            @Override
                            public void onComplete(@NonNull @NotNull Task<DataReadResponse> task) {
                                Log.d(logTag, "onComplete()");
                            }
                        });
    }

    /**
     * Requests basal metabolic rate summaries for the given range, one bucket per day, and returns
     * the pending task so the caller can chain further work. It returns null when no account is
     * signed in or when either bound is -1. In both cases no listener is called.
     */
    public static Task<DataReadResponse> readBasalMetabolicRate(Context context,
                                                                long startTime,
                                                                long endTime,
                                                                OnSuccessListener successListener,
                                                                OnCompleteListener<DataReadResponse> completeListener) {

        GoogleSignInAccount signedInAccount = getSignedInAccount(context);
        if (signedInAccount == null) {
            return null;
        }
        // -1 is the "no time given" value, matching the -1 returned by parseDate on bad input.
        if (startTime != -1 && endTime != -1) {
            // enableServerQueries lets Fit fill the range from server-side history, not only from
            // data stored on the device.
            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .aggregate(DataType.TYPE_BASAL_METABOLIC_RATE, DataType.AGGREGATE_BASAL_METABOLIC_RATE_SUMMARY)

                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .enableServerQueries()
                    .build();

            // The completion listener is added before the success listener. Both are attached to
            // the same task, so both run once the read finishes.
            return Fitness
                    .getHistoryClient(context, signedInAccount)
                    .readData(readRequest)
                    .addOnCompleteListener(completeListener)
                    .addOnSuccessListener(successListener);
        }
        return null;
    }

    /**
     * One request for the day-bucketed totals of distance, speed, calories expended, move minutes,
     * BMR, activity summary, steps and nutrition over the given range. It returns the task, or
     * null when no account is signed in or when either bound is -1.
     */
    public static Task<DataReadResponse> readAggregatedHistory(Context context, long startTime, long endTime, OnSuccessListener successListener, OnCompleteListener<DataReadResponse> completeListener) {
        GoogleSignInAccount signedInAccount = getSignedInAccount(context);
        if (signedInAccount == null) {
            return null;
        }
        if (startTime != -1 && endTime != -1) {
            // Steps are aggregated from this derived stream of the Google Play services package,
            // named "estimated_steps", rather than from the default step source.
            DataSource ds = new DataSource.Builder()
                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .setType(DataSource.TYPE_DERIVED)
                    .setStreamName("estimated_steps")
                    .setAppPackageName("com.google.android.gms")
                    .build();
            new DataSource.Builder()
                    .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                    .setType(DataSource.TYPE_DERIVED)
                    .setAppPackageName("com.google.android.gms")
                    .build();
            // Each aggregate() call adds its own data set to every daily bucket. A success
            // listener has to tell them apart by data type, as readHistoryAsJson does with type
            // names.
            DataReadRequest readRequest = new DataReadRequest.Builder()
                    // Aggregate data for accumulative data types like step count and distance
                    .aggregate(DataType.TYPE_DISTANCE_DELTA)
                    .aggregate(DataType.AGGREGATE_DISTANCE_DELTA)
                    .aggregate(DataType.TYPE_SPEED)
                    .aggregate(DataType.TYPE_CALORIES_EXPENDED)
                    .aggregate(DataType.AGGREGATE_CALORIES_EXPENDED)
                    .aggregate(DataType.TYPE_MOVE_MINUTES)
                    .aggregate(DataType.TYPE_BASAL_METABOLIC_RATE, DataType.AGGREGATE_BASAL_METABOLIC_RATE_SUMMARY)
                    .aggregate(DataType.TYPE_ACTIVITY_SEGMENT, DataType.AGGREGATE_ACTIVITY_SUMMARY)
                    .aggregate(ds, DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .aggregate(DataType.TYPE_NUTRITION, DataType.AGGREGATE_NUTRITION_SUMMARY )
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .enableServerQueries()
                    .build();


            // Failures are logged here in addition to the caller's completion listener, which also
            // runs for failed tasks.
            return Fitness
                    .getHistoryClient(context, signedInAccount)
                    .readData(readRequest)
                    .addOnCompleteListener(completeListener)
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            logger.error("##BADA## onFailure {}", e);
                        }
                    })
                    .addOnSuccessListener(successListener);
        }
        return null;
    }



    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call. This instance is only needed for the instance methods requestFitPermissions and
     * readHistoryAsJson.
     */
    public static GoogleFitUtil getInstance () {
        if (instance == null) {
            instance = new GoogleFitUtil();
        }
        return instance;
    }

    /**
     * Reads today's nutrition summary, from local midnight until now, as one daily bucket. It also
     * stores the context so that todayCaloriesListener can save its result.
     */
    public static void readNutritionToday(Context context, OnSuccessListener<DataReadResponse> successListener,
                                          OnFailureListener failureListener) {
        if (context != null) {
            GoogleFitUtil.context = context;
            Date today = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            long endTime = calendar.getTimeInMillis();
            // Sets the hour, minute and second to zero but leaves the millisecond field unchanged.
            // The start therefore carries the current sub-second part, for example 00:00:00.437.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    0, 0, 0);
            long startTime = calendar.getTimeInMillis();

            // Both bounds are logged through formatDate in the device's time zone, which makes an
            // off-by-one-day range easy to spot.
            Log.i(logTag, "getNutrition Start Time: " + formatDate(startTime));
            Log.i(logTag, "getNutrition End Time: " + formatDate(endTime));

            // Bucketing by one day over a range shorter than a day gives a single bucket.
            // todayCaloriesListener relies on the bucket branch to save the total.
            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .aggregate(DataType.TYPE_NUTRITION, DataType.AGGREGATE_NUTRITION_SUMMARY)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build();

            Fitness
                    .getHistoryClient(context, getSignedInAccount(context))
                    .readData(readRequest)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener)
                    .addOnCompleteListener(
                            new OnCompleteListener<DataReadResponse>() {
                                @Override
                                public void onComplete(@NonNull Task<DataReadResponse> task) {
                                    Log.d(logTag, "onComplete()");
                                }
                            });
        }
    }

    /**
     * Reads the nutrition summary for the previous week, as given by DateUtil, in daily buckets.
     * The context is stored for whichever shared listener the caller passes. A null context skips
     * the read.
     */
    public static void readNutritionLastWeek(Context context, OnSuccessListener<DataReadResponse> successListener,
                                                    OnFailureListener failureListener) {
        if (context != null) {
            GoogleFitUtil.context = context;
            long endTime = DateUtil.getLastWeekEnd();
            long startTime = DateUtil.getLastWeekStart();

            // Same aggregation as readNutritionThisWeek. Only the DateUtil range differs.
            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .aggregate(DataType.TYPE_NUTRITION, DataType.AGGREGATE_NUTRITION_SUMMARY)

                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build();

            Fitness
                    .getHistoryClient(context, getSignedInAccount(context))
                    .readData(readRequest)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener)
                    .addOnCompleteListener(
                            new OnCompleteListener<DataReadResponse>() {
                                @Override
                                public void onComplete(@NonNull Task<DataReadResponse> task) {
                                    Log.d(logTag, "getNutritionLastWeek onComplete()");
                                }
                            });
        }

    }

    /**
     * Reads this week's nutrition summaries in daily buckets. The intended listener is
     * thisWeekCaloriesListener, which adds up the calories of all buckets.
     */
    public static void readNutritionThisWeek(Context context, OnSuccessListener<DataReadResponse> successListener,
                                                    OnFailureListener failureListener) {
        if (context != null) {
            GoogleFitUtil.context = context;
            long endTime = DateUtil.getThisWeekEnd();
            long startTime = DateUtil.getThisWeekStart();

            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .aggregate(DataType.TYPE_NUTRITION, DataType.AGGREGATE_NUTRITION_SUMMARY)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build();

            Fitness
                    .getHistoryClient(context, getSignedInAccount(context))
                    .readData(readRequest)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener)
                    .addOnCompleteListener(
                            new OnCompleteListener<DataReadResponse>() {
                                @Override
                                public void onComplete(@NonNull Task<DataReadResponse> task) {
                                    Log.d(logTag, "onComplete()");
                                }
                            });
        }

    }

    /**
     * Reads raw step deltas from local midnight until now. Because this uses read() and not
     * aggregate(), the response has a step data set and no buckets, which is the shape
     * todayStepsListener expects. The caller supplies the completion listener.
     */
    public static void readStepsToday(Context context, OnSuccessListener<DataReadResponse> successListener,
                                             OnFailureListener failureListener,
                                             OnCompleteListener<DataReadResponse> completeListener) {

        if (context != null) {
            GoogleFitUtil.context = context;
            Date today = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            long endTime = calendar.getTimeInMillis();
            // As in readNutritionToday, only hour, minute and second are cleared here. The start
            // keeps the current milliseconds.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    0, 0, 0);
            long startTime = calendar.getTimeInMillis();
            Log.i(logTag, "\tgetStep Start Time: " + formatDate(startTime));
            Log.i(logTag, "\tgetStep End Time: " + formatDate(endTime));

            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .read(DataType.TYPE_STEP_COUNT_DELTA)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build();

            Fitness
                    .getHistoryClient(context, getSignedInAccount(context))
                    .readData(readRequest)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener)
                    .addOnCompleteListener(completeListener);
        }
    }

    /**
     * Reads last week's steps, aggregated per day between DateUtil's last-week bounds.
     * lastWeekStepsListener adds up the daily buckets and saves the total.
     */
    public static void readStepsLastWeek(Context context, OnSuccessListener<DataReadResponse> successListener,
                                                OnFailureListener failureListener, OnCompleteListener<DataReadResponse> completeListener) {

        if (context != null) {
            GoogleFitUtil.context = context;
            long endTime = DateUtil.getLastWeekEnd();
            long startTime = DateUtil.getLastWeekStart();

            Log.i(logTag, "getStepLastWeek Start Time: " + formatDate(startTime));
            Log.i(logTag, "getStepLastWeek End Time: " + formatDate(endTime));

            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build();

            Fitness
                    .getHistoryClient(context, getSignedInAccount(context))
                    .readData(readRequest)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener)
                    .addOnCompleteListener(completeListener);
        }

    }

    /**
     * Aggregates steps per day for a range chosen by the caller. Unlike readAggregatedHistory,
     * there is no -1 check, so the caller must pass real epoch milliseconds with start before end.
     */
    public static void readStepsInRange(Context context, long startTime, long endTime,
                                               OnSuccessListener<DataReadResponse> successListener,
                                               OnFailureListener failureListener,
                                               OnCompleteListener<DataReadResponse> completeListener) {

        if (context != null) {
            GoogleFitUtil.context = context;

            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build();

            Fitness
                    .getHistoryClient(context, getSignedInAccount(context))
                    .readData(readRequest)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener)
                    .addOnCompleteListener(completeListener);
        }

    }

    /**
     * Same start-of-range rule as readDistanceToday: the range starts at today's midnight.
     */
    public static void readWeightToday(Context context, OnSuccessListener<DataReadResponse> successListener,
                                              OnFailureListener failureListener) {

        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        long endTime = calendar.getTimeInMillis();
        // Same midnight start as in readDistanceToday and readHeight. Any weight logged before
        // today is outside the range.
        long startTime = DateUtil.getTodayStart();

        // Raw weight points only, in one data set. There is no null check on context and no update
        // of the static context.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(DataType.TYPE_WEIGHT)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        Fitness
                .getHistoryClient(context, getSignedInAccount(context))
                .readData(readRequest)
                .addOnSuccessListener(successListener)
                .addOnFailureListener(failureListener)
                .addOnCompleteListener(
                        new OnCompleteListener<DataReadResponse>() {
                            @Override
                            public void onComplete(@NonNull Task<DataReadResponse> task) {
                                Log.d(logTag, "onComplete()");
                            }
                        });
    }

    /**
     * Writes one height sample, given in feet and inches, to Fit as meters, covering the past
     * hour. It returns the insert task so the caller can watch for success or failure.
     */
    public static Task insertHeight(Context context, int heightFeet, int heightInches) {
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        long endTime = calendar.getTimeInMillis();
        // The sample covers the hour before now, so its end time equals the moment of the call.
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        long startTime = calendar.getTimeInMillis();

        // The source is tied to this app's package and the "height" stream. Repeated inserts
        // therefore add points to the same stream and do not create new sources.
        DataSource ds = new DataSource.Builder()
                .setAppPackageName(context)
                .setDataType(DataType.TYPE_HEIGHT)
                .setStreamName("height")
                .setType(DataSource.TYPE_RAW)
                .build();

        DataSet ds_bodyHeight = DataSet.create(ds);

        DataPoint dp_bodyHeight = ds_bodyHeight.createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        // Height is stored as meters
        dp_bodyHeight.getValue(Field.FIELD_HEIGHT).setFloat((heightFeet/3.2808f)+(heightInches*0.0254f));
        // Add values to the data set
        ds_bodyHeight.add(dp_bodyHeight);

        // Example: 5 ft 10 in gives 5 / 3.2808 + 10 × 0.0254 ≈ 1.524 + 0.254 = 1.778 m. Both
        // inputs are ints, but each term is computed in float.
        return Fitness
                .getHistoryClient(context, getSignedInAccount(context))
                .insertData(ds_bodyHeight);
    }

    /**
     * Builds a nutrition data point stamped with the current time, holding an optional food name
     * and a map of nutrient name to amount.
     */
    public static void insertNutrition(String foodItem, Map<String, Float> nutrients) {

        DataSource ds = new DataSource.Builder()
                .setDataType(DataType.TYPE_NUTRITION)
                .setType(DataSource.TYPE_RAW)
                .build();
        // DataPoint.create makes a point for the source on its own, without a DataSet.
        DataPoint dp = DataPoint.create(ds);

        long startTime = System.currentTimeMillis();
        dp.setTimestamp(startTime, TimeUnit.MILLISECONDS);
        Iterator iterator;
        // A null food name leaves the food item field unset, and only the nutrients are filled in.
        if (foodItem != null) {
            dp.getValue(Field.FIELD_FOOD_ITEM).setString(foodItem);
        }

        String n;
        // The update clause runs after each next() in the body, so every key is written to the
        // nutrients field together with its mapped value. An empty map writes nothing, and a null
        // map throws NullPointerException.
        for(iterator = nutrients.keySet().iterator(); iterator.hasNext(); dp.getValue(Field.FIELD_NUTRIENTS).setKeyValue(n, (Float)nutrients.get(n))) {
            n = (String)iterator.next();
        }
    }

    /**
     * Writes one weight sample, given in pounds, to Fit as kilograms, covering the past hour. It
     * uses the same app-package source pattern as insertHeight, with the "weight" stream.
     */
    public static Task insertWeight(Context context, int weight) {
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        long endTime = calendar.getTimeInMillis();
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        long startTime = calendar.getTimeInMillis();

        DataSource ds = new DataSource.Builder()
                .setAppPackageName(context)
                .setDataType(DataType.TYPE_WEIGHT)
                .setStreamName("weight")
                .setType(DataSource.TYPE_RAW)
                .build();

        DataSet ds_bodyWeight = DataSet.create(ds);

        DataPoint dp_bodyWeight = ds_bodyWeight.createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        // Weight is stored as kilograms
        dp_bodyWeight.getValue(Field.FIELD_WEIGHT).setFloat(weight*0.453592f);
        // Add values to the data set
        ds_bodyWeight.add(dp_bodyWeight);

        // Example: 150 lb × 0.453592 ≈ 68.04 kg. Because weight is an int, fractions of a pound
        // cannot be passed.
        return Fitness
                .getHistoryClient(context, getSignedInAccount(context))
                .insertData(ds_bodyWeight);
    }

    /**
     * Reads weight and height points between beforeTime, the start, and afterTime, the end. The
     * result goes to the caller's completion listener. Failures and cancellation are also logged
     * here.
     */
    public static void readWeightAndHeight(
            Context context,
            long beforeTime,
            long afterTime,
            OnCompleteListener<DataReadResponse> completedListener) {

        GoogleSignInAccount signedInAccount = getSignedInAccount(context);
        // With no signed-in account the method returns without starting a request, so
        // completedListener is never called. Callers cannot tell this apart from a request that is
        // still running.
        if (signedInAccount == null) {
            return;
        }
        // enableServerQueries lets older body measurements stored on the server appear, not only
        // those cached on the device.
        DataReadRequest request = new DataReadRequest.Builder()
                .read(DataType.TYPE_WEIGHT)
                .read(DataType.TYPE_HEIGHT)
                .setTimeRange(beforeTime, afterTime, TimeUnit.MILLISECONDS)
                .bucketByTime(1, TimeUnit.DAYS)
                .enableServerQueries()
                .build();

        // Failure, cancel and completion listeners are all attached to one task. The completion
        // listener runs after a failure or cancel too, so it should check task.isSuccessful().
        Fitness
                .getHistoryClient(context, signedInAccount)
                .readData(request)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        e.printStackTrace();
                    }
                })
                .addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {
                        logger.debug("##BADA## onCanceled {}");
                    }
                })
                .addOnCompleteListener(completedListener);
    }

    /**
     * Asks the user to grant the read permissions from buildFitnessOptions. The result comes back
     * to the activity's onActivityResult with FIT_REQUEST_CODE, so that code is how the result is
     * matched to this request.
     */
    private void requestFitPermissions(Activity activity) {
        GoogleSignIn.requestPermissions(
                activity,
                FIT_REQUEST_CODE,
                getSignedInAccount(activity),
                buildFitnessOptions());
    }

    /**
     * Reads daily distance, speed and calories-expended totals for a range and turns each day
     * bucket into a JSON object inside the success callback. It returns the task, or null when no
     * account is signed in or when either bound is -1.
     */
    public Task<DataReadResponse> readHistoryAsJson(Context context, long startTime, long endTime) throws ParseException {
        GoogleSignInAccount signedInAccount = getSignedInAccount(context);
        if (signedInAccount == null) {
            return null;
        }
        if (startTime != -1 && endTime != -1) {
            // The aggregate types map to the data type names matched in the switch below: distance
            // delta, speed summary and calories expended.
            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .aggregate(DataType.TYPE_DISTANCE_DELTA)
                    .aggregate(DataType.AGGREGATE_DISTANCE_DELTA)
                    .aggregate(DataType.TYPE_SPEED)
                    .aggregate(DataType.TYPE_CALORIES_EXPENDED)
                    .aggregate(DataType.AGGREGATE_CALORIES_EXPENDED)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .enableServerQueries()
                    .build();

            return Fitness
                    .getHistoryClient(context, signedInAccount)
                    .readData(readRequest)
                    .addOnSuccessListener( new OnSuccessListener<DataReadResponse>() {
                        @Override
                        public void onSuccess(DataReadResponse dataReadResponse) {
                            // Transform returned data into JSON
                            List<Bucket> buckets = dataReadResponse.getBuckets();
                            JSONArray items = new JSONArray();
                            JSONObject rootJson = null;
                            // Each bucket becomes one object with its formatted start and end
                            // times. A value key is added only for data sets that have at least
                            // one point.
                            for (Bucket bucket : buckets) {
                                JSONObject bucketJson = new JSONObject();
                                try {
                                    bucketJson.put("start", formatDate(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                                    bucketJson.put("end", formatDate(bucket.getEndTime(TimeUnit.MILLISECONDS)));
                                    for (DataSet dataset : bucket.getDataSets()) {
                                        // With one-day buckets each aggregate data set holds at
                                        // most one point, so reading only index 0 still takes the
                                        // whole day's total.
                                        if (dataset.getDataPoints().size() > 0) {
                                            // Aggregate data sets are matched by type name. Any
                                            // other type is only logged and adds nothing to the
                                            // JSON.
                                            switch (dataset.getDataType().getName()) {
                                                case "com.google.distance.delta":
                                                    bucketJson.put("distance", dataset.getDataPoints().get(0).getValue(Field.FIELD_DISTANCE));
                                                    break;
                                                case "com.google.speed.summary":
                                                    bucketJson.put("speed", dataset.getDataPoints().get(0).getValue(Field.FIELD_AVERAGE));
                                                    break;
                                                case "com.google.calories.expended":
                                                    bucketJson.put("calories", dataset.getDataPoints().get(0).getValue(Field.FIELD_CALORIES));
                                                    break;
                                                default:
                                                    Log.i(logTag, "need to handle " + dataset.getDataType().getName());
                                                    break;
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A JSON error on any bucket ends the whole callback, so this
                                    // bucket and every bucket after it are skipped.
                                    return;
                                }
                                items.put(bucketJson);
                            }
                            try {
                                // Wraps all day objects in an array under "days" to form the root
                                // object.
                                rootJson = new JSONObject();
                                rootJson.put("days", items);
                            } catch (JSONException e) {
                                return;
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        // Failures are ignored here. A caller that needs to react must attach its
                        // own listener to the returned task.
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });
        } else {
            return null;
        }
    }



}
