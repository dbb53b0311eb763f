/*
 * Hands each drawer selection to a new TypedDelegate together with the drawer's menu; the cast
 * requires that menu to be a MenuBuilder.
 */
package navigation

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.equalizer.TypedDelegate
import com.google.android.material.navigation.NavigationView
import com.quanoro.application.activity.MainActivity

/** The drawer's item listener: TypedDelegate.onMenuItemSelected runs the Equalizer, Save and Reset items. */
class NavigationItemListener(@JvmField val owner: MainActivity) : NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        TypedDelegate(0, this).onMenuItemSelected((owner.binding.navView as NavigationView).menu as MenuBuilder, item)
}
