/*
 * Holds one calibration result: the packets it came from, the source-detector and wavelength axes,
 * and a map from source-detector to wavelength to value. describe() turns these into a text table.
 */
package ohc.app.bello.android.sdk.structs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import ohc.app.bello.android.sdk.BelloDevice;

public class BelloCalData {

    public ArrayList<BelloDevice.BelloPacket> packets = new ArrayList<>();
    String label = "";
    Date date = new Date();
    int sweeps = 1;
    public long sourceDetectors[] = new long[0];
    public long wavelengths[] = new long[0];
    /**
     * Indexed first by source-detector, then by wavelength.
     */
    public HashMap<Long, HashMap<Long, Long>> values = new HashMap<>();
    public String description = "";

    /**
     * Returns null for null or empty input; otherwise trims the last character, which here is a
     * trailing comma.
     */
    public static String removeLastChar(String s) {
        return (s == null || s.length() == 0) ? null : (s.substring(0, s.length() - 1));
    }

    /**
     * Writes one row per wavelength with one column per source-detector, and prints 0 where the
     * value is missing. Each listed source-detector must have an inner map, or the get call
     * throws.
     */
    public String describe() {
        String reportData = "source_detector : ";

        for (long d : sourceDetectors) {
            reportData += Long.toString(d) + ",";
        }
        if (sourceDetectors.length > 0) reportData = removeLastChar(reportData);
        reportData += "\nwavelengths(nm) : ";
        for (long wv : wavelengths) {
            reportData += Long.toString(wv) + ",";
        }
        if (wavelengths.length > 0) reportData = removeLastChar(reportData);
        reportData += "\n**values**\n";
        for (long wv : wavelengths) {
            for (long sd : sourceDetectors) {
                if (values.get(sd).get(wv) == null) {
                    reportData += "0";
                } else {
                    reportData += Long.toString(values.get(sd).get(wv));
                }
                reportData += " ";
            }

            reportData += "\n";
        }

        return reportData;
    }

}
