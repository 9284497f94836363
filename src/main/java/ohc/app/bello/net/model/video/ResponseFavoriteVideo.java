/*
 * Holds one list of VideoListData entries and derives equality, hashing and the text form from
 * that list alone. No superclass method is called from equals or hashCode.
 */
package ohc.app.bello.net.model.video;

import java.util.List;

import ohc.app.bello.net.model.ResBaseItem;

public class ResponseFavoriteVideo extends ResBaseItem {
    /**
     * May stay null; equals, hashCode and toString all accept a null list.
     */
    List<VideoListData> result_list;

    public List<VideoListData> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<VideoListData> result_list) {
        this.result_list = result_list;
    }

    @Override
    public String toString() {
        return "ResponseFavoriteVideo(result_list=" + this.getResult_list() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResponseFavoriteVideo)) return false;
        ResponseFavoriteVideo other = (ResponseFavoriteVideo) o;
        // Also asks the other object's canEqual, so a subclass that overrides canEqual can decline
        // equality and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        java.util.List<ohc.app.bello.net.model.video.VideoListData> this$result_list = this.getResult_list();
        java.util.List<ohc.app.bello.net.model.video.VideoListData> other$result_list = other.getResult_list();
        if (this$result_list == null ? other$result_list != null : !this$result_list.equals(other$result_list)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ResponseFavoriteVideo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        java.util.List<ohc.app.bello.net.model.video.VideoListData> $result_list = this.getResult_list();
        // A null list contributes 43, so an instance with no list hashes to 1*59+43 = 102.
        result = result * PRIME + ($result_list == null ? 43 : $result_list.hashCode());
        return result;
    }
}
