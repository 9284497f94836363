package ohc.app.bello.enumber;

/**
 * Twenty-two point kinds; AWESOME_WEEK_BADGE, EXCELLENT_MONTH and LEVEL_UP share names with
 * AlarmTypeCode constants.
 */
public enum PointType {
    SCAN,
    WGT,
    WST,
    SCAN_PIGLET,
    WGT_PIGLET,
    WST_PIGLET,
    FIRST_SCAN,
    FIRST_2D_SCAN,
    FIRST_7D_SCAN, //7일내에 기본정보 입력후 보디스캔 시
    FIRST_WGT,
    FIRST_WST,
    TOTAL_10_SCAN,
    TOTAL_30_SCAN,
    TOTAL_50_SCAN,
    TOTAL_100_SCAN,
    AWESOME_WEEK_BADGE,//화이팅 주간 달성
    EXCELLENT_MONTH,//우수한 달 달성
    SCAN_WEEK_BENEFIT,
    WGT_WEEK_BENEFIT,
    WST_WEEK_BENEFIT,
    EXIST_USER_POINT,
    LEVEL_UP

}
