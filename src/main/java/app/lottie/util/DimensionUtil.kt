/*
 * Turns a LottieCompositionSpec into a parsed LottieComposition, then fills in the bitmaps and
 * typefaces the file itself lacks. loadComposition picks a LottieCompositionFactory task by spec
 * kind and suspends in await until that task reports. Only after that does it run loadImages and
 * loadFonts on the IO dispatcher, because the composition's images and fonts maps exist only after
 * parsing. normalizePath gives a folder the trailing slash that both loaders need, since they join
 * folder and file name by plain concatenation.
 */
package app.lottie.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.util.Base64
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.FileInputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Loads Lottie compositions with the images and fonts they name from the app's assets. */
object DimensionUtil {

    /** An asset folder with a trailing '/', or null for a blank one. */
    @JvmStatic
    fun normalizePath(path: String?): String? = when {
        // A null, empty or whitespace-only folder gives null, which makes loadImages and loadFonts
        // skip asset lookups; "anim" becomes "anim/", and "anim/" stays as it is.
        path.isNullOrBlank() -> null
        path.endsWith("/") -> path
        else -> "$path/"
    }

    /**
     * Parses the composition that [spec] names, then gives its images from [imageFolder] and its
     * fonts from [fontFolder] (family + [fontExtension]) where the file holds none of its own.
     */
    suspend fun loadComposition(
        context: Context,
        spec: LottieCompositionSpec?,
        imageFolder: String?,
        fontFolder: String?,
        fontExtension: String,
        cacheKey: String,
    ): LottieComposition {
        // An empty cacheKey becomes null, which LottieCompositionFactory takes as "don't cache
        // this load".
        val key = cacheKey.ifEmpty { null }
        val task: LottieTask<LottieComposition> = when (spec) {
            is LottieCompositionSpec.RawRes -> LottieCompositionFactory.fromRawRes(context, spec.resId, key)
            is LottieCompositionSpec.Url -> LottieCompositionFactory.fromUrl(context, spec.url, key)
            is LottieCompositionSpec.Asset -> LottieCompositionFactory.fromAsset(context, spec.assetName, key)
            is LottieCompositionSpec.JsonString -> LottieCompositionFactory.fromJsonString(spec.jsonString, key)
            is LottieCompositionSpec.File -> {
                // A file name ending in "zip", as in "anim.zip", is read as a zip archive;
                // anything else is read as plain JSON.
                val input = FileInputStream(spec.fileName)
                if (spec.fileName.endsWith("zip")) LottieCompositionFactory.fromZipStream(ZipInputStream(input), key)
                else LottieCompositionFactory.fromJsonInputStream(input, key)
            }
            is LottieCompositionSpec.ContentProvider -> {
                // openInputStream may return null, and that case becomes an
                // IllegalArgumentException that names the uri.
                val input = context.contentResolver.openInputStream(spec.uri)
                    ?: throw IllegalArgumentException("Unable to open ${spec.uri}")
                LottieCompositionFactory.fromJsonInputStream(input, key)
            }
            null -> throw IllegalArgumentException("No composition to load")
        }
        // A parse failure is rethrown here, so images and fonts are only loaded for a composition
        // that parsed.
        val composition = await(task)
        withContext(Dispatchers.IO) {
            loadImages(context, composition, imageFolder)
            loadFonts(context, composition, fontFolder, fontExtension)
        }
        return composition
    }

    /**
     * Bridges the callback-based LottieTask into a suspend call. The isActive checks drop a result
     * that arrives after cancellation, and cancelling removes both listeners so the task no longer
     * holds the continuation.
     */
    private suspend fun <T> await(task: LottieTask<T>): T = suspendCancellableCoroutine { cont ->
        val onResult = LottieListener<T> { if (cont.isActive) cont.resume(it) }
        val onFailure = LottieListener<Throwable> { if (cont.isActive) cont.resumeWithException(it) }
        task.addListener(onResult).addFailureListener(onFailure)
        cont.invokeOnCancellation {
            task.removeListener(onResult)
            task.removeFailureListener(onFailure)
        }
    }

    private fun loadImages(context: Context, composition: LottieComposition, folder: String?) {
        for (asset in composition.images.values) {
            // A bitmap the composition already carries is kept as it is.
            if (asset.bitmap != null) continue
            val fileName = asset.fileName
            // The marker must come after the start of the name; the payload is everything after
            // the first comma, as in "data:image/png;base64,<payload>".
            if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                val bytes = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), Base64.DEFAULT)
                asset.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                continue
            }
            if (folder == null) continue
            val bitmap = try {
                // use closes the asset stream. A missing asset throws and an undecodable one gives
                // null; both reach continue and leave that image without a bitmap.
                context.assets.open(folder + fileName).use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            } ?: continue
            // The decoded bitmap is scaled to the width and height that the composition declares
            // for the image.
            asset.bitmap = Utils.resizeBitmapIfNeeded(bitmap, asset.width, asset.height)
        }
    }

    private fun loadFonts(context: Context, composition: LottieComposition, folder: String?, extension: String) {
        if (folder == null) return
        for (font in composition.fonts.values) {
            val typeface = try {
                // The asset path is folder + family + extension, for example "fonts/" + "Sans" +
                // ".ttf". A font with no such asset keeps whatever typeface it had.
                Typeface.createFromAsset(context.assets, folder + font.family + extension)
            } catch (e: Exception) {
                continue
            }
            val style = font.style
            // The style is matched by substring, so "Bold Italic" gives BOLD_ITALIC and "SemiBold"
            // also counts as bold.
            val bold = style.contains("Bold")
            val italic = style.contains("Italic")
            val flags = when {
                bold && italic -> Typeface.BOLD_ITALIC
                bold -> Typeface.BOLD
                italic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
            // Typeface.create derives a styled face only when the loaded one lacks the wanted
            // style.
            font.typeface = if (typeface.style == flags) typeface else Typeface.create(typeface, flags)
        }
    }
}
