/*
 * Shows a recipe feed with one header row at position 0, followed by one recipe row for each entry
 * of recipeList. getDisplayList puts a placeholder item in front, and both getItemCount and
 * onBindViewHolder read through it, so display position n holds recipeList[n - 1]. The header
 * holder asks headerListener for device status, login state and the personalized flag to choose
 * between the personal diet strip and the default container, and it sends its taps back to
 * headerListener. filterRequest and keyword live on the adapter so they survive header rebinding,
 * and the scroll listener added on attach calls loadMoreListener when the last row is fully
 * visible.
 */
package ohc.app.bello.kotlin

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ohc.app.bello.R
import ohc.app.bello.adapter.AdpPersonalDietList
import ohc.app.bello.databinding.ItemRecipeBinding
import ohc.app.bello.databinding.ViewPersonalizedDietBinding
import ohc.app.bello.enumber.DeviceStatus
import ohc.app.bello.manager.BottomSheetManager
import ohc.app.bello.net.model.intake.RecipeInfo
import ohc.app.bello.net.request.RecipeSearchFilterRequest
import ohc.app.bello.ui.activity.ActRecipeDetail
import ohc.app.bello.utils.Tools
import ohc.app.bello.utils.Utils
import ohc.app.bello.vo.BelloMemberInfo

/**
 * recipeList is read again on every getDisplayList call, so changes to the list behind it show up
 * once the adapter is notified.
 */
