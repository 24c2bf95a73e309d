package app.exercise

/** A media file of an exercise. */
class ExerciseAssetVo : java.io.Serializable
