/*
 * Holds the device identity, battery, buzzer and LED settings reported by the device. Getters
 * replace empty text fields with "info error", and the constructor checks the LED wavelength
 * against a range. BelloMeasureData reads model, serial and firmwareVer directly through package
 * access, so its report skips that replacement.
 */
package ohc.app.bello.android.sdk.structs;

import java.util.Arrays;

public class BelloDeviceInfo {

    int battery;
    int buzzer;
    /**
     * Kept at 960 unless the constructor gets a value from 950 to 990 inclusive; for example, 1000
     * leaves 960.
     */
    int ledWavelength = 960;
    String[] ledWavePeaks;
    String firmwareVer;
    String serial;
    String model;
    String hardwareVer;
    String bleId;

    public BelloDeviceInfo(String model, String bleId, String serial, String hardwareVer, String firmwareVer, int battery, int buzzer, int ledWavelength, String[] ledWavePeaks) {
        this.model = model;
        this.bleId = bleId;
        this.serial = serial;
        this.hardwareVer = hardwareVer;
        this.firmwareVer = firmwareVer;
        this.battery = battery;
        this.buzzer = buzzer;
        if (ledWavelength >= 950 && ledWavelength <= 990)
            this.ledWavelength = ledWavelength;
        this.ledWavePeaks = ledWavePeaks;
    }

    public int getBattery() {
        return battery;
    }

    public int getBuzzer() {
        return buzzer;
    }

    /**
     * Only an empty string gives "info error"; null is returned unchanged.
     */
    public String getFirmwareVer() {
        return "".equals(this.firmwareVer) ? "info error" : firmwareVer;
    }

    public String getModel() {
        return "".equals(this.model) ? "info error" : model;
    }

    public String getSerial() {
        return "".equals(this.serial) ? "info error" : serial;
    }

    public String[] getLedWavePeaks() {
        return ledWavePeaks;
    }

    public int getLedWavelength() {
        return ledWavelength;
    }

    /**
     * When ledWavePeaks is non-null, the peak list is printed in place of the single LED
     * wavelength.
     */
    @Override
    public String toString() {
        String s = "model: " + model + " serial: " + serial + " hardwareVer : " + hardwareVer + " firmwareVer: " + firmwareVer + " battery: " + battery + " buzzer: " + buzzer + " led7 wave len:" + ledWavelength;
        if (this.ledWavePeaks != null)
            s = "model: " + model + " serial: " + serial + " hardwareVer : " + hardwareVer + " firmwareVer: " + firmwareVer + " battery: " + battery + " buzzer: " + buzzer + " led wave peak:" + Arrays.toString(ledWavePeaks);

        return s;

    }
}
