/*
 * Holds one selectable status entry: a label resource ID, a thumbnail bitmap, and flags for goal,
 * own status, selectability and selection. Equality, hashing and the text form all cover the same
 * six fields, so two entries with equal fields count as the same item.
 */
package ohc.app.bello.model;

import android.graphics.Bitmap;

/**
 * 벨로 상태 항목
 */
public class BelloStatusItem {
    int labelResource;      // 라벨 리소스 ID
    boolean isYourGoal;     // 유저의 목표여부
    boolean isMyBelloStatus;// 내 벨로의 상태여부
    Bitmap bitmap;          // 썸네일
    boolean isCanSelected;  // 선택 가능한지 여부
    boolean isSelected;     // 선택된 상태인지 여부
    public BelloStatusItem(int labelResource, boolean isYourGoal, boolean isMyBelloStatus, Bitmap bitmap, boolean isCanSelected, boolean isSelected) {
        this.labelResource = labelResource;
        this.isYourGoal = isYourGoal;
        this.isMyBelloStatus = isMyBelloStatus;
        this.bitmap = bitmap;
        this.isCanSelected = isCanSelected;
        this.isSelected = isSelected;
    }
    public Bitmap getBitmap() {
        return bitmap;
    }
    public int getLabelResource() {
        return labelResource;
    }
    public boolean isCanSelected() {
        return isCanSelected;
    }
    public boolean isMyBelloStatus() {
        return isMyBelloStatus;
    }
    public boolean isSelected() {
        return isSelected;
    }
    public boolean isYourGoal() {
        return isYourGoal;
    }
    /**
     * Every setter changes a field that equals and hashCode read, so an item changed while held in
     * a hash-based set or map may no longer be found there.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    public void setCanSelected(boolean canSelected) {
        isCanSelected = canSelected;
    }
    public void setLabelResource(int labelResource) {
        this.labelResource = labelResource;
    }
    public void setMyBelloStatus(boolean myBelloStatus) {
        isMyBelloStatus = myBelloStatus;
    }
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public void setYourGoal(boolean yourGoal) {
        isYourGoal = yourGoal;
    }

    /**
     * equals also asks the other object's canEqual, so a subclass that overrides canEqual to
     * reject this type keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BelloStatusItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BelloStatusItem)) return false;
        final BelloStatusItem other = (BelloStatusItem) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getLabelResource() != other.getLabelResource()) return false;
        if (this.isYourGoal() != other.isYourGoal()) return false;
        if (this.isMyBelloStatus() != other.isMyBelloStatus()) return false;
        final java.lang.Object this$bitmap = this.getBitmap();
        final java.lang.Object other$bitmap = other.getBitmap();
        // The bitmap is compared with its own equals, and two null bitmaps count as equal.
        if (this$bitmap == null ? other$bitmap != null : !this$bitmap.equals(other$bitmap))
            return false;
        if (this.isCanSelected() != other.isCanSelected()) return false;
        if (this.isSelected() != other.isSelected()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded into the running total by multiplying by 59 and adding; a true flag
        // adds 79, false adds 97, and a null bitmap adds 43. For label 0, all flags false and no
        // bitmap: 1*59+0=59, then 59*59+97=3578, then 3578*59+97=211199, and so on.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getLabelResource();
        result = result * PRIME + (this.isYourGoal() ? 79 : 97);
        result = result * PRIME + (this.isMyBelloStatus() ? 79 : 97);
        final java.lang.Object $bitmap = this.getBitmap();
        result = result * PRIME + ($bitmap == null ? 43 : $bitmap.hashCode());
        result = result * PRIME + (this.isCanSelected() ? 79 : 97);
        result = result * PRIME + (this.isSelected() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        return "BelloStatusItem(labelResource=" + this.getLabelResource() + ", isYourGoal=" + this.isYourGoal() + ", isMyBelloStatus=" + this.isMyBelloStatus() + ", bitmap=" + this.getBitmap() + ", isCanSelected=" + this.isCanSelected() + ", isSelected=" + this.isSelected() + ")";
    }
}
