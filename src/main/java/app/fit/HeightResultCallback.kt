package app.fit

/** Takes the height read from Google Fit and reconciles it with the app's: [HeightSyncListener]. */
typealias HeightResultCallback = HeightSyncListener
