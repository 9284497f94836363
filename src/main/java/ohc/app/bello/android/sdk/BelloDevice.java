/*
 * Decodes and encodes a device's serial traffic in two formats: binary frames and comma-separated
 * text lines. The binary frame layout is START_BYTE, length, type, payload, XOR checksum,
 * END_BYTE. handleBelloBytes feeds byte chunks to parseReceivedInts, which reassembles them in
 * receivedInts and builds a BelloPacket. By packet type, it reports device info or collects
 * measurement and calibration packets until a finish request turns them into value maps.
 * handlePigletBytes parses one text line through parsePigletPacket. Results go to the IBelloDevice
 * listener; state shared across calls means a start request must come before the data packets and
 * the finish request.
 */
package ohc.app.bello.android.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import ohc.app.bello.android.sdk.enumerations.EBelloError;
import ohc.app.bello.android.sdk.enumerations.EBelloFailMessage;
import ohc.app.bello.android.sdk.enumerations.EBelloPayload;
import ohc.app.bello.android.sdk.enumerations.EBelloReceive;
import ohc.app.bello.android.sdk.enumerations.EBelloResponse;
import ohc.app.bello.android.sdk.enumerations.EPigletDeviceInfo;
import ohc.app.bello.android.sdk.enumerations.EPigletReceive;
import ohc.app.bello.android.sdk.interfaces.IBelloDevice;
import ohc.app.bello.android.sdk.interfaces.IBelloPacket;
import ohc.app.bello.android.sdk.libraries.BelloConvertor;
import ohc.app.bello.android.sdk.structs.BelloCalData;
import ohc.app.bello.android.sdk.structs.BelloDeviceInfo;
import ohc.app.bello.android.sdk.structs.BelloMeasureData;
import ohc.app.bello.android.sdk.structs.BelloPacketMessageError;

public class BelloDevice {
    private BelloDevice parentDevice = null;
    /**
     * Reassembly buffer for binary frames that arrive split over several chunks; a chunk starting
     * with START_BYTE replaces its contents.
     */
    private ArrayList<Integer> receivedInts = new ArrayList<>();
    /**
     * Raw and averaged measurement packets gathered between a start and a finish request; the
     * finish request converts them into measureData.values.
     */
    private ArrayList<BelloPacket> rawMeasurePackets = new ArrayList<>();
    private ArrayList<BelloPacket> calPackets = new ArrayList<>();
    private BelloMeasureData measureData = new BelloMeasureData();
    private BelloCalData calData = new BelloCalData();

    private String lastMeasureInfo ="";
    private String lastCalInfo="";

    /**
     * Set by the start request, lowered by one for each measurement or calibration packet, and
     * checked by the finish request to detect missing packets.
     */
    private int expectedPacketCount = 0;

    public static final int START_BYTE = 0x49;
    public static final int END_BYTE = 0x42;

    private IBelloDevice listener;

    public BelloDevice(IBelloDevice listener) {
        this.listener = listener;
    }

    /**
     * One frame. In the int[] constructor, data holds START, length, type, payload, checksum, END,
     * so its total size is length + 3.
     */
    public class BelloPacket {
        IBelloPacket type;
        int length; //type + data[] + checksum(type to DATA_n)
        int[] payload;
        int checksum;

