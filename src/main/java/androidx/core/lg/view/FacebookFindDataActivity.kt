/*
 * Shows a screen saying sync is not supported here and offers a web login in the browser instead.
 * The view block checks that the layout holds every required view. onCreate styles the two tip
 * texts with spans and wires the two buttons, each of which logs an event. The positive button
 * opens a login page with Custom Tabs extras and sets ListUtils.webLoginLaunched. onResume checks
 * that flag so that the screen closes when the user returns from the browser.
 */
package androidx.core.lg.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.t_2
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.k1_2
import click.binding
import databinding.FacebookFindDataBinding
import event.EventLogger
import app.locale.SupportedLanguages
import language.localeCode
import locale.withLocale
import app.login.LoginPrefs
import span.DrawableSpan
import utils.applyStatusBarPadding
import utils.setTransparentStatusBar
import weblogin.ListUtils
import alvinia.weightloss.loseweight.loseweightapp.R

class FacebookFindDataActivity : AppCompatActivity() {

    /**
     * The layout is inflated without a parent, and each view is checked in turn. missingId always
     * holds the id being checked, so the exception names the first missing view. center_vertical,
     * iv_sync_status and tv_restore_tip are only checked for presence and are not passed to the
     * binding.
     */
    private val binding = t_2.E {
        val view = layoutInflater.inflate(R.layout.activity_facebook_find_data, null, false)
        // every required view must exist; otherwise report the first missing id
        var missingId = R.id.btn_positive
        val btnPositive = view.findViewById<TextView>(R.id.btn_positive)
        if (btnPositive != null) {
            missingId = R.id.center_vertical
            if (view.findViewById<Guideline>(R.id.center_vertical) != null) {
                missingId = R.id.iv_close
                val ivClose = view.findViewById<ImageView>(R.id.iv_close)
                if (ivClose != null) {
                    missingId = R.id.iv_facebook
                    val ivFacebook = view.findViewById<ImageView>(R.id.iv_facebook)
                    if (ivFacebook != null) {
                        missingId = R.id.iv_sync_status
                        if (view.findViewById<ImageView>(R.id.iv_sync_status) != null) {
                            missingId = R.id.top_view
                            val topView = view.findViewById<FrameLayout>(R.id.top_view)
                            if (topView != null) {
                                missingId = R.id.tv_fb_not_support
                                val tvFbNotSupport = view.findViewById<TextView>(R.id.tv_fb_not_support)
                                if (tvFbNotSupport != null) {
                                    missingId = R.id.tv_restore_tip
                                    if (view.findViewById<TextView>(R.id.tv_restore_tip) != null) {
                                        missingId = R.id.tv_safe_tip
                                        val tvSafeTip = view.findViewById<TextView>(R.id.tv_safe_tip)
                                        if (tvSafeTip != null) {
                                            // The root is cast to ConstraintLayout, so a different
                                            // root type throws ClassCastException here instead of
                                            // the missing-view error.
                                            return@E FacebookFindDataBinding(view as ConstraintLayout, btnPositive, ivClose, ivFacebook,
                                                    topView, tvFbNotSupport, tvSafeTip)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun attachBaseContext(newBase: Context) {
        // Resources for this activity, including the getString calls in onCreate, come from the
        // context returned by withLocale.
        super.attachBaseContext(newBase.withLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent first, and topView is then padded so that content is
        // not drawn under it.
        setTransparentStatusBar(this)
        EventLogger.logEvent(this, "fb_nosupport_show", "N")
        binding.value.run {
            applyStatusBarPadding(topView)
            setContentView(root)
            val restoreTipStr = getString(R.string.fb_sync_not_support)
            // If the text has no newline, indexOf returns -1 and the size span starts at 0. The
            // text must contain <b>, because a -1 start makes setSpan throw.
            val newLineIndex = restoreTipStr.indexOf("\n")
            val sIdx = restoreTipStr.indexOf("<b>")


            // The indices come from the tagged text but are used on the stripped text. For
            // "Sync\nUse <b>web</b>", newLineIndex is 4 and sIdx is 9. The size span then covers
            // 5..12 ("Use web") and the color span covers 9..12 ("web"), running to the end rather
            // than to the closing tag.
            val tipSPs = SpannableString(restoreTipStr.replace("<b>", "").replace("</b>", ""))
            tipSPs.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.sp_24)), newLineIndex+1, tipSPs.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            tipSPs.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@FacebookFindDataActivity, R.color.fb_not_support_color)), sIdx, tipSPs.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            tvFbNotSupport.text = tipSPs
            tvSafeTip.meTipIConImage()
            ivFacebook.setImageResource(R.drawable.icon_fb_grey)
            ivClose.setImageResource(R.drawable.icon_login_circleclose)
            // The close button logs its event and finishes without changing the web-login flag.
            ivClose.binding {
                EventLogger.logEvent(this@FacebookFindDataActivity, "fb_restore_close", "N")
                finish()
            }

            btnPositive.binding{
                EventLogger.logEvent(this@FacebookFindDataActivity, "fb_restore_click", "N")
                val appName = getString(R.string.app_name)
                try {
                    Toast.makeText(this@FacebookFindDataActivity,"当前是测试域名，请调用FacebookWebLogin.setDomain(...)",Toast.LENGTH_SHORT).show()
                    // Custom Tabs view intent assembled by hand
                    val customTabsIntent = Intent(Intent.ACTION_VIEW)
                    // The intent was just created, so this check always passes. The session key is
                    // always added, with a null binder, and Custom Tabs uses the key's presence to
                    // recognise the intent as a Custom Tabs intent.
                    if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        val bundle = Bundle()
                        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null)
                        customTabsIntent.putExtras(bundle)
                    }
                    //设置是开启临时应用
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                    val extras = Bundle()
                    customTabsIntent.putExtras(extras)
                    customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                    // Each value is passed through Uri.encode except packageName and the fixed
                    // firststart value.
                    val url = "https://web-auth.example/entry.html?pkg=" + packageName +
                            "&tagid=" + Uri.encode(LoginPrefs.generateTagId()) +
                            "&lancode=" + Uri.encode(SupportedLanguages.currentLocale.localeCode()) +
                            "&appname=" + Uri.encode(appName) +
                            "&firststart=" + "false"
                    customTabsIntent.data = Uri.parse(url)
                    // No component is set, so the system picks a handler for the VIEW intent. If
                    // none exists, the exception is caught below.
                    ContextCompat.startActivity(this@FacebookFindDataActivity, customTabsIntent, null)
                    // Set only after startActivity returns normally. onResume then finishes this
                    // screen when the user comes back.
                    ListUtils.webLoginLaunched = true
                    EventLogger.logEvent(k1_2.t(), "facebook_web_login_launch", "")
                } catch (cause: Exception) {
                    // Any failure is only printed; the screen stays open and the flag keeps its
                    // previous value.
                    cause.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is not reset here. If it is already true from an earlier launch, this screen
        // closes as soon as it is first shown.
        if(ListUtils.webLoginLaunched){
            finish()
        }
    }

    /**
     * If the drawable is missing, the text is left unchanged. Otherwise the trimmed text gets two
     * leading spaces. The 16dp icon replaces the first space, and the second space separates the
     * icon from the words.
     */
    private fun TextView.meTipIConImage() {
        ContextCompat.getDrawable(context, R.drawable.img_fb_heart)?.let {drawable ->
            val size = resources.getDimensionPixelSize(R.dimen.dp_16)
            drawable.setBounds(0, 0, size, size)
            val drawableSpan = DrawableSpan(drawable)
            val span = SpannableString("  " + text.toString().trim())
            span.setSpan(drawableSpan, 0, 1, 1)
            text = span
        }
    }
}
