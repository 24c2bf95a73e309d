/*
 * Lets a ConfigHolder be passed wherever a Builder callback is expected.
 */
package app.async

import builder.Builder
import config.ComposeHelper
import config.ConfigHolder

internal class ConfigLambda(private val config: ConfigHolder) : (Builder) -> Unit {
    override fun invoke(config: Builder) {
        // The qualifier selects the held ConfigHolder over the parameter of the same name.
        ComposeHelper.configure(config, this@ConfigLambda.config)
    }
}
