/*
 * Backs a draggable RecyclerView of highlight entries that includes a header row. Restored entries
 * go just above the first header, and removed ones move to the end. Each non-header row shows a
 * label picked by entry type and a plus/minus button. Tapping the button flips the entry's removed
 * flag, moves it within the adapter's data list, redraws the whole list and reports the change to
 * the listener. The view type is the entry type's ordinal, and onCreateViewHolder compares it with
 * the HEADER ordinal to choose a layout.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureViewHolder;

import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.model.HighLight;
import ohc.app.bello.model.HighLightItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpBottomSheetHightLight extends GestureAdapter<HighLight, GestureViewHolder> {

    private final Context context;
    private OnItemChangedListener listener;
    private final Logger log = LoggerFactory.getLogger(AdpBottomSheetHightLight.class);

    public AdpBottomSheetHightLight(Context context) {
        this.context = context;
    }


    /**
     * isRemoved is the new state. Restoring takes the item out and inserts it before the first
     * HEADER: in [A, HEADER, B], restoring B gives [A, B, HEADER]. If there is no HEADER, the item
     * is taken out and not added back. Removing takes the item out and appends it at the end.
     */
    private void updateRemovedState(HighLight highLight, int pos, boolean isRemoved) {
        List<HighLight> items = getData();
        if(!isRemoved){
            items.remove(highLight);
            highLight.setRemoved(false);
            for(int i=0;i<items.size();i++){
                HighLight item = items.get(i);
                //insert just above the header
                if(item.getType() == HighLightItem.HighLightItemType.HEADER){
                    items.add(i,highLight);
                    break;
                }

            }
        }else {
            items.remove(highLight);
            highLight.setRemoved(true);
            //put to end
            items.add(highLight);
        }
        // A full refresh is used because the item may land anywhere, and pos is its position
        // before the move.
        notifyDataSetChanged();
        if(listener!=null){
            listener.onItemChanged(highLight, pos);
        }
    }

    @Override
    public int getItemViewType(int position) {
        HighLight item = getData().get(position);
        // The type ordinal serves as the view type, so each type maps to a distinct value.
        return item.getType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull final GestureViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);
        final HighLight highLight = getData().get(position);
        // Header rows bind no data, and only the cast is done.
        if (highLight.getType() == HighLightItem.HighLightItemType.HEADER) {
            VHHighLightHeader header = (VHHighLightHeader) holder;
        } else {
            VHHighlightItem vhHighlightItem = ((VHHighlightItem) holder);
            log.debug("##BADA## onBindViewHolder {}",highLight.getType());
            // A type outside the five cases keeps this empty label.
            String label = "";
            switch (highLight.getType()){
                case INTAKE:
                    label =context.getString(R.string.P7);
                    break;
                case EXERCISE:
                    label = context.getString(R.string.G7);
                    break;
                case ACTIVITY_DIET:
                    label = context.getString(R.string.y7);
                    break;
                case FIND_RECIPES:
                    label = context.getString(R.string.E7);
                    break;
                case WEIGHT_WAIST:
                    label = context.getString(R.string.W);
                    break;
            }
            ((VHHighlightItem) holder).txtLabel.setText(label);
            // Removed rows get the other button image and a hidden drag handle. INVISIBLE keeps
            // the handle's space, so the row does not shift.
            if(highLight.isRemoved()){
                vhHighlightItem.btnPlusMinus.setImageResource(R.drawable.ah);
                vhHighlightItem.imgDrag.setVisibility(View.INVISIBLE);
            }else{
                vhHighlightItem.btnPlusMinus.setImageResource(R.drawable.Zg);
                vhHighlightItem.imgDrag.setVisibility(View.VISIBLE);
            }

            vhHighlightItem.btnPlusMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry is captured at bind time and the position is read at click time,
                    // so the tap always toggles the entry that this row was bound to.
                    updateRemovedState(highLight,holder.getAdapterPosition(), !highLight.isRemoved());
                }
            });
        }
    }

    @NonNull
    @Override
    public GestureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HighLightItem.HighLightItemType.HEADER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.W1, parent, false);
            return new VHHighLightHeader(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b4, parent, false);
            return new VHHighlightItem(view);
        }
    }

    public interface OnItemChangedListener {
        void onItemChanged(HighLight item, int position);
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        this.listener = listener;
    }
}
