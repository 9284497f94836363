/*
 * A full-width dimmed dialog showing a title, an optional message and either a progress spinner or
 * a completion image. The constructor only stores its arguments; views are bound by ButterKnife in
 * onCreate, so showScanning, setTitleText and setMessageText need the dialog to have been created
 * first, or the bound view fields are still null. onCreate turns the stored values into the
 * initial view state once.
 */
package ohc.app.bello.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ohc.app.bello.R;
import ohc.app.bello.utils.Utils;

public class ProgressDialog extends Dialog {

    private Context context;

    private String title;
    private String message;
    private boolean scanning;
    /**
     * -1 means no image was given; onCreate then keeps whatever image the layout sets.
     */
    private int imageResId = -1;

    @BindView(R.id.progress_scanning)
    ProgressBar progressScanning;
    @BindView(R.id.img_complete)
    ImageView imgComplete;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_message)
    TextView txtMessage;

    public ProgressDialog(Context context, String title, String message, boolean scanning, int imageResId) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.message = message;
        this.scanning = scanning;
        this.imageResId = imageResId;
    }

    public void showScanning(boolean show) {
        // Both views are hidden first and then exactly one is shown: the spinner when show is
        // true, the completion image otherwise; INVISIBLE keeps their space so the layout does not
        // shift.
        imgComplete.setVisibility(View.INVISIBLE);
        progressScanning.setVisibility(View.INVISIBLE);
        if (show) {
            progressScanning.setVisibility(View.VISIBLE);
        } else {
            imgComplete.setVisibility(View.VISIBLE);
        }
    }

    public void setMessageText(String txt) {
        // Null or empty text is ignored and the old text stays, so this cannot clear the message;
        // a message view hidden in onCreate also stays hidden.
        if (Utils.isNullOrEmpty(txt)) {
            return;
        }
        this.message = txt;
        txtMessage.setText(txt);
    }

    public void setTitleText(String txt) {
        if (Utils.isNullOrEmpty(txt)) {
            return;
        }
        this.title = txt;
        txtTitle.setText(txt);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh LayoutParams replaces the window's attributes: FLAG_DIM_BEHIND with dimAmount
        // 0.6 dims what lies behind, the width fills the screen and the height wraps the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.6f;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setContentView(R.layout.dialog_progress);
        // Must follow setContentView, because the views are looked up in the window's decor view,
        // which only holds the layout after that call.
        ButterKnife.bind(this);

        imgComplete.setVisibility(View.INVISIBLE);
        progressScanning.setVisibility(View.INVISIBLE);
        if (scanning) {
            progressScanning.setVisibility(View.VISIBLE);
        } else {
            imgComplete.setVisibility(View.VISIBLE);
        }

        if (imageResId != -1) {
            imgComplete.setImageResource(imageResId);
        }

        if (!Utils.isNullOrEmpty(title)) {
            txtTitle.setText(title);
        }
        if (!Utils.isNullOrEmpty(message)) {
            txtMessage.setText(message);
        } else {
            // With no message the message view is removed from the layout instead of being left
            // blank.
            txtMessage.setVisibility(View.GONE);
        }
    }

}
