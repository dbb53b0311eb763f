/*
 * Plain holder for the bug report's views; callers cast each field to its widget type.
 */
package layouts;

import android.view.View;

/** Holds the views of activity_report. */
public final class BugReportBinding {
    public View root;
    public View counter;
    public View msgBox;
    public View msgLayout;
    public View sendReport;
}
