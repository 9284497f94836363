/*
 * Inflates the fragment_recent_favorite layout, or wraps a view already inflated from it, and
 * holds its root LinearLayout and four required child views in final fields. Both inflate
 * overloads end in bind, which looks up each child by ID and either builds the holder or throws,
 * naming the first ID it could not find.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class FragmentRecentFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private FragmentRecentFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply to the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater can use the parent's layout params without
    // attaching the view. Attachment happens below only on request, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentFavoriteBinding bind(@NonNull View rootView) {
    // Holds the ID under check, so after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.linear_layout;
      // findChildViewById searches the root's children and their descendants but never the root
      // itself. It returns null when the root is not a ViewGroup.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, even
      // after every child was found.
      return new FragmentRecentFavoriteBinding((LinearLayout) rootView, linearLayout, recyclerView, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
