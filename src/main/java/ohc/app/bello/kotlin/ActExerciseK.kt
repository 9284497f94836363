/*
 * Shows a paged list of workout videos in a RecyclerView and answers the adapter's header
 * callbacks for sort, filter, goal and subscription state. The first page loads on create and
 * again on every resume, and later pages load when the adapter asks for more. Every fetch goes
 * through loadWorkouts, which reads the shared page, pageSize, sortOrder and searchRequest fields.
 * A single loading flag lets only one request run at a time. A goal-status request and a sticky
 * EventBus event set the flags that the header reads.
 */
package ohc.app.bello.kotlin

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ohc.app.bello.adapter.AdpWorkoutHolderList
import ohc.app.bello.databinding.ActivityWorkoutBinding
import ohc.app.bello.event.MetabolicResultDataChangedEvent
import ohc.app.bello.manager.BottomSheetManager
import ohc.app.bello.manager.ConfigManager
import ohc.app.bello.net.CommonAPICall
import ohc.app.bello.net.model.exercise.ResponseWorkoutList
import ohc.app.bello.net.model.exercise.WorkoutSearchReqJ
import ohc.app.bello.net.model.exercise.WorkoutVideoData
import ohc.app.bello.net.model.report.ResponsePigletStatus
import ohc.app.bello.ui.activity.ActPersonalizedWorkout
import ohc.app.bello.ui.activity.base.BaseActivity
import ohc.app.bello.utils.Tools
import ohc.app.bello.vo.BelloMemberInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActExerciseK : BaseActivity(), AdpWorkoutHolderList.OnHeaderListener {

    lateinit var binding: ActivityWorkoutBinding
    lateinit var adapter: AdpWorkoutHolderList

    /**
     * Has three states: null when no event or goal status has arrived, otherwise whether
     * setting_yn equals "Y".
     */
    var settingYn: Boolean? = null
    var goalSet: Boolean = false

    /**
     * Index of the next page to request; it goes up by one only after a successful response.
     */
    var page = 0
    var loading = false
    /**
     * Holds only the most recent page returned, and the videos getter hands it to the adapter.
     */
    var videoList = ArrayList<WorkoutVideoData>()


    /**
     * The adapter is built on this same list instance, so items added here show up after
     * notifyDataSetChanged.
     */
    val workoutList = ArrayList<WorkoutVideoData>()

    var searchRequest = WorkoutSearchReqJ()

    /**
     * True while the last page came back full: 20 rows of 20 keeps it true, 12 rows sets it false.
     */
    var hasMore = true
    val pageSize = 20

    // 현재 정렬 상태 변수 (초기값은 "RECENT")
    var sortOrder = "RECENT"

    // ─────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initApi()
        // Because the subscription is sticky, the last posted MetabolicResultDataChangedEvent is
        // delivered during this register call.
        EventBus.getDefault().register(this)
        // If this request is still running when onResume calls loadWorkouts, the loading guard
        // drops that second call.
        loadWorkouts(page, pageSize, sortOrder, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(_event: MetabolicResultDataChangedEvent?) {
        Log.d("TAG1001", "onEvent : _event - ${_event?.toString() ?: "null"}")
        // Clearing first means a later event without goal data removes an earlier answer.
        settingYn = null
        // Stays null when the event carries no goal status
        _event?.metabolicResult?.goal_status?.let { goalStatus ->
            settingYn = goalStatus.setting_yn == "Y"
        }
        Log.d("TAG1001", "isSettingYN : ${settingYn}")
    }

    override fun onResume() {
        super.onResume()
        page = 0
        loadWorkouts(page, pageSize, sortOrder, true)
    }

    // ─────────────────────────────────────────────────────────────
    // Init
    // ─────────────────────────────────────────────────────────────
    private fun initToolbar() {
        Tools.applyStatusBarStyle(this)
    }

    private fun initApi() {
        apiService.getPigletReportStatus().enqueue(object : Callback<ResponsePigletStatus?> {
            override fun onResponse(
                call: Call<ResponsePigletStatus?>,
                response: Response<ResponsePigletStatus?>
            ) {
                goalSet = false
                val _r = response.body()
                if (_r != null && _r.result_code == 0) {
                    // goalSet becomes true only when result_code is 0 and goal_index is present;
                    // the refresh lets the header read isPersonalized again.
                    if (_r.result_data?.goal_index != null) {
                        goalSet = true
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }
                Log.d("TAG1001", "onResponse : isGoalSet = ${goalSet}")
            }

            override fun onFailure(call: Call<ResponsePigletStatus?>, t: Throwable) {
                goalSet = false
                binding.recyclerView.adapter?.notifyDataSetChanged()
                Log.d("TAG1001", "onFailure : isGoalSet = ${goalSet}")
            }
        })

        // Created before the first load, so the first response has an adapter to refresh.
        adapter = AdpWorkoutHolderList(workoutList, this, true).apply {
            loadMoreListener = object : AdpWorkoutHolderList.OnLoadMoreListener {
                override fun onLoadMore(currentPage: Int) {
                    Log.d("TAG111", "onLoadMore() : currentPage : $currentPage")
                    // Passes the page field, which already points past the last loaded page.
                    loadWorkouts(page, pageSize, sortOrder, false)
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ActExerciseK)
            adapter = this@ActExerciseK.adapter
        }
    }

    fun loadWorkouts(pageNumber: Int, rowCount: Int, order: String, reset: Boolean) {
        val orderString = order.uppercase().replace(" ", "_")
        Log.d("TAG111", "page : ${pageNumber}, rows : ${rowCount}, orderString : $orderString")
        // Calls made while a request is running return here without queuing.
        if (loading) return
        loading = true
        // The request itself uses the current paging, sort and filter state
        CommonAPICall.getInstance(this@ActExerciseK)
            .searchWorkouts(page, pageSize, sortOrder, searchRequest, object : Callback<ResponseWorkoutList?> {
                override fun onResponse(
                    call: Call<ResponseWorkoutList?>,
                    response: Response<ResponseWorkoutList?>
                ) {
                    response.body()?.let { body ->
                        if (body.result_code == 0) {
                            // videoList is replaced with this page, while workoutList keeps
                            // growing unless reset is set.
                            videoList.clear()
                            videoList.addAll(body.result_list)
                            if (reset) {
                                workoutList.clear()

                            }
                            workoutList.addAll(body.result_list)

                            binding.recyclerView.adapter?.notifyDataSetChanged()

                            // The empty-state container is shown only when no workouts have loaded
                            // at all.
                            binding.linearContainer.visibility =
                                if (workoutList.size > 0) View.GONE else View.VISIBLE

                            hasMore = body.result_list.size >= pageSize
                            page++
                            loading = false
                        }
                    }
                    // Runs on every response, so a non-zero result_code or an empty body still
                    // releases the guard, and page stays the same.
                    loading = false
                }

                override fun onFailure(call: Call<ResponseWorkoutList?>, t: Throwable) {
                    // On failure the list is kept, but the empty-state container is shown anyway.
                    binding.linearContainer.visibility = View.VISIBLE

                    loading = false
                }
            })
    }

    // ─────────────────────────────────────────────────────────────
    // Listener Implementations
    // ─────────────────────────────────────────────────────────────
    override fun updateSearchRequest(request: WorkoutSearchReqJ) {
        // Stored only; the new filter applies on the next call to loadWorkouts.
        searchRequest = request
    }

    override val memberInfo: BelloMemberInfo
        get() = (this as BaseActivity).memberInfo

    override fun onSeeAllClick() {
        ConfigManager.startBelloStatus()
    }

    override val subscribed: Boolean?
        get() {
        Log.d("TAG1001", "getSettingYN : $settingYn")
        return settingYn
    }

    override val isPersonalized: Boolean
        get() {
        Log.d("TAG1001", "getGoalSet : $goalSet")
        return goalSet
    }

    override val videos: ArrayList<WorkoutVideoData>
        get() {
        return videoList
    }

    override fun showFilter(listener: BottomSheetManager.OnExerciseFilterChangeListener) {
    }

    /**
     * Page is reset here only when the list is reset. resetPaging sets page back to 0 and hasMore
     * back to true.
     */
    override fun reloadWorkouts(orderByY: String, importedYn: Boolean) {
        // When importedYn is false, the next page in the new order is appended to the rows already
        // shown.
        sortOrder = orderByY
        if (importedYn) resetPaging()
        loadWorkouts(page, pageSize, orderByY, importedYn)


    }

    override fun onDetailClick() {
        val intent = Intent(this, ActPersonalizedWorkout::class.java)
        // Sends every row loaded so far, not just the last page.
        intent.putParcelableArrayListExtra("personalizedList", workoutList)
        startActivity(intent)
    }

    fun resetPaging() {
        page = 0
        hasMore = true
    }
}
