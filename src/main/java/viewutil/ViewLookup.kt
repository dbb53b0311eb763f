/*
 * Typed findViewById that searches the given view itself and all of its descendants.
 */
package viewutil

import android.view.View

object ViewLookup {

    /** The view with the id inside the given view, or null. */
    @JvmStatic
    fun <T : View> findChild(view: View, id: Int): T? = view.findViewById(id)
}
