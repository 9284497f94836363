/*
 * Shows a paged recipe search list and serves as the header callback for its adapter. onCreate
 * builds the view, then initApi asks the server whether a goal is set and loads the first page of
 * recipes. Only after that does it register with EventBus, so a sticky
 * MetabolicResultDataChangedEvent arrives once the adapter exists. The adapter reads settingYN,
 * goalSet and personalList back through the OnHeaderListener overrides. It also triggers more
 * loads through sortRecipes, which share the page, hasMore and loading fields with getRecipeList.
 */
package ohc.app.bello.kotlin

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ohc.app.bello.R
import ohc.app.bello.adapter.AdpRecipesHolderList
import ohc.app.bello.databinding.ActivityFindYourRecipesBinding
import ohc.app.bello.event.MessageSendEvent
import ohc.app.bello.event.MetabolicResultDataChangedEvent
import ohc.app.bello.manager.BottomSheetManager
import ohc.app.bello.manager.ConfigManager
import ohc.app.bello.net.CommonAPICall
import ohc.app.bello.net.model.intake.RecipeInfo
import ohc.app.bello.net.model.intake.ResponseRecipeSearch
import ohc.app.bello.net.model.report.ResponsePigletStatus
import ohc.app.bello.net.request.RecipeSearchFilterRequest
import ohc.app.bello.ui.activity.ActPersonalizedDiet
import ohc.app.bello.ui.activity.base.BaseActivity
import ohc.app.bello.utils.Tools
import ohc.app.bello.utils.Utils
import ohc.app.bello.vo.BelloMemberInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class ActFindYourRecipesK : BaseActivity(), AdpRecipesHolderList.OnHeaderListener {

    /**
     * Stays null until a metabolic event with goal_status arrives; it is then true only when
     * setting_yn is exactly "Y".
     */
    var settingYN: Boolean? = null
    var goalSet: Boolean = false

    lateinit var binding : ActivityFindYourRecipesBinding
    lateinit var mAdapter : AdpRecipesHolderList
    /**
     * Built on first use by onMealsClick or getRecommendedMeals and cached afterwards, so later
     * member-info changes are not reflected.
     */
    val personalList : ArrayList<RecipeInfo> by lazy {
        val list = ArrayList<RecipeInfo>()
        list.addAll(
            getPersonalizedDietList(
                getMemberInfo2().termsInfo.device_status
            )
        )
        list
    }
    val recipeList = ArrayList<RecipeInfo>()

    /**
     * Once false, getRecipeList discards responses until resetPage sets it back to true.
     */
    var hasMore = true

    val rowsPerPage = 20
    var orderString = "RECENT"
    var filterRequest = RecipeSearchFilterRequest()

    /**
     * Index of the next page to request; each accepted response advances it by one.
     */
    var page = 0
    /**
     * Allows one search request at a time; calls made while a request is pending are dropped, not
     * queued.
     */
    var loading = false

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(_event: MetabolicResultDataChangedEvent?) {
        Log.d("TAG1001", "onEvent : _event - ${_event?.toString() ?: "null"}" )
        // Cleared first, so an event without goal_status resets the flag to null rather than
        // keeping the old value.
        settingYN = null
        _event?.metabolicResult?.goal_status?.let {
            settingYN = (it.setting_yn == "Y")
        }
        Log.d("TAG1001", "isSettingYN : $settingYN")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(_event: MessageSendEvent?) {
        // Resets to the default prompt before checking the event, so any other message type or an
        // empty message leaves the prompt showing.
        binding.textView.text = getString(R.string.je)
        _event?.let {

            it.messageType?.let {
                if (it.equals("selected_message", true)) {
                    _event.message?.let {
                        val msg = if (Utils.isNullOrEmpty(it)) null else it
                        msg?.let {
                            binding.textView.text = it
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindYourRecipesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupStatusBar()
        initApi()
        // Registering after initApi means a sticky event delivered here finds binding and the
        // adapter already set up.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from delivering to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    private fun setupStatusBar() {
        Tools.applyStatusBarStyle(this)
    }

    private fun initApi() {

        apiService.getPigletReportStatus().enqueue(object : Callback<ResponsePigletStatus> {
            override fun onResponse(
                call: Call<ResponsePigletStatus>,
                response: Response<ResponsePigletStatus?>
            ) {
                // goalSet becomes true only when result_code is 0 and result_data carries a
                // non-null goal_index; every other response leaves it false.
                goalSet = false
                response.body()?.let {
                    val isSuccess = (it.result_code == 0)
                    (if (isSuccess) it else null)?.let {
                        it.result_data?.let {
                            if (it.goal_index != null) {
                                goalSet = true
                                // Refreshes rows that read isPersonalizedDiet now that the flag
                                // has changed.
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
                Log.d("TAG1001", "onResponse : isGoalSet = $goalSet")
            }

            override fun onFailure(call: Call<ResponsePigletStatus>, t: Throwable) {
                goalSet = false
                binding.recyclerView.adapter?.notifyDataSetChanged()
                Log.d("TAG1001", "onFailure : isGoalSet = $goalSet")
            }
        })


        binding.toolbar.navigationButton.setOnClickListener {
            onBackPressed()
        }

        binding.toolbar.actionButton.setOnClickListener {
            ConfigManager.startFavoriteRecipes()
        }

        binding.textView.setOnClickListener {
            val lastSearchStr = binding.textView.text.toString()
            // The default prompt is not a real search term, so it is passed on as an empty string.
            val str = if (lastSearchStr.equals(getString(R.string.je))) null else lastSearchStr
            ConfigManager.startIntakeSearchWordList(this, str ?: "", false)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // recipeList is changed in place by getRecipeList, followed by notifyDataSetChanged to
        // refresh this adapter.
        mAdapter = AdpRecipesHolderList(recipeList, this, true, null)
        binding.recyclerView.adapter = mAdapter
        getRecipeList(page, rowsPerPage, orderString, true)
    }

    override fun getMemberInfo(): BelloMemberInfo = memberInfo

    override fun onHeaderClick() {
        ConfigManager.startBelloStatus()
    }

    override fun onMealsClick() {
        val intent = Intent(this, ActPersonalizedDiet::class.java)
        intent.putParcelableArrayListExtra("personalDiet", personalList)
        startActivity(intent)
    }

    fun getRecipeList(page: Int, rows: Int, orderString: String, reset: Boolean) {
        // Normalizes the sort label into the server's form, for example "most popular" becomes
        // "MOST_POPULAR".
        val orderStringNew = orderString.uppercase(Locale.ROOT).replace(" ", "_")
        Log.d("TAG111", "page : $page, rows : $rows, orderString : $orderStringNew")
        if (loading) return
        loading = true
        CommonAPICall.getInstance(this).searchRecipes(page, rows, orderStringNew, filterRequest, object : Callback<ResponseRecipeSearch> {
            override fun onFailure(call: Call<ResponseRecipeSearch>, t: Throwable) {
                // On failure this layout is shown, and the list keeps whatever it already held.
                binding.linearLayout.visibility = View.VISIBLE
                loading = false
            }

            override fun onResponse(
                call: Call<ResponseRecipeSearch>,
                response: Response<ResponseRecipeSearch?>
            ) {
                response.body()?.let {
                    if (hasMore) {
                        Log.d(
                            "TAG111",
                            "getRecipeList response size : ${response.body()?.result_list?.size ?: -1}, isSussess : ${response.isSuccessful}"
                        )

                        // A reset replaces the list with this page; otherwise the page is
                        // appended.
                        if (reset) recipeList.clear()
                        recipeList.addAll(it.result_list)
                        mAdapter.notifyDataSetChanged()
                        binding.linearLayout.visibility = if (recipeList.size > 0) View.GONE else View.VISIBLE

                        // A full page suggests more may follow: 20 results keep hasMore true,
                        // while 13 set it false.
                        hasMore = it.result_list.size >= rowsPerPage

                        // Qualified because the parameter page shadows the field.
                        this@ActFindYourRecipesK.page++
                    }
                }
                // Cleared for every response, including an empty body, so the next request is not
                // blocked.
                loading = false
            }
        })
    }

    fun resetPage() {
        page = 0
        hasMore = true
    }

    override fun sortRecipes(sortString: String, reset: Boolean) {
        orderString = sortString
        // Uses the current page value, so callers wanting the first page call resetPage
        // beforehand.
        getRecipeList(page, rowsPerPage, sortString, reset)
    }

    override fun getPersonalized(): Boolean? {
        Log.d("TAG1001", "getSettingYN : $settingYN")

        return settingYN
    }

    override fun isPersonalizedDiet(): Boolean {
        Log.d("TAG1001", "getGoalSet : $goalSet")
        return goalSet
    }

    override fun getRecommendedMeals(): ArrayList<RecipeInfo> = personalList

    override fun applyFilter(request: RecipeSearchFilterRequest) {
        // Only stored here; it takes effect on the next getRecipeList call.
        filterRequest = request
    }

    override fun showFilterSheet(listenerRecipe: BottomSheetManager.OnRecipeFilterChangeListener) {
    }
}
