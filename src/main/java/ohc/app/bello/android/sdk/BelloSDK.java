/*
 * Turns raw bytes from two device protocols into a connection status and optional reply bytes,
 * keeping the measurements, calibration data and device info that a BelloDevice decoder reports
 * along the way. The binary Bello frames go through handleBelloPacket and the comma-separated
 * Piglet text lines go through handlePigletPacket. Each method updates the public status and
 * returns the reply to send, or null when there is none. Decoded measurements, failures and device
 * info reach the SDK through the IBelloDevice callback below, which updates the shared fields
 * before calling any registered listener. The constructor that takes a map and applyConfig set the
 * server URL and the extra parameters.
 */
package ohc.app.bello.android.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import ohc.app.bello.android.sdk.enumerations.EBelloError;
import ohc.app.bello.android.sdk.enumerations.EBelloFailMessage;
import ohc.app.bello.android.sdk.enumerations.EBelloPayload;
import ohc.app.bello.android.sdk.enumerations.EBelloReceive;
import ohc.app.bello.android.sdk.enumerations.EBelloResponse;
import ohc.app.bello.android.sdk.enumerations.EBelloStatus;
import ohc.app.bello.android.sdk.enumerations.EPigletReceive;
import ohc.app.bello.android.sdk.interfaces.IBelloDevice;
import ohc.app.bello.android.sdk.interfaces.IBelloSendData;
import ohc.app.bello.android.sdk.libraries.BelloConvertor;
import ohc.app.bello.android.sdk.structs.BelloCalData;
import ohc.app.bello.android.sdk.structs.BelloDeviceInfo;
import ohc.app.bello.android.sdk.structs.BelloMeasureData;
import ohc.app.bello.android.sdk.structs.BelloPacketMessageError;
import ohc.app.bello.android.sdk.structs.BelloUser;

public class BelloSDK {
    /**
     * The callback calls onDeviceInfo after storing deviceInfo and passes plain messages to
     * onDeviceMessage. Status text goes to onDeviceError.
     */
    public interface OnReceiveDeviceInfoListener{
        void onDeviceInfo(BelloDeviceInfo info);
        void onDeviceMessage(String message);
        void onDeviceError(String message);
    }
    /**
     * On success this receives the measurement and its calibration data with a null failMessage.
     * On failure both data arguments are null and only failMessage is set.
     */
    public interface OnMeasureCompleteListener{
        void onMeasureComplete(BelloMeasureData measureData,BelloCalData calData, EBelloFailMessage failMessage);
    }

    private static final String TAG = "BelloSDK";
    private final String urlPrefix = "https://";
    private final String defaultUrl = "http://measure-server.example:11000/measureApi/api/device/measures/details";
    private IBelloSendData sendData;
    /**
     * This value is copied into the category of each measurement recorded after setUserId is
     * called.
     */
    private String userId = "";
    /**
     * The map constructor seeds intake_average and steps_average with -1 before merging caller
     * entries, so caller values override the defaults. The default constructor leaves this map
     * empty.
     */
    private HashMap<String, Object> params = new HashMap<>();
    private String serverUrl = "";
    private String userKey = "";
    private BelloUser user = new BelloUser("", 0);
    public BelloDeviceInfo deviceInfo;
    /**
     * Each measurement callback replaces this value, and discardMeasure resets it to null.
     */
    public BelloCalData calData;
    /**
     * Masking with 0xff keeps negative bytes from printing sign-extended, so {0x0A, -1} logs as "
     * 0A FF".
     */
    private void printBytes(String logtag, byte[] payload) {
        StringBuilder strBytes = new StringBuilder();
        for (byte b : payload) {
            strBytes.append(String.format(" %02X", b & 0xff));
        }

        Log.d(TAG, "printBytes: " + strBytes.toString());
    }
    /**
     * The callback appends one entry per measurement. Its size decides the value of the
     * finish-measure reply in handleBelloPacket.
     */
    public ArrayList<BelloMeasureData> measures = new ArrayList<>();
    public int getMeasureCount() {
        return measures.size();
    }
    /**
     * 측정횟수를 초기화한다.마지막측정기록을 지우고자 박는다
     * @param index 1 이상이면 마지막측정기록만 지우고, 아니면 모두 지운다
     */
    public void discardMeasure(int index) {
        // With 3 stored measurements, index 1 leaves 2 and index 0 leaves none. With an empty
        // list, both branches just replace it with a new empty list.
        if (index >= 1) {
            if (measures.size() >= 1)
                measures.remove(measures.size() - 1);
            else
                measures = new ArrayList<>();
        }
        else
            measures = new ArrayList<>();

        // The calibration data is cleared whatever the index, so even a single-entry discard drops
        // it.
        calData = null;
        if (device != null)
            device.clearPackets();
    }

