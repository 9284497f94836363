/*
 * Binds a layout with a LinearLayout root to typed fields for a scan button, a button row, a
 * RecyclerView, a NestedScrollView and title and content text. The inflate methods build the tree
 * from R.layout.O1 and pass the root to bind. bind finds the six children in order and throws on
 * the first one missing. The binding is built only when all six are found.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class FragmentHowToScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textContent;

  /**
   * Private; bind is the only caller and passes six views it has checked are non-null.
   */
  private FragmentHowToScanBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button buttonScan, @NonNull final LinearLayout layoutButtons,
      @NonNull final RecyclerView recyclerView, @NonNull final NestedScrollView scrollView,
      @NonNull final TextView textTitle, @NonNull final TextView textContent) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.layoutButtons = layoutButtons;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToScanBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the root gets no container LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToScanBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with false makes the call return the layout root rather than parent, so bind
    // receives the view it must search.
    final View root = inflater.inflate(R.layout.O1, parent, false);
    // Attaching is done manually, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToScanBinding bind(@NonNull final View rootView) {
    int id;
    // id is updated before each lookup, so a break carries out the id of the first view not found.
    // If buttonScan is missing, id stays R.id.h2 and no later lookups run.
    missingId: {
      id = R.id.h2;
      final Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.hc;
      final LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.gh;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.di;
      final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.nl;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.Ro;
      final TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the root to be a LinearLayout.
      return new FragmentHowToScanBinding((LinearLayout) rootView, buttonScan, layoutButtons,
          recyclerView, scrollView, textTitle, textContent);
    }
    // The message uses the resource name of the failed id, not its int value.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
