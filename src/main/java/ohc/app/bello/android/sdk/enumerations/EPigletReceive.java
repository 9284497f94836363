/*
 * Keywords of the comma-separated Piglet text protocol, each holding its exact uppercase token as
 * its value. handlePigletPacket switches on the decoded constant, and BelloSDK's command builders
 * send the REQ_ tokens and READ's siblings such as START as text lines.
 */
package ohc.app.bello.android.sdk.enumerations;

import ohc.app.bello.android.sdk.interfaces.IBelloPacket;

public enum EPigletReceive implements IBelloPacket {
    REQ_INFO("REQ_INFO"),
    RES_INFO("RES_INFO"),
    IND_BUTTON("IND_BUTTON"),
    IND_CHARGER("IND_CHARGER"),
    REQ_MEASURE("REQ_MEASURE"),
    RES_MEASURE("RES_MEASURE"),
    REQ_FACTORY_MEASURE("REQ_FACTORY_MEASURE"),
    RES_FACTORY_MEASURE("RES_FACTORY_MEASURE"),
    REQ_BUZZER("REQ_BUZZER"),
    RES_BUZZER("RES_BUZZER"),
    START("START"),
    STOP("STOP"),
    READ("READ"),
    CALIBRATION("CALIBRATION"),
    MAINBOARD_TEST("MAINBOARD_TEST"),
    SENSORBOARD_TEST("SENSORBOARD_TEST"),
    MEASURE("MEASURE"),
    CFG_VER("CFG_VER"),
    HW("HW"),
    SN("SN"),
    BAT("BAT"),
    DAC("DAC"),
    REG("REG"),
    CAP("CAP"),
    CAL_MULTIPLE("CAL_MULTIPLE"),
    CAL_REF("CAL_REF"),
    CAL_ADC("CAL_ADC"),
    REQ_DOWNLOAD("REQ_DOWNLOAD"),
    RES_DOWNLOAD("RES_DOWNLOAD"),
    C("C"),
    GET_CHAR_LED6("GET_CHAR_LED6");
    private final String value;

    EPigletReceive(String value) {
        this.value = value;
    }

    /**
     * The match is exact and case-sensitive, checked against every token: "RES_INFO" gives true,
     * while "res_info" and null both give false.
     */
    public boolean containsValue(String value) {
        for (EPigletReceive item : values()) {
            if (item.getValue().equals(value))
                return true;
        }
        return false;
    }

    /**
     * Returns the constant whose token equals the argument, or null for an unknown token or a null
     * argument.
     */
    public EPigletReceive fromValue(String value) {
        for (EPigletReceive item : values()) {
            if (item.value.equals(value))
                return item;
        }
        return null;
    }
    public String getValue() {
        return value;
    }
}
