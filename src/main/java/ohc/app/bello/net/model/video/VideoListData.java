/*
 * Describes one video entry with string identifiers, a title, a thumbnail address, a count and a
 * favourite flag, exposed through plain getters and setters. equals and hashCode cover all eight
 * fields. They compare strings null-safely and the int and boolean by value, and visit the fields
 * in the same order, so equal objects hash alike. It is the element type of the lists carried by
 * the video response classes.
 */
package ohc.app.bello.net.model.video;

public class VideoListData {
    /**
     * All fields start as null, 0 or false until a setter runs; no setter checks its argument.
     */
    String id, title, thumbnail_url;
    String video_no, video_category;
    /**
     * A plain int, so equals compares it with != and hashCode adds it directly.
     */
    int total_count;
    boolean is_favorite;
    String video_group;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_no() {
        return video_no;
    }

    public void setVideo_no(String video_no) {
        this.video_no = video_no;
    }

    public String getVideo_category() {
        return video_category;
    }

    public void setVideo_category(String video_category) {
        this.video_category = video_category;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    /**
     * The toString, equals and hashCode methods read the flag through this getter.
     */
    public boolean is_favorite() {
        return is_favorite;
    }

    public void set_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getVideo_group() {
        return video_group;
    }

    public void setVideo_group(String video_group) {
        this.video_group = video_group;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    @Override
    public String toString() {
        // Lists is_favorite first and then the other fields in an order unlike their declaration,
        // the same order equals and hashCode use.
        return "VideoListData(is_favorite=" + this.is_favorite() + ", video_no=" + this.getVideo_no() + ", video_category=" + this.getVideo_category() + ", total_count=" + this.getTotal_count() + ", video_group=" + this.getVideo_group() + ", id=" + this.getId() + ", title=" + this.getTitle() + ", thumbnail_url=" + this.getThumbnail_url() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VideoListData)) return false;
        VideoListData other = (VideoListData) o;
        if (!other.canEqual((Object) this)) return false;
        // The boolean is compared first, so two entries that differ only in favourite state return
        // false before any string comparison.
        if (this.is_favorite() != other.is_favorite()) return false;
        java.lang.String this$video_no = this.getVideo_no();
        java.lang.String other$video_no = other.getVideo_no();
        if (this$video_no == null ? other$video_no != null : !this$video_no.equals(other$video_no)) return false;
        java.lang.String this$video_category = this.getVideo_category();
        java.lang.String other$video_category = other.getVideo_category();
        if (this$video_category == null ? other$video_category != null : !this$video_category.equals(other$video_category))
            return false;
        // A count mismatch here returns false without examining video_group, id, title or
        // thumbnail_url.
        if (this.getTotal_count() != other.getTotal_count()) return false;
        java.lang.String this$video_group = this.getVideo_group();
        java.lang.String other$video_group = other.getVideo_group();
        if (this$video_group == null ? other$video_group != null : !this$video_group.equals(other$video_group))
            return false;
        java.lang.String this$id = this.getId();
        java.lang.String other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        java.lang.String this$title = this.getTitle();
        java.lang.String other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        java.lang.String this$thumbnail_url = this.getThumbnail_url();
        java.lang.String other$thumbnail_url = other.getThumbnail_url();
        if (this$thumbnail_url == null ? other$thumbnail_url != null : !this$thumbnail_url.equals(other$thumbnail_url))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VideoListData;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The flag contributes 79 when true and 97 when false, so this first step yields 59+79 =
        // 138 or 59+97 = 156.
        result = result * PRIME + (this.is_favorite() ? 79 : 97);
        java.lang.String $video_no = this.getVideo_no();
        result = result * PRIME + ($video_no == null ? 43 : $video_no.hashCode());
        java.lang.String $video_category = this.getVideo_category();
        result = result * PRIME + ($video_category == null ? 43 : $video_category.hashCode());
        // The count is added as is: with a non-favourite entry, video_no and video_category null
        // and total_count 5, the running value goes 156, 156*59+43 = 9247, 9247*59+43 = 545616,
        // then 545616*59+5 = 32191349.
        result = result * PRIME + this.getTotal_count();
        java.lang.String $video_group = this.getVideo_group();
        result = result * PRIME + ($video_group == null ? 43 : $video_group.hashCode());
        java.lang.String $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        java.lang.String $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        java.lang.String $thumbnail_url = this.getThumbnail_url();
        // Later steps overflow int and wrap, so the final hash may be negative.
        result = result * PRIME + ($thumbnail_url == null ? 43 : $thumbnail_url.hashCode());
        return result;
    }
}
