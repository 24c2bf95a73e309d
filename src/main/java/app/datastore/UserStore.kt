package app.datastore

import kotlinx.coroutines.flow.Flow

/** The user's plan choices (see [GuideStore]). */
object UserStore {

    /** The level of the plan that the guide chose. */
    @JvmStatic
    fun planLevel(): Flow<Int> = GuideStore.planLevelFlow
}
