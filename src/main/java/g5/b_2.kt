package g5

/** A stored setting seen as a flow of its values, under the name that its holders give it. */
typealias b_2<T, R, S> = app.prefs.ConvertedFlow<T, R, S>
