package dao

import app.db.workout.ProgressSource

/** The database's recent-workout DAO, declared as [ProgressSource]. */
typealias RecentWorkoutDao = ProgressSource
