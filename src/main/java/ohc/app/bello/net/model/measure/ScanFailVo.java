package ohc.app.bello.net.model.measure;

import lombok.Data;
import ohc.app.bello.enumber.ScanSpots;

/**
 * One failed scan spot: its place in the scan order and the spot.
 */
@Data
public class ScanFailVo {
    int index;
    ScanSpots spot;
}