        public BelloPacket(int[] data) throws BelloPacketMessageError {
            if((data == null) && (data.length < 0)) {
                throw new BelloPacketMessageError(data, EBelloError.lengthError);
            }

            // Index 1 is the length byte, which counts the type, the payload and the checksum.
            int packetLength = data[1];
            this.length = packetLength;

            if((data.length - 3) != packetLength) {  //checkLength
                throw new BelloPacketMessageError(data, EBelloError.lengthError);
            }

            for (EBelloReceive type : EBelloReceive.values()) {
                if(type.containsCode(data[2])) { //checkType
                    this.type = type.fromCode(data[2]);
                    break;
                } else {
                    throw new BelloPacketMessageError(data, EBelloError.typeError);
                }
            }

            // With START at index 0 and type at index 2, the checksum sits right after the
            // payload. For length 3 the indices are START 0, length 1, type 2, payload 3, checksum
            // 4, END 5.
            this.checksum = data[packetLength + 1];

            // A length below 3 leaves no room for payload bytes, so the payload is empty and no
            // checksum check is made.
            if( packetLength < 3) {
                this.payload = new int[0];
            } else {
                ArrayList<Integer> intList = new ArrayList<>();
                // Payload runs from index 3 to index length inclusive, which gives length - 2
                // values.
                for (int i = 3; i <= packetLength; i++) {
                    intList.add(data[i]);
                }

                this.payload = new int[intList.size()];
                // The checksum is the type code XORed with every payload value. For example, type
                // 0x10 with payload {0x01, 0x02} gives 0x10 ^ 0x01 ^ 0x02 = 0x13.
                int xor = ((EBelloReceive) this.type).getCode();
                int index = 0;
                for (int i : intList) {
                    this.payload[index] = i;
                    xor ^= i;
                    index++;
                }

                if(xor != this.checksum) { //check Checksum
                    throw new BelloPacketMessageError(data, EBelloError.checkSumError);
                }
            }
        }

        /**
         * Rebuilds the wire form from the fields: START_BYTE, length, the type code (response or
         * receive), payload, checksum, END_BYTE.
         */
        public int[] toIntArray() {
            int index = 0;

            ArrayList<Integer> integerList = new ArrayList<>();
            integerList.add(START_BYTE);
            integerList.add(this.length);

            if(this.type instanceof EBelloResponse) {
                integerList.add(((EBelloResponse)this.type).getCode());
            } else if(this.type instanceof EBelloReceive){
                integerList.add(((EBelloReceive) this.type).getCode());
            }

            for (int i : this.payload) {
                integerList.add(i);
            }

            integerList.add(this.checksum);
            integerList.add(END_BYTE);

            int[] ints = new int[integerList.size()];
            for (int i : integerList) {
                ints[index] = i;
                index++;
            }

            return ints;

        }

        /**
         * Builds an outgoing frame with one payload value, so length is fixed at 3 and the
         * checksum is the type code XORed with that value.
         */
        BelloPacket(EBelloResponse type, EBelloPayload data) {
            this.type = type;
            this.length = 3; // type + DATA_n + Checksum
            this.payload = new int[] {data.getCode()};

            int xor = type.getCode();
            for (int i : this.payload) {
                xor ^= i;
            }
            this.checksum = xor;

        }

        /**
         * Builds an outgoing frame around data; for example, a two-value payload gives length 4.
         */
        BelloPacket(EBelloResponse type, int[] data) {
            this.type = type;
            this.length = data.length + 2; //  type + DATA . DATA_n + checksum
            this.payload = data;

            int xor = type.getCode();
            for (int i : this.payload) {
                xor ^= i;
            }
            this.checksum = xor;

        }

        /**
         * Text-format packet: line breaks are removed, fields are split on commas, and field 1
         * selects the type. A first field of "E" is reported as a typeError. Only type is set
         * here, so payload, length and checksum keep their defaults.
         */
        public BelloPacket(byte[] data) throws BelloPacketMessageError {
            if(data == null) {
                throw new BelloPacketMessageError(null, EBelloError.inputDataError);
            }
            String stringData = new String(data).replaceAll("(\r|\n|\r\n|\n\r)", "");
            String[] stringArr = stringData.split(",");
            if( stringArr[0].equals("E")) {
                throw new BelloPacketMessageError(BelloConvertor.toUnsignedIntArray(data), EBelloError.typeError);
            }
            for (EPigletReceive type : EPigletReceive.values()) {
                if(type.containsValue(stringArr[1])) { //checkType
                    this.type = type.fromValue(stringArr[1]);
                    break;
                } else {
                    throw new BelloPacketMessageError(BelloConvertor.toUnsignedIntArray(data), EBelloError.typeError);
                }
            }
        }
    }

