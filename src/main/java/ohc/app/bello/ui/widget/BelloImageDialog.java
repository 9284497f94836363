/*
 * Shows a dimmed, full-width dialog with an optional title row, an image from a drawable resource
 * and a close button. The constructor only stores the title and the image id. onCreate sets up the
 * window, inflates the layout and binds views through ButterKnife, then fills them.
 */
package ohc.app.bello.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ohc.app.bello.R;
import ohc.app.bello.utils.Utils;

public class BelloImageDialog extends Dialog {
    private Context context;
    /**
     * A value of -1 or below leaves the layout's own image in place.
     */
    private int    imageResId;
    private String title;

    @BindView(R.id.q1)
    ImageButton btnClose;

    @BindView(R.id.Ro)
    TextView txtTitle;

    @BindView(R.id.Mc)
    LinearLayout lyTitleBody;

    @BindView(R.id.i7)
    ImageView imgContent;

    private View.OnClickListener clickListener;

    public BelloImageDialog(Context context, String title, int imageResId){
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.imageResId = imageResId;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height follows the content while width fills the screen.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true); // 點擊屏幕外及返回鍵關閉
        setCanceledOnTouchOutside(true); // 點擊屏幕外關閉
        setContentView(R.layout.F1);
        ButterKnife.bind(this);


        // When Utils.isNullOrEmpty(title) holds, the whole title row is hidden instead of an empty
        // label being shown.
        if(Utils.isNullOrEmpty(title)) {
            lyTitleBody.setVisibility(View.GONE);
        }
        else {
            lyTitleBody.setVisibility(View.VISIBLE);
            txtTitle.setText(title);
        }

        if(imageResId > -1)
        {
            imgContent.setImageResource(imageResId);
        }


        // The close button only dismisses; back presses and outside touches also cancel, as set
        // above.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
