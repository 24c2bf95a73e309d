/*
 * Shows a feedback screen where the user types a message and sends it through a mail app picked
 * from a system chooser. initViews wires the app bar, the send button and a text watcher that
 * enables sending only for non-blank input. onCreate creates a KeyboardWatcher, runs a signature
 * check, then registers a layout listener that resizes a bottom spacer view to follow the
 * keyboard, and onDestroy unregisters that listener. The lazily built binding holds the views
 * these steps share, and currentHeight keeps the last spacer height applied.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.appcompat.property.a_2
import androidx.appcompat.widget.AppCompatEditText
import androidx.datastore.preferences.protobuf.k1_2
import app.async.BaseActivity
import common.ListUtils
import app.ui.binding.AppBarEditBinding
import guard.ActivityGuard
import java.util.Arrays
import app.workout3.KeyboardWatcher
import security.SignatureChecker
import tasks.ShowKeyboardTask
import utils.AppUtils
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView

class FeedBackActivity : BaseActivity() {

    // Binds the views of the content layout; a missing view fails with its resource name
    private val binding: AppBarEditBinding by a_2 { owner: ComponentActivity ->
        val rootView = viewbinding.ViewBindingUtils.findRootView(owner)
        // missingId always holds the id being looked up, so the exception names the first view not
        // found; for example, if lineView is absent, the message ends with the resource name of
        // R.id.lineView.
        var missingId = R.id.commonAppBar
        val appBar = k1_2.r(rootView, R.id.commonAppBar) as CommonAppBar?
        if (appBar != null) {
            missingId = R.id.inputView
            val editText = k1_2.r(rootView, R.id.inputView) as AppCompatEditText?
            if (editText != null) {
                missingId = R.id.lineView
                val lineView = k1_2.r<android.view.View>(rootView, R.id.lineView)
                if (lineView != null) {
                    missingId = R.id.sendView
                    val hintText = k1_2.r(rootView, R.id.sendView) as TextView?
                    if (hintText != null) {
                        missingId = R.id.statusBarView
                        // statusBarView must exist for the binding to succeed, but it is not
                        // passed into AppBarEditBinding.
                        if (k1_2.r(rootView, R.id.statusBarView) as StatusBarView? != null) {
                            missingId = R.id.viewBottom
                            val bottomView = k1_2.r<android.view.View>(rootView, R.id.viewBottom)
                            if (bottomView != null) {
                                return@a_2 AppBarEditBinding(appBar, editText, lineView, hintText, bottomView)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(
            t_2.n("GmkAcx5uPiAHZUJ1LXJVZGd2W2UTIBNpR2h1SXE6IA==", "3U5uQhDB") + resourceName
        )
    }

    /**
     * Last height given to bottomView. It starts at 0, so the first keyboard callback applies its
     * height unless that height is also 0.
     */
    private var currentHeight = 0
    /**
     * Created in onCreate before the signature check and used again in onDestroy to remove the
     * same layout listener.
     */
    private var keyboardHelper: KeyboardWatcher? = null
    /**
     * When true, onStop sets ListUtils.pendingFinish and finishes this screen.
     */
    private var finishRequested = false

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initViews() {
        binding.appBar.onAppBarClickListener = object : CommonAppBar.OnAppBarClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightTextClick() {
            }
        }



        binding.hintText.setOnClickListener{
            // Send hands the text to the user's mail app.
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_or_suggestion))
                .putExtra(Intent.EXTRA_TEXT, binding.editText.text.toString().trim())
            startActivity(Intent.createChooser(mail, getString(R.string.send)))
        }
        // The edit text starts empty, so the send button starts disabled and half transparent;
        // afterTextChanged flips both as the text changes.
        binding.hintText.text = getString(R.string.send).uppercase()
        binding.hintText.isEnabled = false
        binding.hintText.alpha = 0.5f
        //reset hint text
        binding.editText.hint = " " + getString(R.string.feedback_or_suggestion)
        //TextWatcher
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Input is trimmed first, so whitespace-only text keeps sending disabled.
            override fun afterTextChanged(s: Editable?) {
                val input = s?.trim()
                val isEnable = (input != null && input.length > 0)
                if (isEnable) {
                    binding.hintText.alpha = 1f
                    binding.hintText.isEnabled = true
                } else {
                    binding.hintText.alpha = 0.5f
                    binding.hintText.isEnabled = false
                }
            }

        })
        // show the keyboard shortly after the screen opens
        binding.editText.postDelayed(ShowKeyboardTask(2, binding.editText, this), 200)


    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        keyboardHelper = KeyboardWatcher(this)

        // verify the app signature; any mismatch or error aborts
        try {
            // Takes the 31 characters at index 768 up to 799; a shorter signature makes substring
            // throw, which the catch below turns into a failure.
            val signature = SignatureChecker.getSignature(this@FeedBackActivity).substring(768, 799)
            val dummy = "85f07a8a6986fa3d0a5b9821d34c913"
            val signatureBytes = signature.toByteArray()
            val dummyBytes = dummy.toByteArray()

            // Chooses one of two checks based on whether the current millisecond count is even.
            if (System.currentTimeMillis() % 2 == 0L) {
                // compare only a random-length prefix of the signature
                val last = SignatureChecker.random.nextInt(0, signatureBytes.size / 2)
                var result = 0x08000000
                for (i in 0..last) {
                    if (signatureBytes[i] != dummyBytes[i]) {
                        result = 16
                        break
                    }
                }
                // result keeps 0x08000000 only if every compared byte matched, making the xor 0; a
                // mismatch sets it to 16, the xor is nonzero and the check fails.
                if (result xor 0x08000000 != 0) {
                    SignatureChecker.fail()
                }
            } else if (!Arrays.equals(dummyBytes, signatureBytes)) {
                // On an odd millisecond count, the full byte arrays must be equal.
                SignatureChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception during the check, including a bad substring range or an invalid random
            // bound, counts as a failure.
            SignatureChecker.fail()
        }


        ActivityGuard.guard(this@FeedBackActivity)

        val watcher = keyboardHelper
        if (watcher != null) {
            val keyboardListener = object : KeyboardWatcher.KeyboardListener {
                override fun onKeyboardShown(keyboardHeight: Int) {
                    val bottom = keyboardHeight
                    // The spacer is the keyboard height plus the dp_10 dimension; for example, an
                    // 800 px keyboard with dp_10 at 30 px gives 830 px.
                    val targetHeight = bottom + resources.getDimensionPixelSize(R.dimen.dp_10)

                    // The layout params are reassigned only when the height changes, so repeated
                    // callbacks with the same height do not trigger another layout pass.
                    if (currentHeight != targetHeight) {
                        val lp = binding.bottomView.layoutParams
                        lp.height = targetHeight
                        binding.bottomView.layoutParams = lp
                        currentHeight = targetHeight
                    }
                }

                override fun onKeyboardHidden() {
                    // With the keyboard hidden, the spacer shrinks back to just the dp_10
                    // dimension.
                    val targetHeight = resources.getDimensionPixelSize(R.dimen.dp_10)
                    if (currentHeight != targetHeight) {
                        val lp = binding.bottomView.layoutParams
                        lp.height = targetHeight
                        binding.bottomView.layoutParams = lp
                        currentHeight = targetHeight
                    }
                }
            }
            // Any exception while attaching the listener is ignored, and the screen then works
            // without keyboard-driven resizing.
            try {
                watcher.keyboardListener = keyboardListener
                watcher.activity.window?.decorView?.viewTreeObserver
                    ?.addOnGlobalLayoutListener(watcher.layoutListener)
            } catch (e: Exception) {
            }
        }


    }


    override fun onDestroy() {
        val watcher = keyboardHelper
        if (watcher != null) {
            try {
                // Removes the same layoutListener instance added in onCreate before the activity
                // is torn down.
                watcher.activity.window?.decorView?.viewTreeObserver
                    ?.removeOnGlobalLayoutListener(watcher.layoutListener)
            } catch (e: Exception) {
            }
        }
        super.onDestroy()
    }


    override fun onStop() {
        super.onStop()
        // Finishing here also closes the screen once it leaves the foreground, after the
        // pending-finish flag is set for other code to read.
        if (finishRequested) {
            ListUtils.pendingFinish = true
            finish()
        }
    }


    companion object {
    }


}
