/*
 * A RecyclerView adapter that shows workout videos and, in compact mode, a personalized header row
 * with filter and sort controls. Each item's sectionType picks its view type; onCreateViewHolder
 * turns that into one of three holders, and onBindViewHolder fills each holder. The header works
 * through OnHeaderListener: filter and sort choices update the shared searchRequest and sortOrder,
 * then ask the host to reload. Favorite taps call CommonAPICall and post a WorkoutFavoriteEvent
 * when the server returns result code 0. A scroll listener added on attach calls loadMoreListener
 * whenever the last row is visible.
 */
package ohc.app.bello.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import ohc.app.bello.R
import ohc.app.bello.databinding.ItemWorkoutBinding
import ohc.app.bello.databinding.ItemWorkoutSmallBinding
import ohc.app.bello.databinding.ViewPersonalizedDietBinding
import ohc.app.bello.enumber.DeviceStatus
import ohc.app.bello.event.WorkoutFavoriteEvent
import ohc.app.bello.manager.BottomSheetManager
import ohc.app.bello.manager.BottomSheetManager.OnExerciseFilterChangeListener
import ohc.app.bello.manager.BottomSheetManager.OnSortSelectListener
import ohc.app.bello.net.CommonAPICall
import ohc.app.bello.net.model.ResBaseItem
import ohc.app.bello.net.model.exercise.WorkoutSearchReqJ
import ohc.app.bello.net.model.exercise.WorkoutVideoData
import ohc.app.bello.ui.activity.ActVidePlayWebView
import ohc.app.bello.utils.GAUtils
import ohc.app.bello.utils.Tools
import ohc.app.bello.utils.TextViewUtils
import ohc.app.bello.utils.Utils
import ohc.app.bello.vo.BelloMemberInfo
import org.greenrobot.eventbus.EventBus
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * videos is cleared and refilled in place by updateVideos. If headerListener is null, header rows
 * are left unbound. compact decides which holder types onCreateViewHolder can build.
 */
