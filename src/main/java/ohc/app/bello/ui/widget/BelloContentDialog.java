/*
 * Shows a full-screen translucent dialog that dims what is behind it and places a caller-chosen
 * layout inside a fixed frame, with an optional confirm row and an optional close area. The
 * constructors only record settings; onCreate builds and wires the views after setContentView and
 * ButterKnife.bind fill the bound fields, so those fields are null until the dialog is first
 * created. Close taps go to this class's onClick, which dismisses the dialog, unless the caller
 * passes its own close listener.
 */
package ohc.app.bello.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ohc.app.bello.R;

/**
 * Current ONLY support MATCH_PARENT Popup
 */
public class BelloContentDialog extends Dialog implements View.OnClickListener{
    /**
     * Layout inflated into lyContentBody; its root must be a LinearLayout because onCreate casts
     * it.
     */
    private int layoutResId;
    @BindView(R.id.u1)
    Button btnConfirm;
    @BindView(R.id.ra)
    LinearLayout lyContentBody;
    @BindView(R.id.da)
    LinearLayout lyButtonBody;
    @BindView(R.id.q1)
    ImageButton btnClose;
    @BindView(R.id.oa)
    LinearLayout lyCloseBody;

    private Context context;
    private boolean showButtons = true;
    private boolean showClose = true;
    /**
     * Either listener may be null; a null confirm listener leaves btnConfirm with no click action.
     */
    private View.OnClickListener confirmListener, closeListener;

    /**
     * Keeps the default true flags, so both the button row and the close area are shown, and
     * closeListener stays null, so close taps dismiss.
     */
    public BelloContentDialog(Context context, int layoutResId, View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.layoutResId = layoutResId;
        this.confirmListener = confirmListener;
    }

    /**
     * confirmListener stays null here, so a shown confirm button does nothing when tapped.
     */
    public BelloContentDialog(Context context, int layoutResId, boolean showButtons, boolean showClose, View.OnClickListener closeListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.layoutResId = layoutResId;
        this.showButtons = showButtons;
        this.showClose = showClose;
        this.closeListener = closeListener;
    }

    public BelloContentDialog(Context context, int layoutResId, boolean showButtons, boolean showClose, View.OnClickListener confirmListener, View.OnClickListener closeListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.layoutResId = layoutResId;
        this.showButtons = showButtons;
        this.showClose = showClose;
        this.confirmListener = confirmListener;
        this.closeListener = closeListener;
    }


    /**
     * Handles only the close button and the close frame, which onCreate registers when no close
     * listener is given; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.q1:
            case R.id.oa:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh LayoutParams replaces the window attributes as a whole; flags holds only
        // dim-behind, and 0.6f dims the background by 60%.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // setContentView must come before bind, since the bind step looks up the views under the
        // window.
        setContentView(R.layout.q1);
        ButterKnife.bind(this);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lyContentBody.removeAllViews();
        // Inflated with a null parent, so the root's XML layout params are not applied inside
        // lyContentBody.
        LinearLayout contentLayout = (LinearLayout)inflater.inflate(layoutResId, null);
        lyContentBody.addView(contentLayout);

        if(!showButtons){
            lyButtonBody.setVisibility(View.GONE);
        } else {
            lyButtonBody.setVisibility(View.VISIBLE);
            btnConfirm.setOnClickListener(confirmListener);
        }
        setCancelable(true);
        // Without a custom listener, both the button and its frame dismiss the dialog; with one,
        // only btnClose gets it, and that listener must call dismiss itself if closing is wanted.
        if(showClose){
            if(closeListener == null){
                lyCloseBody.setOnClickListener(this);
                btnClose.setOnClickListener(this);
            } else {
                btnClose.setOnClickListener(closeListener);
            }
        } else {
            // Hides the whole close frame, button included.
            lyCloseBody.setVisibility(View.GONE);
        }

    }
}
