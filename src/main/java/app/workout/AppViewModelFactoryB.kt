/*
 * A view-model type that hands the application and saved-state handle straight to
 * WorkoutSettingsVmBase.
 */
package app.workout

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import alvinia.weightloss.loseweight.loseweightapp.doaction.WorkoutSettingsVmBase

class AppViewModelFactoryB(
    application: Application,
    savedStateHandle: SavedStateHandle
) : WorkoutSettingsVmBase(
        application,
        savedStateHandle
    )
