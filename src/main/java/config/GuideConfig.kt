package config

import app.datastore.GuideStore
import app.iap.ConfigReader

/** Where the start leads: into the guide until it is done, to its result once it was filled in. */
object GuideConfig {

    /** The user hasn't finished the guide yet. */
    val isGuideApp: Boolean
        get() = !GuideStore.isGuideDone

    /** The guide's questions were answered, so the guide resumes at its result. */
    val isGuideResultEnabled: Boolean
        get() = GuideStore.isGuideCompleted

    /** Whether the start may show an app-open ad (a remote setting, off unless set). */
    val appOpenAdEnabled: Boolean
        get() = ConfigReader.getString("app_open_ad_enabled", "0") == "1"
}
