/*
 * Gives typed access to a layout rooted at a CoordinatorLayout that combines a default toolbar
 * binding, three DietInfoView widgets, images, layouts, a NestedScrollView, a RecyclerView, six
 * labels and a WebView. inflate builds the tree and hands its root to bind. bind performs eighteen
 * lookups in a fixed order and throws as soon as one finds nothing. Only when all of them succeed
 * does bind pass the results to the private constructor, which stores them in final fields.
 * getRoot() then returns the same root view that bind was given.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.customview.DietInfoView;

public final class ActivityIntakeDetailsBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot() as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final DietInfoView dietInfoView1;

  @NonNull
  public final DietInfoView dietInfoView2;

  @NonNull
  public final DietInfoView dietInfoView3;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind with every view already checked non-null; each argument is stored in the
   * field of the same name.
   */
  private ActivityIntakeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull DietInfoView dietInfoView1,
      @NonNull DietInfoView dietInfoView2, @NonNull DietInfoView dietInfoView3,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.dietInfoView1 = dietInfoView1;
    this.dietInfoView2 = dietInfoView2;
    this.dietInfoView3 = dietInfoView3;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntakeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // its XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntakeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only provides layout params; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.e0, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntakeDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so the error path can report exactly which lookup
    // failed.
    int id;
    // Labeled block: any missing view breaks out to the throw below, so the return inside is
    // reached only when all eighteen lookups succeed.
    missingId: {
      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (toolbar == null) {
        break missingId;
      }
      // The view found under R.id.h4 is wrapped in ToolbarDefaultBinding, so the field holds that
      // binding rather than the raw view.
      ToolbarDefaultBinding binding_toolbar = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.w4;
      // findChildViewById is generic and returns the view found under this ID typed to the target;
      // if that view is not a DietInfoView, this assignment throws ClassCastException instead of
      // the missing-view error.
      DietInfoView dietInfoView1 = ViewBindings.findChildViewById(rootView, R.id.w4);
      if (dietInfoView1 == null) {
        break missingId;
      }

      id = R.id.B4;
      DietInfoView dietInfoView2 = ViewBindings.findChildViewById(rootView, R.id.B4);
      if (dietInfoView2 == null) {
        break missingId;
      }

      id = R.id.C4;
      DietInfoView dietInfoView3 = ViewBindings.findChildViewById(rootView, R.id.C4);
      if (dietInfoView3 == null) {
        break missingId;
      }

      id = R.id.a6;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.a6);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.T6;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.T6);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.t7;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.t7);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.xa;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, R.id.xa);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.nb;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.nb);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.Ke;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.Ke);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.hh;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.hh);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Mk;
      TextView label1 = ViewBindings.findChildViewById(rootView, R.id.Mk);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.Nk;
      TextView label2 = ViewBindings.findChildViewById(rootView, R.id.Nk);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.zl;
      TextView label3 = ViewBindings.findChildViewById(rootView, R.id.zl);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.Kl;
      TextView label4 = ViewBindings.findChildViewById(rootView, R.id.Kl);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.cm;
      TextView label5 = ViewBindings.findChildViewById(rootView, R.id.cm);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.ho;
      TextView label6 = ViewBindings.findChildViewById(rootView, R.id.ho);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.lq;
      // The WebView is required like every other child; a layout without it fails here with id set
      // to R.id.lq.
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.lq);
      if (webView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new ActivityIntakeDetailsBinding((CoordinatorLayout) rootView, binding_toolbar,
          dietInfoView1, dietInfoView2, dietInfoView3, frameLayout, imageView1, imageView2,
          linearLayout1, linearLayout2, scrollView, recyclerView, label1, label2, label3, label4,
          label5, label6, webView);
    }
    // Example: if every view up to R.id.hh exists but nothing is found under R.id.Mk, id is
    // R.id.Mk here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
