/*
 * Walks the user through getting a text-to-speech engine installed, as a sheet that slides up over
 * an animated backdrop. A lazily built TtsChecker, given this activity as both constructor
 * arguments, has its receiver registered for package installs, and this activity implements its
 * Listener callbacks, which set currentStep and call showCurrentPage. showCurrentPage maps the
 * step to one of six lazily built fragments and swaps it into ly_fragment, then starts checking or
 * posts a delayed action for two of the steps. Back presses move backState from shown to exiting
 * and run the exit animation. onDestroy unregisters the receiver and clears pending callbacks.
 */
package android.speech.tts

import app.activity.ActivityAnimationUpdater
import app.activity.ActivityExitListener
import app.activity.ButtonClickListener
import app.activity.ClickActionListener
import app.activity.DeferredActionRunnable
import activity.StepIndexer
import app.activity.ViewAnimationUpdater
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.compose.ui.platform.l2_2
import androidx.constraintlayout.widget.ConstraintLayout
import checker.CheckerEvent
import checker.TtsChecker
import app.tts.guide.BaseTtsStepFragment
import guide.CourseComparator
import guide.GuideComposeFragment
import app.tts.guide.LocaleBaseActivity
import guide.SignInClickHandler
import app.tts.guide.TtsNotFoundStep1WaitingFragment
import app.tts.guide.TtsNotFoundStep2Fragment
import app.tts.guide.TtsNotFoundStep2WaitingFragment
import java.lang.reflect.InvocationTargetException
import app.compose.magnifier.PlatformConfig
import tts.TtsInstaller
import alvinia.weightloss.loseweight.loseweightapp.R

