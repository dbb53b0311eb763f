package i;

import android.view.MenuItem;

/** Stand-in for appcompat's menu builder callback under its R8 name: r on an item selected, d on a mode change. */
public interface m_2 {
    boolean r(o_2 menu, MenuItem item);

    void d(o_2 menu);
}
