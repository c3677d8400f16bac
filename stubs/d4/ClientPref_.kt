// Stand-in for the AndroidAnnotations @SharedPref helper of the client's preferences (the class
// that AndroidAnnotations generates as ClientPref_), the type of a @Pref field: a
// SharedPreferencesHelper over its own preferences file.
package d4

import android.content.Context
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper

class ClientPref_(context: Context) : SharedPreferencesHelper(context.getSharedPreferences("ClientPref", Context.MODE_PRIVATE))