    /**
     * Drops collected measurement and calibration packets without touching measureData, calData or
     * expectedPacketCount.
     */
    public void clearPackets() {
        this.rawMeasurePackets.clear();
        this.calPackets.clear();
    }

    /**
     * Builds a one-value response frame, passes it to the listener's onPacketReceived and returns
     * the framed bytes for sending.
     */
    public byte[] encodePayloadResponse(EBelloResponse type, EBelloPayload data) {
        BelloPacket packet = new BelloPacket(type, data);
        this.listener.onPacketReceived(packet);
        return BelloConvertor.toByteArray(packet.toIntArray());
    }

    /**
     * Like encodePayloadResponse, but the payload is an arbitrary int array.
     */
    public byte[] encodeDataResponse(EBelloResponse type, int[] data) {
        BelloPacket packet = new BelloPacket(type, data);
        this.listener.onPacketReceived(packet);
        return BelloConvertor.toByteArray(packet.toIntArray());
    }

    /**
     * Takes one chunk of unsigned byte values and returns a packet only once a full binary frame
     * has been reassembled; otherwise it returns null.
     */
    BelloPacket parseReceivedInts(int[] data) throws BelloPacketMessageError {

        // A chunk starting with START_BYTE starts a new frame and discards whatever was buffered
        // before.
        if(data[0] == START_BYTE) {
            this.receivedInts = BelloConvertor.toIntegerList(data);
        } else {
            // a packet never exceeds START_BYTE + length(0..0xFF) + END_BYTE + length byte itself
            if (this.receivedInts.size() + data.length > 0xFF + 3) {
                // The buffer is emptied before throwing, so the next chunk starts from scratch.
                this.receivedInts.clear();
                throw new BelloPacketMessageError(data, EBelloError.lengthError);
            }
            for (int i : data) {
                this.receivedInts.add(i);
            }
        }

        // A frame is parsed only when a chunk ends with END_BYTE and the buffer holds the full
        // length given by the length byte. Otherwise null is returned and buffering continues.
        if(data[data.length - 1] != END_BYTE
                || this.receivedInts.size() < 2
                || this.receivedInts.size() < this.receivedInts.get(1) + 3) {
            return null;
        } else {
            // The buffer is not cleared after a parse; the next chunk starting with START_BYTE
            // replaces it.
            BelloPacket packet;
            try {
                packet = new BelloPacket(BelloConvertor.toIntArray(this.receivedInts));
            } catch (Exception e) {
                // Any Exception from the constructor, whatever its kind, is reported as
                // missingPacketError carrying the current chunk.
                throw new BelloPacketMessageError(data, EBelloError.missingPacketError);
            }

            // The listener's onPacketSent fires for every successfully parsed incoming frame,
            // before any type-specific handling.
            this.listener.onPacketSent(packet);

            if(packet.type instanceof EBelloReceive) {
                switch ((EBelloReceive)packet.type){
                    case belloDeviceConnectInformation:
                    case belloDeviceInformationRequest: {

                        // Payload layout: 0 to 9 name, 10 color index, 11 to 13 id, 14 to 17
                        // serial, 18 hardware version, 19 to 21 firmware digits, 22 battery. This
                        // means at least 23 payload values are needed.
                        int[] PDN = new int[10];

                        for (int i = 0; i < 10 ; i++) {
                            PDN[i] = packet.payload[i];
                        }

                        int[] HV = new int[3];
                        for (int i = 0; i < 3 ; i++) {
                            HV[i] = packet.payload[i+19];
                        }

                        String deviceName = BelloConvertor.intArrayToString(PDN);
                        int colorIndex = packet.payload[10];
                        String bleId = String.format(Locale.US, "%d %d %d", packet.payload[11], packet.payload[12], packet.payload[13]);
                        // The serial is little-endian. Bytes 14 to 17 of {0x01, 0x00, 0x00, 0x00}
                        // give 1, which prints as "00000001".
                        int serialOrigin = packet.payload[17] * 16777216
                                + packet.payload[16] * 65536
                                + packet.payload[15] * 256
                                + packet.payload[14];

                        String serialNumber = String.format(Locale.US, "%08d", serialOrigin);
                        String hardwareVersion = Integer.toString(packet.payload[18]);
                        StringBuffer versionBuffer = new StringBuffer(BelloConvertor.intArrayToString(HV));
                        // The dots go in at 1 and then at 3 to account for the first dot. A
                        // three-character version such as "123" first becomes "1.23" and then
                        // "1.2.3".
                        versionBuffer.insert(1, ".");
                        versionBuffer.insert(3, ".");
                        String firmwareVersion = versionBuffer.toString();
                        int batteryLevle = packet.payload[22];

                        BelloDeviceInfo deviceInfo = new BelloDeviceInfo(deviceName, bleId, serialNumber, hardwareVersion, firmwareVersion, batteryLevle, 1, -1, null);
                        this.listener.onDeviceInfo(deviceInfo);

                    } break;
                    case belloStartMeasureRequest: {
                        // A start request resets both result objects, so values from an earlier
                        // run are never merged into this one.
                        this.calData = new BelloCalData();
                        this.measureData = new BelloMeasureData();
                        this.measureData.date = new Date();
                        this.measureData.sweeps = packet.payload[1];
                        // Expected count is p0 * p2 + (p0 - 1) * p2. For example, p0 = 2 and p2 =
                        // 3 give 6 + 3 = 9 data packets before the finish request.
                        this.expectedPacketCount = packet.payload[0] * packet.payload[2] + (packet.payload[0] - 1) * packet.payload[2];
                    } break;
                    case belloRawMeasureData:
                    case belloAvgMeasureData: {
                        this.expectedPacketCount -= 1;
                        this.rawMeasurePackets.add(packet);
                    } break;
                    case belloCalData: {
                        this.expectedPacketCount -= 1;
                        this.calPackets.add(packet);
                    } break;
                    case belloFinishMeasureRequest: {

                        // The listener is notified and then the method throws. The collected
                        // packet lists stay as they are; clearPackets or the next finish request
                        // empties them.
                        if(this.expectedPacketCount > 0) {
                            EBelloError errorType = EBelloError.missingPacketError;
                            this.listener.onPacketError(new BelloPacketMessageError(new int[0], errorType));
                            throw new BelloPacketMessageError(new int[0], errorType);
                        }

                        this.measureData.packets.addAll(this.rawMeasurePackets);
                        for (BelloPacket packet1 :
                                this.rawMeasurePackets) {
                            // Both keys are little-endian 16-bit values: a from payload bytes 2
                            // and 3 is the outer map key, and b from bytes 0 and 1 is the inner
                            // key.
                            Long a = (long)packet1.payload[3] * 256 + packet1.payload[2];
                            Long b = (long)packet1.payload[1] * 256 + packet1.payload[0];

                            long mantissa = 0; //mantissa
                            long maxMan = 0; //maximum mantissa which expressed by byteCount

                            // Bytes from index 4 form a little-endian integer. maxMan ends as
                            // 256^n - 1 for n bytes, which is the largest value n bytes can hold.
                            for (int i = 4; i < packet1.payload.length; i++) {
                                long tmpValue = packet1.payload[i];
                                long bitCount = (long)Math.pow(256, i-4);
                                mantissa += (tmpValue * bitCount);
                                maxMan += (255 * bitCount);
                            }

                            // Two's-complement sign conversion. For n = 2 with bytes 0xFF, 0xFF,
                            // mantissa 65535 exceeds 32767, so it becomes 65535 - 65535 - 1 = -1.
                            if(mantissa > maxMan / 2) {
                                mantissa = mantissa - maxMan - 1;
                            }

                            // Values are stored as values[a][b]; a later packet with the same a
                            // and b overwrites the earlier value.
                            if(this.measureData.values.get(a) != null) {
                                HashMap<Long, Long> newA = this.measureData.values.get(a);
                                newA.put(b, mantissa);
                                this.measureData.values.put(a, newA);
                            } else {
                                HashMap<Long, Long> newA = new HashMap<Long, Long>();
                                newA.put(b, mantissa);
                                this.measureData.values.put(a, newA);
                            }
                        }

                        // Outer keys and inner keys are extracted in sorted order once all packets
                        // have been merged.
                        this.measureData.sourceDetectors = BelloConvertor.getSortedKeys(this.measureData.values);
                        this.measureData.wavelengths = BelloConvertor.getSortedSubKeys(this.measureData.values);

                        this.calData.packets.addAll(this.calPackets);
                        // Calibration values use the same key layout but stay unsigned, with no
                        // sign conversion.
                        for (BelloPacket packet1:
                                this.calPackets) {
                            long mantissa = 0; //mantissa
                            Long a = (long)packet1.payload[3] * 256 + packet1.payload[2];
                            Long b = (long)packet1.payload[1] * 256 + packet1.payload[0];
                            for (int i = 4; i < packet1.payload.length; i++) {
                                mantissa += ((long)packet1.payload[i] * (long)Math.pow(256, i-4));
                            }

                            if(this.calData.values.get(a) != null) {
                                HashMap<Long, Long> newA = this.calData.values.get(a);
                                newA.put(b, mantissa);
                                this.calData.values.put(a, newA);
                            } else {
                                HashMap<Long, Long> newA = new HashMap<Long, Long>();
                                newA.put(b, mantissa);
                                this.calData.values.put(a, newA);
                            }

                        }
                        this.calData.sourceDetectors = BelloConvertor.getSortedKeys(this.calData.values);
                        this.calData.wavelengths = BelloConvertor.getSortedSubKeys(this.calData.values);

                        // Measurement and calibration results are delivered together in one
                        // callback, after which the collected lists are emptied for the next run.
                        this.listener.onMeasureData(this.measureData, this.calData);

                        this.rawMeasurePackets.clear();
                        this.calPackets.clear();
                    }break;
                    case belloFailMessage: {
                        // The listener receives a fail message and the method then throws, so a
                        // fail packet is never returned to the caller.
                        if(Integer.valueOf(packet.payload[0]) == null) {
                            this.listener.onFailMessage(EBelloFailMessage.unknown);
                            throw new BelloPacketMessageError(new int[packet.payload[0]], EBelloError.unknownError);
                        } else {
                            this.listener.onFailMessage(EBelloFailMessage.measureError);
                            throw new BelloPacketMessageError(new int[packet.payload[0]], EBelloError.unknownError);
                        }
                    }
                    default:
                        break;
                }
                // Types without a case, and every handled case except the two that throw, return
                // the parsed packet.
                return packet;
            } else {
                return null;
            }
        }
    }

