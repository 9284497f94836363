/*
 * Describes one entry of a browse list: a label resource ID, an optional image resource ID, and
 * the name of the class to open on click. equals, hashCode and toString all use these three
 * fields.
 */
package ohc.app.bello.model;

/**
 * 한눈에 보기 목록 항목
 */
public class BrowseItem {
    int labelResource;      // 라벨 리소스 ID
    /**
     * Boxed so that an entry can have no image; equals and hashCode treat null as a value of its
     * own.
     */
    Integer imgResource;    // 이미지 리소스 ID
    /**
     * Kept as a String, and nothing in this class checks that it names a real class.
     */
    String actionClass;     // 클릭 시 이동할 액션(Class)
    public BrowseItem(int labelResource, Integer imgResource, String actionClass) {
        this.labelResource = labelResource;
        this.imgResource = imgResource;
        this.actionClass = actionClass;
    }
    public String getActionClass() {
        return actionClass;
    }
    public Integer getImgResource() {
        return imgResource;
    }
    public int getLabelResource() {
        return labelResource;
    }
    /**
     * Setters change fields used by equals and hashCode, so changing an entry while it sits in a
     * hash-based collection can hide it there.
     */
    public void setActionClass(String actionClass) {
        this.actionClass = actionClass;
    }
    public void setImgResource(Integer imgResource) {
        this.imgResource = imgResource;
    }
    public void setLabelResource(int labelResource) {
        this.labelResource = labelResource;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BrowseItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BrowseItem)) return false;
        final BrowseItem other = (BrowseItem) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getLabelResource() != other.getLabelResource()) return false;
        final java.lang.Object this$imgResource = this.getImgResource();
        final java.lang.Object other$imgResource = other.getImgResource();
        // Integer IDs are compared with equals rather than ==, so two separately boxed IDs with
        // the same number still match.
        if (this$imgResource == null ? other$imgResource != null : !this$imgResource.equals(other$imgResource))
            return false;
        final java.lang.Object this$actionClass = this.getActionClass();
        final java.lang.Object other$actionClass = other.getActionClass();
        if (this$actionClass == null ? other$actionClass != null : !this$actionClass.equals(other$actionClass))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For label 1 with no image and no action class: 1*59+1=60, then 60*59+43=3583, then
        // 3583*59+43=211440.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getLabelResource();
        final java.lang.Object $imgResource = this.getImgResource();
        result = result * PRIME + ($imgResource == null ? 43 : $imgResource.hashCode());
        final java.lang.Object $actionClass = this.getActionClass();
        result = result * PRIME + ($actionClass == null ? 43 : $actionClass.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BrowseItem(labelResource=" + this.getLabelResource() + ", imgResource=" + this.getImgResource() + ", actionClass=" + this.getActionClass() + ")";
    }
}
