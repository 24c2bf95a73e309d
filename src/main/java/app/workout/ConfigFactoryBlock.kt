/*
 * Copies a schedule config, setting featureEnabled only when the flag is enabled and not
 * overridden.
 */
package app.workout

import flags.FeatureFlags

object ConfigFactoryBlock : Function1<ScheduleConfig, ScheduleConfig> {
    override fun invoke(config: ScheduleConfig): ScheduleConfig =
        config.copy(featureEnabled = FeatureFlags.enabled && !FeatureFlags.overridden)
}
