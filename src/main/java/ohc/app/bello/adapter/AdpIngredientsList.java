/*
 * Binds a list of IngredientsData to rows that each show the ingredient description text. The
 * adapter keeps the list it is given by reference. setIngredients only swaps that reference, with
 * no change notification, and getIngredients hands back the current list.
 */
package ohc.app.bello.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ohc.app.bello.databinding.ItemIngredientsBinding;
import ohc.app.bello.net.model.intake.IngredientsData;

import org.jetbrains.annotations.NotNull;

public class AdpIngredientsList extends RecyclerView.Adapter<AdpIngredientsList.ViewHolder> {

    private List<IngredientsData> ingredients;

    public AdpIngredientsList(@NotNull List<IngredientsData> ingredients) {
        this.ingredients = ingredients;
    }

    public List getIngredients() {
        return ingredients;
    }

    @Override
    public int getItemCount() {
        return ingredients.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(ingredients.get(position));
    }

    @Override
    @NonNull
    public AdpIngredientsList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent so RecyclerView can attach the row itself.
        ItemIngredientsBinding binding = ItemIngredientsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setIngredients(List ingredients) {
        this.ingredients = ingredients;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemIngredientsBinding binding;

        /**
         * Sets only the description text, overwriting it on each bind so a recycled row shows the
         * new entry.
         */
        public final void bind(@NotNull IngredientsData data) {
            this.binding.text.setText(data.getIngredient_description());
        }

        public ViewHolder(@NotNull ItemIngredientsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final ItemIngredientsBinding getBinding() {
            return this.binding;
        }
    }
}
