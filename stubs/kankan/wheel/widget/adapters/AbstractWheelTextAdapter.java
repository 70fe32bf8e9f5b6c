// Stand-in for android-wheel's AbstractWheelTextAdapter (kankan.wheel.widget.adapters): makes each item's view
// from the item layout (a plain TextView when none is set) and puts the item's text, in the text colour, in
// its first TextView.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    private int itemResourceId;
    private int textColor = 0xFF101010;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView;
        if (view == null) {
            if (itemResourceId != 0) {
                view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            } else {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(24);
                view = text;
            }
        }
        // This stub takes the first TextView found depth-first and always sets its text colour,
        // unlike android-wheel, which finds it by the item text resource id and styles only the
        // plain TextView it made itself.
        TextView text = findTextView(view);
        if (text != null) {
            CharSequence itemText = getItemText(index);
            text.setText(itemText == null ? "" : itemText);
            text.setTextColor(textColor);
        }
        return view;
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
