// Stand-in for FastBle: a model of the body-fat scanners in range of the stand-in BleManager.
package com.clj.fastble;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Tests and the start command set the scanners present and their measurements through the static
 * API; a BELLO-… scanner speaks the binary frame protocol, a BLO2-… scanner the text line protocol,
 * and both take a firmware file over YModem (answer 'C', ACK each block, ACK on EOT).
 */
public class Scanner {

    public static final UUID SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID WRITE = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID NOTIFY = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

    private static final int SOH = 0x01, STX = 0x02, EOT = 0x04, ACK = 0x06, NAK = 0x15, CAN = 0x18;
    private static final int MTU = 20;

    private static final List<Scanner> present = new ArrayList<>();

    static {
        reset();
    }

    /** Back to the two scanners present by default: one BELLO-… and one BLO2-…. */
    public static void reset() {
        for (Scanner scanner : present()) {
            remove(scanner);
        }
        add(new Scanner("BELLO-0001", "C4:7F:51:00:00:01", -58, "00012345", "1.2.3", 80));
        add(new Scanner("BLO2-0002", "C4:7F:51:00:00:02", -52, "B2000042", "1.0.2", 75));
    }

    public static Scanner add(Scanner scanner) {
        synchronized (Scanner.class) {
            present.add(scanner);
        }
        BleManager.getInstance().advertised(scanner);
        return scanner;
    }

    /** Takes a scanner out of range; a connection to it drops. */
    public static void remove(Scanner scanner) {
        synchronized (Scanner.class) {
            present.remove(scanner);
        }
        BleManager.getInstance().lost(scanner);
    }

    public static synchronized List<Scanner> present() {
        return new ArrayList<>(present);
    }

    public static synchronized Scanner find(String mac) {
        for (Scanner scanner : present) {
            if (scanner.mac.equalsIgnoreCase(mac)) {
                return scanner;
            }
        }
        return null;
    }

    public final String name;
    public final String mac;
    public int rssi;
    public String serial;
    public String firmware;
    public int battery;
    public int hardware = 2;
    public int color = 1;
    public int sweeps = 1;
    public int buzzer = 1;
    public int led7 = 960;
    public String led6 = "0";

    private long[][] readings = new long[0][];
    private long[][] calibration = new long[0][];

    /** Where notifications go while the app is subscribed; null otherwise. */
    Consumer<byte[]> out;

    private boolean measuring;
    private boolean ymodem;
    private boolean lastHeader;
    private int nextBlock;
    private long fileSize;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final ByteArrayOutputStream file = new ByteArrayOutputStream();
    private byte[] firmwareImage;
    private String firmwareName;

