/*
 * Holds one measurement: its packets, labels, source-detector and wavelength axes, and a nested
 * value map. buildReport() writes these as text, with key-value header lines from the device info
 * followed by a value listing.
 */
package ohc.app.bello.android.sdk.structs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import ohc.app.bello.android.sdk.BelloDevice;

public class BelloMeasureData {
    public ArrayList<BelloDevice.BelloPacket> packets = new ArrayList<>();
    public String label = "";
    public String category = "default";
    public Date date = new Date();
    public int sweeps = 1;
    public long sourceDetectors[] = new long[0]; //source_detector
    public long wavelengths[] = new long[0];
    public HashMap<Long, HashMap<Long, Long>> values = new HashMap<>();
    public String comment = "";
    public String notes = "";


    /**
     * Returns null for null or empty input; otherwise trims the last character, which is the
     * trailing comma after each axis list.
     */
    public static String removeLastChar(String s) {
        return (s == null || s.length() == 0) ? null : (s.substring(0, s.length() - 1));
    }

    /**
     * deviceInfo must be non-null. In the value section, each source-detector in turn writes one
     * "wavelength amplitude" line per wavelength, with 0 for a missing amplitude. With
     * sourceDetectors {1,2}, wavelengths {850} and values {1:{850:12}, 2:{}}, the section is "850
     * 12" then "850 0".
     */
    public String buildReport(String measurementId, String part, BelloDeviceInfo deviceInfo, String softwareVersion, String dateAndTime) {
        String reportData = "";
        reportData += "measurement_id : " + measurementId + "\n";
        reportData += "part : ";
        reportData += part;
        reportData += "\n";
        String date_time = dateAndTime;
        reportData += "date_time : ";
        reportData += date_time;
        reportData += "\n";
        reportData += "model : ";
        reportData += deviceInfo.model;
        reportData += "\n";
        reportData += "esn : ";
        reportData += deviceInfo.serial;
        reportData += "\n";
        reportData += "ble_id : ";
        reportData += "\n";
        reportData += "firmware : ";
        reportData += deviceInfo.firmwareVer;
        reportData += "\n";
        reportData += "software : ";
        reportData += softwareVersion;
        reportData += "\n";
        reportData += "sweeps : ";
        reportData += Integer.toString(sweeps);
        reportData += "\n";
        reportData += "source_detector : ";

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
        reportData += "wv (nm) amp\n";
        for (long sd : sourceDetectors) {
            // Every listed source-detector needs an entry in values; a missing one leaves test
            // null and throws at test.get.
            HashMap<Long, Long> test = values.get(sd);
            test = values.get(sd);
            for (long wv : wavelengths) {
                reportData += Long.toString(wv);
                reportData += " ";
                if (test.get(wv) == null) {
                    reportData += "0";
                } else {
                    reportData += Long.toString(test.get(wv));
                }
                reportData += "\n";
            }

        }
        return reportData;
    }
}
