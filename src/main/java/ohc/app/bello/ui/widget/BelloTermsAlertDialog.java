/*
 * Shows a dimmed, cancelable alert with an optional title, a message, an optional scan count and
 * sub-message, and one or two buttons. The constructor and setMessage only store values; onCreate
 * binds views through ButterKnife and applies them, so a value changed after the dialog is first
 * created is not shown. The caller's listeners are attached directly to the buttons, so closing
 * the dialog on a tap is up to them.
 */
package ohc.app.bello.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.ColorPartialInfo;

public class BelloTermsAlertDialog extends Dialog {

    @BindView(R.id.Ro)
    TextView txtTitle;
    @BindView(R.id.Mc)
    LinearLayout lyTitleBody;
    @BindView(R.id.tn)
    TextView txtMessage;
    @BindView(R.id.ko)
    TextView txtScanCount;
    @BindView(R.id.oc)
    LinearLayout lyScanDataBody;
    @BindView(R.id.Mo)
    TextView txtSubMessage;
    @BindView(R.id.P1)
    Button btnLeft;
    @BindView(R.id.p2)
    Button btnRight;
    @BindView(R.id.sb)
    LinearLayout lyLeftRightBtnBody;
    private ColorPartialInfo partialInfo;

    private String emptyText = "";
    private String emptySubText = "";

    private Context context;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    private String title;
    private String message;
    private String subMessage;
    /**
     * Any negative value hides the scan-count row; zero and above are shown.
     */
    private int scanCount;

    public BelloTermsAlertDialog(Context context, String title, String message, String subMessage, int scanCount, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.subMessage = subMessage;
        this.scanCount = scanCount;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    /**
     * Takes effect only if called before onCreate, which is where the message is copied into its
     * view.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.6f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.E1);
        ButterKnife.bind(this);

        // A null or empty title hides the whole title row rather than showing a blank one.
        if (Utils.isNullOrEmpty(title)) {
            lyTitleBody.setVisibility(View.GONE);
        } else {
            lyTitleBody.setVisibility(View.VISIBLE);
            txtTitle.setText(title);
        }
        txtMessage.setText(message);
        // Example: -1 hides the row, while 0 shows it with the text "0".
        if (scanCount > -1) {
            lyScanDataBody.setVisibility(View.VISIBLE);
            // Locale.US keeps Western digits whatever the device language, so 12 always shows as
            // "12".
            txtScanCount.setText(String.format(Locale.US, "%d", scanCount));
        } else {
            lyScanDataBody.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(subMessage)) {
            txtSubMessage.setText(subMessage);
        } else {
            // An empty sub-message hides its view; a non-empty one leaves visibility as the layout
            // sets it.
            txtSubMessage.setVisibility(View.GONE);
        }
        // Left, Right 같이 있을때
        setCancelable(true);
        // With both listeners, both buttons are shown and wired. With only the right listener, the
        // left button is hidden. With only the left listener, or neither, no listener is attached
        // here and visibility stays as the layout defines.
        if (leftListener != null && rightListener != null) {
            btnRight.setOnClickListener(rightListener);
            btnLeft.setOnClickListener(leftListener);

            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        } else if (leftListener == null && rightListener != null) {
            btnLeft.setVisibility(View.GONE);
            btnRight.setOnClickListener(rightListener);
        }
    }
}
