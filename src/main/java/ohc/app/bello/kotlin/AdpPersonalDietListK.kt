/*
 * Shows recipes in a RecyclerView as image-and-name rows, optionally capped at five, and opens a
 * recipe's detail screen when a row is tapped. The adapter adds a scroll listener when it is
 * attached to its RecyclerView, and that listener reports to loadMoreListener whenever the last
 * adapter position is fully visible. ViewHolder.bind fills each row and wires its tap.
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
import ohc.app.bello.databinding.ItemDietBinding
import ohc.app.bello.net.model.intake.RecipeInfo
import ohc.app.bello.ui.activity.ActRecipeDetail
import ohc.app.bello.utils.Tools
import ohc.app.bello.utils.Utils
import kotlin.math.min

/**
 * recipeList is read by index only, so its order is the display order.
 */
class AdpPersonalDietListK(val recipeList: List<RecipeInfo>, val limitItems: Boolean) :
    RecyclerView.Adapter<AdpPersonalDietListK.ViewHolder>() {
    var loadMoreListener: OnLoadMoreListener? = null


    /**
     * Adds the listener only if the RecyclerView already has a LinearLayoutManager when the
     * adapter is attached; any other manager gets no load-more detection.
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
                        // itemCount is this adapter's capped count, so with limitItems and 12
                        // recipes the callback fires at position 4. It fires on every scroll event
                        // while that row stays fully visible, so the listener may be called
                        // repeatedly.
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
     * For example, 3 recipes give 3 rows and 8 recipes give 5 when limited.
     */
    override fun getItemCount(): Int {
        // When limited, show at most five items
        if (limitItems) {
            return min(recipeList.size, 5)

        }
        return recipeList.size

    }


    interface OnLoadMoreListener {
        fun onLoadMore(lastItemPosition: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is below getItemCount, which never exceeds recipeList.size, so the index stays
        // inside the list.
        holder.bind(recipeList[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val binding: ItemDietBinding =
            ItemDietBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(context, binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Every attach adds one more scroll listener.
        lastItemViewDetector(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    class ViewHolder(val context: Context, val binding: ItemDietBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(recipeInfo: RecipeInfo) {
            if (Utils.isNullOrEmpty(recipeInfo.rec_image)) {
                Tools.loadImage(context, binding.imageView, R.drawable.img_default, 6)
            } else {
                Tools.loadImage(context, binding.imageView, recipeInfo.rec_image, 6)
            }
            // The favorite button shared by the row layout is hidden for recipes.
            binding.imageButton.visibility = View.GONE
            binding.textView.text = "${recipeInfo.rec_name}"


            binding.root.setOnClickListener {
                val intent = Intent(context, ActRecipeDetail::class.java)
                // The whole RecipeInfo goes in as an extra, which this putExtra overload accepts
                // only for a Parcelable or Serializable value.
                intent.putExtra("recipe", recipeInfo)
                context.startActivity(intent)
            }
        }

    }


}
