/*
 * A LinearLayout holding an inflated label and icon, with a checked state that switches between a
 * bold label in color p1 with the icon visible and a normal label in color R1 with the icon
 * hidden. The checked flag and text come from the Sd styleable attributes at construction and can
 * be changed later through setters, which update the views before storing the value. Clicks on the
 * inner container are forwarded to an optional OnTabClickListener.
 */
package ohc.app.bello.ui.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.JvmOverloads;

import ohc.app.bello.R;
import ohc.app.bello.databinding.LayoutDetailTabBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DetailTab extends LinearLayout {
    public interface OnTabClickListener {
        void onTabClick(@NotNull View view);
    }

    private boolean checked;
    @Nullable private OnTabClickListener tabClickListener;
    @NotNull private String text;
    /**
     * This field is initialized before the constructor body runs, so the label and icon exist when
     * the constructor calls setChecked and setText.
     */
    @NotNull private LayoutDetailTabBinding binding =
            LayoutDetailTabBinding
                    .inflate(LayoutInflater.from(getContext()),
                            this, true);

    public DetailTab(@NotNull final Context context, @Nullable final AttributeSet attrs,
                     final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of Sd is read as the checked flag and index 1 as the text. The array is recycled
        // once both are read, and a missing text becomes an empty string.
        final TypedArray obtainStyledAttributes =
                this.getContext().obtainStyledAttributes(attrs, R.styleable.Sd);
        this.setChecked(obtainStyledAttributes.getBoolean(0, false));
        final String string = obtainStyledAttributes.getString(1);
        obtainStyledAttributes.recycle();
        this.setText((string == null) ? "" : string);
        this.updateStyle(this.isChecked());
    }

    @JvmOverloads
    public DetailTab(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public DetailTab(@NotNull final Context context) {
        this(context, null);
    }

    private void updateStyle(final boolean b) {
        if (b) {
            this.binding.label.setTypeface(this.binding.label.getTypeface(), Typeface.BOLD);
            this.binding.label.setTextColor(this.getContext().getColor(R.color.p1));
            this.binding.icon.setVisibility(VISIBLE);
        } else {
            this.binding.label.setTypeface(
                    Typeface.create(this.binding.label.getTypeface(), Typeface.NORMAL));
            this.binding.label.setTextColor(this.getContext().getColor(R.color.R1));
            this.binding.icon.setVisibility(INVISIBLE);
        }
    }

    public boolean isChecked() {
        return this.checked;
    }

    @Nullable
    public OnTabClickListener getOnTabClickListener() {
        return this.tabClickListener;
    }

    @NotNull
    public String getText() {
        return this.text;
    }

    public void setChecked(final boolean checked) {
        this.updateStyle(checked);
        this.checked = checked;
    }

    public void setOnTabClickListener(@Nullable final OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
        // A click handler is installed even when the listener is null, and the null check then
        // makes clicks do nothing. The callback receives the inner container view, not the
        // DetailTab itself.
        this.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(DetailTab.this.binding.container);
                }
            }
        });
    }

    public void setText(@NotNull final String text) {
        this.binding.label.setText(text);
        this.text = text;
    }
}
