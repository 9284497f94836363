/*
 * Describes one step of a scan guide: optional Lottie animation and image resources, a step index,
 * title and content resources, and a flag for drawing a border. The five resource-related fields
 * are boxed Integers, so any of them may be null. equals, hashCode and toString each cover all six
 * fields in declaration order.
 */
package ohc.app.bello.model;

/**
 * 스캔 방법 항목
 */
public class HowToScanItem {
    /**
     * Nothing here requires exactly one of lottieResource and imgResource to be set; both, either
     * or neither may be null.
     */
    Integer lottieResource;
    Integer imgResource;
    /**
     * The step index is stored as given; this class neither checks its range nor orders items by
     * it.
     */
    Integer stepIndex;
    Integer titleResource;
    Integer contentResource;
    /**
     * Unlike the other fields this is a primitive, so it is always true or false and never null.
     */
    boolean isStrokeYn;     // 테두리 여부
    public HowToScanItem(Integer lottieResource, Integer imgResource, Integer stepIndex, Integer titleResource, Integer contentResource, boolean isStrokeYn) {
        this.lottieResource = lottieResource;
        this.imgResource = imgResource;
        this.stepIndex = stepIndex;
        this.titleResource = titleResource;
        this.contentResource = contentResource;
        this.isStrokeYn = isStrokeYn;
    }
    public Integer getContentResource() {
        return contentResource;
    }
    public Integer getImgResource() {
        return imgResource;
    }
    public Integer getLottieResource() {
        return lottieResource;
    }
    public Integer getStepIndex() {
        return stepIndex;
    }
    public Integer getTitleResource() {
        return titleResource;
    }
    public boolean isStrokeYn() {
        return isStrokeYn;
    }
    /**
     * Setters change fields that equals and hashCode read, so an item changed while inside a
     * hash-based collection may no longer be found there.
     */
    public void setContentResource(Integer contentResource) {
        this.contentResource = contentResource;
    }
    public void setImgResource(Integer imgResource) {
        this.imgResource = imgResource;
    }
    public void setLottieResource(Integer lottieResource) {
        this.lottieResource = lottieResource;
    }
    public void setStepIndex(Integer stepIndex) {
        this.stepIndex = stepIndex;
    }
    public void setStrokeYn(boolean strokeYn) {
        isStrokeYn = strokeYn;
    }
    public void setTitleResource(Integer titleResource) {
        this.titleResource = titleResource;
    }

    protected boolean canEqual(Object other) {
        return other instanceof HowToScanItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HowToScanItem)) return false;
        final HowToScanItem other = (HowToScanItem) o;
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$lottieResource = this.getLottieResource();
        final java.lang.Object other$lottieResource = other.getLottieResource();
        // Each boxed field is compared by value with equals, and null matches only null. This
        // matters because separately boxed Integers with the same number need not be the same
        // object.
        if (this$lottieResource == null ? other$lottieResource != null : !this$lottieResource.equals(other$lottieResource))
            return false;
        final java.lang.Object this$imgResource = this.getImgResource();
        final java.lang.Object other$imgResource = other.getImgResource();
        if (this$imgResource == null ? other$imgResource != null : !this$imgResource.equals(other$imgResource))
            return false;
        final java.lang.Object this$stepIndex = this.getStepIndex();
        final java.lang.Object other$stepIndex = other.getStepIndex();
        if (this$stepIndex == null ? other$stepIndex != null : !this$stepIndex.equals(other$stepIndex))
            return false;
        final java.lang.Object this$titleResource = this.getTitleResource();
        final java.lang.Object other$titleResource = other.getTitleResource();
        if (this$titleResource == null ? other$titleResource != null : !this$titleResource.equals(other$titleResource))
            return false;
        final java.lang.Object this$contentResource = this.getContentResource();
        final java.lang.Object other$contentResource = other.getContentResource();
        if (this$contentResource == null ? other$contentResource != null : !this$contentResource.equals(other$contentResource))
            return false;
        if (this.isStrokeYn() != other.isStrokeYn()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the number itself, and null adds 43. With every field null:
        // 1*59+43=102, then 6061, then 357642, then 21100921, then 1244954382. The final step for
        // the flag passes Integer.MAX_VALUE and wraps, as int arithmetic does, which still gives
        // the same hash for equal items.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $lottieResource = this.getLottieResource();
        result = result * PRIME + ($lottieResource == null ? 43 : $lottieResource.hashCode());
        final java.lang.Object $imgResource = this.getImgResource();
        result = result * PRIME + ($imgResource == null ? 43 : $imgResource.hashCode());
        final java.lang.Object $stepIndex = this.getStepIndex();
        result = result * PRIME + ($stepIndex == null ? 43 : $stepIndex.hashCode());
        final java.lang.Object $titleResource = this.getTitleResource();
        result = result * PRIME + ($titleResource == null ? 43 : $titleResource.hashCode());
        final java.lang.Object $contentResource = this.getContentResource();
        result = result * PRIME + ($contentResource == null ? 43 : $contentResource.hashCode());
        result = result * PRIME + (this.isStrokeYn() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        // Boxed fields print as their number, or as null when unset.
        return "HowToScanItem(lottieResource=" + this.getLottieResource() + ", imgResource=" + this.getImgResource() + ", stepIndex=" + this.getStepIndex() + ", titleResource=" + this.getTitleResource() + ", contentResource=" + this.getContentResource() + ", isStrokeYn=" + this.isStrokeYn() + ")";
    }
}
