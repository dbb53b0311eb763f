/*
 * Plain holder filled by MainActivity.bindViews; the fields are typed View or Object, so callers
 * cast them to the concrete widget or holder type.
 */
package databinding;

import android.view.View;

/** Holds the views of activity_main. */
public final class MainBinding {
    public View drawerLayout;
    public View toolbar;
    public View navView;
    public View libraryInfoCard;
    public View libraryInfoClose;
    public View powerSwitch;
    public Object switchesLayout;
    public Object equalizerLayout;
    public View energySaveButton;
    public View restartButton;
    public View plusButton;
    public View storeButton;
}
