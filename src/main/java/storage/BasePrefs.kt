package storage

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Preferences in one SharedPreferences file; each delegate stores under its key, or the property's name.
open class BasePrefs(context: Context, name: String) {
    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun pref(default: Int = 0): ReadWriteProperty<Any, Int> = object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.getInt(property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            preferences.edit().putInt(property.name, value).apply()
        }
    }

    fun stringPref(key: String): ReadWriteProperty<Any, String?> = object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? = preferences.getString(key, null)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            preferences.edit().putString(key, value).apply()
        }
    }
}
