/*
 * Holds the main report response as plain data. ResponseMainReport wraps one MetabolicResult,
 * which groups the latest Measure, a list of DailyReportData, a GoalStatus, a User, intake data,
 * and lists of videos and recipes. Lombok @Data generates the getters, setters, equals, hashCode
 * and toString, so the classes carry no logic of their own.
 */
package ohc.app.bello.net.model.report;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.enumber.ReminderCatType;
import ohc.app.bello.enumber.ReminderType;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.intake.IntakeInfo;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.net.model.measure.PigletDailyReportData;
import ohc.app.bello.net.model.user.ReminderInfo;
import ohc.app.bello.net.model.video.VideoListData;
import ohc.app.bello.vo.BelloUserInfo;

/**
 * callSuper = false makes equals and hashCode compare only result_data and ignore any fields
 * inherited from ResBaseItem.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ResponseMainReport extends ResBaseItem {
    MetabolicResult result_data;

    @Data
    public static class MetabolicResult {
        public Measure measure;
        public List<DailyReportData> daily;
        public List<VideoListData> videos;
        public User user;
        public GoalStatus goal_status;
        public IntakeInfo intakes;
        public List<RecipeInfo> recipes;
    }

    /**
     * As in the outer class, the generated equals and hashCode use only the fields declared below,
     * not those inherited from PigletDailyReportData.
     */
    @Data
    public static class DailyReportData extends PigletDailyReportData {
        String need_measure;
        String is_today; // 당일 데이터였는지 리턴
        String report_date; // 실제 날짜
        String report_date_display; // 클라이언트 표시용 날짜
        /**
         * Primitive float fields default to 0 and cannot be null, so an absent value reads the
         * same as a real 0.
         */
        float vis_fat_lvl; // 내장지방레벨
        float sq_fat_lvl; // 피하지방레벨
        float bello_fat; //벨로지수
        float vis_fat_cutoff; // 내장지방지수 cutoff 값
    }

    @Data
    public static class GoalStatus {
        public String setting_yn;
        public String current_index;
        public String my_goal_index;
        public float goal_calories;
        public float intake_calorie;
    }

    @Data
    public static class Measure extends PigletDailyReportData implements Serializable {
        String measure_ts;
        String prev_measure_ts;
        String prev_measure_date;
        /**
         * An int left unset reads as 0, just like the float fields.
         */
        int user_metabolic_age; // 추정 대사 연령
        int health_index; //건강지수
        float sq_fat_lvl;
        float prev_vs_fat_lvl;
        float prev_sq_fat_lvl;
        float prev_vis_fat_lvl;
        float vis_fat_lvl; // 내장지방레벨
        float vis_fat_cutoff; // 건강경고영역
        float bello_fat; //벨로 지수
        float prev_bello_fat; // 이전 벨로지수
        PigletDailyReportData prev_measure; // 직전 측정 데이타
    }

    @Data
    public static class User {
        List<BelloUserInfo.Alarm> alarm;

        String weight_unit;
        String waist_unit;
        String remind_time;
        String remind_yn;
        String profile_image;
        ReminderType remind_type;
        String last_waist_update_dt;
        String last_weight_update_dt;
        /**
         * Keyed by category, so each ReminderCatType maps to at most one ReminderInfo, and putting
         * a key again replaces the earlier entry.
         */
        HashMap<ReminderCatType, ReminderInfo> remind;

        float waist_value;
        float weight_value;
        float prev_waist_value;
        float prev_weight_value;
    }
}