class TTSNotFoundActivity : LocaleBaseActivity(),
    TtsChecker.Listener {
    /**
     * Lazy, so the checker is first built in initViews, where its receiver is registered.
     */
    private val controller by lazy {
        TtsChecker(
            this,
            this
        )
    }
    /**
     * Back-press state: a press in STATE_SHOWN starts the exit animation and moves to
     * STATE_EXITING, presses while exiting do nothing, and STATE_EXITED finishes.
     */
    @JvmField var backState = STATE_SHOWN
    override fun getLayoutId() = R.layout.activity_tts_not_found

    override fun initViews() {
        val layoutParams = window.attributes
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = layoutParams
        try {
            // On API 28 and above the attributes go through PlatformConfig.allowCutoutLayout and
            // the status bar is made translucent; any exception is only logged.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                val attributes = window.attributes
                PlatformConfig.allowCutoutLayout(attributes)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.attributes = attributes
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        window?.apply {
            // EMUI version read from the hidden SystemProperties class
            val rom: String = try {
                val classType = Class.forName("android.os.SystemProperties")
                val getMethod = classType.getDeclaredMethod("get", String::class.java)
                // The receiver argument is ignored for a static method; any failure falls back to
                // an empty string.
                getMethod.invoke(classType, "ro.build.version.emui") as String
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                ""
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                ""
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                ""
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // Translucent status is kept only when the property equals EmotionUI_3.1; any other
            // value, including the fallback, clears it.
            if ("EmotionUI_3.1" != rom) {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            // ORs light-status-bar into the flags just set, so status icons are drawn dark over
            // the transparent bar.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = Color.TRANSPARENT
        }
        val checker = controller
        try {
            // Install broadcasts carry a package: URI, so the filter needs this data scheme to
            // match them.
            val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
            filter.addDataScheme("package")
            checker.context.registerReceiver(checker.receiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // currentStep is still NOT_STARTED here, so this attaches firstPage.
        showCurrentPage()
        //add animation pre show
        ValueAnimator.ofInt(0, 0x7F).apply {
            duration = 300
            addUpdateListener(ActivityAnimationUpdater(this@TTSNotFoundActivity, 0))
            start()
        }

        // Setting y pushes the container one screen height down; animating translationY back to 0
        // slides it up into place.
        findViewById<ConstraintLayout>(R.id.ly_container).y =
            resources.displayMetrics.heightPixels * 1f
        findViewById<ConstraintLayout>(R.id.ly_container).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.ly_container).animate().translationY(0f).setDuration(300).start()

        findViewById<Button>(R.id.btn_switch).setOnClickListener(ClickActionListener(this, 0))
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(ButtonClickListener(this, 0))
        val pref = l2_2.d
        val preferences = pref.B()
        // Once nt_tts_guide_show_count is 1 or more, pref.S is called with ignore_no_tts_guide and
        // true; otherwise the count is re-read, incremented (0 becomes 1) and committed under the
        // pref lock. A null preferences object counts as zero and skips the write.
        if ((preferences?.getInt("nt_tts_guide_show_count", 0) ?: 0) >= 1 ) {
            pref.S(pref.B(), "ignore_no_tts_guide", true)
        } else {
            val showCount = (pref.B()?.getInt("nt_tts_guide_show_count", 0) ?: 0) + 1
            val countPreferences = pref.B()
            synchronized(pref) {
                countPreferences?.edit()?.putInt("nt_tts_guide_show_count", showCount)?.commit()
            }
        }
        findViewById<Button>(R.id.btn_switch).visibility = View.GONE
    }

    /**
     * Each page is created on first display and reused afterwards, so returning to a step shows
     * the same fragment instance.
     */
    private val firstPage by lazy {
        GuideComposeFragment()
    }
    private val phonePage by lazy {
        TtsNotFoundStep1WaitingFragment()
    }
    private val noSoundPage by lazy {
        CourseComparator()
    }
    private val errorPage by lazy {
        TtsNotFoundStep2Fragment()
    }
    private val backUpPage by lazy {
        TtsNotFoundStep2WaitingFragment()
    }
    private val testLessonPage by lazy {
        SignInClickHandler()
    }
    /**
     * Selects the page in showCurrentPage; the TtsChecker callbacks and openStoreListing change
     * it.
     */
    var currentStep = StepIndexer.NOT_STARTED
    private var currentPage: BaseTtsStepFragment = firstPage

    override fun onItemSelected(key: CheckerEvent) {
    }

     /**
      * Opens the Google TTS listing in the Play Store app. The step moves to WAITING_FIRST, which
      * starts the checker, only if startActivity succeeds; otherwise the exception is logged and
      * the step stays as it was.
      */
     fun openStoreListing() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(STORE_TTS_URL)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                setPackage("com.android.vending")
            })
            currentStep = StepIndexer.WAITING_FIRST
            showCurrentPage()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun showCurrentPage() {
        // The when must cover every StepIndexer value for nextPage to be definitely assigned.
        val nextPage: BaseTtsStepFragment
        when (currentStep) {
            StepIndexer.NOT_STARTED -> {
                nextPage = firstPage
            }
            StepIndexer.WAITING_FIRST -> {
                nextPage = phonePage
            }
            StepIndexer.ADD_SOUND_ENGINE -> {
                nextPage = noSoundPage
            }
            StepIndexer.TO_ENTER -> {
                nextPage = errorPage
            }
            StepIndexer.WAITING_SECOND -> {
                nextPage = backUpPage
            }
            StepIndexer.SELECT_ENGINE -> {
                nextPage = testLessonPage
            }
        }
        // Swaps fragments only when the page changes, except that the first page is always
        // replaced, so the initial call attaches it even though currentPage already equals
        // firstPage.
        if (currentPage is GuideComposeFragment || currentPage != nextPage) {
            currentPage = nextPage
            try {
                // The first page appears without animation; later steps slide in from the right.
                if (currentStep == StepIndexer.NOT_STARTED) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.ly_fragment,
                            currentPage,
                            null
                        ).commit()
                }
                 else {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out,
                            R.anim.slide_left_in,
                            R.anim.slide_right_out
                        )
                        .replace(
                            R.id.ly_fragment,
                            currentPage,
                            null
                        ).commit()
                }
            } catch (e: Exception) {
                // Commit failures, such as after the state is saved, are only logged.
                e.printStackTrace()
            }
            // Runs only when a page was swapped: WAITING_FIRST starts the checker, and TO_ENTER
            // posts DeferredActionRunnable after 500 ms on a new main-looper Handler, apart from
            // the checker's handler cleared in onDestroy.
            when (currentStep) {
                StepIndexer.WAITING_FIRST -> {
                    controller.startCheck()
                }
                StepIndexer.TO_ENTER -> {
                    Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(this, 0), 500)
                }
                else -> {
                }
            }
        }
    }

    override fun onBackPressed() {
        // STATE_EXITING matches neither branch, so extra presses during the exit animation are
        // ignored.
        if (backState == STATE_EXITED) {
            finish()
        } else if (backState == STATE_SHOWN) {
            backState = STATE_EXITING
            // Reverses the entrance over 300 ms: the value runs from 0x7F to 0, and the container
            // slides one screen height down with ActivityExitListener attached.
            ValueAnimator.ofInt(0x7F, 0).apply {
                duration = 300
                addUpdateListener(ViewAnimationUpdater(this@TTSNotFoundActivity, 0))
                start()
            }
            findViewById<ConstraintLayout>(R.id.ly_container).animate().translationY(resources.displayMetrics.heightPixels * 1f).setDuration(300).setListener(ActivityExitListener(this)).start()
        }
    }

    override fun finish() {
        super.finish()
        // Drops the default window transition, as the sheet animates its own exit.
        overridePendingTransition(0, 0)
    }


    override fun onResume() {
        // The checker's resumeCheck runs on every resume, before the superclass handling.
        controller.resumeCheck()
        super.onResume()
    }

    override fun onDestroy() {
        val checker = controller
        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // registration failed in initViews.
            checker.context.unregisterReceiver(checker.receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clears every pending checker callback and TtsInstaller's shared listener before the
        // activity goes away.
        checker.handler.removeCallbacksAndMessages(null)
        TtsInstaller.Holder.instance.listener = null
        super.onDestroy()
    }

    override fun onCheckedTtsChanged(checked: Boolean) {
        // Only a true result advances to SELECT_ENGINE; false leaves the page unchanged.
        if (checked) {
            currentStep = StepIndexer.SELECT_ENGINE
            showCurrentPage()
        }
    }

    override fun onRetryRequested(retry: Boolean) {
        // Only a true result moves back to ADD_SOUND_ENGINE.
        if (retry) {
            currentStep = StepIndexer.ADD_SOUND_ENGINE
            showCurrentPage()
        }
    }

    companion object {
        const val STATE_SHOWN = 1
        const val STATE_EXITING = 2
        const val STATE_EXITED = 3
        /**
         * Opened by openStoreListing, with the intent pinned to the Play Store app through
         * setPackage.
         */
        private const val STORE_TTS_URL = "https://play.google.com/store/apps/details?id=com.google.android.tts"
    }
}
