/*
 * Holds one final MainActivity reference, assigned once in the constructor.
 */
package app.listeners;

import com.quanoro.application.activity.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
