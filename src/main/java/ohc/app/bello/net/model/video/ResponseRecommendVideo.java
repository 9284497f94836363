/*
 * Groups three separate lists of VideoListData entries and gives the response value-based
 * equality, hashing and a text form over those three lists. Each list is handled on its own and
 * any of them may be null. Only the fields declared here are compared and hashed; no superclass
 * method is called from equals or hashCode.
 */
package ohc.app.bello.net.model.video;

import java.util.List;

import ohc.app.bello.net.model.ResBaseItem;

public class ResponseRecommendVideo extends ResBaseItem {
    List<VideoListData> today_list;
    List<VideoListData> activity_list;
    List<VideoListData> food_list;

    public List<VideoListData> getToday_list() {
        return today_list;
    }

    public void setToday_list(List<VideoListData> today_list) {
        this.today_list = today_list;
    }

    public List<VideoListData> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<VideoListData> activity_list) {
        this.activity_list = activity_list;
    }

    public List<VideoListData> getFood_list() {
        return food_list;
    }

    public void setFood_list(List<VideoListData> food_list) {
        this.food_list = food_list;
    }

    @Override
    public String toString() {
        return "ResponseRecommendVideo(today_list=" + this.getToday_list() + ", activity_list=" + this.getActivity_list() + ", food_list=" + this.getFood_list() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResponseRecommendVideo)) return false;
        ResponseRecommendVideo other = (ResponseRecommendVideo) o;
        // The reverse canEqual check lets a subclass refuse to equal a plain
        // ResponseRecommendVideo, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        java.util.List<ohc.app.bello.net.model.video.VideoListData> this$today_list = this.getToday_list();
        java.util.List<ohc.app.bello.net.model.video.VideoListData> other$today_list = other.getToday_list();
        // Two null lists count as equal and a null and a non-null list do not. Otherwise
        // List.equals compares the lists element by element, in order.
        if (this$today_list == null ? other$today_list != null : !this$today_list.equals(other$today_list)) return false;
        java.util.List<ohc.app.bello.net.model.video.VideoListData> this$activity_list = this.getActivity_list();
        java.util.List<ohc.app.bello.net.model.video.VideoListData> other$activity_list = other.getActivity_list();
        if (this$activity_list == null ? other$activity_list != null : !this$activity_list.equals(other$activity_list)) return false;
        java.util.List<ohc.app.bello.net.model.video.VideoListData> this$food_list = this.getFood_list();
        java.util.List<ohc.app.bello.net.model.video.VideoListData> other$food_list = other.getFood_list();
        if (this$food_list == null ? other$food_list != null : !this$food_list.equals(other$food_list)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ResponseRecommendVideo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        java.util.List<ohc.app.bello.net.model.video.VideoListData> $today_list = this.getToday_list();
        // Each field folds in as result*59 plus its hash, with 43 for null; when all three lists
        // are null the result is ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($today_list == null ? 43 : $today_list.hashCode());
        java.util.List<ohc.app.bello.net.model.video.VideoListData> $activity_list = this.getActivity_list();
        result = result * PRIME + ($activity_list == null ? 43 : $activity_list.hashCode());
        java.util.List<ohc.app.bello.net.model.video.VideoListData> $food_list = this.getFood_list();
        result = result * PRIME + ($food_list == null ? 43 : $food_list.hashCode());
        // The arithmetic wraps silently on int overflow, so the returned hash can be negative.
        return result;
    }
}
