/*
 * Groups stateless helpers for a fitness app in a singleton that Java callers reach as statics:
 * Compose content alpha and contrast math, Google Fit height and weight reads and float data set
 * building, runtime permission checks, Firebase-backed user identity, per-user cache files,
 * remote-config switches and a few string and time helpers. The Fit reads, the sync status and
 * every per-user path depend on getCurrentUserId or the last signed-in Google account, so results
 * change when the login changes. The only shared mutable state is the public flag fields;
 * everything else reads preferences, remote config or platform services on each call.
 */
package app.fitness

import androidx.navigation.NavDeepLink as DeepLink
import androidx.navigation.NavDestination as DestinationBuilder
import androidx.navigation.NavGraphBuilder as GraphBuilder
import androidx.navigation.NamedNavArgument as NamedArgument
import androidx.navigation.NavigatorProvider as NavigatorRegistry
import com.google.android.gms.fitness.result.DataReadResponse as ReadResponse
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.Spanned
import android.util.Log
import androidx.activity.t_2
import androidx.appcompat.app.AppCompatActivity as c_2
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.core.lg.sync.SyncStatus
import androidx.datastore.preferences.protobuf.k1_2
import app.login.LoginException
import app.login.LoginPrefs
import androidx.navigation.compose.ComposeNavigator as ComposableNavigator
import b9.CrashReporter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.internal.g0_2
import com.google.android.gms.common.internal.h0_2
import com.google.android.gms.common.internal.q_2
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import androidx.compose.runtime.internal.ComposableLambda
import ads2.SplashLifecycleCallbacks
import fe.ValueSupplier
import app.compose.magnifier.OverscrollHandler
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.fit.HeightCallback
import app.fit.HeightReadFailureListener
import app.fit.HeightReadSuccessListener
import app.fit.HeightResult
import app.fit.HeightResultCallback
import app.fit.WeightCallback
import app.fit.WeightReadFailureListener
import app.fit.WeightReadSuccessListener
import app.fit.WeightResult
import app.fit.WeightResultCallback
import ko.FlowSource
import n4.FlowState
import org.json.JSONObject
import p1.ColorMath
import p1.PackedColor
import q3.AppOpsApi23
import q3.AppOpsApi29
import app.pool.ObjectsHelper
import app.platform.JavaPlatformLocale as AndroidLocale
import app.platform.LocaleWrapper as TextLocale
import app.iap.ConfigReader
import so.LockImpl
import t2.BooleanHolder
import x9.NamedMarker
import xd.FitnessApis
import com.google.android.gms.fitness.Fitness as FitnessClients
import app.analytics.EventLogger
import com.google.android.gms.fitness.data.Field as DataField
import yd.FitApplication
import com.google.android.gms.fitness.data.DataSource as FitDataSource
import com.google.android.gms.fitness.request.DataReadRequest as ReadRequest

/**
 * Also acts as a ValueSupplier, so it can be passed where that interface is expected.
 */
object AppUtils : ValueSupplier {
    /**
     * Chooses the high contrast alpha when the content color stands out against the theme,
     * else the low contrast one.
     */
    @JvmStatic
    @Composable
    fun pickByDarkTheme(highContrastAlpha: Float, lowContrastAlpha: Float): Float {
        // Worked case: in a light theme with black content (luminance 0), 0 is not above 0.5, so
        // the low contrast alpha is returned; in a dark theme the same black content is below 0.5
        // and gets the high one.
        val contentColor = LocalContentColor.current
        return if (MaterialTheme.colors.isLight) {
            if (contentColor.luminance() > 0.5) highContrastAlpha else lowContrastAlpha
        } else {
            if (contentColor.luminance() < 0.5) highContrastAlpha else lowContrastAlpha
        }
    }

    /**
     * Yields 1.0 or 0.87 depending on which branch pickByDarkTheme takes.
     */
    @JvmStatic
    @Composable
    fun contentAlphaHigh(): Float {
        return pickByDarkTheme(1.0f, 0.87f)
    }

    /**
     * Yields 0.74 or 0.6 through the same branch choice.
     */
    @JvmStatic
    @Composable
    fun contentAlphaMedium(): Float {
        return pickByDarkTheme(0.74f, 0.6f)
    }

