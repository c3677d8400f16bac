// Stand-in for an AndroidAnnotations @SharedPref helper (obfuscated build), the type of a @Pref
// field: a SharedPreferencesHelper over its own preferences file.
package d4

import android.content.Context
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper

class a_2(context: Context) : SharedPreferencesHelper(context.getSharedPreferences("a_2", Context.MODE_PRIVATE))
