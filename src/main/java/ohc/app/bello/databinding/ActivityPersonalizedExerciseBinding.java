/*
 * Gives typed access to the views of layout R.layout.t0. The IDs it looks up are the same eight
 * used for layout R.layout.s0, but here the container and list are exposed as containerExercise
 * and dtlExercisesRv. Both inflate methods funnel into bind, which finds the children one at a
 * time and throws a NullPointerException naming the first absent ID. The fields are final and set
 * once in the private constructor, so a binding never points at a different view later.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityPersonalizedExerciseBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns it so callers can pass it to setContentView or add it
   * to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionLeft;

  @NonNull
  public final ImageButton actionRight;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final ImageButton btnUploadHealthCard;

  @NonNull
  public final LinearLayout containerExercise;

  @NonNull
  public final RecyclerView dtlExercisesRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvToolbarTitle;

  private ActivityPersonalizedExerciseBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton actionLeft, @NonNull final ImageButton actionRight,
      @NonNull final Button btnScan, @NonNull final ImageButton btnUploadHealthCard,
      @NonNull final LinearLayout containerExercise, @NonNull final RecyclerView dtlExercisesRv,
      @NonNull final Toolbar toolbar, @NonNull final TextView txvToolbarTitle) {
    this.rootView = rootView;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.btnScan = btnScan;
    this.btnUploadHealthCard = btnUploadHealthCard;
    this.containerExercise = containerExercise;
    this.dtlExercisesRv = dtlExercisesRv;
    this.toolbar = toolbar;
    this.txvToolbarTitle = txvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedExerciseBinding inflate(@NonNull
      final LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, the usual case for an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedExerciseBinding inflate(@NonNull
      final LayoutInflater inflater, @Nullable
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; parent, when
    // given, only supplies layout params at this point.
    final View root = inflater.inflate(R.layout.t0, parent, false);
    // Attaching happens after inflation by hand, and it needs parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedExerciseBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was
    // tried, skipping all later lookups.
    missingId: {
      id = R.id.q1;
      final ImageButton actionLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionLeft == null) {
        break missingId;
      }

      id = R.id.c2;
      final ImageButton actionRight = ViewBindings.findChildViewById(rootView, id);
      if (actionRight == null) {
        break missingId;
      }

      id = R.id.d2;
      final Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.i2;
      final ImageButton btnUploadHealthCard = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadHealthCard == null) {
        break missingId;
      }

      id = R.id.Rc;
      final LinearLayout containerExercise = ViewBindings.findChildViewById(rootView, id);
      if (containerExercise == null) {
        break missingId;
      }

      id = R.id.hh;
      final RecyclerView dtlExercisesRv = ViewBindings.findChildViewById(rootView, id);
      if (dtlExercisesRv == null) {
        break missingId;
      }

      id = R.id.jk;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Vm;
      final TextView txvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvToolbarTitle == null) {
        break missingId;
      }

      // All eight children were found; the root is cast to LinearLayout, so the layout's top view
      // must be of that type.
      return new ActivityPersonalizedExerciseBinding((LinearLayout) rootView, actionLeft,
          actionRight, btnScan, btnUploadHealthCard, containerExercise, dtlExercisesRv, toolbar,
          txvToolbarTitle);
    }
    // Converts the last tried ID, the one that was missing, into its resource name so the error
    // reads by name rather than number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