    public Scanner(String name, String mac, int rssi, String serial, String firmware, int battery) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
        this.serial = serial;
        this.firmware = firmware;
        this.battery = battery;
    }

    public boolean isBello2() {
        return name.contains("BLO2");
    }

    /**
     * The next scan's values, each {detector, wavelength, value}. A BELLO scanner sends one raw data
     * frame per reading; a BLO2 scanner sends the values, space-separated, as the last field of its
     * RES_MEASURE line.
     */
    public Scanner setReadings(long[]... readings) {
        this.readings = readings;
        return this;
    }

    /** Calibration values, each {detector, wavelength, value}, sent with a scan (BELLO) or on a factory measure (BLO2). */
    public Scanner setCalibration(long[]... calibration) {
        this.calibration = calibration;
        return this;
    }

    /** The last firmware file taken over YModem, or null. */
    public byte[] getFirmwareImage() {
        return firmwareImage;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    /** The scan button: a BELLO scanner starts a measurement, a BLO2 scanner reports the press. */
    public void pressButton() {
        if (isBello2()) {
            line("N,IND_BUTTON");
        } else if (readings.length == 0) {
            send(frame(0x15, 1));
        } else {
            measuring = true;
            send(frame(0x01, 1, sweeps, readings.length));
        }
    }

    /** The charger is plugged in (BLO2). */
    public void connectCharger() {
        line("N,IND_CHARGER,1");
    }

    /** The app subscribed to notifications: a BELLO scanner greets and describes itself. */
    void subscribed() {
        if (!isBello2()) {
            send(frame(0x00));
            send(frame(0x03, infoPayload()));
        }
    }

    /** The link dropped: whatever was in progress is lost. */
    void disconnected() {
        out = null;
        measuring = false;
        ymodem = false;
        received.reset();
    }

    /** A write from the app. */
    void received(byte[] data) {
        if (ymodem && lastHeader && data[0] != SOH && data[0] != STX) {
            ymodem = false;
        }
        if (ymodem) {
            received.write(data, 0, data.length);
            yModem();
        } else if (isBello2() && data.length > 1 && data[0] == 'N' && data[1] == ',') {
            command(new String(data, StandardCharsets.US_ASCII).trim().split(","));
        } else if (!isBello2() && (data[0] & 0xFF) == 0x49) {
            response(data);
        } else {
            startYModem();
        }
    }

    private void command(String[] f) {
        switch (f[1]) {
            case "REQ_INFO":
                line("N,RES_INFO,10," + hardware + "," + firmware + ",0,0," + serial + "," + battery + "," + buzzer + "," + led7);
                break;
            case "REQ_FACTORY_MEASURE":
                line(calibration.length == 0 ? "E,RES_FACTORY_MEASURE" : "N,RES_FACTORY_MEASURE,0," + values(calibration));
                break;
            case "REQ_MEASURE":
                if (readings.length == 0) {
                    line("E,RES_MEASURE");
                } else {
                    line("N,REQ_MEASURE");
                    line("N,RES_MEASURE," + readings.length + "," + values(readings));
                }
                break;
            case "GET_CHAR_LED6":
                line("N,GET_CHAR_LED6,1," + led6);
                break;
            case "REQ_BUZZER":
                buzzer = Integer.parseInt(f[2]);
                line("N,RES_BUZZER," + buzzer);
                break;
            case "REQ_DOWNLOAD":
                line("N,RES_DOWNLOAD," + f[2]);
                startYModem();
                break;
            default:
                line("E," + f[1]);
        }
    }

    /** An answer of the app to a BELLO frame: 0x81 lets a started measurement send its data. */
    private void response(byte[] frame) {
        if ((frame[2] & 0xFF) == 0x81 && measuring) {
            measuring = false;
            for (long[] r : readings) {
                send(frame(0x11, reading(r)));
            }
            for (long[] c : calibration) {
                send(frame(0x14, reading(c)));
            }
            send(frame(0x02));
        }
    }

    private int[] infoPayload() {
        int[] p = new int[23];
        byte[] n = Arrays.copyOf(name.getBytes(StandardCharsets.US_ASCII), 10);
        for (int i = 0; i < 10; i++) {
            p[i] = n[i];
        }
        p[10] = color;
        String[] m = mac.split(":");
        for (int i = 0; i < 3; i++) {
            p[11 + i] = Integer.parseInt(m[3 + i], 16);
        }
        long s = Long.parseLong(serial);
        for (int i = 0; i < 4; i++) {
            p[14 + i] = (int) (s >> (8 * i)) & 0xFF;
        }
        p[18] = hardware;
        byte[] fw = firmware.replace(".", "").getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < 3; i++) {
            p[19 + i] = fw[i];
        }
        p[22] = battery;
        return p;
    }

    /** Wavelength and detector as 16-bit little-endian, then the value in three little-endian bytes. */
    private static int[] reading(long[] r) {
        long value = r[2] & 0xFFFFFF;
        return new int[]{(int) r[1] & 0xFF, (int) (r[1] >> 8) & 0xFF, (int) r[0] & 0xFF, (int) (r[0] >> 8) & 0xFF,
                (int) value & 0xFF, (int) (value >> 8) & 0xFF, (int) (value >> 16) & 0xFF};
    }

    private static String values(long[][] readings) {
        StringBuilder sb = new StringBuilder();
        for (long[] r : readings) {
            sb.append(sb.length() == 0 ? "" : " ").append(r[2]);
        }
        return sb.toString();
    }

    /** 0x49, length, type, payload, xor of type and payload, 0x42. */
    static byte[] frame(int type, int... payload) {
        byte[] f = new byte[payload.length + 5];
        f[0] = 0x49;
        f[1] = (byte) (payload.length + 2);
        f[2] = (byte) type;
        int xor = type;
        for (int i = 0; i < payload.length; i++) {
            f[3 + i] = (byte) payload[i];
            xor ^= payload[i];
        }
        f[payload.length + 3] = (byte) xor;
        f[payload.length + 4] = 0x42;
        return f;
    }

    private void line(String text) {
        Consumer<byte[]> o = out;
        if (o != null) {
            o.accept((text + "\r\n").getBytes(StandardCharsets.US_ASCII));
        }
    }

    /** A BELLO frame goes out in notifications of at most 20 bytes. */
    private void send(byte[] data) {
        Consumer<byte[]> o = out;
        for (int i = 0; o != null && i < data.length; i += MTU) {
            o.accept(Arrays.copyOfRange(data, i, Math.min(data.length, i + MTU)));
        }
    }

    private void startYModem() {
        ymodem = true;
        lastHeader = false;
        nextBlock = 0;
        fileSize = 0;
        received.reset();
        file.reset();
        send(new byte[]{'C'});
    }

    /** Takes every complete YModem packet from what has arrived. */
    private void yModem() {
        byte[] buf = received.toByteArray();
        int pos = 0;
        while (pos < buf.length && ymodem) {
            int head = buf[pos] & 0xFF;
            if (head == EOT) {
                pos++;
                fileDone();
                send(new byte[]{ACK});
                lastHeader = true;
                nextBlock = 0;
                send(new byte[]{'C'});
            } else if (head == CAN) {
                pos = buf.length;
                ymodem = false;
            } else if (head == SOH || head == STX) {
                int size = head == SOH ? 128 : 1024;
                if (buf.length - pos < size + 5) {
                    break;
                }
                block(Arrays.copyOfRange(buf, pos, pos + size + 5), size);
                pos += size + 5;
            } else {
                pos++;
            }
        }
        received.reset();
        if (ymodem) {
            received.write(buf, pos, buf.length - pos);
        }
    }

    private void block(byte[] b, int size) {
        int n = b[1] & 0xFF;
        int crc = ((b[size + 3] & 0xFF) << 8) | (b[size + 4] & 0xFF);
        if (n + (b[2] & 0xFF) != 0xFF || crc != crc16(b, 3, size)) {
            send(new byte[]{NAK});
            return;
        }
        if (n == ((nextBlock - 1) & 0xFF) && nextBlock > 0) {
            send(new byte[]{ACK});
            return;
        }
        if (n != (nextBlock & 0xFF)) {
            send(new byte[]{CAN, CAN});
            ymodem = false;
            return;
        }
        if (nextBlock == 0) {
            int end = 3;
            while (end < size + 3 && b[end] != 0) {
                end++;
            }
            String fileName = new String(b, 3, end - 3, StandardCharsets.US_ASCII);
            if (fileName.isEmpty() || lastHeader) {
                send(new byte[]{ACK});
                ymodem = false;
                return;
            }
            firmwareName = fileName;
            int sizeEnd = end + 1;
            while (sizeEnd < size + 3 && b[sizeEnd] != 0 && b[sizeEnd] != ' ') {
                sizeEnd++;
            }
            String length = new String(b, end + 1, sizeEnd - end - 1, StandardCharsets.US_ASCII);
            fileSize = length.isEmpty() ? -1 : Long.parseLong(length);
            nextBlock = 1;
            send(new byte[]{ACK});
            send(new byte[]{'C'});
            return;
        }
        file.write(b, 3, size);
        nextBlock++;
        send(new byte[]{ACK});
    }

    private void fileDone() {
        byte[] data = file.toByteArray();
        firmwareImage = fileSize >= 0 && fileSize < data.length ? Arrays.copyOf(data, (int) fileSize) : data;
    }

    /** CRC-16/XMODEM: polynomial 0x1021, start 0. */
    static int crc16(byte[] data, int offset, int length) {
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
