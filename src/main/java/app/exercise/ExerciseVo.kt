package app.exercise

/**
 * The details of one exercise (action): its texts, unit ("s" for seconds, else repetitions), video,
 * whether it alternates sides, muscles, calories, equipment (qicai), tips and related actions.
 */
class ExerciseVo : java.io.Serializable {
    @JvmField var id: Int = 0
    @JvmField var name: String? = null
    @JvmField var introduce: String? = null
    @JvmField var unit: String? = null
    @JvmField var type: Int = 0
    @JvmField var videoUrl: String? = null
    @JvmField var alternation: Boolean = false
    @JvmField var extra: String? = null
    @JvmField var classId: Int = 0
    @JvmField var muscle: String? = null
    @JvmField var kaluli: Double = 0.0
    @JvmField var imgPath: String? = null
    val icon: String? get() = imgPath
    @JvmField var speed: Int = 0
    @JvmField var qicai: ArrayList<String> = ArrayList()
    @JvmField var mainQicai: ArrayList<Int> = ArrayList()
    @JvmField var helpQicai: ArrayList<Int> = ArrayList()
    @JvmField var steps: ArrayList<ExerciseStepVo> = ArrayList()
    @JvmField var related: ArrayList<Int> = ArrayList()
    @JvmField var groupActions: ArrayList<Int> = ArrayList()
    @JvmField var replaceActions: ArrayList<Int> = ArrayList()
    @JvmField var assets: ArrayList<ExerciseAssetVo> = ArrayList()
    @JvmField var extraAssets: ArrayList<ExerciseAssetVo> = ArrayList()
    @JvmField var customFields: CustomFields = CustomFields("")

    /** A timed exercise ("s") never alternates sides. */
    fun normalize() {
        if (unit == "s") alternation = false
    }
}
