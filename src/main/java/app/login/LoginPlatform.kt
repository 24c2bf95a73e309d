package app.login

/** The sign-in platforms: 0 none, 1 Google. Their names are stored as "login_platform_type". */
object LoginPlatform {

    private val typeNames = arrayOf("NONE", "GOOGLE")

    @JvmStatic
    fun getTypeName(type: Int): String = typeNames.getOrElse(type) { typeNames[0] }

    /** The platform as event parameters name it. */
    @JvmStatic
    fun getTypeLabel(type: Int): String = getTypeName(type).lowercase()

    @JvmStatic
    fun platformTypeOf(name: String): Int = typeNames.indexOf(name).coerceAtLeast(0)

    @JvmStatic
    fun platformName(type: Int): String = getTypeName(type)

    @JvmStatic
    fun errorMessage(prefix: String, message: String?): String = prefix + (message ?: "")
}
