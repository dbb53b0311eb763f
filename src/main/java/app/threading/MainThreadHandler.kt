/*
 * Looks up the platform's static Handler.createAsync(Looper) by reflection. When the companion
 * loads, it tries that on the main looper to build a HandlerScheduler and discards any exception.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

abstract class MainThreadHandler {

    companion object {

        @field:Volatile
        private var choreographer: Choreographer? = null

        init {
            // Builds a scheduler on an async main-thread handler; any failure is swallowed.
            runCatching { HandlerScheduler(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun createAsyncHandler(looper: Looper): Handler {
            // The method is static, so invoke gets a null receiver; if the method is absent,
            // NoSuchMethodException is thrown.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

    }

}
