/*
 * Builds a full-width dialog over a dimmed background, showing an optional status image, title,
 * message and one or two buttons. Each constructor only stores a subset of title, message, button
 * texts, listeners and layout flags; nothing touches the views until onCreate. onCreate then
 * inflates the layout, binds the views, and uses the stored state to choose the message styling,
 * the button row, the listener each button gets and the default button texts. Since message is
 * read only in onCreate, setMessage takes effect only if it is called before the dialog is first
 * created.
 */
package ohc.app.bello.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import ohc.app.bello.R;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.ColorPartialInfo;

public class BelloDialog extends Dialog {
    @BindView(R.id.tn)
    TextView txtMessage;
    @BindView(R.id.p2)
    Button btnRight;
    @BindView(R.id.P1)
    Button btnLeft;
    @BindView(R.id.Ro)
    TextView txtTitle;
    @BindView(R.id.Mc)
    LinearLayout lyTitleBody;
    @BindView(R.id.Uk)
    TextView txtBtnConfirm;
    @BindView(R.id.u9)
    LinearLayout lyBtnConfirm;
    @BindView(R.id.h6)
    View gap;
    @BindView(R.id.C2)
    Button btnTop;
    @BindView(R.id.l1)
    Button btnBottom;
    @BindView(R.id.Uc)
    LinearLayout lyTopBottomBtnBody;
    @BindView(R.id.sb)
    LinearLayout lyLeftRightBtnBody;
    @BindView(R.id.t1)
    ImageButton btnCloseX;



    @BindView(R.id.W7)
    ImageView imgStatus;

    /**
     * Kept so onCreate can load strings and drawables and build the clickable span.
     */
    private Context context;
    private String title;
    private String message;
    /**
     * An empty string here means no text was given, and onCreate replaces it with a string
     * resource.
     */
    private String rightButtonText = "";
    private String leftButtonText = "";
    private boolean showConfirm = false;
    private boolean useRightBackground = false;
    private boolean topBottomLayout = false;
    private boolean bottomButtonStyle = false;
    private boolean showCloseButton = false;
    private boolean cancelableOnTouch = true;
    /**
     * -1 is the sentinel for no status image; any other value is used as a drawable resource id.
     */
    private int statusImageRes = -1;
    private boolean spanEnabled = false;
    /**
     * Goes to the right button in the side-by-side row, or the top button in the stacked row.
     */
    private View.OnClickListener primaryListener;
    /**
     * Goes to the left or bottom button; when it is null, onCreate takes the single-button path.
     */
    private View.OnClickListener secondaryListener;
    /**
     * Goes only to the X button; when it is null, the X button dismisses the dialog (or, in one
     * case, reuses secondaryListener).
     */
    private View.OnClickListener closeListener;

    // 텍스트 span 기능
    private View.OnClickListener spanListener;
    private String spanText;
    private int spanColor;

    // 부분 텍스트 색상 변경
    private ColorPartialInfo partialInfo;

    /**
     * Gives a single-button dialog, because secondaryListener stays null and every flag keeps its
     * default.
     */
    public BelloDialog(Context context, String title, String message, View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.primaryListener = confirmListener;
    }

