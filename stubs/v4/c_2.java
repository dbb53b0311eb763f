package v4;

import com.google.android.material.navigation.NavigationView;

/** Stand-in for Material's navigation item listener under its R8 name: the served listener type. */
public interface c_2 extends NavigationView.OnNavigationItemSelectedListener {
}
