package app.dis

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One course of the discover list (or one insight article): its texts, images, the workout it
 * opens ([key]), the body parts it trains ([exerciseIds]), its length in seconds and calories, and
 * its position in the list ([order]).
 */
data class ExerciseItem(
    val id: Long,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
    @JvmField val key: Long,
    @JvmField val exerciseIds: List<Int>,
    val duration: Int,
    val calories: Float,
    val step: Int,
    val title: String?,
    @DrawableRes val imageRes: Int,
    @DrawableRes val iconRes: Int,
    val completed: Boolean,
    val order: Int
) {
    /** An insight article: its texts come as [title], its images as [imageResourceId] and [icon]. */
    constructor(
        id: Int,
        icon: Int,
        imageResourceId: Int,
        resourceMedia: Long,
        assess: List<Int>,
        timer: Int,
        progress: Float,
        ready: Int,
        title: String?,
        order: Int,
        color: Int,
        completed: Boolean
    ) : this(id.toLong(), 0, 0, resourceMedia, assess, timer, progress, ready, title, imageResourceId, icon, completed, order)

    val tags: List<Int>
        get() = exerciseIds

    /** The body parts and levels that this course belongs to. */
    val planIds: List<Int>
        get() = exerciseIds

    @get:DrawableRes
    val coverRes: Int
        get() = imageRes

    @get:StringRes
    val reps: Int
        get() = titleRes

    val subtitle: String
        get() = title ?: ""

    /** The length in whole minutes, as the list shows it. */
    val durationText: String
        get() = "${duration / 60} min"

    /** The course's name: its string resource, else its given title. */
    fun title(context: Context): String =
        if (titleRes != 0) context.getString(titleRes) else title ?: ""

    fun describe(context: Context): String =
        if (descRes != 0) context.getString(descRes) else title ?: ""

    /** This course at another position of the list. */
    fun withOrder(order: Int): ExerciseItem = copy(order = order)

    /** The course's name: its own title when it has one, else its title text. */
    fun getName(context: Context): String = title ?: context.getString(titleRes)
}
