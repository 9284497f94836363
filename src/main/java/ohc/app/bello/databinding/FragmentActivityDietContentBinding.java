/*
 * Turns the fragment_activity_diet_content layout into an object holding 57 views and its
 * LinearLayout root, each as a final field. Either inflate overload builds the tree and passes its
 * root to bind, and bind also works on a tree inflated elsewhere. bind finds each view by id in a
 * fixed order, stops at the first absent one and throws with that id's resource name, so an
 * instance exists only when every view was found. The fields are set once in the constructor and
 * never change.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Its callers read the views under single-letter names; the ids carry the layout name.
 */
public final class FragmentActivityDietContentBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot as the ViewBinding contract requires; bind casts
   * the given view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.U1, kept as plain View, so any subtype methods need a cast
   * where it is used.
   */
  @NonNull
  public final View A;

  /**
   * Found under R.id.f2; like A, its id does not follow the diet_content_ pattern that most other
   * fields use.
   */
  @NonNull
  public final View B;

  /**
   * Found under R.id.diet_content_C and typed ImageView, so bind's assignment checks the class and
   * throws ClassCastException if the layout puts another view type under that id.
   */
  @NonNull
  public final ImageView C;

  /**
   * D through V are all declared plain View, so bind makes no class check when it assigns them.
   */
  @NonNull
  public final View D;

  @NonNull
  public final View E;

  @NonNull
  public final View F;

  @NonNull
  public final View G;

  @NonNull
  public final View H;

  @NonNull
  public final View I;

  @NonNull
  public final View J;

  @NonNull
  public final View K;

  @NonNull
  public final View L;

  @NonNull
  public final View M;

  @NonNull
  public final View N;

  @NonNull
  public final View O;

  @NonNull
  public final View P;

  /**
   * This field shares its simple name with the generated resource class, so inside this class a
   * bare R means this field; the code therefore spells the resource class as ohc.app.bello.R.
   */
  @NonNull
  public final View R;

  @NonNull
  public final View S;

  @NonNull
  public final View V;

  /**
   * W and X are the only WebView fields; W comes from R.id.diet_content_W and X from R.id.qd.
   */
  @NonNull
  public final WebView W;

  @NonNull
  public final WebView X;

  /**
   * Y and Z come from diet_content_Y and diet_content_Z as RadioButton; bind's typed assignment
   * rejects any other class there.
   */
  @NonNull
  public final RadioButton Y;

  @NonNull
  public final RadioButton Z;

  /**
   * The only NestedScrollView field, bound from diet_content_a0.
   */
  @NonNull
  public final NestedScrollView a0;

  /**
   * From b0 to H0 every field is TextView except h0, s0, v0, A0 and H0, which are plain View.
   */
  @NonNull
  public final TextView b0;

  @NonNull
  public final TextView c0;

  @NonNull
  public final TextView d0;

  @NonNull
  public final TextView e0;

  @NonNull
  public final TextView f0;

  @NonNull
  public final TextView g0;

  @NonNull
  public final View h0;

  @NonNull
  public final TextView i0;

  @NonNull
  public final TextView j0;

  @NonNull
  public final TextView k0;

  @NonNull
  public final TextView l0;

  @NonNull
  public final TextView m0;

  @NonNull
  public final TextView n0;

  @NonNull
  public final TextView o0;

  @NonNull
  public final TextView p0;

  @NonNull
  public final TextView q0;

  @NonNull
  public final TextView r0;

  @NonNull
  public final View s0;

  @NonNull
  public final TextView t0;

  @NonNull
  public final TextView u0;

  @NonNull
  public final View v0;

  @NonNull
  public final TextView w0;

  @NonNull
  public final TextView x0;

  @NonNull
  public final TextView y0;

  @NonNull
  public final TextView z0;

  @NonNull
  public final View A0;

  @NonNull
  public final TextView B0;

  @NonNull
  public final TextView C0;

  @NonNull
  public final TextView D0;

  @NonNull
  public final TextView E0;

  @NonNull
  public final TextView F0;

  @NonNull
  public final TextView G0;

  @NonNull
  public final View H0;

  /**
   * Being private, it is reached only through bind, which has already found every argument; the
   * constructor itself does no null checks and only stores the references.
   */
  private FragmentActivityDietContentBinding(@NonNull LinearLayout rootView,
      @NonNull View A,
      @NonNull View B,
      @NonNull ImageView C,
      @NonNull View D,
      @NonNull View E,
      @NonNull View F,
      @NonNull View G,
      @NonNull View H,
      @NonNull View I,
      @NonNull View J,
      @NonNull View K,
      @NonNull View L,
      @NonNull View M,
      @NonNull View N,
      @NonNull View O,
      @NonNull View P,
      @NonNull View R,
      @NonNull View S,
      @NonNull View V,
      @NonNull WebView W,
      @NonNull WebView X,
      @NonNull RadioButton Y,
      @NonNull RadioButton Z,
      @NonNull NestedScrollView a0,
      @NonNull TextView b0,
      @NonNull TextView c0,
      @NonNull TextView d0,
      @NonNull TextView e0,
      @NonNull TextView f0,
      @NonNull TextView g0,
      @NonNull View h0,
      @NonNull TextView i0,
      @NonNull TextView j0,
      @NonNull TextView k0,
      @NonNull TextView l0,
      @NonNull TextView m0,
      @NonNull TextView n0,
      @NonNull TextView o0,
      @NonNull TextView p0,
      @NonNull TextView q0,
      @NonNull TextView r0,
      @NonNull View s0,
      @NonNull TextView t0,
      @NonNull TextView u0,
      @NonNull View v0,
      @NonNull TextView w0,
      @NonNull TextView x0,
      @NonNull TextView y0,
      @NonNull TextView z0,
      @NonNull View A0,
      @NonNull TextView B0,
      @NonNull TextView C0,
      @NonNull TextView D0,
      @NonNull TextView E0,
      @NonNull TextView F0,
      @NonNull TextView G0,
      @NonNull View H0) {
    // Stores references, not copies, so changes made through a field act on the live view in the
    // tree.
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
    this.O = O;
    this.P = P;
    this.R = R;
    this.S = S;
    this.V = V;
    this.W = W;
    this.X = X;
    this.Y = Y;
    this.Z = Z;
    this.a0 = a0;
    this.b0 = b0;
    this.c0 = c0;
    this.d0 = d0;
    this.e0 = e0;
    this.f0 = f0;
    this.g0 = g0;
    this.h0 = h0;
    this.i0 = i0;
    this.j0 = j0;
    this.k0 = k0;
    this.l0 = l0;
    this.m0 = m0;
    this.n0 = n0;
    this.o0 = o0;
    this.p0 = p0;
    this.q0 = q0;
    this.r0 = r0;
    this.s0 = s0;
    this.t0 = t0;
    this.u0 = u0;
    this.v0 = v0;
    this.w0 = w0;
    this.x0 = x0;
    this.y0 = y0;
    this.z0 = z0;
    this.A0 = A0;
    this.B0 = B0;
    this.C0 = C0;
    this.D0 = D0;
    this.E0 = E0;
    this.F0 = F0;
    this.G0 = G0;
    this.H0 = H0;
  }

  /**
   * Returns the same root on each call; the return type is narrowed from View to LinearLayout,
   * which the ViewBinding interface allows as a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from XML are not
   * turned into layout params.
   */
  @NonNull
  public static FragmentActivityDietContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityDietContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching, so parent only supplies layout
    // params here; the addView below does the attaching, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(ohc.app.bello.R.layout.fragment_activity_diet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is a LinearLayout holding every required id among its descendants;
   * lookups never match the root itself, and a missing view is reported as a NullPointerException
   * rather than a null return.
   */
  @NonNull
  public static FragmentActivityDietContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below; control
    // cannot fall off its end because its last statement returns.
    missingId: {
      // Writing id before each lookup keeps it pointing at the view being sought, so after a break
      // it names the first missing one; for example, with U1 and f2 found but diet_content_C
      // absent, id still holds R.id.diet_content_C when the block exits.
      id = ohc.app.bello.R.id.U1;
      View A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.f2;
      View B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_C;
      ImageView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_D;
      View D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_E;
      View E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_F;
      View F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_G;
      View G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_H;
      View H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_I;
      View I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_J;
      View J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_K;
      View K = ViewBindings.findChildViewById(rootView, id);
      if (K == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_L;
      View L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_M;
      View M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_N;
      View N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_O;
      View O = ViewBindings.findChildViewById(rootView, id);
      if (O == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_P;
      View P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      // A local named R also obscures the resource class for the rest of this block, another place
      // where only the fully qualified ohc.app.bello.R still compiles.
      id = ohc.app.bello.R.id.diet_content_R;
      View R = ViewBindings.findChildViewById(rootView, id);
      if (R == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_S;
      View S = ViewBindings.findChildViewById(rootView, id);
      if (S == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_V;
      View V = ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_W;
      WebView W = ViewBindings.findChildViewById(rootView, id);
      if (W == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.qd;
      WebView X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      // Order matters for reporting: if several views are missing, the one looked up first in this
      // sequence is the one named in the exception.
      id = ohc.app.bello.R.id.diet_content_Y;
      RadioButton Y = ViewBindings.findChildViewById(rootView, id);
      if (Y == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_Z;
      RadioButton Z = ViewBindings.findChildViewById(rootView, id);
      if (Z == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_a0;
      // NestedScrollView here is the androidx.core class, so the layout must use that class or a
      // subclass under diet_content_a0, or this typed assignment throws ClassCastException.
      NestedScrollView a0 = ViewBindings.findChildViewById(rootView, id);
      if (a0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_b0;
      TextView b0 = ViewBindings.findChildViewById(rootView, id);
      if (b0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_c0;
      TextView c0 = ViewBindings.findChildViewById(rootView, id);
      if (c0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_d0;
      TextView d0 = ViewBindings.findChildViewById(rootView, id);
      if (d0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_e0;
      TextView e0 = ViewBindings.findChildViewById(rootView, id);
      if (e0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_f0;
      TextView f0 = ViewBindings.findChildViewById(rootView, id);
      if (f0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_g0;
      TextView g0 = ViewBindings.findChildViewById(rootView, id);
      if (g0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_h0;
      View h0 = ViewBindings.findChildViewById(rootView, id);
      if (h0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_i0;
      TextView i0 = ViewBindings.findChildViewById(rootView, id);
      if (i0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_j0;
      TextView j0 = ViewBindings.findChildViewById(rootView, id);
      if (j0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_k0;
      TextView k0 = ViewBindings.findChildViewById(rootView, id);
      if (k0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_l0;
      TextView l0 = ViewBindings.findChildViewById(rootView, id);
      if (l0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_m0;
      TextView m0 = ViewBindings.findChildViewById(rootView, id);
      if (m0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_n0;
      TextView n0 = ViewBindings.findChildViewById(rootView, id);
      if (n0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_o0;
      TextView o0 = ViewBindings.findChildViewById(rootView, id);
      if (o0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_p0;
      TextView p0 = ViewBindings.findChildViewById(rootView, id);
      if (p0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_q0;
      TextView q0 = ViewBindings.findChildViewById(rootView, id);
      if (q0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_r0;
      TextView r0 = ViewBindings.findChildViewById(rootView, id);
      if (r0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_s0;
      View s0 = ViewBindings.findChildViewById(rootView, id);
      if (s0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_t0;
      TextView t0 = ViewBindings.findChildViewById(rootView, id);
      if (t0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_u0;
      TextView u0 = ViewBindings.findChildViewById(rootView, id);
      if (u0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_v0;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_w0;
      TextView w0 = ViewBindings.findChildViewById(rootView, id);
      if (w0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_x0;
      TextView x0 = ViewBindings.findChildViewById(rootView, id);
      if (x0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_y0;
      TextView y0 = ViewBindings.findChildViewById(rootView, id);
      if (y0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_z0;
      TextView z0 = ViewBindings.findChildViewById(rootView, id);
      if (z0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_A0;
      View A0 = ViewBindings.findChildViewById(rootView, id);
      if (A0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_B0;
      TextView B0 = ViewBindings.findChildViewById(rootView, id);
      if (B0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_C0;
      TextView C0 = ViewBindings.findChildViewById(rootView, id);
      if (C0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_D0;
      TextView D0 = ViewBindings.findChildViewById(rootView, id);
      if (D0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_E0;
      TextView E0 = ViewBindings.findChildViewById(rootView, id);
      if (E0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_F0;
      TextView F0 = ViewBindings.findChildViewById(rootView, id);
      if (F0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_G0;
      TextView G0 = ViewBindings.findChildViewById(rootView, id);
      if (G0 == null) {
        break missingId;
      }

      id = ohc.app.bello.R.id.diet_content_H0;
      View H0 = ViewBindings.findChildViewById(rootView, id);
      if (H0 == null) {
        break missingId;
      }

      // Reached only when all 57 lookups succeeded; the argument order must match the
      // constructor's parameter order, since many neighbours share the type View or TextView and a
      // swap would still compile.
      return new FragmentActivityDietContentBinding((LinearLayout) rootView, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, R, S, V, W, X, Y, Z, a0, b0, c0, d0, e0, f0, g0, h0, i0, j0, k0, l0, m0, n0, o0, p0, q0, r0, s0, t0, u0, v0, w0, x0, y0, z0, A0, B0, C0, D0, E0, F0, G0, H0);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the diet_content_C
    // example above yields a message ending in id/diet_content_C.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required id, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
