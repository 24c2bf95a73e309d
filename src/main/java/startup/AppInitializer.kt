package startup

import android.content.Context
import app.startup.StartupInitializer

/** Starts the app's startup state for a context: [create] binds the context, [start] hands it to [StartupInitializer]. */
class AppInitializer private constructor(val context: Context) {
    companion object {
        @JvmStatic
        fun create(context: Context): AppInitializer = AppInitializer(context)

        @JvmStatic
        fun start(initializer: AppInitializer) = StartupInitializer.init(initializer.context)
    }
}
