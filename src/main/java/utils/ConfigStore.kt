package utils

/** The remote settings of [RemoteConfigUtils] under the name its callers give them. */
typealias ConfigStore = RemoteConfigUtils
