/*
 * Implements the three-step binding. On construction it maps the view tree into a 13-slot array
 * and fills the typed fields from fixed slots. A bit field under the instance lock records pending
 * work. invalidateAll sets the bit and asks for a rebind, and executeBindings then copies the bits
 * and clears them. When the bit is set, it pushes each step's image and text resources from the
 * HowToScanCommon constants SETP1 to SETP3 into the nine step views.
 */
package ohc.app.bello.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ohc.app.bello.R;
import ohc.app.bello.enumber.HowToScanCommon;

public class FragmentHowToScanCommonBindingImpl extends FragmentHowToScanCommonBinding {
  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to fixed slots in the bindings array for views found by id rather than by
   * binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 10 to 12 hold the scroll view, scan button and button row; slots 0 to 9 are filled
    // through the views' tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.di, 10);
    sViewsWithIds.put(R.id.h2, 11);
    sViewsWithIds.put(R.id.hc, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the object reports pending bindings even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentHowToScanCommonBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 13 is the size of the bindings array, slots 0 to 12, matching the highest index used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentHowToScanCommonBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Each argument comes from a fixed slot. For example, slot 11 is the button registered by id
    // above, and slots 1 to 9 are the step views in image, title, content order for each step.
    super(bindingComponent, root, 0
        , (Button) bindings[11]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[12]
        , (NestedScrollView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );
    // Clears the tags that mapBindings used to find these views, freeing them for other use.
    this.imageStep1.setTag(null);
    this.imageStep2.setTag(null);
    this.imageStep3.setTag(null);
    // Slot 0 is the layout root; it is kept privately because no public field exposes it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textContentStep1.setTag(null);
    this.textContentStep2.setTag(null);
    this.textContentStep3.setTag(null);
    this.textTitleStep1.setTag(null);
    this.textTitleStep2.setTag(null);
    this.textTitleStep3.setTag(null);
    // Stores this binding on the root so later bind calls on the same view can find it.
    setRootTag(root);
    // Forces a first binding pass so the step images and texts are filled without any setter call.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is owed; the read is under the same lock that executeBindings
      // uses when clearing.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is the only bit executeBindings tests, so after this call a pass applies all nine
      // values.
      this.mDirtyFlags = 2L;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setHowToScanCommon((HowToScanCommon) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHowToScanCommon(@Nullable final HowToScanCommon howToScanCommon) {
    // Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
    // does not read this field.
    this.howToScanCommon = howToScanCommon;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Returns false because there are no observed fields (the local field count is 0), so no
    // change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    int step2Img = 0;
    int step1Img = 0;
    int step3Content = 0;
    int step2Content = 0;
    int step2Title = 0;
    int step1Title = 0;
    int step3Img = 0;
    int step3Title = 0;
    int step1Content = 0;
    // Copies and clears the bits under the lock, so an invalidateAll arriving mid-pass sets the
    // bit again and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x2L is the flag set by invalidateAll()
    if ((dirtyFlags & 0x2L) != 0) {
      // The values come straight from the enum constants. With the bit clear they stay 0 and the
      // block below is skipped, so 0 is never applied as a resource.
      step2Img = HowToScanCommon.SETP2.getImgage();
      step1Img = HowToScanCommon.SETP1.getImgage();
      step3Img = HowToScanCommon.SETP3.getImgage();
      step3Title = HowToScanCommon.SETP3.getTitle();
      step2Content = HowToScanCommon.SETP2.getContent();
      step2Title = HowToScanCommon.SETP2.getTitle();
      step1Title = HowToScanCommon.SETP1.getTitle();
      step3Content = HowToScanCommon.SETP3.getContent();
      step1Content = HowToScanCommon.SETP1.getContent();
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // setImageResource and setText(int) treat these ints as resource ids, so each getter must
      // return a valid drawable or string id.
      this.imageStep1.setImageResource(step1Img);
      this.imageStep2.setImageResource(step2Img);
      this.imageStep3.setImageResource(step3Img);
      this.textContentStep1.setText(step1Content);
      this.textContentStep2.setText(step2Content);
      this.textContentStep3.setText(step3Content);
      this.textTitleStep1.setText(step1Title);
      this.textTitleStep2.setText(step2Title);
      this.textTitleStep3.setText(step3Title);
    }
  }
}
