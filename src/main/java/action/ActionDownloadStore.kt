/*
 * Decides whether text should be spoken and passes it to a text-to-speech helper. Its companion
 * reads and writes rows of the action_download table, builds shared flows and view-model lazies,
 * and fills unset text-style fields with defaults. The speaking path runs needOfShowingMessage,
 * then transform, then speak. That path checks the Unused flags and the speaker_mute preference
 * from l2_2.d.B() before handing text to DayCalc. Each table method opens its own
 * ActionMappingDbHelper on RetentionStrategy.application and closes cursor and database in
 * finally. These methods print errors instead of throwing them, so a failure yields an empty list,
 * null or no write.
 */
package action

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.IBinder
import androidx.compose.ui.platform.l2_2
import androidx.core.content.db.ActionDownload
import androidx.datastore.preferences.protobuf.e_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.channels.BufferOverflow as OverflowMode
import kotlin.reflect.KClass
import com.google.android.gms.internal.ads.zzbkm
import com.google.android.gms.internal.ads.zzcav
import com.google.android.gms.internal.measurement.zzoj
import com.google.gson.internal.ObjectConstructor
import workout.storage.WorkoutStorage as RetentionStrategy
import core.TextUnits
import drawing.DrawingState
import drawing.FillStyle
import kotlinx.coroutines.flow.MutableSharedFlow as SharedReplayFlow
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.Color
import graphics.PaintState
import graphics.RenderTarget
import graphics.Shadow
import androidx.compose.ui.unit.LayoutDirection
import marker.Marker
import measurement.FlagRegistry
import measurement.ResultSupplier
import app.platform.PlatformHolder
import speaker.SpeakerController
import speech.SpeechCallback
import styling.BaselineShift
import styling.GeometricTransform
import styling.Hyphens
import styling.LineBreak
import styling.TextAlign
import styling.TextDecoration
import styling.TextDirection
import styling.TextIndent
import styling.TextMotion
import text.DefaultForeground
import text.ParagraphStyle
import text.ParagraphStyleDefaults
import text.SpanStyle
import text.SpanStyleDefaults
import text.TextStyle
import tts.DayCalc
import tts.SignInDialog
import tts.TtsAvailability
import tts.Unused
import java.util.TreeMap

/**
 * One object serves four roles: an ObjectConstructor that builds maps, a ResultSupplier, a zzcav,
 * and a SpeakerController that others such as ActionMappingStore.listener call to speak.
 */
open class ActionDownloadStore : ObjectConstructor<Any>, ResultSupplier, zzcav, SpeakerController {

    /**
     * True only when Unused is not disabled, text is non-null, and either onlyLyrics is set or the
     * speaker is not muted. Missing preferences count as not muted, because null != true. For
     * example, with speaker_mute true, onlyLyrics false gives false, but onlyLyrics true with
     * non-null text gives true.
     */
    override fun needOfShowingMessage(context: Context, text: String?, onlyLyrics: Boolean): Boolean {
        return if (!Unused.isDisabled() && (onlyLyrics || l2_2.d.B()?.getBoolean("speaker_mute", false) != true)) text != null else false
    }

    override fun needOfRequestingNoMedia(application: Application?): Boolean {
        // Reports the raw mute flag; when the preferences object is null the answer is false.
        return l2_2.d.B()?.getBoolean("speaker_mute", false) ?: false
    }

