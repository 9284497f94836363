/*
 * Connects the fields of AdpFoodActivityList.ListViewHolder to views in a row's layout for Butter
 * Knife, which ButterKnife.bind finds by this class name. The constructor fills five fields from
 * the source view, and unbind sets them back to null.
 */
package ohc.app.bello.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class AdpFoodActivityList$ListViewHolder_ViewBinding implements Unbinder {
    private AdpFoodActivityList.ListViewHolder holder;

    @UiThread
    public AdpFoodActivityList$ListViewHolder_ViewBinding(AdpFoodActivityList.ListViewHolder holder, View source) {
        this.holder = holder;

        // findRequiredViewAsType throws if the id is missing from source or the view is not the
        // expected type; the quoted field name appears in that error.
        holder.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imgThumbnail'", ImageView.class);
        holder.lyBtnPlay = Utils.findRequiredViewAsType(source, R.id.ly_btn_play, "field 'lyBtnPlay'", LinearLayout.class);
        holder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        holder.chkFavorite = Utils.findRequiredViewAsType(source, R.id.chk_favorite, "field 'chkFavorite'", CheckBox.class);
        holder.lyBtnFavorite = Utils.findRequiredViewAsType(source, R.id.ly_btn_favorite, "field 'lyBtnFavorite'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdpFoodActivityList.ListViewHolder holder = this.holder;
        // Clearing the holder reference first makes a second unbind call fail here instead of
        // silently doing nothing.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.imgThumbnail = null;
        holder.lyBtnPlay = null;
        holder.txtTitle = null;
        holder.chkFavorite = null;
        holder.lyBtnFavorite = null;
    }
}
