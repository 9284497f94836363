/*
 * Shows one figure (servings, ready time or cooking time) as an icon, a caption, a number and an
 * optional unit. The type picks the icon and caption. The value is written as plain integer text,
 * followed by the Yd unit for the two time types and by nothing for SERVING. A value of -1 means
 * no value and leaves the texts untouched.
 */
package ohc.app.bello.ui.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.JvmOverloads;

import ohc.app.bello.R;
import ohc.app.bello.databinding.LayoutServingViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServingView extends LinearLayout {
    private Type type;
    private int value;
    private LayoutServingViewBinding binding;

    public ServingView(@NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.type = Type.SERVING;
        // -1 is the no-value marker that updateValueText checks.
        this.value = -1;
        this.binding = LayoutServingViewBinding
                .inflate(LayoutInflater
                        .from(this.getContext()), this, true);
        this.applyTypeStyle();
    }

    @JvmOverloads
    public ServingView(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public ServingView(@NotNull final Context context) {
        this(context, null);
    }

    private void updateValueText() {
        if (this.value != -1) {
            this.binding.servingText.setText("" + this.value);
            final TextView unitText = this.binding.unitText;
            // SERVING writes an empty unit, so a time unit left from an earlier type is cleared
            // when the value is set.
            String postfix = "";
            if (this.type != Type.SERVING) {
                postfix = " " + this.getContext().getString(R.string.Yd);
            }
            unitText.setText(postfix);
        }
    }

    private void applyTypeStyle() {
        switch (this.type) {
            case SERVING:
                this.binding.icon.setImageResource(R.drawable.H9);
                this.binding.caloriesText.setText(this.getContext().getString(R.string.be));
                break;
            case READY_TIME:
                this.binding.icon.setImageResource(R.drawable.c9);
                this.binding.caloriesText.setText(this.getContext().getString(R.string.Xd));
                break;
            case COOKING_TIME:
                this.binding.icon.setImageResource(R.drawable.U5);
                this.binding.caloriesText.setText(this.getContext().getString(R.string.Zd));
                break;
            default:
                break;
        }
    }

    public void setData(final int value) {
        this.value = value;
        this.updateValueText();
    }

    public void setType(final Type type) {
        // Setting the type alone restyles the icon and caption but does not rewrite the unit text;
        // that waits for the next setData.
        this.type = type;
        this.applyTypeStyle();
    }

    public void setTypeAndValue(final Type type, final int value) {
        // The type is set first so updateValueText picks the unit for the new type: READY_TIME
        // with 15 shows 15, then a space and the Yd unit.
        this.setType(type);
        this.setData(value);
    }

    public enum Type {
        SERVING,
        READY_TIME,
        COOKING_TIME;
    }
}
