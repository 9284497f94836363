/*
 * One scan result: the spot, the measurement as text and as an object, its calibration values, a
 * time and a success flag; Lombok supplies the constructor and accessors.
 */
package ohc.app.bello.model;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import ohc.app.bello.android.sdk.structs.BelloCalData;
import ohc.app.bello.android.sdk.structs.BelloMeasureData;
import ohc.app.bello.enumber.ScanSpots;

@AllArgsConstructor
@Data
public class ScanDataItem {

    /**
     * 측정액체 부위
     */
    ScanSpots spot;

    /**
     * 측정액체 데이터
     */
    String measureData;

    /**
     * Named exactly like its type; Lombok still derives getBelloMeasureData and
     * setBelloMeasureData from it.
     */
    BelloMeasureData BelloMeasureData;
    /**
     * BIO 데이터의 보정치
     */
    BelloCalData belloCalData;

    /**
     * 조정시점
     */
    Date date;

    /**
     * 성공여부
     */
    boolean isSuccessScan;
}
