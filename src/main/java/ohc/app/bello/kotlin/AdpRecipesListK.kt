/*
 * A deprecated adapter that shows one recipe row for each entry of a mutable list and asks for
 * more data when the user scrolls to the end. The scroll listener added on attach stores the last
 * position it reported in lastLoadPosition, so onLoadMore fires once per end position.
 * replaceRecipes resets that stored position along with the list contents. It does not notify the
 * adapter, so callers must. Detach removes the stored listener.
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
import ohc.app.bello.databinding.ItemRecipeBinding
import ohc.app.bello.net.model.intake.RecipeInfo
import ohc.app.bello.ui.activity.ActRecipeDetail
import ohc.app.bello.utils.Tools
import ohc.app.bello.utils.Utils

@Deprecated("AdpRecipesList(recipeList) => AdpRecipesHolderList(recipeList, null, false)," +
        " AdpPersonalizedDietList(recipeList, boolean)")
/**
 * replaceRecipes changes recipeList in place, so the list the caller passed in changes too.
 */
class AdpRecipesListK(val recipeList: MutableList<RecipeInfo>) : RecyclerView.Adapter<AdpRecipesListK.ViewHolder>() {
    var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Position last passed to onLoadMore; NO_POSITION means none yet, so the first time the end is
     * reached always fires.
     */
    private var lastLoadPosition = RecyclerView.NO_POSITION
    /**
     * Holds the most recent listener added on attach so that detach can remove it.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    interface OnLoadMoreListener {
        fun onLoadMore(position: Int)
    }

    // RecyclerView에 Scroll Listener를 추가함
    private fun attachLastItemDetector(recyclerView: RecyclerView) {
        // Read once at attach; without a LinearLayoutManager no listener is added and
        // scrollListener is not updated.
        val layoutManager = recyclerView.layoutManager

        if(layoutManager is LinearLayoutManager)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // NO_POSITION (-1) when no row is fully visible.
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // Example: with 10 rows, reaching position 9 fires once; after 10 more rows load,
                // reaching 19 fires again, while scrolling back and forth at 9 does not.
                loadMoreListener?.let { listener ->
                    Log.d("TAG111", "뷰 : lastPos : $lastVisibleItemPosition, itemCount : ${itemCount}")
                    // 마지막 아이템인지 확인
                    if (itemCount > 0 && lastVisibleItemPosition == (itemCount - 1)
                            && lastVisibleItemPosition != lastLoadPosition) {
                        Log.d("TAG111", "마지막 ")
                        // Fires once per last position; an empty list never fires.
                        lastLoadPosition = lastVisibleItemPosition
                        listener.onLoadMore(lastVisibleItemPosition)
                    }
                }
            }
        }.also { scrollListener = it })
    }

    /**
     * Clears and refills the list in place, then resets lastLoadPosition so the end of the new
     * list can trigger a load even at the same position; no notify call is made here.
     */
    fun replaceRecipes(list: List<RecipeInfo>) {
        recipeList.clear()
        recipeList.addAll(list)
        lastLoadPosition = RecyclerView.NO_POSITION
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions map straight onto recipeList, since there is no header row.
        holder.bind(recipeList[position])
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(parent.context, itemBinding)
    }

    /**
     * Each attach adds a scroll listener, which is removed again on detach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attachLastItemDetector(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removes only the stored listener, then clears the reference.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
        super.onDetachedFromRecyclerView(recyclerView)
    }
    /**
     * Binds one recipe row; unlike the header adapter's row, a null calorie value leaves the
     * subtitle empty.
     */
    class ViewHolder(val context: Context, val binding: ItemRecipeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecipeInfo) {
            // A null or empty image URL loads the bundled drawable instead.
            if (Utils.isNullOrEmpty(item.rec_image))
                Tools.loadImage(context, binding.image, R.drawable.e9)
            else
            Tools.loadImage(context, binding.image, item.rec_image)

            binding.button.visibility = View.GONE
            // Calories are truncated, so 245.7 shows "245 kcal" and a null value shows nothing.
            binding.subtitle.text = item.rec_calories?.let { "${it.toInt()} kcal" } ?: ""
            binding.title.text = item.rec_name.toString()
            binding.root.setOnClickListener { v -> onItemClick(this, item, v) }

        }
        /**
         * Starts the detail screen with the clicked recipe under the key recipe.
         */
        private fun onItemClick(holder: ViewHolder, recipeInfo: RecipeInfo, view: View) {
            val intent = Intent(holder.context, ActRecipeDetail::class.java)
            intent.putExtra("recipe", recipeInfo)
            holder.context.startActivity(intent)
        }
    }

}
