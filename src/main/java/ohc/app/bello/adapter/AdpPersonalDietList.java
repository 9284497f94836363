package ohc.app.bello.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ItemDietBinding;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.ui.activity.ActRecipeDetail;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Recipe list adapter. Tapping a row logs a "recipe_recom" click and opens the recipe detail
 * screen, passing the whole RecipeInfo under the extra key "recipe".
 */
public class AdpPersonalDietList extends RecyclerView.Adapter<AdpPersonalDietList.ViewHolder>{
    private @NotNull
    List<RecipeInfo> recipes;
    private boolean limited;

    // When limited, at most five items are shown.
    @Override
    public int getItemCount() {
        // Worked example: 12 recipes give 5 rows when limited and 12 when not. 3 recipes give 3
        // rows either way.
        return limited ? Math.min(recipes.size(), 5) : recipes.size();
    }

    @Nullable private AdpPersonalDietList.OnLoadMoreListener loadMoreListener;
    public void setLoadMoreListener(@Nullable AdpPersonalDietList.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Nullable
    public AdpPersonalDietList.OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public AdpPersonalDietList(@NotNull List<RecipeInfo> recipes, boolean limited) {
        this.recipes = recipes;
        this.limited = limited;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull private Context context;
        @NotNull private ItemDietBinding binding;

        public ViewHolder(@NotNull Context context, @NotNull ItemDietBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        /**
         * A null or empty image URL shows the local drawable. Otherwise the same drawable is the
         * placeholder while the URL loads.
         */
        public void bind(@NotNull RecipeInfo recipe) {
            String imageUrl = recipe.getRec_image();
            if(Utils.isNullOrEmpty(imageUrl)) {
                Tools.loadImage(
                        context,
                        binding.imageView,
                        R.drawable.d9
                );
            } else {
                Tools.loadImage(
                        context,
                        binding.imageView,
                        R.drawable.d9,
                        imageUrl,
                        10
                );
            }
            // The image button is always hidden in this list.
            binding.imageButton.setVisibility(View.GONE);
            binding.textView.setText(recipe.getRec_name());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAUtils.logEvent(FirebaseAnalytics.getInstance(context), "recipe_recom");
                    Intent intent = new Intent(context, ActRecipeDetail.class);
                    // This compiles only because RecipeInfo is Parcelable or Serializable; the
                    // detail screen receives it through the intent.
                    intent.putExtra("recipe", recipe);
                    context.startActivity(intent);
                }
            });
        }

        @NotNull
        public ItemDietBinding getBinding() {
            return binding;
        }

        @NotNull
        public Context getContext() {
            return context;
        }
    }

    public List<RecipeInfo> getRecipes() {
        return recipes;
    }

    /**
     * This swaps the list reference without notifying the adapter, so the caller must call a
     * notify method afterwards.
     */
    public void setRecipes(List<RecipeInfo> list) {
        this.recipes = list;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int lastPositionInOnSet);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is below getItemCount, so a limited list never binds past index 4.
        holder.bind(recipes.get(position));
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDietBinding binding = ItemDietBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(parent.getContext(), binding);
    }

    /**
     * This only works with a LinearLayoutManager; other layout managers get no load-more callback.
     * It fires on every scroll event while the last counted row is visible, so the listener can
     * receive the same position many times. When limited, the last counted row is index 4, even if
     * more data exists.
     */
    private void attachLoadMoreListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            final int lastInOnSet = layoutManager.findLastVisibleItemPosition();
                            if (lastInOnSet == getItemCount() - 1) {
                                if (loadMoreListener != null) {
                                    loadMoreListener.onLoadMore(lastInOnSet);
                                }
                            }
                        }
                    });
        }
    }

    public boolean isLimited() {
        return limited;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach adds another scroll listener.
        attachLoadMoreListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }
}
