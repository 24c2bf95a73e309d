package dao

import app.db.workout.WorkoutGroupObservableDao

/** The database's progress DAO, declared as [WorkoutGroupObservableDao]. */
typealias ProgressDao = WorkoutGroupObservableDao
