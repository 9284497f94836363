/*
 * Holds typed references to the settings layout's views so callers never look them up themselves.
 * Either inflate overload inflates R.layout.D0 detached, optionally adds it to a parent, and
 * passes the root to bind. Bind resolves the eighteen child ids one after another and wraps the
 * toolbar view in a ToolbarDefaultBinding. Only after every lookup succeeds does it call the
 * private constructor, with the root cast to LinearLayout. The first id that resolves to null
 * stops the sequence and is reported in a NullPointerException, so no partly filled binding is
 * returned.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

/**
 * Binding for the settings layout: a toolbar, an avatar, eleven option rows, a switch, two texts,
 * the device settings section and the firmware update badge. Built only through bind, so every
 * field is non-null.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built in bind, not the toolbar view; the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final ImageView avatarImage;

  /**
   * The eleven optionRow fields are numbered by their order in bind, which pairs them with R.id.U8
   * through R.id.ad. The number says nothing about what a row shows, so check the id in bind
   * before changing how a row is used.
   */
  @NonNull
  public final LinearLayout optionRow1;

  @NonNull
  public final LinearLayout optionRow2;

  @NonNull
  public final LinearLayout optionRow3;

  @NonNull
  public final LinearLayout optionRow4;

  @NonNull
  public final LinearLayout optionRow5;

  @NonNull
  public final LinearLayout optionRow6;

  @NonNull
  public final LinearLayout optionRow7;

  @NonNull
  public final LinearLayout optionRow8;

  @NonNull
  public final LinearLayout optionRow9;

  @NonNull
  public final LinearLayout optionRow10;

  @NonNull
  public final LinearLayout optionRow11;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout layoutDeviceSettings;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View viewFirmwareUpdateBadge;

  /**
   * All nineteen views are passed by position, and the eleven rows share one type. A swapped
   * argument compiles and silently binds the wrong row, so the order must match the call in bind.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull ImageView avatarImage,
      @NonNull LinearLayout optionRow1, @NonNull LinearLayout optionRow2,
      @NonNull LinearLayout optionRow3, @NonNull LinearLayout optionRow4,
      @NonNull LinearLayout optionRow5, @NonNull LinearLayout optionRow6,
      @NonNull LinearLayout optionRow7, @NonNull LinearLayout optionRow8,
      @NonNull LinearLayout optionRow9, @NonNull LinearLayout optionRow10,
      @NonNull LinearLayout optionRow11, @NonNull SwitchCompat notificationSwitch,
      @NonNull TextView versionText, @NonNull TextView footerText,
      @NonNull LinearLayout layoutDeviceSettings, @NonNull View viewFirmwareUpdateBadge) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.avatarImage = avatarImage;
    this.optionRow1 = optionRow1;
    this.optionRow2 = optionRow2;
    this.optionRow3 = optionRow3;
    this.optionRow4 = optionRow4;
    this.optionRow5 = optionRow5;
    this.optionRow6 = optionRow6;
    this.optionRow7 = optionRow7;
    this.optionRow8 = optionRow8;
    this.optionRow9 = optionRow9;
    this.optionRow10 = optionRow10;
    this.optionRow11 = optionRow11;
    this.notificationSwitch = notificationSwitch;
    this.versionText = versionText;
    this.footerText = footerText;
    this.layoutDeviceSettings = layoutDeviceSettings;
    this.viewFirmwareUpdateBadge = viewFirmwareUpdateBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value the inflated root rather than the parent, which
    // bind requires; parent, if present, only provides layout params.
    View root = inflater.inflate(R.layout.D0, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The toolbar is checked first. If it is absent, no other view is examined and the message
      // names R.id.h4.
      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining seventeen lookups, so this nested binding is created and then
      // discarded whenever a later view is missing.
      ToolbarDefaultBinding toolbarBinding = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.x7;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.U8;
      LinearLayout optionRow1 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow1 == null) {
        break missingId;
      }

      id = R.id.w9;
      LinearLayout optionRow2 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow2 == null) {
        break missingId;
      }

      id = R.id.C9;
      LinearLayout optionRow3 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow3 == null) {
        break missingId;
      }

      id = R.id.H9;
      LinearLayout optionRow4 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow4 == null) {
        break missingId;
      }

      id = R.id.O9;
      LinearLayout optionRow5 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow5 == null) {
        break missingId;
      }

      id = R.id.P9;
      LinearLayout optionRow6 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow6 == null) {
        break missingId;
      }

      id = R.id.Q9;
      LinearLayout optionRow7 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow7 == null) {
        break missingId;
      }

      id = R.id.V9;
      LinearLayout optionRow8 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow8 == null) {
        break missingId;
      }

      id = R.id.W9;
      LinearLayout optionRow9 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow9 == null) {
        break missingId;
      }

      id = R.id.Z9;
      LinearLayout optionRow10 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow10 == null) {
        break missingId;
      }

      id = R.id.ad;
      LinearLayout optionRow11 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow11 == null) {
        break missingId;
      }

      id = R.id.rj;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.Po;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.op;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.layout_device_settings;
      LinearLayout layoutDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceSettings == null) {
        break missingId;
      }

      id = R.id.view_firmware_update_badge;
      View viewFirmwareUpdateBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewFirmwareUpdateBadge == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The null checks above are what
      // make every @NonNull parameter hold.
      return new ActivitySettingsBinding((LinearLayout) rootView, toolbarBinding, avatarImage,
          optionRow1, optionRow2, optionRow3, optionRow4, optionRow5, optionRow6, optionRow7,
          optionRow8, optionRow9, optionRow10, optionRow11, notificationSwitch, versionText,
          footerText, layoutDeviceSettings, viewFirmwareUpdateBadge);
    }
    // Reached only after a break, with id still holding the failing lookup, for example R.id.Q9
    // when optionRow7 is absent. getResourceName expands it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
