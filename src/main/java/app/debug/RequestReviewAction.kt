package app.debug

import android.content.Context
import app.review.ReviewHelper

internal class RequestReviewAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        ReviewHelper(context).show(context, ReviewCallback())
    }
}
