/*
 * Lists workout videos with thumbnails and titles, optionally capped at five, and lets each row
 * open the video player or toggle a favorite flag. As in the recipe adapter, a scroll listener
 * added on attach tells loadMoreListener when the last adapter position is fully visible. Tapping
 * the favorite button updates the row's WorkoutVideoData and its icon at once, then sends the
 * change to the server and undoes both if the request fails. Because the flag is written into the
 * shared list item, later rebinds show the toggled state.
 */
package ohc.app.bello.kotlin

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ohc.app.bello.R
import ohc.app.bello.databinding.ItemDietBinding
import ohc.app.bello.net.CommonAPICall
import ohc.app.bello.net.model.ResBaseItem
import ohc.app.bello.net.model.exercise.WorkoutVideoData
import ohc.app.bello.ui.activity.ActVidePlayWebView
import ohc.app.bello.utils.Tools
import ohc.app.bello.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.min

class AdpPersonalExerciseListK(
    exerciseList: List<WorkoutVideoData>,
    val limitItems: Boolean
) :
    RecyclerView.Adapter<AdpPersonalExerciseListK.ViewHolder>() {
    /**
     * Keeps the constructor list as given; rows read it by position.
     */
    val videoList: List<WorkoutVideoData> = exerciseList
    var loadMoreListener: OnLoadMoreListener? = null

    /**
     * Only a LinearLayoutManager present at attach time gets the listener.
     */
    private fun lastItemViewDetector(view: RecyclerView) {
        val layoutManager = view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val manager = layoutManager as LinearLayoutManager

            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //  lastPos 99번째 아이템이 보일 경우 100번째 아이템이 무조건 없으므로 -1
                    val lastPos = manager.findLastCompletelyVisibleItemPosition()
                    loadMoreListener?.let {
                        Log.d(
                            "TAG111",
                            "뷰 : lastPos : $lastPos, itemCount : $itemCount"
                        )
                        // Compares against the capped count, so with limitItems and 9 videos the
                        // callback fires at position 4, and again on each scroll event while that
                        // row remains fully visible.
                        if (lastPos == itemCount - 1) {
                            Log.d("TAG111", "마지막 ")
                            it.onLoadMore(lastPos)
                        }

                    }
                }
            })
        }

    }


    /**
     * For example, 2 videos give 2 rows and 7 give 5 when limited.
     */
    override fun getItemCount(): Int {
        // When limited, show at most five items
        if (limitItems) {
            return min(videoList.size, 5)
        }

        return videoList.size
    }


    interface OnLoadMoreListener {
        fun onLoadMore(lastItemPosition: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(videoList[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val binding: ItemDietBinding =
            ItemDietBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(context, binding)
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Each attach registers an additional scroll listener.
        lastItemViewDetector(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    class ViewHolder(val context: Context, val binding: ItemDietBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Called on every rebind of a recycled holder; setOnClickListener replaces the previous
         * row's handlers.
         */
        fun bind(exerciseVideoData: WorkoutVideoData) {
            if (Utils.isNullOrEmpty(exerciseVideoData.thumbnail_url)) {
                Tools.loadImage(context, binding.imageView, R.drawable.img_default, 6)
            } else {
                Tools.loadImage(context, binding.imageView, exerciseVideoData.thumbnail_url, 6)
            }
            binding.textView.text = "${exerciseVideoData.title}"



            binding.root.setOnClickListener {
                val intent = Intent(context, ActVidePlayWebView::class.java)
                // Only the video id is passed to the player screen, under this extra key.
                intent.putExtra("Bello.Play.Video.Id", exerciseVideoData.id)
                context.startActivity(intent)
            }






            // When is_favorite is null the icon is left untouched, so a recycled row keeps
            // whatever icon it showed before.
            exerciseVideoData.is_favorite?.let {
                binding.imageButton.setImageResource((if (it) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off))
            }

            // A null is_favorite makes the tap do nothing.
            binding.imageButton.setOnClickListener {
                exerciseVideoData.is_favorite?.let { isPrevSelected ->

                    exerciseVideoData.is_favorite = !isPrevSelected
                    binding.imageButton.setImageResource((if (!isPrevSelected) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off))

                    val intakeAPICall = CommonAPICall.getInstance(context)
                    // The server request identifies the video by video_no, while the player screen
                    // uses id.
                    intakeAPICall.updateExerciseFavoriteVideo(exerciseVideoData.video_no, object :
                        Callback<ResBaseItem> {
                        // Any response, including an error status, keeps the toggled state.
                        override fun onResponse(
                            call: Call<ResBaseItem>,
                            response: Response<ResBaseItem>
                        ) {
                        }

                        // Revert the favorite state when the request fails
                        override fun onFailure(call: Call<ResBaseItem>, t: Throwable) {
                            // Restores the value captured at tap time, so a failed change from
                            // true returns the item to true with the on icon.
                            exerciseVideoData.is_favorite = isPrevSelected
                            binding.imageButton.setImageResource((if (isPrevSelected) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off))
                        }
                    })


                }
            }


        }

    }


}
