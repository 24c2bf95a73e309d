/*
 * Keeps the debug switches in one preferences store in two forms. boolPref gives plain Boolean
 * properties that read and write the preferences on every access. boolFlow gives flows that are
 * built once per property, start from the stored value and write each saved value back.
 * delegatedProperties maps fixed slot numbers to properties for the Java coroutines, and
 * observedFlag pairs a stored value with a lazily made state flow.
 */
package app.debug

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.prefs.Converter
import app.prefs.ConvertedFlow
import app.prefs.DataStorePrefDataConverterWrapper
import app.prefs.PrefsHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The debug screen's switches and the local purchase flag, kept in the "user_prefs" preferences file.
 * A setting given an empty key is stored under its property's name.
 */
object UserPrefs : PrefsHolder<UserPrefs>() {

    /**
     * Every read and write in this object, through boolPref, newFlow or observedFlag, goes to the
     * preferences of this one store.
     */
    override val storeName: String = "user_prefs"

    /**
     * Gives Java code the singleton as UserPrefs.instance.
     */
    @JvmField
    val instance: UserPrefs = this

    /**
     * The property keeps no value in memory: each get reads the preferences and each set edits
     * them, so two properties on the same key always agree.
     */
    private fun boolPref(key: String, default: Boolean): ReadWriteProperty<PrefsHolder<UserPrefs>, Boolean> =
        object : ReadWriteProperty<PrefsHolder<UserPrefs>, Boolean> {
            override fun getValue(thisRef: PrefsHolder<UserPrefs>, property: KProperty<*>): Boolean =
                thisRef.preferences.getBoolean(key.ifEmpty { property.name }, default)

            override fun setValue(thisRef: PrefsHolder<UserPrefs>, property: KProperty<*>, value: Boolean) {
                thisRef.preferences.edit().putBoolean(key.ifEmpty { property.name }, value).apply()
            }
        }

    /** A switch seen as a flow: it reads the stored value (or the default) and stores what is emitted. */
    private fun boolFlow(default: Boolean): ReadOnlyProperty<UserPrefs, ConvertedFlow<Boolean, Boolean, Any>> =
        object : ReadOnlyProperty<UserPrefs, ConvertedFlow<Boolean, Boolean, Any>> {
            // Cached in the delegate, so every read of the property returns the same flow and
            // state. It is built on the first read, not when the object loads.
            private var flow: ConvertedFlow<Boolean, Boolean, Any>? = null

            override fun getValue(thisRef: UserPrefs, property: KProperty<*>): ConvertedFlow<Boolean, Boolean, Any> =
                flow ?: newFlow(thisRef, property.name, default).also { flow = it }
        }

    private fun newFlow(prefs: UserPrefs, name: String, default: Boolean): ConvertedFlow<Boolean, Boolean, Any> {
        // Seeded once from the preferences. After that the state changes only through save, so a
        // write to the same key by another path does not show in this flow.
        val state = MutableStateFlow(prefs.preferences.getBoolean(name, default))
        // Identity converter: convert passes values through unchanged, and combine keeps the
        // stored value a unless it is null, when it falls back to b.
        val keep = object : Converter<Boolean, Boolean> {
            override fun convert(value: Any?): Any? = value

            override fun combine(a: Any?, b: Any?): Any? = a ?: b
        }
        val wrapper = object : DataStorePrefDataConverterWrapper<Boolean, Boolean>(keep, default) {
            // Writes the preferences first, then updates the state, so by the time collectors see
            // the new value it is already stored.
            override suspend fun save(value: Boolean) {
                prefs.preferences.edit().putBoolean(name, value).apply()
                state.value = value
            }
        }
        // Cast so that the key fits ConvertedFlow's third type argument. The key is built from the
        // property's name, the same name the preferences use.
        @Suppress("UNCHECKED_CAST")
        return ConvertedFlow(state, wrapper, booleanPreferencesKey(name) as Preferences.Key<Any>)
    }

    // The delegates by name, for the debug screens' Java coroutines (they hand each its property by slot)
    @JvmField
    val counterPrefDelegate = boolPref("", true)
    @JvmField
    val stepPrefDelegate = boolFlow(false)
    @JvmField
    val heightPrefDelegate = boolFlow(false)
    @JvmField
    val startedFlagDelegate = boolFlow(false)
    @JvmField
    val finishedFlagDelegate = boolFlow(false)
    @JvmField
    val restSecondsPrefDelegate = boolFlow(false)
    @JvmField
    val repeatEnabledDelegate = boolFlow(false)
    @JvmField
    val goalPrefDelegate = boolFlow(false)
    @JvmField
    val reminderPrefDelegate = boolFlow(false)
    @JvmField
    val themePrefDelegate = boolFlow(false)
    @JvmField
    val lockedFlagDelegate = boolFlow(false)

    /**
     * The var settings touch the preferences on every access, while the val flows come from the
     * cached delegates declared above.
     */
    var counterPref by counterPrefDelegate
    val stepPref by stepPrefDelegate
    val heightPref by heightPrefDelegate
    val startedFlag by startedFlagDelegate
    val finishedFlag by finishedFlagDelegate
    val restSecondsPref by restSecondsPrefDelegate
    val repeatEnabled by repeatEnabledDelegate
    val goalPref by goalPrefDelegate
    val reminderPref by reminderPrefDelegate
    val themePref by themePrefDelegate
    val lockedFlag by lockedFlagDelegate
    var weightUnitPref by boolPref("", false)
    var defaultKey by boolPref("", false)
    var soundFlag by boolPref("", true)
    var vibrateFlag by boolPref("", false)
    var stateFlag by boolPref("", false)
    var toggleFlag by boolPref("", false)
    var optionFlag by boolPref("", false)
    var switchFlag by boolPref("", false)
    var extraFlag by boolPref("", false)
    /**
     * Stored under the explicit key observedFlag, not under the property's own name
     * observedFlagValue.
     */
    private var observedFlagValue by boolPref("observedFlag", false)

    /** The debug switch that turns subscriptions on; read by IapManager when the debug screen is open. */
    val soundEnabled: Boolean
        get() = soundFlag

    /** The switches' properties by the slots that the Java coroutines name (slots they don't name stay empty). */
    @JvmField
    val delegatedProperties: Array<KProperty<Any?>?> = arrayOfNulls<KProperty<Any?>>(21).also {
        // The slot numbers are fixed by the code that reads them, so moving an entry changes which
        // property that slot hands over; for example, slot 8 must stay heightPref. Of the 21
        // slots, 12 are filled and the rest stay null.
        it[0] = UserPrefs::counterPref
        it[1] = UserPrefs::stepPref
        it[6] = UserPrefs::weightUnitPref
        it[8] = UserPrefs::heightPref
        it[9] = UserPrefs::startedFlag
        it[10] = UserPrefs::finishedFlag
        it[12] = UserPrefs::restSecondsPref
        it[13] = UserPrefs::repeatEnabled
        it[14] = UserPrefs::goalPref
        it[16] = UserPrefs::reminderPref
        it[17] = UserPrefs::themePref
        it[20] = UserPrefs::lockedFlag
    }

    /**
     * Lazy, so the stored value is read the first time observedFlag or setObservedFlag is used,
     * not when the object loads.
     */
    private val observedFlagState by lazy { MutableStateFlow(observedFlagValue) }

    val observedFlag: Flow<Boolean>
        get() = observedFlagState

    /**
     * Stores the value before updating the state, so once this returns the preferences and the
     * flow agree.
     */
    suspend fun setObservedFlag(value: Boolean) {
        observedFlagValue = value
        observedFlagState.value = value
    }
}
