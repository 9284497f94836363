/*
 * Lists workout videos in a RecyclerView. Each row has a thumbnail, a title and, when the video
 * carries a favorite flag, a bookmark button. Tapping a row logs an analytics event and opens
 * ActVidePlayWebView with the video id and a flag marking the workout source. Tapping the bookmark
 * flips the flag on the model and the icon at once, then sends the change through CommonAPICall.
 * On success the whole list is saved locally; on an error response or a failure the old flag is
 * restored. The count is capped at five when limited, and a scroll listener added on attach calls
 * the optional OnLoadMoreListener when the last counted position is visible.
 */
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
import ohc.app.bello.databinding.ItemPersonalWorkoutBinding;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.exercise.WorkoutVideoData;
import ohc.app.bello.ui.activity.ActVidePlayWebView;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdpPersonalWorkoutList extends RecyclerView.Adapter<AdpPersonalWorkoutList.ViewHolder> {
    /**
     * Shared with the caller by reference. Bookmark toggles change these items in place, and after
     * a successful update this whole list is what gets saved.
     */
    private @NotNull List<WorkoutVideoData> videos;
    private boolean limited;

    // When limited, at most five items are shown.
    @Override
    public int getItemCount() {
        return limited ? Math.min(videos.size(), 5) : videos.size();
    }

    /**
     * This listener is optional. When it is null, reaching the end while scrolling does nothing.
     */
    @Nullable private OnLoadMoreListener loadMoreListener;
    public void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Nullable
    public OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public AdpPersonalWorkoutList(@NotNull List<WorkoutVideoData> videos, boolean limited) {
        this.videos = videos;
        this.limited = limited;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull private Context context;
        @NotNull private ItemPersonalWorkoutBinding binding;

        public ViewHolder(@NotNull Context context, @NotNull ItemPersonalWorkoutBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        /**
         * Each branch below sets both the bookmark icon and its listener. Holders are recycled, so
         * otherwise a row could show the previous video's bookmark state.
         */
        public void bind(@NotNull WorkoutVideoData video) {
            String imageUrl = video.getThumbnail_url();
            // A null or empty thumbnail URL loads only the placeholder drawable. A real URL is
            // loaded through the overload that takes no placeholder.
            if(Utils.isNullOrEmpty(imageUrl)) {
                Tools.loadImage(
                        context,
                        binding.image,
                        R.drawable.Da
                );
            } else {
                Tools.loadImage(
                        context,
                        binding.image,
                        imageUrl,
                        10
                );
            }
            binding.label.setText(video.getTitle());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAUtils.logEvent(FirebaseAnalytics.getInstance(context), "workout_recom");
                    Intent intent = new Intent(context, ActVidePlayWebView.class);
                    // The player screen receives only the video id, not the video object.
                    intent.putExtra("Bello.Play.Video.Id", video.getId());
                    intent.putExtra("Bello.Is.From.Workout.Play.Video", true);
                    context.startActivity(intent);
                }
            });
            // A null flag means the row has no bookmark state, so the else branch blanks the
            // button and removes its listener.
            Boolean favorite = video.is_favorite();
            if(favorite != null) {
                binding.button.setImageResource(favorite ?
                        R.drawable.r6 :
                        R.drawable.q6);
                binding.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the flag at tap time rather than at bind time, so repeated taps
                        // alternate correctly: true becomes false, then true again.
                        Boolean bookmark = video.is_favorite();
                        // The model and the icon change before the request is sent. bookmark keeps
                        // the old value so it can be rolled back.
                        video.set_favorite(!bookmark);
                        binding.button.setImageResource(
                                (!bookmark) ?
                                        R.drawable.r6 :
                                        R.drawable.q6);
                        CommonAPICall.getInstance(context)
                                .updateExerciseFavoriteVideo(video.getVideo_no(), new Callback<ResBaseItem>() {
                                    @Override
                                    public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                                        // Only a non-null body with result code 0 counts as
                                        // success. A null body or any other code takes the
                                        // rollback path.
                                        if(response.body() != null && response.body().getResult_code() == 0) {
                                            BelloMemberInfo memberInfo = Utils.loadMemberInfo(context);
                                            // Saves every video in the list, not just this one,
                                            // tagged with the device status from the stored member
                                            // info.
                                            Utils.saveExerciseList(context, videos, memberInfo.getTermsInfo().getDevice_status());
                                        } else {
                                            // Roll back the optimistic toggle
                                            video.set_favorite(bookmark);
                                            // Repaints the icon only if this holder still shows
                                            // the same video. For example, if the toggle was on
                                            // position 3 and the holder now shows position 9,
                                            // indexOf gives 3, not 9, so the icon is left alone.
                                            // The restored model flag then shows on the next bind.
                                            // indexOf matches items by equals.
                                            if(getAdapterPosition() != RecyclerView.NO_POSITION && videos.indexOf(video) == getAdapterPosition()) {
                                                binding.button.setImageResource(
                                                        bookmark ?
                                                                R.drawable.r6 :
                                                                R.drawable.q6);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResBaseItem> call, Throwable t) {
                                        // A failed call rolls back the model and the icon in the
                                        // same way as an error response.
                                        video.set_favorite(bookmark);
                                        if(getAdapterPosition() != RecyclerView.NO_POSITION && videos.indexOf(video) == getAdapterPosition()) {
                                            binding.button.setImageResource(
                                                    bookmark ?
                                                            R.drawable.r6 :
                                                            R.drawable.q6);
                                        }
                                    }
                                });
                    }
                });
            } else {
                // Clears whatever icon and listener a recycled holder kept from an earlier video.
                binding.button.setImageDrawable(null);
                binding.button.setOnClickListener(null);
            }

        }

        @NotNull
        public ItemPersonalWorkoutBinding getBinding() {
            return binding;
        }

        @NotNull
        public Context getContext() {
            return context;
        }
    }

    public List<WorkoutVideoData> getVideos() {
        return videos;
    }

    public void setVideos(List<WorkoutVideoData> list) {
        // Replaces the list without notifying the adapter.
        this.videos = list;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int lastPositionInOnSet);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(videos.get(position));
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPersonalWorkoutBinding binding = ItemPersonalWorkoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(parent.getContext(), binding);
    }

    /**
     * Needs a LinearLayoutManager that is already set when the adapter is attached; otherwise no
     * listener is added.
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
                            // With 3 videos the count is 3, so the callback fires with 2 once
                            // position 2 is visible. With 8 videos and limited set, the count is
                            // 5, so it fires with 4. The check repeats on every scroll event while
                            // that row stays visible.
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
        // Only changes what getItemCount reports. Views update once the adapter is notified.
        this.limited = limited;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        attachLoadMoreListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }
}
