/*
 * Drives Google Fit sign-in and sign-out for one activity and turns each outcome into user
 * feedback. connect checks whether the last account already holds every scope from the shared
 * options extension. If it does, it reports success at once; if not, it starts the sign-in screen
 * with request code 3. disconnect signs out asynchronously, and both paths end in
 * handleConnectionResult, which sets or clears two t_2 flags, shows toasts when showToast allows,
 * logs analytics and posts the status to resultEvent. handleSilentDisconnectResult does the same
 * flag update and logging without toasts or posting.
 */
package app.fit

import android.accounts.Account
import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.t_2
import app.analytics.AnalyticsLogger
import app.util2.AppUtils
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.a_2
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.q_2
import com.google.android.gms.fitness.data.DataType
import alvinia.weightloss.loseweight.loseweightapp.R

// 谷歌登陆管理类
class GoogleFitManager(val activity: Activity) {
    /**
     * State shared by every manager instance, so a flag or event set through one activity's
     * manager is seen by all of them.
     */
    companion object {

        @JvmField
        var showToast: Boolean = true

        /**
         * Receives the connection status 0 to 3; as a SingleLiveEvent, a posted value reaches an
         * observer once, and only if it was set after the last delivery.
         */
        val resultEvent = SingleLiveEvent<Int>()

        /**
         * Read through .value by connect, so the signed-in check and the sign-in request both use
         * the same scope list.
         */
        val optionsExtension = t_2.E {
            val builder = xd.b_2.a_2()
            // Height and weight are each added with both 0 and 1, while D is added with 1 only;
            // connect derives its requested scopes from this set.
            builder.a(DataType.TYPE_HEIGHT, 0)
            builder.a(DataType.TYPE_HEIGHT, 1)
            builder.a(DataType.TYPE_WEIGHT, 0)
            builder.a(DataType.TYPE_WEIGHT, 1)
            builder.a(DataType.D, 1)
            xd.b_2(builder)
        }
    }

