/*
 * Wraps a single list of VideoListData entries under result_data, and computes equality, hashing
 * and toString from that list alone.
 */
package ohc.app.bello.net.model.video;

import java.util.List;

import ohc.app.bello.net.model.ResBaseItem;

public class ResponseVideoList extends ResBaseItem {

    /**
     * Left null when never set; the methods below treat null as a value of its own.
     */
    List<VideoListData> result_data;

    public List<VideoListData> getResult_data() {
        return result_data;
    }

    public void setResult_data(List<VideoListData> result_data) {
        this.result_data = result_data;
    }

    @Override
    public String toString() {
        return "ResponseVideoList(result_data=" + this.getResult_data() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResponseVideoList)) return false;
        ResponseVideoList other = (ResponseVideoList) o;
        if (!other.canEqual((Object) this)) return false;
        java.util.List<ohc.app.bello.net.model.video.VideoListData> this$result_data = this.getResult_data();
        java.util.List<ohc.app.bello.net.model.video.VideoListData> other$result_data = other.getResult_data();
        // Lists are equal only when they hold the same entries in the same order, each entry
        // compared through VideoListData.equals.
        if (this$result_data == null ? other$result_data != null : !this$result_data.equals(other$result_data)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ResponseVideoList;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        java.util.List<ohc.app.bello.net.model.video.VideoListData> $result_data = this.getResult_data();
        // With a null list this yields 1*59+43 = 102, the same as a ResponseFavoriteVideo with a
        // null list; that is allowed because the two types never equal each other.
        result = result * PRIME + ($result_data == null ? 43 : $result_data.hashCode());
        return result;
    }
}
