/*
 * Feeds hand-built scanner traffic into BelloSDK and BelloByteQueue, then checks the parsed
 * results, the replies, the status changes and the errors. The frame helper and deviceInfoPayload
 * build BELLO binary frames. Two tests push these frames through handleBelloPacket: one takes the
 * success path (split info frame, start, data, end), the other sends a corrupted check byte and
 * too few data packets. The queue test drives BelloByteQueue directly with a stray leading byte,
 * and the last test sends BLO2 text lines through handlePigletPacket. Each test builds its own
 * BelloSDK, so no parser state passes between tests.
 */
package ohc.app.bello.android.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ohc.app.bello.android.sdk.enumerations.EBelloError;
import ohc.app.bello.android.sdk.enumerations.EBelloStatus;
import ohc.app.bello.android.sdk.structs.BelloCalData;
import ohc.app.bello.android.sdk.structs.BelloDeviceInfo;
import ohc.app.bello.android.sdk.structs.BelloMeasureData;
import ohc.app.bello.android.sdk.structs.BelloPacketMessageError;
import ohc.app.bello.android.sdk.enumerations.EBelloFailMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the scanner sends, as BelloSDK parses it for the scan jobs (M1 on BELLO, M2 on BLO2). Robolectric runs android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class BelloSDKTest {

    /** A BELLO frame: 0x49, length, type, payload, xor(type, payload), 0x42. */
    static byte[] frame(int type, int... payload) {
        // Five bytes wrap the payload: start, length, type, check and end. For example,
        // frame(0x02) gives 49 02 02 02 42: the length byte 2 counts type and check, and with no
        // payload the check equals the type.
        byte[] out = new byte[payload.length + 5];
        out[0] = 0x49;
        out[1] = (byte) (payload.length + 2);
        out[2] = (byte) type;
        // The check starts from the type, so the type byte is covered along with every payload
        // byte.
        int xor = type;
        for (int i = 0; i < payload.length; i++) {
            out[3 + i] = (byte) payload[i];
            xor ^= payload[i];
        }
        out[payload.length + 3] = (byte) xor;
        out[payload.length + 4] = 0x42;
        return out;
    }

    static int[] deviceInfoPayload() {
        // Twenty-three bytes set by index, with unset ones left zero; the name loop copies exactly
        // the ten ASCII bytes of "BELLO-0001".
        int[] p = new int[23];
        byte[] name = "BELLO-0001".getBytes();
        for (int i = 0; i < 10; i++) p[i] = name[i];
        p[10] = 2;                                   // colour
        p[11] = 1; p[12] = 2; p[13] = 3;             // BLE id
        p[14] = 0x39; p[15] = 0x30;                  // serial 12345, little-endian
        p[18] = 7;                                   // hardware
        p[19] = '1'; p[20] = '2'; p[21] = '3';       // firmware "1.2.3"
        p[22] = 80;                                  // battery
        return p;
    }

    @Test
    public void bello1DeviceInfoAndMeasurementAreParsedAndAnswered() throws Exception {
        BelloSDK sdk = new BelloSDK();
        List<BelloDeviceInfo> infos = new ArrayList<>();
        List<BelloMeasureData> measures = new ArrayList<>();
        sdk.setOnReceiveDeviceInfoListener(new BelloSDK.OnReceiveDeviceInfoListener() {
            @Override public void onDeviceInfo(BelloDeviceInfo info) { infos.add(info); }
            @Override public void onDeviceMessage(String message) { }
            @Override public void onDeviceError(String message) { }
        });
        sdk.setOnMeasureCompleteListener(new BelloSDK.OnMeasureCompleteListener() {
            @Override public void onMeasureComplete(BelloMeasureData data, BelloCalData cal, EBelloFailMessage fail) {
                measures.add(data);
            }
        });
        // The user id set here is expected back as the measurement's category.
        sdk.setUserId("upper belly");

        // the info frame arrives in two chunks, as BLE notifications split it
        byte[] info = frame(0x03, deviceInfoPayload());
        // The 28-byte frame is cut after byte 12, and this first part alone gets no reply (null).
        assertNull(sdk.handleBelloPacket(Arrays.copyOfRange(info, 0, 12)));
        // Only with the remaining 16 bytes is the frame whole, and the SDK answers with type 0x83,
        // which is 0x03 with the high bit set.
        assertArrayEquals(frame(0x83, 0x00), sdk.handleBelloPacket(Arrays.copyOfRange(info, 12, info.length)));
        assertEquals(1, infos.size());
        assertEquals("BELLO-0001", infos.get(0).getModel());
        // The serial 0x3039 = 12345 comes back padded to eight digits.
        assertEquals("00012345", infos.get(0).getSerial());
        assertEquals("1.2.3", infos.get(0).getFirmwareVer());
        assertEquals(80, infos.get(0).getBattery());
        // After the info frame the SDK reports ready; the start frame below moves it to
        // inprogress.
        assertEquals(EBelloStatus.ready, sdk.status);

        // one spot, one sweep: 1*1 + 0*1 = 1 data packet expected
        assertArrayEquals(frame(0x81, 0x00), sdk.handleBelloPacket(frame(0x01, 1, 1, 1)));
        assertEquals(EBelloStatus.inprogress, sdk.status);
        // detector 0x0102 (bytes 2-3), wavelength 950 = 0x03B6 (bytes 0-1), value 0xFFFFFF = -1
        assertNull(sdk.handleBelloPacket(frame(0x11, 0xB6, 0x03, 0x02, 0x01, 0xFF, 0xFF, 0xFF)));
        // The end frame is answered with type 0x82 and payload 1, and by then the measurement
        // listener has fired once.
        assertArrayEquals(frame(0x82, 1), sdk.handleBelloPacket(frame(0x02)));
        assertEquals(1, measures.size());
        assertEquals("upper belly", measures.get(0).category);
        // Values are looked up by detector, then by wavelength, both as Long keys: 0x0102, then
        // 950.
        assertEquals(Long.valueOf(-1), measures.get(0).values.get(0x0102L).get(950L));
        assertEquals(1, sdk.getMeasureCount());
    }

    @Test
    public void bello1RejectsBadChecksumAndMissingPackets() throws Exception {
        BelloSDK sdk = new BelloSDK();
        byte[] bad = frame(0x03, deviceInfoPayload());
        // Flips the low bit of the check byte, the second-to-last, so the XOR no longer matches;
        // the SDK reports this as missingPacketError, the same error as lost packets.
        bad[bad.length - 2] ^= 0x01;
        try {
            sdk.handleBelloPacket(bad);
            fail("checksum");
        } catch (BelloPacketMessageError e) {
            assertEquals(EBelloError.missingPacketError, e.getError());
        }

        sdk.handleBelloPacket(frame(0x01, 2, 1, 1));   // 2*1 + 1*1 = 3 packets expected
        // Only one of the three expected data packets is sent before the end frame.
        sdk.handleBelloPacket(frame(0x11, 0xB6, 0x03, 0x02, 0x01, 0x10));
        try {
            sdk.handleBelloPacket(frame(0x02));
            fail("missing packets");
        } catch (BelloPacketMessageError e) {
            assertEquals(EBelloError.missingPacketError, e.getError());
        }
        // The failed sweep adds nothing to the measurement count.
        assertEquals(0, sdk.getMeasureCount());
    }

    /** A stray byte ahead of a BELLO frame is reported once; that frame and the ones after it still arrive. */
    @Test
    public void byteQueueSkipsAStrayByte() {
        List<byte[]> packets = new ArrayList<>();
        BelloByteQueue queue = new BelloByteQueue(new BelloByteQueue.ByteReceiver() {
            @Override public void onPacket(byte[] packet) { packets.add(packet); }
            @Override public boolean onThreshold(byte[] packet) { return false; }
            @Override public void onDrained() { }
        }, (byte) 'I', (byte) 'B', 5);
        byte[] end = frame(0x02);
        byte[] strayThenEnd = new byte[end.length + 1];
        // Copies the end frame one byte in, leaving a zero byte ahead of it.
        System.arraycopy(end, 0, strayThenEnd, 1, end.length);
        try {
            queue.write(strayThenEnd);
            fail("stray byte");
        } catch (IllegalStateException expected) {
        }
        queue.write(end);
        // Two packets: the frame behind the stray byte was still delivered although that write
        // threw, and the second write added one more.
        assertEquals(2, packets.size());
        assertArrayEquals(end, packets.get(1));
    }

    @Test
    public void bello2LinesAreParsedAndAnswered() throws Exception {
        BelloSDK sdk = new BelloSDK();
        List<BelloDeviceInfo> infos = new ArrayList<>();
        List<String> messages = new ArrayList<>();
        sdk.setOnReceiveDeviceInfoListener(new BelloSDK.OnReceiveDeviceInfoListener() {
            @Override public void onDeviceInfo(BelloDeviceInfo info) { infos.add(info); }
            @Override public void onDeviceMessage(String message) { messages.add(message); }
            @Override public void onDeviceError(String message) { messages.add("error " + message); }
        });
        List<String> comments = new ArrayList<>();
        // Joins the measurement's comment with the calibration description, to show which
        // factory-measure text is paired with which measurement.
        sdk.setOnMeasureCompleteListener((data, cal, fail) -> comments.add(data.comment + "/" + cal.description));

        // Fields are comma-separated and the line ends in CRLF. Counting the leading N as field 0,
        // the test expects firmware from field 4, serial from 7, battery from 8 and LED wavelength
        // from 10, while the model BELLO2 is not in the line at all.
        byte[] reply = sdk.handlePigletPacket("N,RES_INFO,10,2,1.0.2,0,0,B2000042,75,1,965\r\n".getBytes());
        assertEquals("N,REQ_FACTORY_MEASURE\r\n", new String(reply));
        BelloDeviceInfo info = infos.get(0);
        assertEquals("BELLO2", info.getModel());
        assertEquals("B2000042", info.getSerial());
        assertEquals("1.0.2", info.getFirmwareVer());
        assertEquals(75, info.getBattery());
        assertEquals(965, info.getLedWavelength());

        // The factory-measure result gets no reply; its text CAL-OK reaches onDeviceError and
        // later comes back as the calibration description.
        assertNull(sdk.handlePigletPacket("N,RES_FACTORY_MEASURE,0,CAL-OK\r\n".getBytes()));
        assertEquals("N,REQ_MEASURE\r\n", new String(sdk.handlePigletPacket("N,IND_BUTTON\r\n".getBytes())));
        assertEquals(EBelloStatus.ind_button, sdk.status);
        // The measure result sends nothing back; its last field becomes the data's comment.
        assertNull(sdk.handlePigletPacket("N,RES_MEASURE,1,2,3,SPOT-DATA\r\n".getBytes()));
        assertEquals(Arrays.asList("error CAL-OK"), messages);
        assertEquals(Arrays.asList("SPOT-DATA/CAL-OK"), comments);
        // A charger indication needs no reply and only changes the status.
        assertNull(sdk.handlePigletPacket("N,IND_CHARGER,1\r\n".getBytes()));
        assertEquals(EBelloStatus.charger_connect, sdk.status);

        try {
            // A line starting with E instead of N is thrown as missingPacketError.
            sdk.handlePigletPacket("E,RES_INFO,1\r\n".getBytes());
            fail("error line");
        } catch (BelloPacketMessageError e) {
            assertEquals(EBelloError.missingPacketError, e.getError());
        }
    }
}
