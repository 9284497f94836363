/*
 * Reassembles framed packets from a stream of byte chunks. write appends each chunk under a lock,
 * compacting or enlarging the buffer as needed, and hands the newest threshold bytes to
 * onThreshold once enough are buffered. It then calls drainPackets, which cuts complete frames
 * (start byte, length byte, payload, end byte) off the front for onPacket. onDrained follows only
 * when onThreshold returned true.
 */
package ohc.app.bello.android.sdk;

import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public class BelloByteQueue {

    private static final String TAG = "BelloByteQueue";

    public interface ByteReceiver {
        void onPacket(byte[] packet);
        boolean onThreshold(byte[] packet);
        void onDrained();
    }

    private int capacity = 1024 * 4;
    private byte[] buffer = new byte[capacity];
    /**
     * Unread bytes run from buffer[start] up to but not including buffer[limit], so size equals
     * limit minus start.
     */
    private int size = 0;
    private int start = 0;
    private int limit = 0;

    private ByteReceiver receiver = null;
    private byte startByte = 0;
    private byte endByte = 0;
    private int threshold = 0;
    private ReentrantLock lock = new ReentrantLock();

    private BelloByteQueue() {
    }
    
	public BelloByteQueue(ByteReceiver receiver, byte startByte, byte endByte, int threshold) {
        this();
        if (receiver == null) {
            throw new IllegalStateException("invalid ByteReceiver");
        }
        this.receiver = receiver;
        this.startByte = startByte;
        this.endByte = endByte;
        this.threshold = threshold;
    }

    private void drainPackets(boolean gotThresholdCallback) {
        try {
        	lock.lock();
            // Needing more than three buffered bytes also keeps the length byte at start + 1
            // within the written data.
            while (size > 3) {
                if (buffer[start] != startByte) {
                    Log.d(TAG, String.format("writeToReciever:  buffer[bpStart]:[%x], startByte:[%x], bpStart:[%d], currentBufferSize:[%d]" , buffer[start], startByte, start, size));
                    while (size > 0 && buffer[start] != startByte) {
                        start++;
                        size--;
                    }
                    // Bytes before the next start byte are discarded first, so the exception
                    // reaches write's caller with the front realigned and onDrained skipped.
                    throw new IllegalStateException("invalid start byte");
                }

                // The byte after the start byte holds the payload length.
                int packetEnd = start + 1 + (buffer[start + 1] & 0xFF) + 1;
                // Example: length byte 2 at start 0 gives packetEnd 4 and a five-byte frame; if
                // limit is 4 or less the end byte has not arrived, so the loop stops until a later
                // write.
                if (packetEnd >= limit) {
                    break;
                }
                if (buffer[packetEnd] == endByte) {
                    int packetSize = packetEnd - start + 1;
                    byte[] packet = new byte[packetSize];
                    System.arraycopy(buffer, start, packet, 0, packetSize);
                    receiver.onPacket(packet);
                    start += packetSize;
                    size -= packetSize;
                }
                else {
                    Log.d(TAG, String.format("writeToReciever:  buffer[packetEnd]:[%x], endByte:[%x], packetEnd:[%d], currentBufferSize:[%d]" , buffer[packetEnd], endByte, packetEnd, size));
                    // Only the bad start byte is dropped before throwing.
                    start++;
                    size--;
                    throw new IllegalStateException("invalid end byte");
                }
            }
        }
        finally {
        	lock.unlock();
        }
        if (gotThresholdCallback) {
            receiver.onDrained();
        }
    }
    
    public void write(byte[] data) {
		if (data == null || data.length == 0) {
			return;
		}

    	boolean gotThresholdCallback = false;
    	try {
    		lock.lock();
    		byte[] bpBuffer;
			int writeSize = data.length;
			int newSize = this.size + writeSize;
	
	        // If unread bytes plus the chunk exceed capacity, a buffer of exactly that size is
	        // allocated; if only the tail lacks room, the unread bytes move to offset 0 in a fresh
	        // buffer of the same capacity.
	        if (newSize > this.capacity ) {
	        	bpBuffer = new byte[newSize];
	        	System.arraycopy(this.buffer, this.start, bpBuffer, 0, this.size);
	        	this.buffer = bpBuffer;
				this.start = 0;
				this.limit = this.size;
	        }
	        else if (this.capacity < (this.limit + writeSize)) {
	        	bpBuffer = new byte[this.capacity];
	        	System.arraycopy(this.buffer, this.start, bpBuffer, 0, this.size);
	        	this.buffer = bpBuffer;
				this.start = 0;
				this.limit = this.size;
	        }
	        
	        System.arraycopy(data, 0, this.buffer, this.limit, writeSize);
	        this.limit += writeSize;
	        this.size += writeSize;
	        // The window can reach back into earlier chunks; with a threshold of 0 every write
	        // passes an empty array.
	        if (this.threshold <= this.size) {
	        	bpBuffer = new byte[this.threshold];
	        	System.arraycopy(this.buffer, this.limit - this.threshold, bpBuffer, 0, this.threshold);
	        	gotThresholdCallback = receiver.onThreshold(bpBuffer);
	        }
    	}
    	finally {
    		lock.unlock();
    	}
        
        // onThreshold and onPacket run while the lock is held, but onDrained runs after it is
        // released.
        drainPackets(gotThresholdCallback);
    }
}