class AdpRecipesHolderListK(val recipeList: List<RecipeInfo>, var headerListener: OnHeaderListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While null, scrolling to the end does nothing.
     */
    var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Its isDefault result sets the header toggle's checked state, and the filter sheet callback
     * replaces it.
     */
    var filterRequest = RecipeSearchFilterRequest()
    /**
     * Empty means not yet captured: the first header bind copies the search button's text here,
     * and later binds write it back to the button.
     */
    var keyword = ""

    interface OnLoadMoreListener {
        fun onLoadMore(position: Int)
    }

    interface OnHeaderListener {
        fun openDietSettings()
        fun isLoggedIn(): Boolean
        fun onSearch(query: String, isPersonalized: Boolean)
        fun onMoreClick()
        fun onPersonalizedClick()
        fun showFilterSheet(listener: BottomSheetManager.OnRecipeFilterChangeListener)
        fun refreshRecipes()
        fun getMemberInfo(): BelloMemberInfo
        fun getPersonalizedFlag(): Boolean?
        fun requestSearch(request: RecipeSearchFilterRequest)
        fun getPersonalDietList(): ArrayList<RecipeInfo>
    }

    // RecyclerView에 Scroll Listener를 추가함
    private fun attachLastItemDetector(recyclerView: RecyclerView) {
        // The layout manager is read once at attach time, so it must be set on the RecyclerView
        // before this adapter is; any other layout manager type gets no listener.
        val layoutManager = recyclerView.layoutManager

        if(layoutManager is LinearLayoutManager)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is NO_POSITION (-1) when no row is fully visible; because the header keeps
                // itemCount at 1 or more, -1 never matches itemCount - 1.
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                loadMoreListener?.let { listener ->
                    Log.d("TAG111", "뷰 : lastPos : $lastVisibleItemPosition, itemCount : ${itemCount}")
                    // 마지막 아이템인지 확인
                    if (lastVisibleItemPosition == (itemCount - 1)) {
                        Log.d("TAG111", "마지막 ")
                        // Nothing records the position already reported, so every scroll callback
                        // while the last row stays fully visible calls onLoadMore again.
                        listener.onLoadMore(lastVisibleItemPosition)
                    }
                }
            }
        })
    }

    fun getDisplayList(): List<RecipeInfo> {
        // Placeholder that fills position 0; it is never bound, because that position always gets
        // the header view type.
        val headerContentsItem = RecipeInfo(null, null, null, null, null, null, null, null, null, false)
        val list = ArrayList<RecipeInfo>()
        list.add(headerContentsItem)
        list.addAll(recipeList)
        return list
    }

    override fun getItemCount(): Int {
        // Rebuilds the display list on each call, so with 3 recipes this returns 4.
        return getDisplayList().size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is the header and type 1 is a recipe row; onCreateViewHolder and onBindViewHolder
        // branch on these same values.
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    // View.OnClickListener를 사용
    private fun handleMoreClick(adapter: AdpRecipesHolderListK, view: View) {
        adapter.headerListener.onMoreClick()
    }

    private fun handleBannerClick(adapter: AdpRecipesHolderListK, view: View) {
        adapter.headerListener.onPersonalizedClick()
    }

    private fun handleToggleClick(holder: ViewHolder0, adapter: AdpRecipesHolderListK, view: View) {
        // The click flips the toggle at once, and the checked state is set again from the chosen
        // filter only when the sheet reports a change.
        holder.binding.toggleButton.toggle()
        adapter.headerListener.showFilterSheet(object : BottomSheetManager.OnRecipeFilterChangeListener {
            override fun onFilterChanged(request: RecipeSearchFilterRequest) {
                // Stores the filter, asks for a search with it, refreshes, and finally runs
                // onSearch as a personalized search with the text now on the search button.
                holder.binding.toggleButton.isChecked = !request.isDefault()
                adapter.filterRequest = request
                adapter.headerListener.requestSearch(adapter.filterRequest)
                adapter.headerListener.refreshRecipes()
                adapter.headerListener.onSearch(holder.binding.secondButton.getText().toString(), true)
            }
        })
    }

    /**
     * Inner so that bind can read and update the adapter's filterRequest, keyword and
     * headerListener.
     */
    inner class ViewHolder0(val context: Context, val binding: ViewPersonalizedDietBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.firstButton.setOnClickListener { handleBannerClick(this@AdpRecipesHolderListK, it) }
            // Checked whenever a non-default filter is stored, so the toggle matches filterRequest
            // after rebinding.
            binding.toggleButton.isChecked = !filterRequest.isDefault()
            binding.toggleButton.setOnClickListener { handleToggleClick(this, this@AdpRecipesHolderListK, it) }

            binding.firstText.setOnClickListener { handleMoreClick(this@AdpRecipesHolderListK, it) }
            // 레이아웃 설정
            val layoutManager = LinearLayoutManager(binding.recyclerView.context)
            // A horizontal layout manager is set even when no personal diet list is shown.
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.recyclerView.layoutManager = layoutManager
            if ("" == keyword) {
                keyword = binding.secondButton.getText().toString()
            } else binding.secondButton.setText(keyword)

            // The device status from the member's terms info decides, together with login state,
            // which header variant appears.
            val status = headerListener.getMemberInfo().termsInfo.device_status

            // Default variant: the container is shown and the title hidden, unless the checks
            // below replace them.
            binding.container.visibility = View.VISIBLE
            binding.firstText.visibility = View.GONE

            Log.d("TAG1001", "check : ${status == DeviceStatus.BELLO} ${headerListener.isLoggedIn()} ${headerListener.getPersonalizedFlag()}")
            Log.d("TAG1001", "check : ${if (status == DeviceStatus.BELLO) {true} else if (headerListener.isLoggedIn()) {headerListener.getPersonalizedFlag() == true} else false}")
            // takeIf yields the list only when the status is BELLO, or when the user is logged in
            // and the flag is exactly true; a null flag counts as false, and the list is fetched
            // before the check either way.
            val list = headerListener.getPersonalDietList().takeIf {
                status == DeviceStatus.BELLO || (headerListener.isLoggedIn() && headerListener.getPersonalizedFlag() == true)
            }
            if (list != null) {
                // The personal diet strip replaces the container; for example, 6 items show the
                // title and 5 keep it hidden.
                binding.container.visibility = View.GONE
                // The title appears only when the personal diet list holds more than the 5 shown.
                binding.firstText.visibility = if (list.size > 5) View.VISIBLE else View.GONE
                // 레이아웃 설정
                val layoutManager = LinearLayoutManager(binding.recyclerView.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding.recyclerView.layoutManager = layoutManager
                // 어댑터 설정
                val adapter = AdpPersonalDietList(list, true)
                binding.recyclerView.adapter = adapter
            }

        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Adds the scroll listener before the base call; each attach adds one more listener, and
        // this adapter removes none.
        attachLastItemDetector(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Branches on the holder's view type: the header needs no data, while recipe rows index
     * getDisplayList, so position 1 binds recipeList[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 개인화 식단 헤더(첫 번째 아이템)인 경우
        if (holder.itemViewType == 0) {
            (holder as ViewHolder0).bind()
        }
        // 일반 아이템인 경우
        else {
            (holder as? ViewHolder1)?.bind(getDisplayList()[position])
        }
    }

    /**
     * Inflates the header layout for type 0 and the recipe row layout for every other type,
     * without attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 개인화 식단 헤더인 경우
        if (viewType == 0) {
            val itemBinding = ViewPersonalizedDietBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder0(parent.context, itemBinding)
        }
        // 일반 아이템인 경우
        else {
            val itemBinding = ItemRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder1(parent.context, itemBinding)
        }
    }

    /**
     * Not inner, so it has no access to adapter state and works only from the item it is given.
     */
    class ViewHolder1(val context: Context, val binding: ItemRecipeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecipeInfo) {
            // A null or empty image URL falls back to the bundled drawable.
            if (Utils.isNullOrEmpty(item.rec_image))
                Tools.loadImage(context, binding.image, R.drawable.e9)
            else
            Tools.loadImage(context, binding.image, item.rec_image)
            binding.button.visibility = View.GONE
            // toInt truncates, so 245.7 calories shows as 245 followed by the unit string.
            binding.subtitle.text = "${item.rec_calories?.toInt()} ${context.getString(R.string.W0)}"
            binding.title.text = item.rec_name.toString()
            // The listener captures this item, so each rebind replaces it with the new row's
            // recipe.
            binding.root.setOnClickListener { v -> onItemClick(this, item, v) }

        }
        private fun onItemClick(holder: ViewHolder1, recipeInfo: RecipeInfo, view: View) {
            // Opens the recipe detail screen from the holder's context, with the whole RecipeInfo
            // under the key recipe.
            val intent = Intent(holder.context, ActRecipeDetail::class.java)
            intent.putExtra("recipe", recipeInfo)
            holder.context.startActivity(intent)
        }
    }

}
