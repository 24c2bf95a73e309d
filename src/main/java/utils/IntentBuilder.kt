package utils

/** The intent builder of [IntentUtils] under the name its callers give it. */
typealias IntentBuilder = IntentUtils
