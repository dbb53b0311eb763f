/*
 * Executor that posts each command to the Handler, so the command runs later on that Handler's
 * thread.
 */
package app.threading

import android.os.Handler
import java.util.concurrent.Executor

/** Runs work on the given Handler's thread. */
class HandlerScheduler(private val handler: Handler) : Executor {

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