    /**
     * Parses one complete text line, with no buffering across calls, and dispatches on its type.
     */
    BelloPacket parsePigletPacket(byte[] data) throws BelloPacketMessageError {
        BelloPacket packet;
        try {
            // Any construction failure is reported as missingPacketError with the line's unsigned
            // byte values.
            packet = new BelloPacket(data);
        } catch (Exception e) {
            throw new BelloPacketMessageError(BelloConvertor.toUnsignedIntArray(data), EBelloError.missingPacketError);
        }

        this.listener.onPacketSent(packet);

        if(packet.type instanceof EPigletReceive) {
            String receiveData = new String(data).replaceAll("(\r|\n|\r\n|\n\r)", "");
            String[] splitedData = receiveData.split(",");

            switch ((EPigletReceive)packet.type) {
                case RES_INFO: {
                    // Field positions come from the EPigletDeviceInfo codes. Two numeric name
                    // codes are replaced by fixed display names, and any other value is kept as
                    // sent.
                    String deviceName = splitedData[EPigletDeviceInfo.PDN.getCode()];
                    if("10".equals(deviceName)) {
                        deviceName = "BELLO2";
                    } else if("20".equals(deviceName)){
                        deviceName = "OSCAR";
                    }
                    BelloDeviceInfo deviceInfo = new BelloDeviceInfo(deviceName,
                            "",
                            splitedData[EPigletDeviceInfo.SERIALNO.getCode()],
                            splitedData[EPigletDeviceInfo.HWV.getCode()],
                            splitedData[EPigletDeviceInfo.FWV.getCode()],
                            Integer.parseInt(splitedData[EPigletDeviceInfo.BAT_LEV.getCode()]),
                            Integer.parseInt(splitedData[EPigletDeviceInfo.BUZZER.getCode()]),
                            Integer.parseInt(splitedData[EPigletDeviceInfo.LED7WAVELEN.getCode()]),
                            null);

                    // With more than 11 fields, the info is rebuilt with the LED wavelength set to
                    // -1 and all fields from the LED7WAVELEN position onward passed as an array.
                    if(splitedData.length > 11) {
                        String[] temp = Arrays.copyOfRange(splitedData, EPigletDeviceInfo.LED7WAVELEN.getCode(), splitedData.length);
                        deviceInfo = new BelloDeviceInfo(deviceName,
                                "",
                                splitedData[EPigletDeviceInfo.SERIALNO.getCode()],
                                splitedData[EPigletDeviceInfo.HWV.getCode()],
                                splitedData[EPigletDeviceInfo.FWV.getCode()],
                                Integer.parseInt(splitedData[EPigletDeviceInfo.BAT_LEV.getCode()]),
                                Integer.parseInt(splitedData[EPigletDeviceInfo.BUZZER.getCode()]),
                                -1, temp);
                    }
                    this.listener.onDeviceInfo(deviceInfo);

                } break;
                case RES_MEASURE: {
                    // Only a comment taken from the last field and the current time are set. The
                    // calData passed along is whatever the last factory measure response or binary
                    // start request left.
                    this.measureData = new BelloMeasureData();
                    this.measureData.comment = splitedData[splitedData.length-1];
                    this.measureData.date = new Date();
                    this.listener.onMeasureData(this.measureData, this.calData);
                } break;
                case RES_FACTORY_MEASURE: {
                    // Replaces calData so that later measure responses report this description;
                    // the same text also goes to the status callback.
                    this.calData = new BelloCalData();
                    this.calData.description = splitedData[splitedData.length-1];
                    this.listener.onStatusText(splitedData[splitedData.length-1]);
                } break;
                case GET_CHAR_LED6: {
                    // Lines with three fields or fewer are ignored, and the packet is still
                    // returned.
                    if(splitedData == null || splitedData.length <= 3) {
                        break;
                    }

                    this.listener.onMessage(splitedData[splitedData.length-1]);

                } break;
                default:
                    break;
            }
            return packet;
        } else {
            return null;
        }

    }

    /**
     * Converts the bytes to unsigned ints and runs the binary parser. Any Exception is printed and
     * rethrown as missingPacketError, which hides the original error type from callers.
     */
    BelloPacket handleBelloBytes(byte[] data) throws BelloPacketMessageError {
        try {
            return this.parseReceivedInts(BelloConvertor.toUnsignedIntArray(data));
        } catch (Exception e) {
            e.printStackTrace();
            throw new BelloPacketMessageError(BelloConvertor.toUnsignedIntArray(data), EBelloError.missingPacketError);
        }
    }

    /**
     * Same wrapping as handleBelloBytes, but for the comma-separated text format.
     */
    BelloPacket handlePigletBytes(byte[] data) throws BelloPacketMessageError {
        try {
            return this.parsePigletPacket(data);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BelloPacketMessageError(BelloConvertor.toUnsignedIntArray(data), EBelloError.missingPacketError);
        }
    }
}
