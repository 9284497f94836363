package ohc.app.bello.ymodem;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Sends one file with the YModem protocol (YModem-1K, CRC-16). The packets go out through
 * {@link YModemListener#onDataReady(byte[])}; the receiver's answers come back through
 * {@link #onReceiveData(byte[])}, one byte at a time:
 * <pre>
 *   receiver  'C'                     sender  block 0 (file name NUL size NUL)
 *   receiver  ACK 'C'                 sender  block 1, 2, ... (1024 bytes each, the last padded with 0x1A)
 *   receiver  ACK (NAK: resend)       ...
 *   sender    EOT                     receiver NAK (sender repeats EOT) or ACK
 *   receiver  'C'                     sender  empty block 0
 *   receiver  ACK                     done
 * </pre>
 * A packet without an answer within {@link #TIMEOUT_MS} is sent again, at most {@link #MAX_RETRY}
 * times; two CAN bytes from the receiver abort the transfer.
 */
public class YModem {
    private final Logger logger = LoggerFactory.getLogger(YModem.class);

    private static final byte SOH = 0x01;
    private static final byte STX = 0x02;
    private static final byte EOT = 0x04;
    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;
    private static final byte CAN = 0x18;
    private static final byte CRC_REQUEST = 'C';
    private static final byte CPMEOF = 0x1A;

    private static final int HEADER_SIZE = 128;
    private static final int BLOCK_SIZE = 1024;
    private static final int TIMEOUT_MS = 10000;
    private static final int MAX_RETRY = 10;

    private enum Step {
        IDLE,
        WAIT_START,
        WAIT_HEADER_ACK,
        WAIT_DATA_START,
        WAIT_DATA_ACK,
        WAIT_EOT_ACK,
        WAIT_END_START,
        WAIT_END_ACK,
    }

    private final Context context;
    private final String filePath;
    private final String fileName;
    private final String md5;
    private final YModemListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Step step = Step.IDLE;
    private byte[] file;
    private int blockIndex;
    private byte[] lastPacket;
    private int retry;
    private int canCount;

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (step == Step.WAIT_START || step == Step.WAIT_DATA_START || step == Step.WAIT_END_START) {
                // Nothing to resend: the receiver has not asked for the next packet yet.
                if (++retry > MAX_RETRY) {
                    fail("no response from the receiver");
                } else {
                    handler.postDelayed(this, TIMEOUT_MS);
                }
            } else {
                resend();
            }
        }
    };

    private YModem(Builder builder) {
        this.context = builder.context;
        this.filePath = builder.filePath;
        this.fileName = builder.fileName;
        this.md5 = builder.md5;
        this.listener = builder.listener;
    }

    /**
     * Reads the file (and checks its MD5 when one was given), then waits for the receiver's 'C'.
     */
    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(filePath))) {
                    if (in == null) {
                        fail("cannot open " + filePath);
                        return;
                    }
                    file = readAll(in);
                } catch (IOException e) {
                    fail("cannot read " + filePath + ": " + e.getMessage());
                    return;
                }
                if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(md5Of(file))) {
                    fail("MD5 mismatch of " + fileName);
                    return;
                }
                blockIndex = 0;
                canCount = 0;
                waitFor(Step.WAIT_START);
            }
        });
    }

    /**
     * Ends the transfer without further packets or callbacks.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        step = Step.IDLE;
    }

    /**
     * Bytes the receiver sent; may be called from any thread.
     */
    public void onReceiveData(byte[] data) {
        if (data == null) return;
        final byte[] copy = data.clone();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (byte b : copy) {
                    if (step == Step.IDLE) return;
                    handle(b);
                }
            }
        });
    }

    private void handle(byte b) {
        if (b == CAN) {
            if (++canCount >= 2) fail("cancelled by the receiver");
            return;
        }
        canCount = 0;

        switch (step) {
            case WAIT_START:
                if (b == CRC_REQUEST) send(header(fileName, file.length), Step.WAIT_HEADER_ACK);
                break;
            case WAIT_HEADER_ACK:
                if (b == ACK) waitFor(Step.WAIT_DATA_START);
                // A repeated 'C' may have been sent before the header arrived: only NAK resends.
                else if (b == NAK) resend();
                break;
            case WAIT_DATA_START:
                if (b == CRC_REQUEST) sendNextBlock();
                break;
            case WAIT_DATA_ACK:
                if (b == ACK) {
                    listener.onProgress(Math.min(blockIndex * BLOCK_SIZE, file.length), file.length);
                    sendNextBlock();
                } else if (b == NAK) {
                    resend();
                }
                break;
            case WAIT_EOT_ACK:
                if (b == ACK) waitFor(Step.WAIT_END_START);
                else if (b == NAK) resend();
                break;
            case WAIT_END_START:
                if (b == CRC_REQUEST) send(header(null, 0), Step.WAIT_END_ACK);
                break;
            case WAIT_END_ACK:
                if (b == ACK) {
                    handler.removeCallbacks(timeout);
                    step = Step.IDLE;
                    listener.onSuccess();
                } else if (b == NAK) {
                    resend();
                }
                break;
            default:
                break;
        }
    }

    private void sendNextBlock() {
        int offset = blockIndex * BLOCK_SIZE;
        if (offset >= file.length) {
            send(new byte[]{EOT}, Step.WAIT_EOT_ACK);
            return;
        }
        blockIndex++;
        byte[] data = new byte[BLOCK_SIZE];
        Arrays.fill(data, CPMEOF);
        System.arraycopy(file, offset, data, 0, Math.min(BLOCK_SIZE, file.length - offset));
        send(packet(STX, blockIndex, data), Step.WAIT_DATA_ACK);
    }

    private void send(byte[] packet, Step next) {
        lastPacket = packet;
        retry = 0;
        step = next;
        restartTimeout();
        listener.onDataReady(packet);
    }

    private void resend() {
        if (++retry > MAX_RETRY) {
            fail("no acknowledgement from the receiver");
            return;
        }
        logger.debug("resend {} (try {})", step, retry);
        restartTimeout();
        listener.onDataReady(lastPacket);
    }

    private void waitFor(Step next) {
        retry = 0;
        step = next;
        restartTimeout();
    }

    private void restartTimeout() {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    private void fail(String msg) {
        logger.warn("YModem failed: {}", msg);
        handler.removeCallbacks(timeout);
        step = Step.IDLE;
        listener.onFailed(msg);
    }

    /**
     * Block 0: "name NUL size NUL" padded with zeros; a null name gives the empty block that ends
     * the session.
     */
    private static byte[] header(String name, int size) {
        byte[] info = name == null ? new byte[0]
                : (name + '\0' + size + '\0').getBytes(StandardCharsets.US_ASCII);
        int length = info.length <= HEADER_SIZE ? HEADER_SIZE : BLOCK_SIZE;
        byte[] data = Arrays.copyOf(info, length);
        return packet(length == HEADER_SIZE ? SOH : STX, 0, data);
    }

    /**
     * start byte, block number, its complement, data, CRC-16 (high byte first)
     */
    private static byte[] packet(byte start, int number, byte[] data) {
        byte[] packet = new byte[3 + data.length + 2];
        packet[0] = start;
        packet[1] = (byte) number;
        packet[2] = (byte) ~number;
        System.arraycopy(data, 0, packet, 3, data.length);
        int crc = crc16(data);
        packet[packet.length - 2] = (byte) (crc >> 8);
        packet[packet.length - 1] = (byte) crc;
        return packet;
    }

    /**
     * CRC-16/XMODEM: polynomial 0x1021, initial value 0, no reflection.
     */
    private static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5Of(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private Context context;
        private String filePath;
        private String fileName;
        private String md5;
        private YModemListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        /**
         * @param filePath a Uri string of the file, e.g. "file:///..."
         */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /**
         * The name sent to the receiver in block 0.
         */
        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * Expected MD5 of the file as hex; empty or null skips the check.
         */
        public Builder checkMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder callback(YModemListener listener) {
            this.listener = listener;
            return this;
        }

        public YModem build() {
            return new YModem(this);
        }
    }
}
