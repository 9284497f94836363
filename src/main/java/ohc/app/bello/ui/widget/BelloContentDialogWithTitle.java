/*
 * Shows a full-width dialog sized to its content, with a title, an optional header icon, an
 * optional inflated body and a confirm button whose label can be replaced. The constructors store
 * settings, where -1 means no layout or icon and a null string means no title or label; onCreate
 * applies them after binding. Confirm and close taps reach OnClickButton through the listeners the
 * binding class attaches. Confirm forwards the tap to the caller's listener, or dismisses when
 * there is none, and close always dismisses.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.utils.Utils;

public class BelloContentDialogWithTitle extends Dialog implements View.OnClickListener {
    @BindView(R.id.u1)
    Button btnConfirm;
    @BindView(R.id.Aa)
    LinearLayout lyDialogBody;
    @BindView(R.id.Ro)
    TextView txtTitle;
    @BindView(R.id.ra)
    LinearLayout lyContentBody;
    @BindView(R.id.y7)
    ImageView imgHeader;
    @BindView(R.id.q1)
    ImageButton btnClose;

    /**
     * Called with btnConfirm as its argument; the dialog stays open unless this listener dismisses
     * it.
     */
    private View.OnClickListener confirmListener;
    private Context context;
    /**
     * -1 means no body layout; otherwise the root must be a LinearLayout because onCreate casts
     * it.
     */
    private int layoutResId = -1;
    /**
     * -1 means no header icon, and the image view is hidden.
     */
    private int iconResId = -1;
    private String title;
    /**
     * Null or empty keeps the label the layout gives btnConfirm.
     */
    private String confirmText;

    /**
     * With no title, layout or icon, the dialog shows an empty title and an empty body.
     */
    public BelloContentDialogWithTitle(Context context, View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.confirmListener = confirmListener;
    }

    public BelloContentDialogWithTitle(Context context, String title, int layoutResId, View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.layoutResId = layoutResId;
        this.confirmListener = confirmListener;
    }


    public BelloContentDialogWithTitle(Context context, String title, int layoutResId, View.OnClickListener confirmListener, String confirmText) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.layoutResId = layoutResId;
        this.confirmListener = confirmListener;
        this.confirmText = confirmText;
    }

    public BelloContentDialogWithTitle(Context context, String title, int layoutResId, int iconResId, View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.iconResId = iconResId;
        this.layoutResId = layoutResId;
        this.confirmListener = confirmListener;
    }

    /**
     * For confirm with a listener, the tap is passed on and nothing else happens. Without one,
     * lyDialogBody and btnConfirm get listeners that dismiss, and the dialog is dismissed at once.
     * The new button listener replaces the binding's listener, so later taps on this instance skip
     * OnClickButton.
     */
    @OnClick({R.id.q1, R.id.u1})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.u1:
                if (confirmListener != null) {
                    confirmListener.onClick(btnConfirm);
                } else {
                    lyDialogBody.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                    btnConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismiss();
                        }
                    });
                    // Dismisses this tap immediately; the listeners set just above apply only if
                    // the same dialog is shown again.
                    dismiss();
                }
                break;
            case R.id.q1:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses for the close button or the view with id oa and ignores every other id.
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
        // Unlike the full-screen dialog, the height is WRAP_CONTENT, so the window spans the width
        // but only as tall as its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setContentView(R.layout.r1);
        ButterKnife.bind(this);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lyContentBody.removeAllViews();
        // With no layout, the body stays empty after removeAllViews.
        if (layoutResId != -1) {
            LinearLayout contentLayout = (LinearLayout) inflater.inflate(layoutResId, null);
            lyContentBody.addView(contentLayout);
        }
        if (iconResId != -1) {
            imgHeader.setVisibility(View.VISIBLE);
            imgHeader.setImageResource(iconResId);
        } else {
            imgHeader.setVisibility(View.GONE);
        }

        // An empty title is written as "" rather than skipped, so the title view always ends up
        // with text set by this code.
        if (!Utils.isNullOrEmpty(title)) {
            txtTitle.setText(title);
        } else {
            txtTitle.setText("");
        }
        // There is no else branch, so the label from the layout remains.
        if (!Utils.isNullOrEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }
    }
}
