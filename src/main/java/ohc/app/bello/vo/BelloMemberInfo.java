/*
 * Mutable value object that gathers one member's account, authentication, connected-device,
 * latest-measurement, terms-consent and notification state in public and package-private fields.
 * Lombok generates its getters, setters, toString, equals and hashCode.
 */
package ohc.app.bello.vo;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ohc.app.bello.android.sdk.structs.BelloDeviceInfo;
import ohc.app.bello.healthsync.model.GoogleFitSyncData;
import ohc.app.bello.model.HighLight;
import ohc.app.bello.net.model.device.FirmwareInfo;
import ohc.app.bello.net.model.measure.BelloResult;
import ohc.app.bello.net.model.measure.PigletResult;
import ohc.app.bello.net.model.user.ReminderInfo;
import ohc.app.bello.net.model.user.ResponseTermsInfo;

/**
 * Lombok's class-level annotations cover every non-static field, package-private ones included.
 * Because equals and hashCode use all fields, changing any field after storing an instance in a
 * hash-based collection changes its hash.
 */
@Getter @Setter @ToString @EqualsAndHashCode
public class BelloMemberInfo {

    public String auth_type;
    public String credential;
    public String email;
    public String display_name;
    public boolean isShowEveryDayHint = false;
    public String user_token;
    public String xBelloAuthToken;

    public BelloUserDetail userDetail;

    public BelloDeviceInfo belloInfo;
    public String connectedBelloName;
    public String connectedPigletName;

    public boolean isSyncHealth = false;
    /**
     * Unlike isSyncHealth, these two flags start as true.
     */
    public boolean isFirstSyncGoogleHealth = true;
    public boolean isFirstActivityRecognition = true;

    public BelloResult belloResult;
    public PigletResult pigletResult;

    /**
     * Starts at -1 rather than Java's default of 0.
     */
    public int healthSyncType = -1;

    public ResponseTermsInfo.TermsInfo termsInfo;
    public ReminderInfo reminderInfo;

    // 국가
    public String countryCode;

    // 약관
    public String termsOfService;
    public String memberManagement;
    public String physicalInfo;
    public String autoAnalysis;
    public String interTransfer;
    public String event;

    String app_version;

    boolean isCancled = false;

    // fw Version
    FirmwareInfo firmwareInfo;
    boolean isFirmwareUpdateCancled = false;

    /**
     * Starts as an empty string rather than null, so equals and toString see "" until it is set.
     */
    String currentUserStage = "";

    boolean isUsingSeperate = false;

    int latestBMR;
    int latestExercise;
    int latestDiet;

    int scanNotifyDate = 0;
    int weightNotifyDate = 0;
    int waistNotifyDate = 0;

    GoogleFitSyncData googleFitSyncData;
    List<HighLight> highLightList;
}
