package app.debug

import app.prefs.PrefsHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The debug screen's switches and the local purchase flag, kept in the "user_prefs" preferences file.
 * A setting given an empty key is stored under its property's name.
 */
object UserPrefs : PrefsHolder<UserPrefs>() {

    override val storeName: String = "user_prefs"

    @JvmField
    val instance: UserPrefs = this

    private fun boolPref(key: String, default: Boolean): ReadWriteProperty<PrefsHolder<UserPrefs>, Boolean> =
        object : ReadWriteProperty<PrefsHolder<UserPrefs>, Boolean> {
            override fun getValue(thisRef: PrefsHolder<UserPrefs>, property: KProperty<*>): Boolean =
                thisRef.preferences.getBoolean(key.ifEmpty { property.name }, default)

            override fun setValue(thisRef: PrefsHolder<UserPrefs>, property: KProperty<*>, value: Boolean) {
                thisRef.preferences.edit().putBoolean(key.ifEmpty { property.name }, value).apply()
            }
        }

    var counterPref by boolPref("", true)
    var weightUnitPref by boolPref("", false)
    var defaultKey by boolPref("", false)
    var soundFlag by boolPref("", true)
    var vibrateFlag by boolPref("", false)
    var stateFlag by boolPref("", false)
    var toggleFlag by boolPref("", false)
    var optionFlag by boolPref("", false)
    var switchFlag by boolPref("", false)
    var extraFlag by boolPref("", false)
    private var observedFlagValue by boolPref("observedFlag", false)

    /** The debug switch that turns subscriptions on; read by IapManager when the debug screen is open. */
    val soundEnabled: Boolean
        get() = soundFlag

    private val observedFlagState by lazy { MutableStateFlow(observedFlagValue) }

    val observedFlag: Flow<Boolean>
        get() = observedFlagState

    suspend fun setObservedFlag(value: Boolean) {
        observedFlagValue = value
        observedFlagState.value = value
    }
}
