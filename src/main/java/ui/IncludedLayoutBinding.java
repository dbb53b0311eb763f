/*
 * Plain holder filled by MainActivity.bindViews; callers cast each field to SwitchMaterial.
 */
package ui;

import android.view.View;

/** Holds the switches row of activity_main. */
public final class IncludedLayoutBinding {
    public View equalizerSwitch;
    public View profileSwitch;
    public View headsetModeSwitch;
}
