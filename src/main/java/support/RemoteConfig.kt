package support

/** The remote settings of [utils.RemoteConfigUtils] under the name its callers give them. */
typealias RemoteConfig = utils.RemoteConfigUtils
