/*
 * Wraps another SpinnerAdapter and inserts a hint row at position 0, shifting every wrapped item
 * down by one. Position p above 0 maps to wrapped position p - 1 for views, items and ids. The
 * hint cannot be selected, has no item and has id -1. An empty wrapped adapter yields no rows, not
 * even the hint.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public class AdpHintSpinner implements SpinnerAdapter, ListAdapter {

    protected SpinnerAdapter wrappedAdapter;
    protected Context context;
    protected int hintLayoutResource;
    protected String hintText;
    protected int dropDownHintLayoutResource;
    protected LayoutInflater inflater;

    protected static final int VIEW_TYPE_HINT = 1;

    /**
     * Passing -1 as the drop-down hint layout means the drop-down list shows an empty View in the
     * hint's place.
     */
    public AdpHintSpinner(SpinnerAdapter wrappedAdapter, int hintLayoutResource, Context context, String hintText) {
        this(wrappedAdapter, hintLayoutResource, -1, context, hintText);
    }

    public AdpHintSpinner(SpinnerAdapter wrappedAdapter, int hintLayoutResource, Context context, int hintTextId) {
        this(wrappedAdapter, hintLayoutResource, -1, context, context.getString(hintTextId));
    }

    public AdpHintSpinner(SpinnerAdapter wrappedAdapter, int hintLayoutResource, int dropDownHintLayoutResource, Context context, String hintText) {
        this.wrappedAdapter = wrappedAdapter;
        this.context = context;
        this.hintLayoutResource = hintLayoutResource;
        this.hintText = hintText;
        this.dropDownHintLayoutResource = dropDownHintLayoutResource;

        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The hint layout must contain a TextView with id android.R.id.text1, which receives the hint
     * text.
     */
    protected View createHintView(ViewGroup parent) {
        View view = inflater.inflate(hintLayoutResource, parent, false);

        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(hintText);

        return view;
    }

    protected View createDropDownHintView(ViewGroup parent){
        return inflater.inflate(this.dropDownHintLayoutResource, parent, false);
    }

    @Override
    public int getCount() {
        int count = wrappedAdapter.getCount();
        // Example: 3 wrapped items give 4 rows, the hint plus 3; 0 wrapped items give 0 rows.
        return count == 0 ? 0 : count + 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public int getViewTypeCount() {
        // The hint and wrapped rows share view type 0, so a recycled view could be either kind.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return createHintView(parent);
        }
        // Passing null instead of convertView stops the wrapped adapter from reusing a hint view
        // as an item view, since both share one view type.
        return wrappedAdapter.getView(position - 1, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0){
            if (dropDownHintLayoutResource == -1)
                return new View(context);
            else
                return createDropDownHintView(parent);
        }
        return wrappedAdapter.getDropDownView(position - 1, null, parent);
    }


    @Override
    public Object getItem(int position) {
        return position == 0 ? null : wrappedAdapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Position 0 gives position - 1, which is -1.
        return position >= 1 ? wrappedAdapter.getItemId(position - 1) : position - 1;
    }

    @Override
    public boolean hasStableIds() {
        return wrappedAdapter.hasStableIds();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return wrappedAdapter.isEmpty();
    }



    /**
     * Observers are registered on the wrapped adapter, so its data changes reach the spinner
     * directly.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        wrappedAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrappedAdapter.unregisterDataSetObserver(observer);
    }
}
