/*
 * Bottom sheet that holds a recipe search filter request and sends it through CommonAPICall
 * whenever a search is asked for, with the response going to the caller's callback. The dialog
 * works on its own copy of the request and reports each new request to the refresh listener, so
 * the host can track it. Opening the sheet runs a search at once, so callback should be set before
 * the sheet is shown.
 */
package ohc.app.bello.kotlin

import android.app.Activity
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaygoo.widget.RangeSeekBar
import ohc.app.bello.net.CommonAPICall
import ohc.app.bello.net.model.intake.ResponseReceipeSerchFilter
import ohc.app.bello.net.request.RecipeSearchFilterRequest
import retrofit2.Callback

class RecipeFilterBottomSheetDialogK(
    val activity: Activity,
    _request: RecipeSearchFilterRequest
) : BottomSheetDialog(activity) {

    /**
     * A copy, so changes made through setRanges stay on this object until they are passed back
     * through onRequestChanged.
     */
    var request: RecipeSearchFilterRequest = _request.copy()
    var callback: Callback<ResponseReceipeSerchFilter>? = null
    private var refreshListener: OnRefreshListener? = null

    interface OnRefreshListener {
        fun onRefresh()
        fun onRequestChanged(request: RecipeSearchFilterRequest)
    }

    fun getOnRefreshListener(): OnRefreshListener? = refreshListener

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.refreshListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        search()
    }

    /**
     * With no callback set, no request is sent, but the listener is still told about the request.
     */
    fun search() {
        callback?.let {
            CommonAPICall.getInstance(activity).searchRecipeFilterRequest(request, it)
        }
        notifyRequestChanged()
    }

    /**
     * Unlike search, this signals onRefresh before sending and does not report the request.
     */
    fun refresh() {
        refreshListener?.onRefresh()
        callback?.let {
            CommonAPICall.getInstance(activity).searchRecipeFilterRequest(request, it)
        }
    }

    fun notifyRequestChanged() {
        refreshListener?.onRequestChanged(request)
    }

    /**
     * Starts from a default request. The listener hears about it twice: once here and again inside
     * search.
     */
    fun reset() {
        request = RecipeSearchFilterRequest()
        notifyRequestChanged()
        search()
    }

    /**
     * Each thumb's progress is truncated to an int and multiplied by 5, so 12.8 becomes 60. The
     * order is carbs, proteins, then fat, each given as low then high.
     */
    fun applyMacroRanges(carbs: RangeSeekBar, proteins: RangeSeekBar, fat: RangeSeekBar) {
        request.setRanges(
            carbs.leftSeekBar.progress.toInt() * 5,
            carbs.rightSeekBar.progress.toInt() * 5,
            proteins.leftSeekBar.progress.toInt() * 5,
            proteins.rightSeekBar.progress.toInt() * 5,
            fat.leftSeekBar.progress.toInt() * 5,
            fat.rightSeekBar.progress.toInt() * 5
        )
    }
}
