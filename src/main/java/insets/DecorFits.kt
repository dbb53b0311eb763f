package insets

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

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

/** A window's insets at one moment. */
class InsetsSnapshot(@JvmField val insets: WindowInsetsCompat)

/** Empty insets, for windows whose current insets cannot be asked for. */
open class InsetsBuilderBase {
    open fun build(): InsetsSnapshot = InsetsSnapshot(WindowInsetsCompat.Builder().build())
}

open class InsetsBuilderApi29 : InsetsBuilderBase()

open class InsetsBuilderApi30 : InsetsBuilderApi29()
