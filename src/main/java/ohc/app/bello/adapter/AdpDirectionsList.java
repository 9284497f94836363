/*
 * Shows a list of DirectionData entries, each row holding a bulleted step-number line and the
 * step's description. The adapter reads directly from the list it was given. setDirections swaps
 * that reference without notifying, so the rows change only after a separate notify call.
 */
package ohc.app.bello.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ItemDirectionBinding;
import ohc.app.bello.net.model.intake.DirectionData;

import org.jetbrains.annotations.NotNull;

public class AdpDirectionsList extends RecyclerView.Adapter<AdpDirectionsList.ViewHolder> {

    private List<DirectionData> directions;

    public AdpDirectionsList(@NotNull List<DirectionData> directions) {
        this.directions = directions;
    }

    public List<DirectionData> getDirections() {
        return directions;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The position indexes the current list, so the list must not shrink between a count query
        // and a bind.
        viewHolder.bind(directions.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDirectionBinding binding = ItemDirectionBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    public void setDirections(List<DirectionData> directions) {
        this.directions = directions;
    }

    @Override
    public int getItemCount() {
        return directions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ItemDirectionBinding binding;

        public ViewHolder(@NotNull ItemDirectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull DirectionData direction) {
            // The string resource is used as a format with the step number as its argument, and a
            // bullet surrounded by spaces is put in front of the result.
            this.binding.primaryText.setText(
                    " \u2022 " +
                    String.format(itemView.getContext().getString(R.string.Mk), direction.getDirection_number()));
            // The description text is set as given, with no formatting.
            this.binding.secondaryText.setText(direction.getDirection_description());
        }

        @NotNull
        public final ItemDirectionBinding getBinding() {
            return binding;
        }
    }
}
