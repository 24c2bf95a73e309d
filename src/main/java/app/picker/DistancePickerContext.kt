package app.picker

/** The screen that hosts the distance card, under the name that the card's helpers give it. */
typealias DistancePickerContext = app.async.BaseActivity
