package app.fit

/** A weight read from Google Fit: the same value as [WeightInfo]. */
typealias WeightResult = WeightInfo
