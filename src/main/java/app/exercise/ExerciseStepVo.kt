package app.exercise

/** One tip of an exercise: its kind and its text. */
class ExerciseStepVo(@JvmField var type: Int, @JvmField var text: String) : java.io.Serializable {

    companion object {
        /** Kinds below 0 mark tips that are shown but not spoken. */
        @JvmStatic
        fun isSkippedType(type: Int): Boolean = type < 0
    }
}