    // 登陆或注销回调
    // connectionStatus: 0 connected, 1 connect failed, 2 disconnected, 3 disconnect failed; errorCode -10: no network
    fun handleConnectionResult(
        connectionStatus: Int,
        errorCode: Int,
    ) {
        // Statuses outside 0 to 3 match no branch but are still posted below.
        when (connectionStatus) {
            0 -> {
                try {
                    // Status 2 calls the same two t_2 methods with false, so the connect and
                    // disconnect branches set and clear whatever these calls record.
                    t_2.K(activity, true)
                    t_2.L(activity, true)
                    if (showToast) {
                        Toast.makeText(
                            activity.applicationContext,
                            activity.getString(R.string.connect_to_google_fit_successfully),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Runs the workout sync on its own thread so the caller is not blocked; it
                    // starts only after a successful connection.
                    Thread(WorkoutSyncTask(activity, null)).start()
                    AnalyticsLogger.log(activity, "Google Fit", "登陆成功 $errorCode")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                try {
                    if (showToast) {
                        // -10 marks a missing network, so the user sees a network error instead of
                        // the generic failure text.
                        if (errorCode == -10) {
                            Toast.makeText(
                                activity.applicationContext,
                                activity.getString(R.string.toast_network_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                activity.applicationContext,
                                activity.getString(R.string.connect_to_google_fit_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    AnalyticsLogger.log(activity, "Google Fit", "登陆失败 $errorCode")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                try {
                    t_2.K(activity, false)
                    t_2.L(activity, false)

                    if (showToast) {
                        Toast.makeText(
                            activity.applicationContext,
                            activity.getString(R.string.disconnect_to_google_fit_successfully),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    AnalyticsLogger.log(activity, "Google Fit", "断开成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                try {
                    AnalyticsLogger.log(activity, "Google Fit", "断开失败 $errorCode")
                    if (showToast) {
                        if (errorCode == -10) {
                            Toast.makeText(
                                activity.applicationContext,
                                activity.getString(R.string.toast_network_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                activity.applicationContext,
                                activity.getString(R.string.disconnect_to_google_fit_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // postValue may be called from the sign-out listeners; LiveData applies it on the main
        // thread through setValue, which is where SingleLiveEvent marks the value pending.
        resultEvent.postValue(connectionStatus)
    }

    // 谷歌登陆
    fun connect() {
        AnalyticsLogger.log(activity, "Google Fit", "开始登陆")


        val googleSignInOptionsExtension = optionsExtension.value
        // True only when an account is returned and its granted scope set j contains every scope
        // from the extension; no account gives false, and any thrown exception gives false after
        // logging code 520.
        val connected = try {
            val account = a_2.b(activity)
            q_2.j(googleSignInOptionsExtension, "Please provide a non-null GoogleSignInOptionsExtension")
            val value = a_2.c(googleSignInOptionsExtension.a())
            if (account != null) {
                val additionalScopes = HashSet<Scope>()
                additionalScopes.addAll(value)
                val grantedScopes = account.j
                HashSet(grantedScopes).containsAll(additionalScopes)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsLogger.log(activity, "Google Fit", "同步-登录失败 520 $e")
            false
        }
        // Not connected: rebuild sign-in options from the same scopes and hand off to Google's
        // sign-in screen.
        if (!connected) {
            val lastAccount = a_2.b(activity)
            q_2.j(activity, "Please provide a non-null Activity")
            q_2.j(googleSignInOptionsExtension, "Please provide a non-null GoogleSignInOptionsExtension")
            val scopes = a_2.c(googleSignInOptionsExtension.a())
            q_2.j(scopes, "Please provide at least one scope")
            val requestedScopes = HashSet<Scope>()
            val extensions = HashMap<Int, jd.a_2>()
            // requestedScopes is a set, so it ends up holding each scope from the extension once;
            // with no scopes it stays empty.
            if (scopes.size > 0) {
                requestedScopes.add(scopes[0])
                requestedScopes.addAll(scopes.asList())
            }
            var signInAccount: Account? = null
            // A non-empty email from the previous account preselects it as a "com.google" account;
            // otherwise signInAccount stays null.
            if (lastAccount != null) {
                val email = lastAccount.d
                if (!TextUtils.isEmpty(email)) {
                    q_2.i(email)
                    q_2.f(email)
                    signInAccount = Account(email, "com.google")
                }
            }
            // When both q and p are requested, p is dropped so only q remains.
            if (requestedScopes.contains(GoogleSignInOptions.q)) {
                val redundantScope = GoogleSignInOptions.p
                if (requestedScopes.contains(redundantScope)) {
                    requestedScopes.remove(redundantScope)
                }
            }
            val options = GoogleSignInOptions(
                3, ArrayList(requestedScopes), signInAccount, false, false, false, null, null,
                extensions, null
            )
            val client = id.a_2(activity, options)
            // The outcome returns to this activity's onActivityResult with request code 3; nothing
            // on this path calls handleConnectionResult.
            activity.startActivityForResult(client.a(), 3)
        } else {
            // Already signed in with all scopes, so success is reported directly with code 601 and
            // the sign-in screen is skipped.
            handleConnectionResult(0, 601)
        }
    }

    // 谷歌注销
    fun disconnect() {
        try {
            // Without a current account there is nothing to sign out, so the else branch reports a
            // disconnect at once.
            if (a_2.b(activity) != null) {
                val scopes = HashSet<Scope>()
                val extensions = HashMap<Int, jd.a_2>()
                if (scopes.contains(GoogleSignInOptions.q)) {
                    val redundantScope = GoogleSignInOptions.p
                    if (scopes.contains(redundantScope)) {
                        scopes.remove(redundantScope)
                    }
                }
                val options = GoogleSignInOptions(
                    3, ArrayList<Scope>(scopes), null, false, false, false, null, null,
                    extensions, null
                )
                val client = id.a_2(activity, options)
                // Sign-out completes asynchronously; success reports status 2, and failure reports
                // status 3 with 502 when a network is available or -10 when not.
                client.signOut()
                    .addOnSuccessListener { handleConnectionResult(2, -1) }
                    .addOnFailureListener {
                        if (AppUtils.isNetworkAvailable(activity)) {
                            handleConnectionResult(3, 502)
                        } else {
                            handleConnectionResult(3, -10)
                        }
                    }
            } else {
                handleConnectionResult(2, -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsLogger.log(activity, "Google Fit", "同步-断开失败 501 $e")
            handleConnectionResult(3, 501)
        }
    }

    // 静默注销回调
    fun handleSilentDisconnectResult(
        connectionStatus: Int,
        errorCode: Int,
    ) {
        // Handles statuses 2 and 3 with the same flag update and logging as
        // handleConnectionResult, but with no toast and no resultEvent post; callers post
        // themselves, as DisconnectFailureListener does, and other statuses do nothing.
        when (connectionStatus) {
            2 -> {
                try {
                    t_2.K(activity, false)
                    t_2.L(activity, false)
                    AnalyticsLogger.log(activity, "Google Fit", "静默断开成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                try {
                    AnalyticsLogger.log(activity, "Google Fit", "静默断开失败 $errorCode")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
