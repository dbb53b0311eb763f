package screens

import compat.CompatActivity

/** Base of the screens that host a preference fragment in R.id.fragment_settings. */
open class PreferenceHostActivity : CompatActivity()
