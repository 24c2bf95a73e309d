package app.fit

/** Takes the weight read from Google Fit and reconciles it with the app's: [WeightSyncListener]. */
typealias WeightResultCallback = WeightSyncListener
