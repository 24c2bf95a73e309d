package locale

import android.content.Context
import app.util3.CommonUtils

/** This context with the app's language (see CommonUtils.withLocale). */
fun Context.withLocale(): Context = CommonUtils.withLocale(this)
