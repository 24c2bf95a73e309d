package viewmodel

import adlib.BaseNativeAdLoader
import android.content.Context
import androidx.lifecycle.ViewModel

/** The main screen's state: the native ad that the exit dialog shows. */
class MainViewModel : ViewModel() {

    val exitAdLoader: BaseNativeAdLoader = object : BaseNativeAdLoader() {
        override fun getName(): String = "ExitNativeAd"

        // No ad unit is configured: no ad service runs here.
        override fun getAdUnitId(context: Context): String = ""
    }
}
