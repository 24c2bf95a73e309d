package app.asset

import java.io.File

/**
 * A resource of an action that comes in variants: for men or women ([male]) on a white or black
 * background ([white]). [kind] is its type id (see [AssetFactory]).
 */
abstract class VariantAsset(
    actionId: Int,
    version: Int,
    @JvmField val male: Boolean,
    @JvmField val white: Boolean
) : DownloadAction(actionId, version) {

    val isMen: Boolean
        get() = male

    val isWhite: Boolean
        get() = white

    val man: Boolean
        get() = male

    /** Whether bundled files sit in the app's assets; bundled videos (kinds 2 and 3) sit in folders instead. */
    val isAsset: Boolean
        get() = kind != 2 && kind != 3

    /** The ending of the file name in the storage folder. */
    open fun suffix(): String = ""

    /** The file that the unpacked resource is read from. */
    open fun file(): File = file

    open val coverUrl: String
        get() = url

    open val videoFile: File
        get() = file

    open val playablePath: String
        get() = path
}
