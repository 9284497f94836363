/*
 * Shows one macronutrient amount together with its percentage. setValues picks the type, which
 * sets the icon tint and unit text, writes the amount with grouping separators, and writes the
 * amount's share of a total as a rounded percent in parentheses. Each setter stores its value and
 * then refreshes only the views that depend on it. Until setValues is called, the view is styled
 * as CARBS and its number texts stay as inflated.
 */
package ohc.app.bello.ui.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.text.DecimalFormat;

import kotlin.jvm.JvmOverloads;

import ohc.app.bello.R;
import ohc.app.bello.databinding.LayoutDietInfoBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DietInfoView extends LinearLayout {
    private Type type;
    private Float data;
    private Float percent;
    private boolean showPercent;
    private LayoutDietInfoBinding binding;

    public DietInfoView(@NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.type = Type.CARBS;
        this.showPercent = true;
        this.binding = LayoutDietInfoBinding
                .inflate(LayoutInflater
                        .from(this.getContext()), this, true);
        this.applyTypeStyle();
    }

    @JvmOverloads
    public DietInfoView(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public DietInfoView(@NotNull final Context context) {
        this(context, null);
    }

    private void updateDataText() {
        if (this.data != null) {
            // The #,### pattern groups thousands and drops decimals, so 12345.0 shows as 12,345. A
            // null data leaves the previous text unchanged.
            String str = new DecimalFormat("#,###").format(this.data);
            this.binding.titleText.setText(str);
        }
    }

    private void updatePercentText() {
        if (this.showPercent) {
            this.binding.valueText.setVisibility(VISIBLE);
            Float f = percent;
            if (f != null) {
                String string;
                // Zero, negative values and NaN (0 out of a total of 0) all fail this test and
                // show (0 %). Otherwise the value is rounded: 45 out of 180 gives 25.0 and shows
                // (25 %).
                if (f.floatValue() > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("(");
                    sb.append(Math.round(f.floatValue()));
                    sb.append(" %)");
                    string = sb.toString();
                } else {
                    string = "(0 %)";
                }
                this.binding.valueText.setText(string);
            }
        } else {
            // While hidden, the percent text is not updated.
            this.binding.valueText.setVisibility(GONE);
        }
    }

    private void applyTypeStyle() {
        switch (this.type) {
            case CARBS:
                this.binding.icon.setColorFilter(this.getContext().getColor(R.color.t2));
                this.binding.unitText.setText(this.getContext().getString(R.string.th));
                break;
            case PROTEIN:
                this.binding.icon.setColorFilter(this.getContext().getColor(R.color.T0));
                this.binding.unitText.setText(this.getContext().getString(R.string.Eh));
                break;
            case FAT:
                this.binding.icon.setColorFilter(this.getContext().getColor(R.color.E2));
                this.binding.unitText.setText(this.getContext().getString(R.string.vh));
                break;
            default:
                break;
        }
    }

    private void setData(final Float data) {
        this.data = data;
        this.updateDataText();
    }

    private void setPercent(final Float percent) {
        this.percent = percent;
        this.updatePercentText();
    }

    private void setType(final Type type) {
        this.type = type;
        this.applyTypeStyle();
    }

    public void setValues(@NotNull Type type, float data, final float total, final boolean showPercent) {
        // showPercent must be set before setPercent, which reads it to decide visibility.
        this.showPercent = showPercent;
        this.setType(type);
        this.setData(data);
        // data * 100 / total gives the share in percent. Float division by a zero total yields NaN
        // or Infinity instead of throwing.
        this.setPercent(data * 100.0f / total);
    }

    public enum Type {
        CARBS,
        PROTEIN,
        FAT;
    }

}
