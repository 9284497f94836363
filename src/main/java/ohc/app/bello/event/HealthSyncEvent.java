/*
 * Event pairing a sync type with a success or fail status. Because of the m prefix in @Accessors,
 * Lombok names the accessors getSyncType and getSyncStatus.
 */
package ohc.app.bello.event;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class HealthSyncEvent {
    SyncType mSyncType;
    SyncStatus mSyncStatus;

    public HealthSyncEvent(SyncType syncType, SyncStatus syncStatus){
        mSyncType = syncType;
        mSyncStatus = syncStatus;
    }
    public enum SyncType{
        ON, OFF, SYNC_RES, SYNC_REQ
    }
    public enum SyncStatus{
        SUCCESS, FAIL
    }
}