    /**
     * 장치정보 수신 및 측정완료 때 동작하는 이벤트핸들러
     */
    private OnReceiveDeviceInfoListener deviceInfoListener = null;
    public void setOnReceiveDeviceInfoListener(OnReceiveDeviceInfoListener listener) {
        deviceInfoListener = listener;
    }
    private OnMeasureCompleteListener measureListener = null;
    public void setOnMeasureCompleteListener(OnMeasureCompleteListener listener) {
        measureListener = listener;
    }

    /**
     * 현재상태. 외부에서 변경할수 있게 public으로 한다.
     */
    public EBelloStatus status = EBelloStatus.disconnect;
    /**
     * 패킷번역자를 설정한다
     */
    BelloDevice device = new BelloDevice(new IBelloDevice() {
        // Sent-packet, received-packet and packet-error events are ignored here. Only measurement,
        // message, status-text, failure and device-info events change SDK state or reach
        // listeners.
        @Override
        public void onPacketSent(BelloDevice.BelloPacket packet) {

        }

        @Override
        public void onMeasureData(BelloMeasureData data, BelloCalData calData) {
            // The state is stored before the listener runs, so a listener that calls
            // getMeasureCount already counts this measurement. The category is set on the same
            // object that was added to the list.
            BelloSDK.this.calData = calData;
            measures.add(data);
            data.category = userId;
            if (measureListener != null)
                measureListener.onMeasureComplete(data, calData, null);
        }

        @Override
        public void onMessage(String message) {
            if (deviceInfoListener != null)
                deviceInfoListener.onDeviceMessage(message);
        }

        @Override
        public void onStatusText(String statusText) {
            if (deviceInfoListener != null)
                deviceInfoListener.onDeviceError(statusText);
        }

        @Override
        public void onPacketError(BelloPacketMessageError error) {
        }

        @Override
        public void onFailMessage(EBelloFailMessage message) {
            // The fail path does not touch measures or calData.
            if (measureListener != null)
                measureListener.onMeasureComplete(null, null, message);
        }

        @Override
        public void onPacketReceived(BelloDevice.BelloPacket packet) {
        }

        @Override
        public void onDeviceInfo(BelloDeviceInfo info) {
            // The info is stored first, so the deviceInfo field is current inside the listener.
            deviceInfo = info;
            if (deviceInfoListener != null)
                deviceInfoListener.onDeviceInfo(info);
        }
    });

    /**
     * 기본 생성자
     */
    public BelloSDK() {
        // This constructor sets only the scheme prefix as the URL and adds no default parameters.
        serverUrl = "https://";
    }
    /**
     * 디폴트 URL과 인자로 설정한다
     */
    public BelloSDK(HashMap<String, Object> param) {
        // With {"CustomURL":"x", "param":{"intake_average":5}} the result is serverUrl "x",
        // intake_average 5 and steps_average -1. Other keys are ignored. A null map throws
        // NullPointerException, and values of the wrong type throw ClassCastException.
        params = new HashMap<>();
        params.put("intake_average", -1);
        params.put("steps_average", -1);
        serverUrl = defaultUrl;
        for (String key : param.keySet()) {
            if ("CustomURL".equals(key)) {
                serverUrl = (String) param.get(key);
                continue;
            }
            if ("param".equals(key)) {
                params.putAll((HashMap<String, Object>) param.get(key));
                continue;
            }
        }
    }

    /**
     * Bello장치로부터 온 데이터를 받음.
     *
     * @param data 들어온 데이터
     */
    public byte[] handleBelloPacket(byte[] data) throws BelloPacketMessageError {
        byte[] outBytes = null;
        BelloDevice.BelloPacket packet;
        // Any exception while decoding is rethrown as missingPacketError carrying the input bytes
        // as unsigned ints.
        try {
            packet = device.handleBelloBytes(data);
        } catch (Exception e) {
            throw new BelloPacketMessageError(BelloConvertor.toUnsignedIntArray(data), EBelloError.missingPacketError);
        }
        // A null packet or a null type returns null and leaves status unchanged.
        if (packet == null)
            return outBytes;
        if (packet.type == null)
            return outBytes;
        // A packet decoded as another protocol's type is rejected with inputDataError.
        if (!(packet.type instanceof EBelloReceive))
            throw new BelloPacketMessageError(EBelloError.inputDataError);
        EBelloReceive rc = (EBelloReceive) packet.type;
        switch (rc) {
            case belloFirstConnect:
                status = EBelloStatus.ready;
                outBytes = device.encodePayloadResponse(EBelloResponse.belloFirstConnect, EBelloPayload.reasonValueOKPacket);
                break;
            // The connection-information report and the information request both get the same
            // reply code.
            case belloDeviceConnectInformation:
            case belloDeviceInformationRequest:
                status = EBelloStatus.ready;
                outBytes = device.encodePayloadResponse(EBelloResponse.belloDeviceConnectInformation, EBelloPayload.reasonValueOKPacket);
                break;
            case belloStartMeasureRequest:
                status = EBelloStatus.inprogress;
                outBytes = device.encodePayloadResponse(EBelloResponse.belloStartMeasureResponse, EBelloPayload.reasonValueOKPacket);
                break;
            case belloFinishMeasureRequest:
                status = EBelloStatus.ready;
                // 한번 측정한것이면 1, 아니면 2를 돌려준다
                int[] response = getMeasureCount() == 1 ? new int[]{1} : new int[]{2};
                outBytes = device.encodeDataResponse(EBelloResponse.belloFinishMeasureResponse, response);
                break;
            // A fail message only returns the status to ready and produces no reply.
            case belloFailMessage:
                status = EBelloStatus.ready;
                break;
            // Other codes, such as raw, average or calibration data, change no status and return
            // null.
            default:
                break;
        }
        return outBytes;
    }