    /**
     * Both arguments are equal, so the result is 0.38 whatever the theme or content color.
     */
    @JvmStatic
    @Composable
    fun contentAlphaDisabled(): Float {
        return pickByDarkTheme(0.38f, 0.38f)
    }

    /**
     * Public mutable switches, read and written directly as Java fields with no synchronization.
     */
    @JvmField
    var hasFlagA: Boolean = false
    @JvmField
    var hasFlagB: Boolean = false
    @JvmField
    var flagDefaultTrue = true
    @JvmField
    var flagDefaultTrueSecond = true
    @JvmField
    var flagDefaultFalseThird: Boolean = false
    @JvmField
    var flag: Boolean = false

    @JvmField
    val NO_DECISION = NamedMarker("NO_DECISION", 6)
    @JvmField
    val NO_OWNER = NamedMarker("NO_OWNER", 6)

    /**
     * Shared holder that starts false; since it is a single instance, every user sees the same
     * object.
     */
    @JvmField
    val emptyState = BooleanHolder(false)

    @JvmStatic
    fun Modifier.overscroll(overscrollEffect: OverscrollHandler): Modifier {
        // then() appends the handler's modifier after the existing chain, so modifiers added
        // earlier in the chain come before the overscroll one.
        return this.then(overscrollEffect.modifier())
    }

    /**
     * Each call registers a new SplashLifecycleCallbacks, so calling it twice makes every activity
     * event arrive twice.
     */
    @JvmStatic
    fun registerLifecycleCallbacks(application: Application) {
        t_2.n("", "")
        application.registerActivityLifecycleCallbacks(SplashLifecycleCallbacks())
    }

    /**
     * Class name (full name for anonymous classes) followed by the identity hash in hex.
     */
    @JvmStatic
    fun simpleIdentityToString(obj: Any): String {
        // Anonymous classes have an empty simpleName, so their full binary name is used instead.
        val className = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
        // %07x pads the identity hash to at least seven hex digits, giving output such as
        // "Foo@00a1b2c".
        val hash = String.format("%07x", System.identityHashCode(obj))
        return "$className@$hash"
    }

    /**
     * The result always arrives through the callback, never as a return value;
     * HeightResultCallback wraps the listener together with defaultResult.
     */
    @JvmStatic
    fun fetchHeightFromFit(context: Context, listener: HeightCallback, defaultResult: HeightResult) {
        val callback = HeightResultCallback(context, listener, defaultResult)

        val mGoogleSignInAccount: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)

        // Unless t_2.B(context) is true and an account exists, a HeightResult of 0 is delivered at
        // once and no request is made.
        if (!t_2.B(context) || mGoogleSignInAccount == null) {
            Log.e("GoogleFitDataManager", "当前未连接GoogleFit")
            callback.onHeightResult(
                HeightResult(
                    0
                )
            )
            return
        }

        val cal = Calendar.getInstance()
        val now = Date()
        cal.time = now
        val endTime = cal.timeInMillis

        EventLogger.log(context, "Get height from fit", "start")
        // Read the latest height entry recorded up to now.
        val builder = ReadRequest.Builder()
        builder.read(DataType.TYPE_HEIGHT)
        // toMillis on MILLISECONDS returns its input unchanged, so the window runs from 1 ms after
        // the epoch up to now.
        builder.startTime = TimeUnit.MILLISECONDS.toMillis(1L)
        builder.endTime = TimeUnit.MILLISECONDS.toMillis(endTime)
        // With a limit of 1 only a single data point comes back.
        builder.limit = 1
        val dataReadRequest = builder.build()

        // Query the History API and bridge the pending result to a task.
        val res = FitnessClients.getHistoryClient(context, mGoogleSignInAccount)
        val response = FitnessApis.history.readData(
            res.asGoogleApiClient(),
            dataReadRequest
        )
        val s = ReadResponse()
        val converter = h0_2(s)
        val source = TaskCompletionSource<ReadResponse>()
        response.addStatusListener(g0_2(response, source, converter))

