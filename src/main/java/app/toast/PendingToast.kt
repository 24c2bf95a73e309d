package app.toast

/**
 * A toast to show on the next screen that comes up: [targetActivity] is that screen's class name,
 * or "*" for any; [type] 0 success, 1 notice, 2 alert.
 */
class PendingToast(
    val targetActivity: String,
    val message: String,
    val type: Int = 0,
)
