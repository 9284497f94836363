package ohc.app.bello.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The first item is only a hint: it is shown greyed at position 0.
 */
public class AdpSpinner extends ArrayAdapter<String> {

    private List<String> items;

    public AdpSpinner(Context context, int resource, List<String> items) {
        super(context, resource, items);
        this.items = items;
    }

    /**
     * A null or empty list gives "" for any position.
     */
    @Override
    public String getItem(int position) {
        if(items != null && items.size() > 0)
            return items.get(position);
        return "";
    }
    /**
     * This replaces only the field. The ArrayAdapter still counts the list given to the
     * constructor.
     */
    public void setItems(List<String> items) {this.items = items;}

    @Override
    public int getCount() {
        // For example, three items report a count of 3.
        int count = super.getCount();
        if (items == null || items.size() == 0) {
            return 0;
        }
        // the hint entry at position 0 is counted too
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);

        if(items != null && items.size() > 0)
            if (position == 0) {
                ((TextView) v.findViewById(android.R.id.text1)).setText("");
                ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(position));
            }
        return v;
    }

}