        // Success and failure listeners both get the same callback, so either outcome ends in one
        // report to the listener.
        source.task
            .addOnSuccessListener(HeightReadSuccessListener(context, callback))
            .addOnFailureListener(HeightReadFailureListener(context, callback))
    }

    /**
     * Mirrors fetchHeightFromFit step for step, with weight types, the weight callback and a
     * WeightResult of 0 when not connected.
     */
    @JvmStatic
    fun fetchWeightFromFit(context: Context, listener: WeightCallback, defaultResult: WeightResult) {
        val callback = WeightResultCallback(context, listener, defaultResult)

        val mGoogleSignInAccount: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)

        // Same early exit as the height read: no account or a false t_2.B(context) reports 0
        // without querying Fit.
        if (!t_2.B(context) || mGoogleSignInAccount == null) {
            Log.e("GoogleFitDataManager", "当前未连接GoogleFit")
            callback.onWeightResult(
                WeightResult(
                    0
                )
            )
            return
        }

        val cal = Calendar.getInstance()
        val now = Date()
        cal.time = now
        val endTime = cal.timeInMillis

        EventLogger.log(context, "Get weight from fit", "start")
        // Read the latest weight entry recorded up to now.
        val builder = ReadRequest.Builder()
        builder.read(DataType.TYPE_WEIGHT)
        // Same window as the height read, from 1 ms to the current time, limited to one entry.
        builder.startTime = TimeUnit.MILLISECONDS.toMillis(1L)
        builder.endTime = TimeUnit.MILLISECONDS.toMillis(endTime)
        builder.limit = 1
        val dataReadRequest = builder.build()

        // Query the History API and bridge the pending result to a task.
        val res = FitnessClients.getHistoryClient(context, mGoogleSignInAccount)
        val response = FitnessApis.history.readData(
            res.asGoogleApiClient(),
            dataReadRequest
        )
        val s = ReadResponse()
        val converter = h0_2(s)
        val source = TaskCompletionSource<ReadResponse>()
        response.addStatusListener(g0_2(response, source, converter))

        // Either task outcome is routed to the same WeightResultCallback.
        source.task
            .addOnSuccessListener(WeightReadSuccessListener(context, callback))
            .addOnFailureListener(WeightReadFailureListener(context, callback))
    }

    /**
     * The cast throws ClassCastException if platformLocale is any other implementation.
     */
    @JvmStatic
    fun TextLocale.toJavaLocale(): Locale {
        return (platformLocale as AndroidLocale).locale
    }

    /**
     * Contrast ratio between the text color and the overlay color (with the given alpha)
     * composited over the background.
     */
    @JvmStatic
    fun calculateContrastRatio(overlayColor: Long, overlayAlpha: Float, textColor: Long, backgroundColor: Long): Float {
        // The overlay is first flattened onto the background, and the text is then composited over
        // that result, so a translucent text color is judged against what is actually behind it.
        val compositeBackground = ColorMath.compositeOver(PackedColor.withAlpha(overlayColor, overlayAlpha), backgroundColor)
        val textLuminance = ColorMath.luminance(ColorMath.compositeOver(textColor, compositeBackground)) + 0.05f
        val backgroundLuminance = ColorMath.luminance(compositeBackground) + 0.05f
        // Adding 0.05 to both luminances keeps the ratio finite; text luminance 0 over a composite
        // of luminance 1 gives 1.05 / 0.05 = 21, equal luminances give 1, so results range from 1
        // to 21.
        return Math.max(textLuminance, backgroundLuminance) / Math.min(textLuminance, backgroundLuminance)
    }

    /**
     * Builds a one-point DataSet for a single time interval.
     */
    @JvmStatic
    fun buildFloatDataSet(
        context: Context,
        type: DataType,
        value: Float?,
        startTime: Long,
        endTime: Long
    ): DataSet {
        val packageName = context.packageName

        // Play services' own package uses the predefined application constant; any other package
        // name is wrapped in a new FitApplication.
        val application =
            if ("com.google.android.gms" == packageName) {
                FitApplication.GOOGLE_PLAY_SERVICES
            } else {
                FitApplication(packageName)
            }

        val dataSource = FitDataSource(type, 0, null, application, "")
        // Only TYPE_WEIGHT selects the weight field; every other type, not just height, writes to
        // the height field.
        val field = if (type == DataType.TYPE_WEIGHT) {
            DataField.WEIGHT
        } else {
            DataField.HEIGHT
        }
        val dataPoint = DataPoint(dataSource)

        // A null value makes this cast throw, so callers must pass a non-null Float.
        val floatValue = value as Float
        q_2.k("Builder should not be mutated after calling #build.", true)
        val fieldValue = dataPoint.getValue(field)
        q_2.k(
            "Attempting to set an float value to a field that is not in FLOAT format.  Please check the data type definition and use the right format.",
            fieldValue.format == 2
        )
        fieldValue.isSet = true
        fieldValue.floatValue = floatValue
        q_2.k("Builder should not be mutated after calling #build.", true)
        // Both timestamps are converted from milliseconds to nanoseconds before being stored, so
        // 1500 ms becomes 1,500,000,000 ns.
        dataPoint.c = TimeUnit.MILLISECONDS.toNanos(startTime)
        dataPoint.b = TimeUnit.MILLISECONDS.toNanos(endTime)
        q_2.k("DataPoint#build should not be called multiple times.", true)
        return DataSet.builder(dataSource).add(dataPoint).build()
    }

    /**
     * Returns 0 when the permission and its app op are granted, -1 when the permission is
     * denied and -2 when the app op is denied.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int {
        val myPid = Process.myPid()
        val myUid = Process.myUid()
        var packageName: String? = context.packageName
        // -1 is PERMISSION_DENIED, which ends the check before any app op lookup.
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1
        }
        // A permission with no matching app op counts as granted once the runtime check above
        // passes.
        val op = AppOpsApi23.permissionToOp(permission) ?: return 0
        if (packageName == null) {
            // When the context has no package name, the first package sharing this uid stands in;
            // with none, the result is -1 as if denied.
            val packagesForUid = context.packageManager.getPackagesForUid(myUid)
            if (packagesForUid == null || packagesForUid.isEmpty()) {
                return -1
            }
            packageName = packagesForUid[0]
        }
        val mode: Int
        // Only the branch taken when the uid and package match own this process uses
        // checkOpNoThrow on API 29 and later; every other case uses noteProxyOpNoThrow.
        if (Process.myUid() == myUid && ObjectsHelper.equals(context.packageName, packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                val manager = AppOpsApi29.getSystemService(context)
                var checked = AppOpsApi29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName)
                // 0 is MODE_ALLOWED; only when the calling uid passes is the op checked a second
                // time for this uid and its op package, so both must allow it.
                if (checked == 0) {
                    checked = AppOpsApi29.checkOpNoThrow(manager, op, myUid, AppOpsApi29.getOpPackageName(context))
                }
                mode = checked
            } else {
                mode = AppOpsApi23.noteProxyOpNoThrow(
                    AppOpsApi23.getSystemService(context, AppOpsManager::class.java),
                    op,
                    packageName
                )
            }
        } else {
            mode = AppOpsApi23.noteProxyOpNoThrow(
                AppOpsApi23.getSystemService(context, AppOpsManager::class.java),
                op,
                packageName
            )
        }
        // Any mode other than allowed, such as ignored or errored, is reported as -2.
        return if (mode != 0) -2 else 0
    }

    /**
     * Adds a composable destination for the given route to the graph.
     */
    @JvmStatic
    fun GraphBuilder.composable(
        route: String?,
        arguments: List<NamedArgument> = emptyList(),
        content: @Composable androidx.compose.animation.AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit
    ) {
        val deepLinks: List<DeepLink> = emptyList()
        // The cast throws if the provider returns a navigator of another class.
        val navigator = provider.getNavigator(
            ComposableNavigator::class.java
        ) as ComposableNavigator
        val destination: DestinationBuilder = ComposableNavigator.Destination(navigator, content)
        destination.route = route
        // Arguments are attached before addDestination, so the graph receives the destination
        // fully configured.
        for (namedArgument in arguments) {
            destination.addArgument(namedArgument.name, namedArgument.argument)
        }
        for (deepLink in deepLinks) {
            destination.addDeepLink(deepLink)
        }
        addDestination(destination)
    }

    @JvmStatic
    fun getCurrentUserId(): String {
        // Returns the live Firebase id when one is available, otherwise the "firebase_user_id"
        // preference, and an empty string when neither exists.
        val firebaseAuth = getFirebaseAuth()
        if (firebaseAuth != null && firebaseAuth.f != null) {
            val uid = firebaseAuth.f?.F()
            if (uid != null) return uid
        }

        var uid = ""
        var sp = LoginPrefs.prefs()
        var loginUid = sp.getString("firebase_user_id", "")
        if (loginUid != null) {
            uid = loginUid
        }

        return uid
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        val firebaseAuth = getFirebaseAuth()
        // False both when FirebaseAuth could not be obtained and when its f is null.
        return firebaseAuth?.f != null
    }

    /**
     * Falls back to the first non-empty value from the provider data when the user's own is empty.
     */
    @JvmStatic
    fun getProviderUserId(default: String?): String? {
        var id: String? = default
        // When logged in, the default is discarded even if no id is found, so the result can then
        // be null or empty; only a logged-out user gets the default back.
        if (isLoggedIn()) {
            val firebaseAuth = getFirebaseAuth()
            val firebaseUser = firebaseAuth?.f
            id = firebaseUser?.s()
            if (id.isNullOrEmpty() && firebaseAuth != null) {
                val user = firebaseAuth.f
                if (user != null) {
                    // Worked case: own id "" and provider ids "", "abc" returns "abc"; if all are
                    // empty, the empty own id is returned.
                    for (info in user.D()) {
                        val providerUserId: String = info?.s() ?: ""
                        if (providerUserId.isNotEmpty()) {
                            return providerUserId
                        }
                    }
                }
            }
        }
        return id
    }

    @JvmStatic
    fun getLoginUserPhotoUrl(): String {
        // Logged-out users get "" without reading preferences; a stored null also becomes "".
        return if (!isLoggedIn()) {
            ""
        } else {
            val prefs = LoginPrefs.prefs()
            val loginUserPhotoUrl = prefs.getString("login_user_photo_url", "")
            loginUserPhotoUrl ?: ""
        }
    }

    @JvmStatic
    fun getFirebaseAuth(): FirebaseAuth? {
        // Never throws an Exception to the caller: failure yields null after the error has been
        // wrapped, printed and passed to the crash reporter.
        var firebaseAuth: FirebaseAuth? = null
        try {
            firebaseAuth = FirebaseAuth.getInstance()
        } catch (e: Exception) {
            val e2 = LoginException("FirebaseAuth.getInstance() error (" + e.message + ")", e)
            e2.printStackTrace()
            // Reporting has its own try so that an error while reporting is printed instead of
            // thrown.
            try {
                k1_2.t()
                CrashReporter.getInstance()
                CrashReporter.recordException(e2)
            } catch (cle: Exception) {
                cle.printStackTrace()
            }
        }
        return firebaseAuth
    }

    @JvmStatic
    fun getRemoteDataDir(context: Context): File {
        // Resolves to cacheDir/user_data/<current user id>/remote_data_files, creating the
        // directories if needed.
        return getUserDataDir(context, "remote_data_files")
    }

    @JvmStatic
    fun getRemoteDataFile(context: Context, fileName: String): File {
        val remoteDataFile = File(getRemoteDataDir(context).absoluteFile, fileName)
        // createNewFile may throw IOException even though this function does not declare it.
        if (!remoteDataFile.exists()) remoteDataFile.createNewFile()
        return remoteDataFile
    }

    @JvmStatic
    fun getMergedDataFile(context: Context, fileName: String): File {
        // Same layout as the remote files, under merged_data_files for the current user.
        val mergedDataFile = File(getUserDataDir(context, "merged_data_files").absoluteFile, fileName)
        if (!mergedDataFile.exists()) mergedDataFile.createNewFile()
        return mergedDataFile
    }

    @JvmStatic
    fun getUserDataDir(context: Context, name: String): File {
        val cacheDir = context.cacheDir
        // The user id is read on every call, so the path follows whoever is logged in at that
        // moment.
        val userDataDirPath = cacheDir.absolutePath + "/user_data/" + AppUtils.getCurrentUserId()
        val userDataDirFile = File(userDataDirPath)
        // mkdirs creates missing parents such as user_data, while mkdir below is enough because
        // its parent now exists.
        if (!userDataDirFile.exists()) userDataDirFile.mkdirs()
        val dataDir = File(userDataDirFile, name)
        if (!dataDir.exists()) dataDir.mkdir()
        return dataDir
    }

    /**
     * Like getUserDataDir but creates a file directly in the user's directory instead of a
     * subdirectory.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getOrCreateUserDataFile(context: Context, name: String): File {
        val cacheDir = context.cacheDir
        val userDataDirPath = cacheDir.absolutePath + "/user_data/" + AppUtils.getCurrentUserId()
        val userDataDirFile = File(userDataDirPath)
        if (!userDataDirFile.exists()) userDataDirFile.mkdirs()
        val userDataFile = File(userDataDirFile, name)
        if (!userDataFile.exists()) userDataFile.createNewFile()
        return userDataFile
    }

    @JvmStatic
    fun getSyncStatus(): SyncStatus {
        var sp = LoginPrefs.prefs()
        // Status is stored per user, so after switching accounts the key changes and the other
        // user's status is not seen.
        val key = "sync_status_" + AppUtils.getCurrentUserId()
        val syncStatusJson = sp.getString(key, "")
        return if (syncStatusJson.isNullOrEmpty()) {
            SyncStatus()
        } else try {
            val jsonObject = JSONObject(syncStatusJson)
            // optInt and optLong default to 0 for missing fields; {"status":2,"time":1000} gives
            // SyncStatus(2, 1000), and malformed JSON falls back to the default SyncStatus.
            val status = jsonObject.optInt("status")
            val time = jsonObject.optLong("time")
            SyncStatus(status, time)
        } catch (e: Exception) {
            e.printStackTrace()
            SyncStatus()
        }
    }

    @JvmStatic
    fun getUserDataZipPath(): String {
        // Relative path with the same user_data/<id> layout as the cache directories.
        return "user_data/" + getCurrentUserId() + "/" +
                "user_data.zip"
    }

    @JvmStatic
    fun Spanned.hasSpan(clazz: Class<*>): Boolean {
        // nextSpanTransition returns the limit when no span of that class has a boundary in range,
        // so any other result means at least one such span exists.
        return nextSpanTransition(-1, length, clazz) != length
    }

    /**
     * Reads the "hide_navigation_bar" remote config; hidden unless it is "0" or "1".
     */
    @JvmStatic
    fun shouldHideNavigationBar(context: c_2): Boolean {
        // Empty config keeps the default true; after trimming, "0" and "1" both give false and any
        // other text gives true.
        val remoteConfig: String = ConfigReader.getString("hide_navigation_bar", "")
        var z = true
        if (remoteConfig.isNotEmpty()) {
            try {
                when (remoteConfig.trim()) {
                    "0" -> z = false
                    "1" -> return false
                    else -> return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return z
    }

    /**
     * Plain arrays, so any lookup against them is a linear scan.
     */
    @JvmField
    val reservedEventNames = arrayOf(
        "ad_activeview",
        "ad_click",
        "ad_exposure",
        "ad_query",
        "ad_reward",
        "adunit_exposure",
        "app_clear_data",
        "app_exception",
        "app_remove",
        "app_store_refund",
        "app_store_subscription_cancel",
        "app_store_subscription_convert",
        "app_store_subscription_renew",
        "app_upgrade",
        "app_update",
        "ga_campaign",
        "error",
        "first_open",
        "first_visit",
        "in_app_purchase",
        "notification_dismiss",
        "notification_foreground",
        "notification_open",
        "notification_receive",
        "os_update",
        "session_start",
        "session_start_with_rollout",
        "user_engagement",
        "ad_impression",
        "screen_view",
        "ga_extra_parameter",
        "app_background",
        "firebase_campaign"
    )
    @JvmField
    val adImpressionEvents = arrayOf("ad_impression")
    @JvmField
    val reservedParamNames = arrayOf(
        "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd",
        "_ae", "_ui", "app_store_refund",
        "app_store_subscription_cancel", "app_store_subscription_convert",
        "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f",
        "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr",
        "_e", "_ai", "_vs", "_ep", "_ab", "_cmp"
    )
    @JvmField
    val ecommerceEventNames = arrayOf(
        "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
        "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item",
        "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion",
        "ecommerce_purchase", "purchase_refund", "set_checkout_option",
        "checkout_progress", "select_content", "view_search_results"
    )

    /**
     * Samples against the rate configured for the key pair in "ad_config_rate" (out of 10000).
     */
    @JvmStatic
    fun isAdAllowedByRate(context: Context, serverKey: String, subKey: String?): Boolean {
        // Allowed unless the config sets a rate; any parse or type error leaves it allowed.
        var z = true
        try {
            var json = ConfigReader.getString("ad_config_rate", "{}")
            // 10000 is the default, and the random draw below never exceeds 9999, so a missing key
            // always allows.
            var block = 10000
            if (!json.isNullOrEmpty()) {
                val jsonObject = JSONObject(json)
                if (jsonObject.has(serverKey)) {
                    val chanId = jsonObject.getJSONObject(serverKey)
                    if (chanId.has(subKey)) {
                        block = chanId.getInt(subKey)
                    }
                }
            }
            val now = (Math.random() * 10000).toInt()
            // Allowed only when the draw is below the rate: 2500 allows about 25% of calls, while
            // 0 or a negative rate never allows.
            if (now >= block) z = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return z
    }

    @JvmStatic
    fun joinToString(
        iterator: ArrayList<*>,
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "...",
        transform: ((Any?) -> CharSequence)? = null
    ): String {
        val sb = StringBuilder()
        sb.append(prefix)
        var count = 0
        for (t in iterator) {
            // The separator is added before the limit check, so with limit 2 the list a, b, c
            // yields "a, b, ..." with a separator before the truncation marker.
            if (++count > 1) sb.append(separator)
            // A negative limit disables truncation and appends every element.
            if (limit < 0 || count <= limit) {
                when {
                    transform != null -> sb.append(transform(t))
                    // Null elements go through the CharSequence append, which writes "null".
                    t == null || t is CharSequence -> sb.append(t as CharSequence?)
                    t is Char -> sb.append(t)
                    else -> sb.append(t.toString())
                }
            } else break
        }
        // Truncation is only marked when an element beyond the limit was actually reached; a list
        // of exactly limit items gets no marker.
        if (limit >= 0 && count > limit) sb.append(truncated)
        sb.append(postfix)
        return sb.toString()
    }

    @JvmStatic
    fun isShortDuration(l: Long): Boolean {
        // Covers 1 to 99999 inclusive; 0, negatives and exactly 100000 are neither short nor long.
        return l in 1 until 100000
    }

    @JvmStatic
    fun isLongDuration(l: Long): Boolean {
        return (l > 100000)
    }

    /** Whether [time] (millis) falls on today's date. */
    @JvmStatic
    fun isToday(time: Long): Boolean = dateutil.isToday(time)

    @JvmStatic
    fun getBreakTypeName(i1: Int): String {
        // Codes outside 0 to 3 map to "Invalid" rather than throwing.
        return when (i1) {
            0 -> "None"
            1 -> "Characters"
            2 -> "Words"
            3 -> "Sentences"
            else -> "Invalid"
        }
    }

    /**
     * Satisfies ValueSupplier by returning whatever zzoj.zzb() yields on each call.
     */
    override fun zza(): Any {
        return zzoj.zzb()
    }

    @JvmStatic
    fun createDisabledState() = LockImpl(false)

    @JvmStatic
    fun createFlowState(source: FlowSource): FlowState<Any?> = FlowState(source)

    @JvmStatic
    fun commitOrApply(editor: SharedPreferences.Editor, z: Boolean) {
        // commit writes synchronously and returns a result that is ignored here; apply queues the
        // write in the background.
        if (z) editor.commit() else editor.apply()
    }
}
