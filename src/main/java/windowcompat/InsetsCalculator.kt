package windowcompat

import android.app.Activity
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import insets.InsetsSnapshot

object InsetsCalculator {

    /** The activity window's current insets, from the window manager's current metrics. */
    @JvmStatic
    fun computeInsets(activity: Activity): InsetsSnapshot {
        val metrics = activity.getSystemService(WindowManager::class.java).currentWindowMetrics
        return InsetsSnapshot(WindowInsetsCompat.toWindowInsetsCompat(metrics.windowInsets))
    }
}
