package ohc.app.bello.net.model.report;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.measure.PigletDailyReportData;

/**
 * Equality compares only result_data and ignores ResBaseItem fields.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@Data
public class ResponseReportLatest extends ResBaseItem {

    LatestReport result_data;

    /**
     * Equality ignores fields inherited from PigletDailyReportData, so two reports that differ only in those
     * fields compare equal.
     */
    @Getter
    @Setter
    @EqualsAndHashCode(callSuper = false)
    @ToString
    @Data
    public static class LatestReport extends PigletDailyReportData {


        /***
         * 가장 최근 측정 정보시간
         */
        String measure_ts;

        /***
         * User 신체나이
         */
        int user_metabolic_age;

        /***
         * 가장 최근 측정 피하지방
         */
        float sq_fat_lvl;

        /***
         * 당일기준 2날 이전의 가장 상위 기록
         */
        float prev_vs_fat_lvl;

        /***
         * 당일기준 2날 이전 기록 존재여부
         */
        String prev_measure_date;

        /***
         * 측정 기록 어세스맨트
         */
        int health_index;

        /***
         * 이전 피하지방
         */
        float prev_sq_fat_lvl;

        /***
         * 이전 내장지방
         */
        float prev_vis_fat_lvl;

        /***
         * 내장지방1 (matter)
         */
        float vis_fat_lvl;
        /***
         * 내장지방2 (Bello)
         */
        float vis_fat_cutoff;
        /***
         * 가장최근 Bello 지방수치
         */
        float bello_fat;
        /***
         * 이전 측정 날짜
         */
        String prev_measure_ts;
        /***
         * 이전 벨로 지방
         */
        float prev_bello_fat;
        /***
         * 이전 기록 존재시
         */
        PigletDailyReportData prev_measure;

    }

}
