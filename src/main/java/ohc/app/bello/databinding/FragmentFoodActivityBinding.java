/*
 * Binds a layout with a LinearLayout root to typed fields for its image view, header and
 * empty-state layouts, RecyclerView, SwipeRefreshLayout, and title and subtitle text. The inflate
 * methods build the tree from R.layout.M1 and pass its root to bind. bind resolves the seven
 * children in order and builds the binding only if all are found. Otherwise it throws, naming the
 * first missing id.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class FragmentFoodActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Private, so every instance comes from bind with all seven children already found and non-null.
   */
  private FragmentFoodActivityBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView imageView, @NonNull final LinearLayout layoutHeader,
      @NonNull final LinearLayout layoutEmpty, @NonNull final RecyclerView recyclerView,
      @NonNull final SwipeRefreshLayout swipeRefresh, @NonNull final TextView textTitle,
      @NonNull final TextView textSubtitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutHeader = layoutHeader;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent, so the root keeps no container LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with false returns the layout root itself; with true it would return parent, and
    // bind would then search the wrong view.
    final View root = inflater.inflate(R.layout.M1, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodActivityBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the id that failed. For example, a missing title view leaves id equal to R.id.Xl.
    missingId: {
      id = R.id.N7;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.vb;
      final LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.Mb;
      final LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // This uses the same id, R.id.hh, that the browse binding uses for its RecyclerView; each
      // lookup is confined to its own rootView, so the two do not clash.
      id = R.id.hh;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mj;
      final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.Xl;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.Kn;
      final TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; bind on a view of another type
      // throws ClassCastException even if all children are present.
      return new FragmentFoodActivityBinding((LinearLayout) rootView, imageView, layoutHeader,
          layoutEmpty, recyclerView, swipeRefresh, textTitle, textSubtitle);
    }
    // The id is turned into its resource name so the NullPointerException message names the
    // missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
