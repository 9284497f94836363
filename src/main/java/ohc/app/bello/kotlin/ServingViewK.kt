/*
 * Shows one recipe fact (servings, preparation time or cooking time) as an icon, a caption and a
 * number. update stores the type and value, then redraws the icon and caption before the number,
 * because the unit text depends on the type. Until update is first called, the view shows the
 * serving look with no number set.
 */
package ohc.app.bello.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ohc.app.bello.R
import ohc.app.bello.databinding.LayoutServingViewBinding

class ServingViewK @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = LayoutServingViewBinding.inflate(LayoutInflater.from(context), this, true)

    enum class Type {
        SERVING,
        READY_TIME,
        COOKING_TIME
    }

    private var type: Type = Type.SERVING
    /**
     * Stays null until update, so the number and unit texts keep the layout's own content.
     */
    private var value: Int? = null

    init {
        updateAppearance()
    }

    private fun updateValueText() {
        value?.let {
            binding.servingText.text = it.toString()
            // SERVING shows a bare number, while time types append a space and the time unit after it.
            binding.unitText.text = if (type == Type.SERVING) "" else " ${context.getString(R.string.Yd)}"
        }
    }

    private fun updateAppearance() {
        when (type) {
            Type.SERVING -> {
                binding.icon.setImageResource(R.drawable.ic_serving)
                binding.caloriesText.text = context.getString(R.string.serving)
            }
            Type.READY_TIME -> {
                binding.icon.setImageResource(R.drawable.ic_ready_time)
                binding.caloriesText.text = context.getString(R.string.ready_time)
            }
            Type.COOKING_TIME -> {
                binding.icon.setImageResource(R.drawable.ic_cooking_time)
                binding.caloriesText.text = context.getString(R.string.cooking_time)
            }
        }
    }

    /**
     * Calling again with another type swaps the icon, caption and unit together. The value is
     * shown as given, with no range check, so 0 or a negative number appears as written.
     */
    fun update(type: Type, value: Int) {
        this.type = type
        this.value = value

        updateAppearance()
        updateValueText()
    }
}
