/*
 * Pairs a highlight kind from HighLightItem.HighLightItemType with a display label and a removed
 * flag. Equality, hashing and the text form cover those three fields.
 */
package ohc.app.bello.model;

/**
 * 하이라이트 정보
 */
public class HighLight {
    /**
     * Can change through setRemoved after construction, and flipping it changes the results of
     * equals and hashCode.
     */
    private boolean isRemoved;
    private HighLightItem.HighLightItemType mHightLight;
    private String label;
    public HighLight(HighLightItem.HighLightItemType mHightLight, boolean isRemoved, String label) {
        this.mHightLight = mHightLight;
        this.isRemoved = isRemoved;
        this.label = label;
    }
    public String getLabel() {
        return label;
    }
    public HighLightItem.HighLightItemType getMHightLight() {
        return mHightLight;
    }
    public boolean isRemoved() {
        return isRemoved;
    }
    public void setRemoved(boolean removed) {
        isRemoved = removed;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setMHightLight(HighLightItem.HighLightItemType mHightLight) {
        this.mHightLight = mHightLight;
    }
    /**
     * Returns the same field as getMHightLight, under the name HighLightItem uses for reading the
     * kind.
     */
    public HighLightItem.HighLightItemType getType() {
        return mHightLight;
    }

    protected boolean canEqual(Object other) {
        return other instanceof HighLight;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HighLight)) return false;
        final HighLight other = (HighLight) o;
        // The other object's canEqual is checked too, so equality stays symmetric if a subclass
        // narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (this.isRemoved() != other.isRemoved()) return false;
        final java.lang.Object this$mHightLight = this.getMHightLight();
        final java.lang.Object other$mHightLight = other.getMHightLight();
        // Enum constants are singletons, so this check matches only the identical kind; two null
        // kinds count as equal.
        if (this$mHightLight == null ? other$mHightLight != null : !this$mHightLight.equals(other$mHightLight))
            return false;
        final java.lang.Object this$label = this.getLabel();
        final java.lang.Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A true flag adds 79, false adds 97, and each null field adds 43, with a multiply by 59
        // between steps. Removed, with no kind and no label: 1*59+79=138, then 138*59+43=8185,
        // then 8185*59+43=482958.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isRemoved() ? 79 : 97);
        final java.lang.Object $mHightLight = this.getMHightLight();
        result = result * PRIME + ($mHightLight == null ? 43 : $mHightLight.hashCode());
        final java.lang.Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HighLight(isRemoved=" + this.isRemoved() + ", mHightLight=" + this.getMHightLight() + ", label=" + this.getLabel() + ")";
    }
}
