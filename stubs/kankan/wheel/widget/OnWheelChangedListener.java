// Stand-in for android-wheel's OnWheelChangedListener (kankan.wheel.widget): told each time the current item
// of a WheelView changes.
package kankan.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
