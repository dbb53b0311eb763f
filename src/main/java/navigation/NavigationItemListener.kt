package navigation

import android.view.MenuItem
import app.equalizer.TypedDelegate
import com.quanoro.application.activity.MainActivity

/** The drawer's item listener: TypedDelegate.r(...) runs the Equalizer, Save and Reset items. */
class NavigationItemListener(@JvmField val owner: MainActivity) : v4.c_2 {

    override fun onNavigationItemSelected(item: MenuItem): Boolean = TypedDelegate(0, this).r(null, item)
}
