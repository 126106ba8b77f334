package storage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// A Boolean preference of [prefs] under [key], or the property's name.
class PrefsStore(private val prefs: BasePrefs, private val key: String?, private val default: Boolean) :
    ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>) =
        prefs.preferences.getBoolean(key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        prefs.preferences.edit().putBoolean(key ?: property.name, value).apply()
    }
}
