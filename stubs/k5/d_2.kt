// DataStore's SharedPreferencesView under its short name (the real one is final, its fields private): the old SharedPreferences and the keys to migrate (null = all).
package k5

import android.content.SharedPreferences

class d_2(val a: SharedPreferences, val b: Set<String>?)