    override fun release(context: Context?) {
        // Stops SignInDialog, then speaks a single space through DayCalc. A null context makes
        // context!! throw, but the catch prints it, so nothing else happens.
        try {
            SignInDialog.getInstance(context!!).stop()
            DayCalc.getInstance(context).speak(context, " ", true, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes through speak, so a subclass that overrides speak changes what transform does too.
     */
    override fun transform(context: Context, listener: SpeechCallback?, content: String?, onlyLyrics: Boolean, isAutomaticallyCreated: Boolean) =
        speak(context, listener, content, onlyLyrics, isAutomaticallyCreated)

    /** Prepares the speaker; a subclass adds its own sound player. */
    open fun init(context: Context) {
    }

    /** Whether texts are spoken by the text-to-speech engine. */
    open fun useTtsEngine(): Boolean = true

    /** Speaks [content] through the text-to-speech engine; [listener] is told when it has been spoken. */
    open fun speak(context: Context, listener: app.voice.SpeechCallback?, content: String?, onlyLyrics: Boolean, isAutomaticallyCreated: Boolean) {
        // While Unused is disabled or busy, the request is ignored without any callback to
        // listener.
        if (!Unused.isDisabled() && !Unused.isBusy()) {
            // The mute preference blocks only requests that are not automatically created;
            // automatically created text is still spoken when muted.
            if (!isAutomaticallyCreated && l2_2.d.B()?.getBoolean("speaker_mute", false) == true) {
                return
            }
            // Text goes to DayCalc only when TtsAvailability reports the engine usable for this
            // context.
            if (TtsAvailability.getInstance().isAvailable(context)) {
                DayCalc.getInstance(context).speak(context, content, onlyLyrics, listener)
            } else {
                // When the engine is not available, initRequested is set before initialize() is
                // called. content is not handed over in this branch, and listener is not told.
                DayCalc.getInstance(context).initRequested = true
                DayCalc.getInstance(context).initialize()
            }
        }
    }

    @Suppress("UNUSED_VARIABLE")
    override fun zza(): Any {
        // The flag registry is read before the flag value itself.
        val flagList = FlagRegistry.flags
        return zzoj.zzn()
    }

    override fun isEnabled(): Boolean = true

    /**
     * Each call returns a new empty TreeMap, so keys come back in their natural sort order.
     */
    override fun construct(): Any = TreeMap<Any, Any>()

    /**
     * An argument that is not an IBinder, including null, makes the cast throw before zzbkm.zzb is
     * reached.
     */
    override fun zza(binder: Any?): Any? = zzbkm.zzb(binder as IBinder)

    companion object {
        // The four static slots below start as null and are plain mutable fields with no locking.
        @JvmField
        var protobufValue: e_2? = null

        @JvmField
        var renderTarget: RenderTarget? = null

        @JvmField
        var paintState: PaintState? = null

        @JvmField
        var drawingState: DrawingState? = null

        // instance and sharedInstance are two separate objects, so state set on one is not seen on
        // the other.
        @JvmField
        val instance = ActionDownloadStore()

        @JvmField
        val sharedInstance = ActionDownloadStore()

        @JvmField
        val noValue = Marker("NO_VALUE", 6)

        @JvmStatic
        fun createSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: OverflowMode?, mask: Int): SharedReplayFlow<Any?> {
            // Bits of mask select the defaults: 1 for replay, 2 for the extra capacity, 4 for the overflow mode.
            val replayCount = if ((mask and 1) != 0) 0 else replay
            // Example: mask 7 gives replay 0, extra capacity 0 and SUSPEND; mask 0 keeps all three
            // arguments as passed.
            val extraCapacity = if ((mask and 2) != 0) 0 else extraBufferCapacity
            val overflow = if ((mask and 4) != 0) OverflowMode.SUSPEND else onBufferOverflow
            require(replayCount >= 0) { "replay cannot be negative, but was $replayCount" }
            require(extraCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraCapacity" }
            // A non-SUSPEND overflow mode needs some buffer. With replay 0 and extra 0,
            // DROP_OLDEST fails here, and so does a null overflow.
            require(replayCount > 0 || extraCapacity > 0 || overflow == OverflowMode.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $overflow"
            }
            val totalCapacity = extraCapacity + replayCount
            // The sum can wrap below zero and is then clamped. Example: replay 1 and extra
            // Int.MAX_VALUE wrap negative, become Int.MAX_VALUE, and Int.MAX_VALUE - 1 is passed
            // as extra capacity.
            val bufferCapacity = if (totalCapacity < 0) Int.MAX_VALUE else totalCapacity
            // The flow receives the extra capacity again by subtracting replayCount from the
            // total. overflow!! throws only if a null mode got past the check above.
            return SharedReplayFlow(replayCount, bufferCapacity - replayCount, overflow!!)
        }

        @JvmStatic
        fun closeDatabase(database: SQLiteDatabase?) {
            // Null or already-closed databases are ignored, so finally blocks can call this even
            // when opening failed.
            if (database != null && database.isOpen) {
                database.close()
            }
        }

        // The returned Lazy creates the view model on first access, taking it from the store given
        // by storeProducer.
        @JvmStatic
        fun createViewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<ViewModel>,
            storeProducer: () -> ViewModelStore,
            factoryProducer: (() -> ViewModelProvider.Factory)?
        ): Lazy<ViewModel> {
            // When factoryProducer is null, the fragment's default factory is used.
            return fragment.createViewModelLazy(viewModelClass, storeProducer, factoryProducer = factoryProducer)
        }

        @JvmStatic
        fun readActionDownloads(cursor: Cursor?): ArrayList<ActionDownload> {
            // Reading starts from the cursor's current position through moveToNext and leaves the
            // cursor open; the caller closes it.
            var list = ArrayList<ActionDownload>()
            if (cursor == null) {
                return list
            } else {
                // Column indexes are looked up once, before the loop, and reused for every row.
                var actionIdIndex = cursor.getColumnIndex("action_id")
                var versionJsonIndex = cursor.getColumnIndex("version_json")
                while (cursor.moveToNext()) {
                    // A row that fails to read is printed and skipped, and the remaining rows are
                    // still collected.
                    try {
                        val actionId = cursor.getInt(actionIdIndex)
                        val versionJson = cursor.getString(versionJsonIndex)

                        val actionDownload = ActionDownload(actionId, versionJson)

                        list.add(actionDownload)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                }
            }

            return list
        }

        @JvmStatic
        @Synchronized
        fun getActionDownload(actionId: Int): ActionDownload? {
            var cursor: Cursor? = null
            var database: SQLiteDatabase? = null
            try {
                // A fresh helper and connection is opened on each call and closed in finally, so
                // no connection outlives the call.
                database = ActionMappingDbHelper(RetentionStrategy.application).readableDatabase
                // The query is limited to one row matching action_id; null comes back when no row
                // matches or any step throws.
                cursor = database.query(
                    "action_download", arrayOf("action_id", "version_json"), "action_id = $actionId",
                    null, null, null, null, "1"
                )
                val list = readActionDownloads(cursor)
                if (list.size > 0) {
                    return list[0]
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                cursor?.close()
                closeDatabase(database)
            }
            return null
        }

        @JvmStatic
        @Synchronized
        fun getAllActionDownloads(): ArrayList<ActionDownload> {
            var list = ArrayList<ActionDownload>()
            var cursor: Cursor? = null
            var database: SQLiteDatabase? = null
            try {
                database = ActionMappingDbHelper(RetentionStrategy.application).readableDatabase
                // No selection or order is given, so every row comes back in whatever order the
                // database returns them.
                cursor = database.query(
                    "action_download", arrayOf("action_id", "version_json"), null, null, null,
                    null, null, null
                )
                list = readActionDownloads(cursor)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                cursor?.close()
                closeDatabase(database)
            }
            return list
        }

        @JvmStatic
        @Synchronized
        fun saveActionDownload(actionDownload: ActionDownload) {
            var database: SQLiteDatabase? = null
            try {
                database = ActionMappingDbHelper(RetentionStrategy.application).writableDatabase
                // With CONFLICT_REPLACE, an insert that hits a uniqueness constraint replaces the
                // conflicting row instead of failing. A failure is printed, and the caller gets no
                // signal.
                database.insertWithOnConflict("action_download", null, actionDownload.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                closeDatabase(database)
            }
        }

        // Returns a copy of style in which every unset span and paragraph field is replaced by a
        // default, while set fields are kept. Unspecified text units fall back to the defaults
        // objects, null values fall back to None, Normal, Default or Static, and the locale list
        // comes from the platform.
        @JvmStatic
        @Suppress("UNUSED_VARIABLE")
        fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
            val defaultStyle = TextStyle.DEFAULT
            val spanFlags = SpanStyleDefaults.flags
            val spanStyle = style.spanStyle
            // An unspecified foreground falls back to DefaultForeground through takeOrElse.
            val foreground = spanStyle.foreground.takeOrElse(DefaultForeground)
            val fontSize = if (TextUnits.isUnspecified(spanStyle.fontSize)) SpanStyleDefaults.fontSize else spanStyle.fontSize
            val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
            val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
            val fontFamily = spanStyle.fontFamily ?: FontFamily.Default
            val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
            val letterSpacing = if (TextUnits.isUnspecified(spanStyle.letterSpacing)) SpanStyleDefaults.letterSpacing else spanStyle.letterSpacing
            val baselineShift = BaselineShift(spanStyle.baselineShift?.multiplier ?: 0.0f)
            val geometricTransform = spanStyle.geometricTransform ?: GeometricTransform.None
            // When no locale list is set, the current list comes from
            // PlatformHolder.platform.getLocaleList().
            val localeList = spanStyle.localeList ?: PlatformHolder.platform.getLocaleList()
            val unspecifiedColor = Color.Unspecified
            // Background is compared against Color.Unspecified rather than null, since colors here
            // are not nullable.
            val background = if (spanStyle.background == unspecifiedColor) SpanStyleDefaults.background else spanStyle.background
            val textDecoration = spanStyle.textDecoration ?: TextDecoration.None
            val shadow = spanStyle.shadow ?: Shadow.None
            val platformSpanStyle = spanStyle.platformStyle
            val drawStyle = spanStyle.drawStyle ?: FillStyle
            val resolvedSpanStyle = SpanStyle(
                foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, geometricTransform, localeList, background, textDecoration, shadow,
                platformSpanStyle, drawStyle
            )

            val paragraphFlags = ParagraphStyleDefaults.flags
            val paragraphStyle = style.paragraphStyle
            val textAlign = TextAlign(paragraphStyle.textAlign)
            val textDirection = paragraphStyle.textDirection
            // A content-based direction (3) or a missing one is resolved against the layout direction.
            val resolvedDirection = if (textDirection != null && textDirection.value == 3) {
                // Content-based 3 is resolved this way: LayoutDirection.Ltr (ordinal 0) gives 4
                // and Rtl (ordinal 1) gives 5.
                when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (textDirection == null) {
                // With no direction set, Ltr gives 1 and Rtl gives 2.
                when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // Any other set value is kept; for example, a value of 4 stays 4 whatever the
                // layout direction.
                textDirection.value
            }
            val resolvedTextDirection = TextDirection(resolvedDirection)
            // Line height follows the same unspecified-unit rule as font size and letter spacing.
            val lineHeight = if (TextUnits.isUnspecified(paragraphStyle.lineHeight)) ParagraphStyleDefaults.lineHeight else paragraphStyle.lineHeight
            val textIndent = paragraphStyle.textIndent ?: TextIndent.None
            val platformParagraphStyle = paragraphStyle.platformStyle
            val lineHeightStyle = paragraphStyle.lineHeightStyle
            val lineBreak = LineBreak(paragraphStyle.lineBreak)
            val hyphens = Hyphens(paragraphStyle.hyphens)
            val textMotion = paragraphStyle.textMotion ?: TextMotion.Static
            val resolvedParagraphStyle = ParagraphStyle(
                textAlign, resolvedTextDirection, lineHeight, textIndent, platformParagraphStyle,
                lineHeightStyle, lineBreak, hyphens, textMotion
            )
            // The platform style of the whole TextStyle is carried over unchanged.
            return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.platformStyle)
        }
    }
}
