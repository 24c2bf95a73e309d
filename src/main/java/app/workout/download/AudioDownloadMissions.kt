package app.workout.download

/** The audio verifier names the batch of voice files by this package; it is [mission.AudioDownloadMissions]. */
typealias AudioDownloadMissions = mission.AudioDownloadMissions
