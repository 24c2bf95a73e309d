/*
 * Drives the app as a launch would: it resolves the start intent, follows the chain of activities
 * each one starts, and then dumps the visible texts of both classic views and Compose semantics
 * nodes.
 */
package alvinia.weightloss.loseweight.loseweightapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric as a phone does: the manifest's Application, then the launcher activity,
 * following each activity that the app starts. With -Dapp.activity=<class> it opens that activity directly,
 * with the extras of -Dapp.extras=key=value,... (numbers become ints, true/false booleans, the rest strings).
 * Prints the activities shown and the texts on the last one; on x86_64 it saves target/screen.png.
 * Not a test: run it through ./run-app (see the README).
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // An empty property means the package's launcher intent; a name starting with "." is put
        // after the package name, so ".activity.MainActivity" becomes the package name followed by
        // ".activity.MainActivity".
        val name = System.getProperty("app.activity").orEmpty()
        var intent = if (name.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            Intent().setClassName(app, if (name.startsWith(".")) app.packageName + name else name)
        }
        // Pieces without '=' are dropped. The split limit of 2 keeps any later '=' in the value,
        // so "url=a=b" gives key "url" and value "a=b". "count=3,flag=true,name=x" puts int 3,
        // boolean true and string "x".
        System.getProperty("app.extras").orEmpty().split(',').filter { it.contains('=') }.forEach {
            val (key, value) = it.split('=', limit = 2)
            when {
                // "-5" matches and becomes an int; a digit string too large for Int also matches,
                // and toInt then throws.
                value.matches(Regex("-?\\d+")) -> intent.putExtra(key, value.toInt())
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        var shown: Activity? = null
        // At most 10 hops, so activities that keep starting one another still let the run end.
        for (hop in 0 until 10) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            println("Activity: ${cls.name}")
            shown = Robolectric.buildActivity(cls, intent).setup().get()
            // Each activity gets 20 × 500 ms, that is 10 s of looper time, so that delayed work
            // posted to the main looper runs before the next started activity is read.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
            // When nothing more was started the loop stops, and shown keeps the last activity
            // built.
            intent = shadowOf(app).nextStartedActivity ?: break
        }
        // The loop runs at least once, so shown is set here.
        val activity = shown!!
        println("Shown: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        // The screenshot is made only on these host architectures, and only once the decor view
        // has a positive laid-out size, because createBitmap rejects a zero width or height.
        if (System.getProperty("os.arch") in setOf("amd64", "x86_64") && root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/screen.png")
        }
    }

    /**
     * Goes depth first. An invisible view hides its whole subtree, and a Compose root adds its
     * semantics texts before any child views.
     */
    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        return out
    }

    /**
     * Uses the unmerged tree, so each node's own Text and EditableText appear separately, in
     * pre-order.
     */
    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { semantics(it, out) }
    }
}
