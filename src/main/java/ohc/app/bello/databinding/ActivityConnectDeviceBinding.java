/*
 * Binds the views of layout S under a CoordinatorLayout root: buttons, image and animation views,
 * LinearLayout containers, a RecyclerView and a group of text views. inflate creates the tree, and
 * bind resolves twenty-four required children by id in a fixed order. It builds the binding only
 * when each lookup succeeds; the first id not found is named in a NullPointerException. Unlike the
 * LinearLayout-rooted bindings in this package, getRoot returns a CoordinatorLayout, and the
 * toolbar uses the ToolbarDefaultProgressTransbgBinding class.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ohc.app.bello.ui.widget.ImageScaleView;

/**
 * The root and all twenty-four child fields are final. The private constructor that sets them is
 * reached only from bind, after every lookup has returned non-null, so no field is null on a built
 * instance.
 */
public final class ActivityConnectDeviceBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout. bind casts the inflated root to this class, so a layout with a
     * different root class throws ClassCastException there.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final Button backButton;

    /**
     * Uses ToolbarDefaultProgressTransbgBinding, not the ToolbarDefaultBinding that the other
     * bindings here use. It is still found under R.id.h4, the same id the status and
     * delete-account bindings use, and each search stays inside its own root.
     */
    @NonNull
    public final ToolbarDefaultProgressTransbgBinding toolbar;

    /**
     * bind checks only that this FrameLayout and the image views exist under the root. It does not
     * check whether the images sit inside this container.
     */
    @NonNull
    public final FrameLayout deviceImageContainer;

    @NonNull
    public final ImageView deviceImage;

    @NonNull
    public final ImageView deviceHint;

    /**
     * findChildViewById is generic, and its result is cast to the declared type when assigned. So
     * a view of another class under R.id.a8 fails with ClassCastException in bind rather than
     * returning null.
     */
    @NonNull
    public final ImageScaleView deviceImageScaleView;

    /**
     * Resolved like any other view. bind does not start, stop or configure the animation.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * The five LinearLayout containers are each required like every other view. A layout that
     * drops any one of them fails the whole bind, not just that section.
     */
    @NonNull
    public final LinearLayout bindedDeviceWrapper;

    @NonNull
    public final LinearLayout connectionStatusWrapper;

    @NonNull
    public final LinearLayout setUpWrapper;

    @NonNull
    public final LinearLayout primaryActionWrapper;

    @NonNull
    public final LinearLayout secondaryActionWrapper;

    /**
     * Found under R.id.hh, the same id the index-overall and status bindings use for their
     * recycler views. The lookup only searches this root's subtree.
     */
    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final LinearLayout errorWrapper;

    @NonNull
    public final TextView connectionStatusText;

    @NonNull
    public final TextView deviceNameText;

    @NonNull
    public final TextView primaryActionText;

    @NonNull
    public final TextView secondaryActionText;

    @NonNull
    public final TextView errorCodeText;

    @NonNull
    public final TextView errorMessageText;

    @NonNull
    public final TextView bindHintText;

    @NonNull
    public final TextView setupStepText;

    /**
     * The arguments arrive in bind's lookup order. Many share a type, so swapping two LinearLayout
     * or TextView arguments would still compile while wiring the wrong views to the fields.
     */
    private ActivityConnectDeviceBinding(@NonNull CoordinatorLayout rootView, @NonNull Button connectButton,
            @NonNull Button searchButton, @NonNull Button backButton, @NonNull ToolbarDefaultProgressTransbgBinding toolbar,
            @NonNull FrameLayout deviceImageContainer, @NonNull ImageView deviceImage, @NonNull ImageView deviceHint,
            @NonNull ImageScaleView deviceImageScaleView, @NonNull LottieAnimationView loadingAnimation,
            @NonNull LinearLayout bindedDeviceWrapper, @NonNull LinearLayout connectionStatusWrapper,
            @NonNull LinearLayout setUpWrapper, @NonNull LinearLayout primaryActionWrapper,
            @NonNull LinearLayout secondaryActionWrapper, @NonNull RecyclerView deviceList,
            @NonNull LinearLayout errorWrapper, @NonNull TextView connectionStatusText, @NonNull TextView deviceNameText,
            @NonNull TextView primaryActionText, @NonNull TextView secondaryActionText,
            @NonNull TextView errorCodeText, @NonNull TextView errorMessageText,
            @NonNull TextView bindHintText, @NonNull TextView setupStepText) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.searchButton = searchButton;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.deviceImageContainer = deviceImageContainer;
        this.deviceImage = deviceImage;
        this.deviceHint = deviceHint;
        this.deviceImageScaleView = deviceImageScaleView;
        this.loadingAnimation = loadingAnimation;
        this.bindedDeviceWrapper = bindedDeviceWrapper;
        this.connectionStatusWrapper = connectionStatusWrapper;
        this.setUpWrapper = setUpWrapper;
        this.primaryActionWrapper = primaryActionWrapper;
        this.secondaryActionWrapper = secondaryActionWrapper;
        this.deviceList = deviceList;
        this.errorWrapper = errorWrapper;
        this.connectionStatusText = connectionStatusText;
        this.deviceNameText = deviceNameText;
        this.primaryActionText = primaryActionText;
        this.secondaryActionText = secondaryActionText;
        this.errorCodeText = errorCodeText;
        this.errorMessageText = errorMessageText;
        this.bindHintText = bindHintText;
        this.setupStepText = setupStepText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is not
        // attached. The caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Names the R class by its full package path, unlike the other bindings that import it.
        // The parent is used only to build layout params, and attaching is left to addView.
        View root = inflater.inflate(ohc.app.bello.R.layout.S, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated trees go through the same checks as any view passed to bind.
        return bind(root);
    }

    @NonNull
    public static ActivityConnectDeviceBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported after the block.
        int id;
        // Any null result breaks out of this block with id still holding the failed lookup. For
        // example, if the back button under R.id.D2 is absent, the connect and search buttons have
        // already been found, the block exits with id equal to R.id.D2, and the remaining
        // twenty-one lookups are skipped.
        missingId: {
            id = ohc.app.bello.R.id.s2;
            // findChildViewById looks only below rootView, in its children and their subtrees, and
            // returns null when no view has the id.
            Button connectButton = ViewBindings.findChildViewById(rootView, id);
            if (connectButton == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.y2;
            Button searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.D2;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.h4;
            // Fetched as a plain View so the next step can wrap it in the toolbar's own binding
            // class.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs only after toolbarView passed its null check, so the nested bind always
            // receives a real view.
            ToolbarDefaultProgressTransbgBinding toolbar = ToolbarDefaultProgressTransbgBinding.bind(toolbarView);

            id = ohc.app.bello.R.id.a6;
            FrameLayout deviceImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (deviceImageContainer == null) {
                break missingId;
            }

            // The two image views are checked before the scaling view, and all three must be
            // present for bind to succeed.
            id = ohc.app.bello.R.id.X6;
            ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
            if (deviceImage == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.h7;
            ImageView deviceHint = ViewBindings.findChildViewById(rootView, id);
            if (deviceHint == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.a8;
            ImageScaleView deviceImageScaleView = ViewBindings.findChildViewById(rootView, id);
            if (deviceImageScaleView == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.S8;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            // From here to the error container, each lookup follows the same pattern: assign id,
            // look up the view, and break on null so the message names this id.
            id = ohc.app.bello.R.id.j9;
            LinearLayout bindedDeviceWrapper = ViewBindings.findChildViewById(rootView, id);
            if (bindedDeviceWrapper == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.qa;
            LinearLayout connectionStatusWrapper = ViewBindings.findChildViewById(rootView, id);
            if (connectionStatusWrapper == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Jb;
            LinearLayout setUpWrapper = ViewBindings.findChildViewById(rootView, id);
            if (setUpWrapper == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.sc;
            LinearLayout primaryActionWrapper = ViewBindings.findChildViewById(rootView, id);
            if (primaryActionWrapper == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Mc;
            LinearLayout secondaryActionWrapper = ViewBindings.findChildViewById(rootView, id);
            if (secondaryActionWrapper == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.hh;
            RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
            if (deviceList == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Gh;
            LinearLayout errorWrapper = ViewBindings.findChildViewById(rootView, id);
            if (errorWrapper == null) {
                break missingId;
            }

            // The seven text views are checked last, in this order. If several are missing, the
            // exception names only the first of them in this sequence.
            id = ohc.app.bello.R.id.Fk;
            TextView connectionStatusText = ViewBindings.findChildViewById(rootView, id);
            if (connectionStatusText == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Gk;
            TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameText == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.kl;
            TextView primaryActionText = ViewBindings.findChildViewById(rootView, id);
            if (primaryActionText == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.ll;
            TextView secondaryActionText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryActionText == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.rm;
            TextView errorCodeText = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeText == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.so;
            TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Eo;
            TextView bindHintText = ViewBindings.findChildViewById(rootView, id);
            if (bindHintText == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Ro;
            TextView setupStepText = ViewBindings.findChildViewById(rootView, id);
            if (setupStepText == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded. The cast requires the layout
            // root to be a CoordinatorLayout.
            return new ActivityConnectDeviceBinding((CoordinatorLayout) rootView, connectButton,
                    searchButton, backButton, toolbar, deviceImageContainer,
                    deviceImage, deviceHint, deviceImageScaleView,
                    loadingAnimation, bindedDeviceWrapper, connectionStatusWrapper,
                    setUpWrapper, primaryActionWrapper, secondaryActionWrapper,
                    deviceList, errorWrapper, connectionStatusText,
                    deviceNameText, primaryActionText, secondaryActionText,
                    errorCodeText, errorMessageText, bindHintText,
                    setupStepText);
        }
        // getResourceName gives the full package:type/entry name of the id that failed, so the
        // message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view fails here, when the binding is created, not later when a field
        // is first read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