class AdpWorkoutHolderList(val videos: MutableList<WorkoutVideoData>, var headerListener: OnHeaderListener?, private val compact: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The host supplies the member info, flags and its own video list that the header reads while
     * binding, and it handles the reload and navigation requests the header makes.
     */
    interface OnHeaderListener {
        fun showFilter(listener: OnExerciseFilterChangeListener)
        fun onSeeAllClick()
        fun onDetailClick()
        fun updateSearchRequest(searchRequest: WorkoutSearchReqJ)
        fun reloadWorkouts(sortOrder: String, refresh: Boolean)
        val memberInfo: BelloMemberInfo
        val videos: ArrayList<WorkoutVideoData>
        val isPersonalized: Boolean
        val subscribed: Boolean?
    }

    /**
     * Each holder keeps the parent's context for strings, image loading, starting activities and,
     * in the sort dialog, a cast to Activity.
     */
    inner class VHPersonalizeWorkout(val context: Context, val binding: ViewPersonalizedDietBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHWorkout(val context: Context, val binding: ItemWorkoutBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHWorkoutSmall(val context: Context, val binding: ItemWorkoutSmallBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * The value passed in is the adapter position of the last visible item, which is itemCount - 1
     * when it fires. With 20 videos, for example, it receives 19.
     */
    interface OnLoadMoreListener {
        fun onLoadMore(pageIndex: Int)
    }

    private val logger: Logger = LoggerFactory.getLogger(AdpWorkoutHolderList::class.java)
    /**
     * The init block at the end of the class runs after this initializer, so a new adapter starts
     * with an empty sortOrder until the sort dialog sets one.
     */
    var sortOrder: String = "RECENT"
    var loadMoreListener: OnLoadMoreListener? = null
    /**
     * This is replaced by the filter callback and read when binding, where isDefault decides
     * whether the header's toggle shows as checked.
     */
    var searchRequest: WorkoutSearchReqJ = WorkoutSearchReqJ()
    /**
     * Only a LinearLayoutManager is supported; with any other layout manager no load-more listener
     * is added.
     */
    private fun addLoadMoreScrollListener(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            return
        }

        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This uses the layout manager captured at attach time. It fires on every
                // onScrolled call while the last row is visible, so the listener can be called
                // more than once for the same position.
                val lastVisibleItemPosition = linearLayoutManager!!.findLastVisibleItemPosition()
                if (lastVisibleItemPosition == itemCount - 1) {
                    if (loadMoreListener != null) {
                        loadMoreListener!!.onLoadMore(lastVisibleItemPosition)
                    }
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * onCreateViewHolder only checks for the value 1, and only in compact mode; every other value
     * gets a workout row.
     */
    override fun getItemViewType(position: Int): Int {
        return videos[position].sectionType
    }

    /**
     * Each attach adds another scroll listener, so attaching the same adapter again means
     * onLoadMore runs more than once per scroll.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        addLoadMoreScrollListener(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // These are header rows, created only in compact mode for sectionType 1.
        if (viewHolder is VHPersonalizeWorkout) {
            if (headerListener == null) {
                return
            }
            TextViewUtils.applyLinkStyle(viewHolder.binding.firstText)
            viewHolder.binding.secondText.text = viewHolder.context!!.getString(R.string.personalized_workout_footer)
            viewHolder.binding.thirdText.text = viewHolder.context.getString(R.string.personalized_workout_caption)
            viewHolder.binding.fourthText.text = viewHolder.context.getString(R.string.personalized_workout_summary)
            viewHolder.binding.firstButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    headerListener!!.onSeeAllClick()
                }
            })
            // The toggle shows checked when a non-default filter is active.
            viewHolder.binding.toggleButton.isChecked = !searchRequest.isDefault
            viewHolder.binding.toggleButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // toggle() undoes the flip the button makes on its own when clicked, so its
                    // checked state changes only through onFilterChanged.
                    viewHolder.binding.toggleButton.toggle()
                    headerListener!!.showFilter(object : OnExerciseFilterChangeListener {
                        override fun onFilterChanged(searchRequest: WorkoutSearchReqJ) {
                            // sending request again to fetch workout videos
                            viewHolder.binding.toggleButton.isChecked = !searchRequest.isDefault
                            // The new request is stored, passed to the host, and then a refreshed
                            // reload is asked for with the current sortOrder.
                            this@AdpWorkoutHolderList.searchRequest = searchRequest
                            headerListener!!.updateSearchRequest(this@AdpWorkoutHolderList.searchRequest)
                            headerListener!!.reloadWorkouts(sortOrder, true)
                        }
                    })
                }
            })
            viewHolder.binding.firstText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    headerListener!!.onDetailClick()
                }
            })
            viewHolder.binding.recyclerView.setLayoutManager(LinearLayoutManager(viewHolder.binding.recyclerView.context))
            viewHolder.binding.secondButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The dialog gets the button's current text as the selected label. On
                    // selection the label goes back onto the button, and the chosen view's tag
                    // becomes the sort key sent to reloadWorkouts.
                    BottomSheetManager.getInstance().createExercisesSortDialog(viewHolder.context as Activity, viewHolder.binding.secondButton.text.toString(), object : OnSortSelectListener {
                        override fun onSortSelected(view: View, it: String) {
                            logger.debug("##BADA##onSelected() called with: view = [$view], it = [$it]")
                            viewHolder.binding.secondButton.text = it
                            sortOrder = view.tag as String
                            headerListener!!.reloadWorkouts(sortOrder, true)
                        }
                    }).show()
                }
            })
            // termsInfo is force-unwrapped, so binding a header throws if the member has no terms
            // info.
            var deviceStatus = headerListener!!.memberInfo.termsInfo!!.device_status
            // These defaults are set on every bind so a recycled header does not keep the
            // visibility from a previous bind.
            viewHolder.binding.container.visibility = View.VISIBLE
            viewHolder.binding.firstText.visibility = View.GONE
            //handle it only if person is personalized and subscribed or connected with a DeviceStatus.BELLO device
            if (headerListener != null) {
                // A null subscribed value counts as not subscribed.
                val isSubscribed = if (headerListener!!.subscribed != null) headerListener!!.subscribed == true else false
                // && binds tighter than ||. A BELLO device on its own is enough, while without one
                // the member must be both personalized and subscribed.
                if (deviceStatus === DeviceStatus.BELLO || headerListener!!.isPersonalized && isSubscribed) {
                    viewHolder.binding.container.visibility = View.GONE
                    // firstText appears only when the host has more than five videos: with 6 it is
                    // visible, with 5 it is gone.
                    viewHolder.binding.firstText.visibility = if (headerListener!!.videos.size > 5) View.VISIBLE else View.GONE
                    val layoutManager = LinearLayoutManager(viewHolder.context)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    viewHolder.binding.recyclerView.setLayoutManager(layoutManager)
                    // A new horizontal adapter over the host's own video list, not this adapter's,
                    // is made on every bind.
                    viewHolder.binding.recyclerView.setAdapter(AdpPersonalWorkoutList(headerListener!!.videos, true))
                }
            }
        } else if (viewHolder is VHWorkout) {
            val vhWorkout = viewHolder
            val data = videos[position]
            // A null or empty thumbnail URL shows the placeholder drawable instead.
            var imageUrl = data.thumbnail_url
            if (Utils.isNullOrEmpty(imageUrl)) {
                Tools.loadImage(vhWorkout.context, vhWorkout.binding.image, R.drawable.workout_placeholder)
            } else {
                Tools.loadImage(vhWorkout.context, vhWorkout.binding.image, imageUrl)
            }
            val isFavorite = data.is_favorite
            // When is_favorite is null, the icon and click listener are cleared so a recycled row
            // keeps neither from its previous item.
            if (isFavorite != null) {
                vhWorkout.binding.button.setImageResource(if (isFavorite!!) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
                vhWorkout.binding.button.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val previous = data.is_favorite
                        // The model flips before the call, but the icon waits for the reply. A
                        // failure or a non-zero result code puts previous back. With previous
                        // true, data becomes false, and result code 0 shows ic_favorite_off.
                        data.is_favorite = !previous!! // toggle favorite immediately
                        CommonAPICall.getInstance(vhWorkout.context).updateExerciseFavoriteVideo(data.video_no, object : Callback<ResBaseItem?> {
                            override fun onFailure(call: Call<ResBaseItem?>, t: Throwable) {
                                data.is_favorite = previous
                                vhWorkout.binding.button.setImageResource(if (previous!!) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
                            }

                            override fun onResponse(call: Call<ResBaseItem?>, response: Response<ResBaseItem?>) {
                                logger.debug("onResponse() called with: call = [$call], response = [$response]")
                                val resultCode = response.body()?.result_code
                                if (resultCode == 0) {
                                    vhWorkout.binding.button.setImageResource(if (previous!!) R.drawable.ic_favorite_off else R.drawable.ic_favorite_on)
                                    // The event carries the updated item.
                                    EventBus.getDefault().post(WorkoutFavoriteEvent(data))
                                } else {
                                    data.is_favorite = previous
                                    vhWorkout.binding.button.setImageResource(if (previous!!) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
                                }
                            }
                        })
                    }
                })
            } else {
                vhWorkout.binding.button.setImageDrawable(null)
                vhWorkout.binding.button.setOnClickListener(null)
            }
            // The label is the duration number, a space, then the unit string; the small row below
            // uses a different unit resource.
            val duration = data.exer_duration.toString() + " " + vhWorkout.context.getString(R.string.exercise_duration_unit)
            vhWorkout.binding.subtitle.text = duration
            vhWorkout.binding.title.text = data.title
            vhWorkout.binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The analytics event name differs between the full and small rows.
                    GAUtils.logEvent(FirebaseAnalytics.getInstance(vhWorkout.context), "workout_recomlist_recom")
                    val intent = Intent(vhWorkout.context, ActVidePlayWebView::class.java)
                    // The player receives data.id, while the favorite call uses video_no.
                    intent.putExtra("Bello.Play.Video.Id", data.id)
                    intent.putExtra("Bello.Is.From.Workout.Play.Video", true)
                    vhWorkout.context.startActivity(intent)
                }
            })
        } else if (viewHolder is VHWorkoutSmall) {
            val vhWorkout = viewHolder
            val data = videos[position]
            var imageUrl = data.thumbnail_url
            if (Utils.isNullOrEmpty(imageUrl)) {
                Tools.loadImage(vhWorkout.context, vhWorkout.binding.image, R.drawable.workout_small_placeholder, 8)
            } else {
                Tools.loadImage(vhWorkout.context, vhWorkout.binding.image, imageUrl, 8)
            }
            // Unlike the full row, nothing changes before the reply: the item flips only on result
            // code 0, and failures are ignored.
            val isFavorite = data.is_favorite
            if (isFavorite != null) {
                vhWorkout.binding.checkBox.isChecked = isFavorite!!
                vhWorkout.binding.container.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        CommonAPICall.getInstance(vhWorkout.context).updateExerciseFavoriteVideo(data.video_no, object : Callback<ResBaseItem?> {
                            override fun onFailure(call: Call<ResBaseItem?>, t: Throwable) {}
                            override fun onResponse(call: Call<ResBaseItem?>, response: Response<ResBaseItem?>) {
                                logger.debug("onResponse() called with: call = [$call], response = [$response]")
                                val resultCode = response.body()?.result_code
                                if (resultCode == 0) {
                                    // The current value is flipped and mirrored into the checkbox,
                                    // so two quick successful taps cancel each other out.
                                    data.is_favorite = !data.is_favorite!!
                                    vhWorkout.binding.checkBox.isChecked = data.is_favorite!!
                                    EventBus.getDefault().post(WorkoutFavoriteEvent(data))
                                }
                            }
                        })
                    }
                })
            } else {
                vhWorkout.binding.checkBox.isChecked = false
                vhWorkout.binding.container.setOnClickListener(null)
            }
            val duration = data.exer_duration.toString() + " " + vhWorkout.context.getString(R.string.minute_unit)
            vhWorkout.binding.subtitle.text = duration
            vhWorkout.binding.title.text = data.title
            vhWorkout.binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    GAUtils.logEvent(FirebaseAnalytics.getInstance(vhWorkout.context), "workout_list")
                    val intent = Intent(vhWorkout.context, ActVidePlayWebView::class.java)
                    intent.putExtra("Bello.Play.Video.Id", data.id)
                    intent.putExtra("Bello.Is.From.Workout.Play.Video", true)
                    vhWorkout.context.startActivity(intent)
                }
            })
        }
    }

    /**
     * In non-compact mode viewType is ignored, so an item with sectionType 1 still gets a full
     * workout row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (compact) {
            when (viewType) {
                1 -> {
                    val binding = ViewPersonalizedDietBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    VHPersonalizeWorkout(parent.context, binding)
                }
                else -> {
                    VHWorkoutSmall(parent.context, ItemWorkoutSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
            }
        } else {
            VHWorkout(parent.context, ItemWorkoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * The list is replaced in place and no notify method is called, so the RecyclerView redraws
     * only once the caller notifies it.
     */
    fun updateVideos(videoList: MutableList<WorkoutVideoData>) {
        videos.clear()
        videos.addAll(videoList)
    }

    /**
     * This runs after the property initializers above, so it overrides the "RECENT" default.
     */
    init {
        sortOrder = ""
    }
}
