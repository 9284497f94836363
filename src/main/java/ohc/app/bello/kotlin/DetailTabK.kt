/*
 * Custom tab view that inflates its layout into itself and shows a label with an icon. Checked
 * tabs use bold, checked-colour text with the icon visible; unchecked tabs use normal,
 * unchecked-colour text with the icon hidden. Setting isChecked or text updates the views at once
 * through the property setters, and the starting values come from the DetailTab styleable
 * attributes.
 */
package ohc.app.bello.kotlin

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ohc.app.bello.R
import ohc.app.bello.databinding.LayoutDetailTabBinding

class DetailTabK @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = LayoutDetailTabBinding.inflate(LayoutInflater.from(context), this, true)
    
    var isChecked: Boolean = false
        set(value) {
            field = value
            applyCheckedStyle(value)
        }

    var text: String = ""
        set(value) {
            field = value
            binding.label.text = value
        }

    /**
     * The handler goes on the inner container, not on this view, and passes that container. After
     * setting null, the container keeps a handler that does nothing.
     */
    var onTabClickListener: OnTabClickListener? = null
        set(listener) {
            field = listener
            binding.container.setOnClickListener {
                listener?.onTabClick(binding.container)
            }
        }

    init {
        // Attribute 처리
        context.obtainStyledAttributes(attrs, R.styleable.DetailTab).apply {
            // Indexes 0 and 1 are positions in the DetailTab styleable array. Assigning through
            // the setters already applies the style and the label.
            isChecked = getBoolean(0, false)
            text = getString(1) ?: ""
        }

        // 초기 스타일 적용
        applyCheckedStyle(isChecked)
    }

    /**
     * Passing the label's current typeface keeps its family and changes only the style.
     */
    private fun applyCheckedStyle(checked: Boolean) {
        with(binding) {
            if (checked) {
                label.setTypeface(label.getTypeface(), Typeface.BOLD)
                label.setTextColor(context.getColor(R.color.tab_text_checked))
                icon.setVisibility(VISIBLE)
            } else {
                label.setTypeface(label.getTypeface(), Typeface.NORMAL)
                label.setTextColor(context.getColor(R.color.tab_text_unchecked))
                icon.setVisibility(INVISIBLE)
            }
        }
    }

    interface OnTabClickListener {
        fun onTabClick(view: View)
    }
}
