/*
 * Shows one macronutrient entry (carbs, protein or fat) as a coloured icon, a name, an amount and
 * its share of a total. update is the only way to supply data. It stores the type, the amount and
 * the derived percent, then redraws the type look and both texts. Until update is first called,
 * the view shows the carbs look and whatever text the layout holds.
 */
package ohc.app.bello.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.text.DecimalFormat
import kotlin.math.roundToInt
import ohc.app.bello.R
import ohc.app.bello.databinding.LayoutDietInfoBinding

class DietInfoViewK @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = LayoutDietInfoBinding.inflate(LayoutInflater.from(context), this, true)

    enum class Type {
        CARBS,
        PROTEIN,
        FAT
    }

    private var type: Type = Type.CARBS
    private var value: Float? = null
    private var percent: Float? = null

    init {
        updateTypeAppearance()
    }

    private fun updateValueText() {
        value?.let {
            // Grouped with no decimals, so 1234.6 shows as "1,235". titleText holds the amount,
            // not a title.
            binding.titleText.text = DecimalFormat("#,###").format(it)
        }
    }

    private fun updatePercentText() {
        percent?.let {
            // Zero, negative and NaN percents all show "(0 %)". Otherwise the value is rounded, so
            // 33.4 shows "(33 %)" and 33.5 shows "(34 %)".
            if (it > 0) {
                binding.valueText.text = "(${it.roundToInt()} %)"
            } else {
                binding.valueText.text = "(0 %)"
            }
        }
    }

    private fun updateTypeAppearance() {
        when (type) {
            Type.CARBS -> {
                binding.icon.setColorFilter(context.getColor(R.color.carbs))
                binding.unitText.text = context.getString(R.string.carbs)
            }
            Type.PROTEIN -> {
                binding.icon.setColorFilter(context.getColor(R.color.protein))
                binding.unitText.text = context.getString(R.string.protein)
            }
            Type.FAT -> {
                binding.icon.setColorFilter(context.getColor(R.color.fat))
                binding.unitText.text = context.getString(R.string.fat)
            }
        }
    }

    fun update(type: Type, value: Float, total: Float) {
        this.type = type
        this.value = value
        // Percent of the total: a value of 30 with a total of 120 gives 25. Float division does
        // not throw, so 0 over 0 gives NaN, which is shown as "(0 %)".
        this.percent = value * 100 / total

        updateTypeAppearance()
        updateValueText()
        updatePercentText()
    }
}
