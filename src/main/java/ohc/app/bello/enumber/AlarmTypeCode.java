package ohc.app.bello.enumber;

/**
 * Alarm kinds; the trailing comments give the achievement each constant marks.
 */
public enum  AlarmTypeCode {
    LEVEL_UP, //레벨업 달성
    AWESOME_WEEK_BADGE, //화이팅 주간 달성
    EXCELLENT_MONTH, //우수한 달 달성
    GOAL_ACHIEVED, //[연속달성] 성과달성 배지
    UPDATE_GOAL_SETTING, //목표달성을 위해 목표를 수정!
    QUALITY_IMPROVE_FAT //[품질향상]뱃살제거배지 획득

}
