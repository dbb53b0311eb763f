/*
 * Runs on every scroll of the app bar, compares the offset with the scroll range, and changes the
 * toolbar title only when the collapsed state flips.
 */
package listeners

import android.app.Activity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

/** Shows the screen's title in the toolbar only while the app bar is fully collapsed. */
class AppBarOffsetListener(
    private val activity: Activity,
    private val appBarLayout: AppBarLayout,
    private val toolbar: MaterialToolbar,
    private val preferencesActivityIndex: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when the bar is expanded and falls to -totalScrollRange when it is
        // collapsed; with a range of 300, an offset of -300 counts as collapsed and -299 does not.
        val collapsed = -verticalOffset >= appBarLayout.totalScrollRange
        val title = if (collapsed) activity.title else ""
        // A new title lays the app bar out again, which reports its offset again: set it only on a change.
        if (toolbar.title?.toString() != title.toString()) {
            toolbar.title = title
        }
    }
}
