package app.fit

/** A height read from Google Fit: the same value as [HeightInfo]. */
typealias HeightResult = HeightInfo
