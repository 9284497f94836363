package ohc.app.bello.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Month row holder: a label, a picture and a drag handle, filled by VHWeight_ViewBinding.
 */
public class VHWeight extends RecyclerView.ViewHolder {

    TextView mMonthText;

    ImageView mMonthPicture;

    ImageView mItemDrag;

    public VHWeight(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
