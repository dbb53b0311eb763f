/*
 * Starts PlusActivity from the given activity on every click, whichever view was clicked.
 */
package screens

import android.app.Activity
import android.content.Intent
import android.view.View
import com.quanoro.application.activity.PlusActivity

/** The settings' Plus card: opens the Plus screen. */
class CardClickListener(private val mLayout: Int, private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, PlusActivity::class.java))
    }
}
