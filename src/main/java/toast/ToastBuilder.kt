package toast

/**
 * What a top toast shows: an icon and a title, both resource ids (0 for none).
 */
class ToastBuilder {
    var iconRes = 0
        private set
    var titleRes = 0
        private set

    fun setIcon(iconRes: Int): ToastBuilder {
        this.iconRes = iconRes
        return this
    }

    fun setTitle(titleRes: Int): ToastBuilder {
        this.titleRes = titleRes
        return this
    }
}
