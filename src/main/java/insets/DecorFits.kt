/*
 * Two wrappers for the same setting. DecorFitsApi30 calls the Window method directly, and that
 * method exists only from API 30 on. DecorFitsLegacy goes through WindowCompat instead.
 */
package insets

import android.view.Window
import androidx.core.view.WindowCompat

/** Decor-fits-system-windows from API 30 on: the platform call. */
object DecorFitsApi30 {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}

/** Decor-fits-system-windows below API 30, through androidx.core's system UI flags. */
object DecorFitsLegacy {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
