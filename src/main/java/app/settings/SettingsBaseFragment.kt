package app.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** A settings page shown over its screen; MultiClickListener (kind 3) closes it and then its screen. */
abstract class SettingsBaseFragment : Fragment() {
    abstract fun dismissInternal()

    val hostActivity: FragmentActivity?
        get() = activity
}