    /**
     * With confirmChecker true in the side-by-side layout, the confirm layout takes
     * primaryListener and the right button is hidden.
     */
    public BelloDialog(Context context, String title, String message, View.OnClickListener confirmListener, boolean confirmChecker) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.message = message;
        this.title = title;
        this.primaryListener = confirmListener;
        this.showConfirm = confirmChecker;
    }

    public BelloDialog(Context context, String title, String message, View.OnClickListener confirmListener, String right_button_text) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.rightButtonText = right_button_text;
        this.primaryListener = confirmListener;
    }

    public BelloDialog(Context context, String message, View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = "";
        this.message = message;
        this.primaryListener = confirmListener;
    }

    public BelloDialog(Context context, String title, String message, View.OnClickListener confirmListener, String btncName, ColorPartialInfo partialInfo) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.rightButtonText = btncName;
        this.partialInfo = partialInfo;
        this.primaryListener = confirmListener;
    }

    /**
     * title2 becomes the right button text; cancelableOnTouch decides whether touching outside
     * closes the dialog.
     */
    public BelloDialog(Context context, String title, String message, View.OnClickListener confirmListener, boolean cancelableOnTouch, String title2) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.rightButtonText = title2;
        this.cancelableOnTouch = cancelableOnTouch;
        this.primaryListener = confirmListener;
    }

    public BelloDialog(Context context, String title, String message, View.OnClickListener confirmListener, String right_button_text, boolean showCloseButton) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.rightButtonText = right_button_text;
        this.showCloseButton = showCloseButton;
        this.primaryListener = confirmListener;
    }

    public BelloDialog(Context context, String message, View.OnClickListener closeListener, View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = "";
        this.message = message;
        this.secondaryListener = closeListener;
        this.primaryListener = confirmListener;
    }

    public BelloDialog(Context context, String title, String message, View.OnClickListener closeListener, View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.secondaryListener = closeListener;
        this.primaryListener = confirmListener;
    }

    public BelloDialog(Context context, String title, String message, View.OnClickListener closeListener, View.OnClickListener confirmListener, String btnLName, String btnRName) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.secondaryListener = closeListener;
        this.primaryListener = confirmListener;
        this.rightButtonText = btnRName;
        this.leftButtonText = btnLName;
    }

    public BelloDialog(Context context, String title, String message, View.OnClickListener closeListener,
                       View.OnClickListener confirmListener, String btnLName, String btnRName, boolean isTopLayout, boolean showCloseButton) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.secondaryListener = closeListener;
        this.primaryListener = confirmListener;
        this.rightButtonText = btnRName;
        this.leftButtonText = btnLName;
        this.showCloseButton = showCloseButton;
        this.topBottomLayout = isTopLayout;
    }

    public BelloDialog(Context context, String title, String message, View.OnClickListener closeListener,
                       View.OnClickListener confirmListener, String btnLName, String btnRName, boolean isTopLayout,
                       boolean showCloseButton, boolean bottomButtonStyle) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.secondaryListener = closeListener;
        this.primaryListener = confirmListener;
        this.rightButtonText = btnRName;
        this.leftButtonText = btnLName;
        this.showCloseButton = showCloseButton;
        this.topBottomLayout = isTopLayout;
        this.bottomButtonStyle = bottomButtonStyle;
    }

    /**
     * The only constructor that sets both a status image and a separate listener for the X button.
     */
    public BelloDialog(Context context, String title, String message, int statusImageRes, View.OnClickListener closeListener,
                       View.OnClickListener confirmListener, View.OnClickListener cancelListener, String btnLName, String btnRName,
                       boolean isTopLayout, boolean showCloseButton, boolean bottomButtonStyle) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.statusImageRes = statusImageRes;
        this.secondaryListener = closeListener;
        this.primaryListener = confirmListener;
        this.closeListener = cancelListener;
        this.rightButtonText = btnRName;
        this.leftButtonText = btnLName;
        this.showCloseButton = showCloseButton;
        this.topBottomLayout = isTopLayout;
        this.bottomButtonStyle = bottomButtonStyle;
    }

    /**
     * isLongData only swaps the right button's background in onCreate.
     */
    public BelloDialog(Context context, String title, String message, View.OnClickListener closeListener, View.OnClickListener confirmListener, String btnLName, String btnRName, ColorPartialInfo partialInfo, boolean isLongData) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.secondaryListener = closeListener;
        this.primaryListener = confirmListener;
        this.rightButtonText = btnRName;
        this.leftButtonText = btnLName;
        this.partialInfo = partialInfo;
        this.useRightBackground = isLongData;
    }

    /**
     * spanText must occur in message, because onCreate finds the span range with indexOf on
     * message.
     */
    public BelloDialog(Context context, String title, String message, View.OnClickListener closeListener, View.OnClickListener confirmListener, View.OnClickListener spanListener, boolean spanChecker, String spanText, int spanColor, String btnLName, String btnRName) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.secondaryListener = closeListener;
        this.primaryListener = confirmListener;
        this.spanListener = spanListener;
        this.spanEnabled = spanChecker;
        this.spanText = spanText;
        this.spanColor = spanColor;
        this.rightButtonText = btnRName;
        this.leftButtonText = btnLName;
    }

    public void setMessage(String title) {
        this.message = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new LayoutParams replaces the window's attributes as a whole: 0.6 dim behind, full
        // width, height wrapped to content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.6f;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        // Back always cancels; whether an outside touch cancels comes from cancelableOnTouch,
        // which is true unless a constructor set it.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(cancelableOnTouch);
        this.setContentView(R.layout.s1);
        // Binding must come after setContentView, because the generated binding looks the views up
        // in the window's decor view.
        ButterKnife.bind(this);

        if (statusImageRes == -1) {
            imgStatus.setVisibility(View.GONE);
        } else {
            imgStatus.setVisibility(View.VISIBLE);
            imgStatus.setImageResource(statusImageRes);
        }

        // A null or empty title hides the whole title block, not just the text.
        if (Utils.isNullOrEmpty(title)) {
            lyTitleBody.setVisibility(View.GONE);
        } else {
            lyTitleBody.setVisibility(View.VISIBLE);
            txtTitle.setText(title);
        }

        // partialInfo takes precedence over the span, and the span over plain HTML; in that branch
        // the shown text is partialInfo's full text, not message.
        if (partialInfo != null) {
            TextViewUtils.highlightText(txtMessage, partialInfo.getFulltext(), partialInfo.getSubtext(), partialInfo.getColor(), partialInfo.isBold());
        } else if (spanEnabled) {
            // Wraps spanListener so a tap on the span reaches it with the tapped view.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    spanListener.onClick(view);
                }
            };
            // The span covers the first occurrence of spanText, e.g. message "Read terms now" with
            // spanText "terms" gives start 5 and end 10.
            Utils.setClickableSpan(context, txtMessage, message, message.indexOf(spanText), (message.indexOf(spanText) + spanText.length()), spanColor, clickableSpan);
        } else {
            txtMessage.setText(TextViewUtils.fromHtml(message));
        }

        // The confirm layout's visibility depends only on showConfirm, whichever button row is
        // shown.
        lyBtnConfirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        // Exactly one of the two button rows is visible, chosen by topBottomLayout.
        lyLeftRightBtnBody.setVisibility(topBottomLayout ? View.GONE : View.VISIBLE);
        lyTopBottomBtnBody.setVisibility(topBottomLayout ? View.VISIBLE : View.GONE);

        // Only the bottom button is restyled, and it is visible only in the stacked layout.
        if (bottomButtonStyle) {
            btnBottom.setBackground(context.getDrawable(R.drawable.be));
            btnBottom.setTextAppearance(R.style.Fd);
        }

        // With both listeners, primary goes to right or top and secondary to left or bottom;
        // side-by-side also shows the gap and both buttons. If primaryListener is null, neither
        // branch runs and no button listener is set here.
        if (secondaryListener != null && primaryListener != null) {
            if (!topBottomLayout) {
                btnRight.setOnClickListener(primaryListener);
                btnLeft.setOnClickListener(secondaryListener);
                gap.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.VISIBLE);
            } else {
                btnTop.setOnClickListener(primaryListener);
                btnBottom.setOnClickListener(secondaryListener);
            }
        } else if (secondaryListener == null && primaryListener != null) {
            if (!topBottomLayout) {
                btnLeft.setVisibility(View.GONE);
                gap.setVisibility(View.GONE);
                btnRight.setOnClickListener(primaryListener);
                // The confirm layout then takes the click, and the right button is hidden so only
                // one action is shown.
                if (showConfirm) {
                    lyBtnConfirm.setOnClickListener(primaryListener);
                    btnRight.setVisibility(View.GONE);
                }

                // Side-by-side single-button dialogs fall back to the same string as the left
                // button default, not the one used at the general fallback below.
                if (Utils.isNullOrEmpty(rightButtonText)) {
                    rightButtonText = context.getResources().getString(R.string.Z8);
                }
            } else {
                // In the stacked layout only the top button gets a listener.
                btnLeft.setVisibility(View.GONE);
                btnTop.setOnClickListener(primaryListener);
            }
        }

        // Applied after the listener setup, and it changes only the background, not the text or
        // the click handling.
        if (useRightBackground) {
            btnRight.setBackground(context.getResources().getDrawable(R.drawable.Yf, null));
        }

        // This fallback is reached only when the single-button branch above has not already filled
        // the right text.
        if (Utils.isNullOrEmpty(rightButtonText))
            rightButtonText = context.getResources().getString(R.string.X5);


        if (Utils.isNullOrEmpty(leftButtonText)) {
            leftButtonText = context.getResources().getString(R.string.Z8);
        }

        // The mapping matches the listeners: the right text goes on the top button and the left
        // text on the bottom one.
        if (!topBottomLayout) {
            btnLeft.setText(leftButtonText);
            btnRight.setText(rightButtonText);
        } else {
            btnTop.setText(rightButtonText);
            btnBottom.setText(leftButtonText);
        }

        btnCloseX.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);

        // With the X button shown, the title's margins are zeroed.
        if (showCloseButton) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) txtTitle.getLayoutParams();
            layoutParams1.setMargins(0, 0, 0, 0);
            txtTitle.setLayoutParams(layoutParams1);
        }

        // This one combination with no closeListener routes the X button to secondaryListener. It
        // then returns early, so the dismiss fallback below is not installed over it.
        if (topBottomLayout && bottomButtonStyle && showCloseButton) {
            if (secondaryListener != null && closeListener == null) {
                btnCloseX.setOnClickListener(secondaryListener);
                return;
            }
        }

        // The fallback listener only dismisses, so no caller callback runs when the X button is
        // tapped.
        if (closeListener != null) {
            btnCloseX.setOnClickListener(closeListener);
        } else {
            btnCloseX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }
}
