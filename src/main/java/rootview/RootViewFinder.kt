package rootview

/** The content view lookup of [util.ActivityViewUtils] under the name its callers give it. */
typealias RootViewFinder = util.ActivityViewUtils