    public byte[] handlePigletPacket(byte[] data) throws BelloPacketMessageError {
        byte[] outBytes = null;
        BelloDevice.BelloPacket packet;
        // Uses the same guards as handleBelloPacket but expects the EPigletReceive type.
        try {
            packet = device.handlePigletBytes(data);
        } catch (Exception e) {
            throw new BelloPacketMessageError(BelloConvertor.toUnsignedIntArray(data), EBelloError.missingPacketError);
        }
        if (packet == null)
            return outBytes;
        if (packet.type == null)
            return outBytes;
        if (!(packet.type instanceof EPigletReceive))
            throw new BelloPacketMessageError(EBelloError.inputDataError);
        EPigletReceive rc = (EPigletReceive) packet.type;
        // The bytes are decoded with the platform default charset, line breaks are stripped, and
        // the text is split on commas, so "N,IND_BUTTON\r\n" becomes ["N", "IND_BUTTON"].
        String totalPigletMessage = new String(data);
        totalPigletMessage = totalPigletMessage.replaceAll("(\r|\n|\r\n|\n\r)", "");
        String[] pigletMsg = totalPigletMessage.split(",");
        switch (rc) {
            // The reply asks for a factory measurement, the same bytes as
            // getRequestFactoryMeasureCommand.
            case RES_INFO:  // 처음 장치 인식후 응답
                status = EBelloStatus.ready;
                outBytes = "N,REQ_FACTORY_MEASURE\r\n".getBytes();
                break;
            // The reply asks for a measurement, the same bytes as getRequestMeasureCommand.
            case IND_BUTTON:    // 장치상의 버튼눌렀을때의 동작
                status = EBelloStatus.ind_button;
                outBytes = "N,REQ_MEASURE\r\n".getBytes();
                break;
            // Measurement and charger messages only change status and send no reply.
            case RES_MEASURE:   // 측정 완료
                status = EBelloStatus.ready;
                break;
            case REQ_MEASURE:   // 측정 시도시
                status = EBelloStatus.inprogress;

                break;
            case IND_CHARGER:   // 충전기 연결상태
                status = EBelloStatus.charger_connect;
                break;
            default:
                break;
        }
        return outBytes;
    }

    /**
     * Each command is an "N,"-prefixed line ending in CRLF, encoded with the platform default
     * charset.
     */
    public byte[] getBuzzerOnCommand() {
        return "N,REQ_BUZZER,1\r\n".getBytes();
    }

    public byte[] getBuzzerOffCommand() {
        return "N,REQ_BUZZER,0\r\n".getBytes();
    }

    public byte[] getRequestMeasureCommand() {
        return "N,REQ_MEASURE\r\n".getBytes();
    }

    public byte[] getRequestDownloadStartCommand() {
        return "N,REQ_DOWNLOAD,START\r\n".getBytes();
    }

    public byte[] getRequestFactoryMeasureCommand() {
        return "N,REQ_FACTORY_MEASURE\r\n".getBytes();
    }

    public byte[] getRequestInfoCommand() {
        return "N,REQ_INFO\r\n".getBytes();
    }

    public byte[] getCharLed6Command() {
        return "N,GET_CHAR_LED6,1\r\n".getBytes();
    }

    /**
     * Unlike the constructor, this merges into the existing params without reseeding defaults.
     * "Dev" set to true resets the URL to the default, and false leaves it unchanged. HashMap
     * iteration order is unspecified, so when both CustomURL and Dev true are given, either one
     * may end up as the URL.
     */
    public void applyConfig(HashMap<String, Object> param) {
        for (String key : param.keySet()) {
            if ("CustomURL".equals(key)) {
                serverUrl = (String) param.get(key);
                continue;
            }
            if ("Dev".equals(key)) {
                if ((boolean) param.get(key))
                    serverUrl = defaultUrl;
                continue;
            }
            if ("param".equals(key)) {
                params.putAll((HashMap<String, Object>) param.get(key));
                continue;
            }
        }
    }

    /**
     * This affects only measurements recorded after the call.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUser(String key, BelloUser user) {
        this.userKey = key;
        this.user = user;
    }
}
