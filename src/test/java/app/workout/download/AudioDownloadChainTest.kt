/*
 * Tests AudioDownloadManager.downloadSingle end to end against a JDK HttpServer on the loopback
 * address. setUp creates OkDownload's provider, gives the voice folder plenty of free space, marks
 * the active network as reaching the internet, and starts a handler that logs every request path
 * in served. The handler answers 200 with the voice bytes for any path ending in "/hello" and 404
 * for all others. download subscribes to the chain and polls until onSuccess or onError has stored
 * a value, and each test then checks the UploadResult and the file on disk.
 */
package app.workout.download

import alvinia.weightloss.loseweight.loseweightapp.Screen
import app.transfer.UploadResult
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import com.sun.net.httpserver.HttpServer
import errors.DownloadFailedException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.net.InetSocketAddress

/** A voice file's download chain (precheck, then the main or the backup server) against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class AudioDownloadChainTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The bytes repeat every 251 values, so a file that is truncated or shifted fails the
     * contentEquals checks.
     */
    private val voice = ByteArray(20_000) { (it % 251).toByte() }
    /**
     * Port 0 lets the system choose a free port, and url() reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The list is synchronized because the server's handler thread adds to it while the test
     * thread clears and reads it.
     */
    private val served = java.util.Collections.synchronizedList(mutableListOf<String>())
    private lateinit var file: File

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java)
        file = app.filesDir.resolve("voice/hello.mp3")
        file.parentFile!!.mkdirs()
        // 50,000 free blocks of 4096 bytes are about 195 MB, far more than the 20,000-byte voice,
        // so free space never stops the precheck.
        ShadowStatFs.registerStats(file.parentFile!!, 100_000, 50_000, 50_000)
        // The phone is online: its active network reaches the internet.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) }
        // Registers the capabilities on the current active network, which is what an online check
        // on that network reads.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // "/main/hello" and "/backup/hello" serve the voice; any other path is missing.
        server.createContext("/") { ex ->
            served.add(ex.requestURI.path)
            val found = ex.requestURI.path.endsWith("/hello")
            // A length of -1 tells HttpServer that the 404 has no body, while a 200 announces the
            // exact voice length.
            ex.sendResponseHeaders(if (found) 200 else 404, if (found) voice.size.toLong() else -1)
            // A HEAD request gets only the headers, so the chain can probe a file without
            // downloading it.
            if (found && ex.requestMethod != "HEAD") ex.responseBody.write(voice)
            ex.close()
        }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** Runs the chain as the batch start runs it, for one file, and waits for its result. */
    private fun download(url: String, backupUrl: String): UploadResult {
        // The value is typed Any? because both outcomes land here: an UploadResult on success, or
        // a Throwable on error.
        var result: Any? = null
        AudioDownloadManager.get().downloadSingle(url, file, backupUrl, "hello", 0, "Audio")
                .subscribe({ result = it }, { result = it })
        // This polls up to 200 rounds with a 50 ms sleep each, so at least 10 s pass before the
        // result is treated as missing.
        repeat(200) { if (result == null) { Thread.sleep(50); Screen.idle(100) } }
        // A Throwable from onError, or a null left after the time runs out, fails the test and
        // names what the chain ended with.
        return result as? UploadResult ?: throw AssertionError("chain ended with $result")
    }

    @Test
    fun theMainServerFileLandsOnDisk() {
        // An empty backup URL leaves only the main server to try.
        val result = download(url("/main/hello"), "")
        assertTrue(result.upload)
        assertEquals("main", result.urlPolicy)
        assertTrue(voice.contentEquals(file.readBytes()))
        // A file already there is not fetched again.
        served.clear()
        // served was cleared just before this call, so an empty list afterwards shows that the
        // second call sent no request of any kind, not even a HEAD.
        assertTrue(download(url("/main/hello"), "").upload)
        assertTrue(served.isEmpty())
    }

    @Test
    fun aMissingMainFileFailsAndTheBackupServesIt() {
        // "/main/gone" does not end in "/hello", so the server answers 404.
        val failed = download(url("/main/gone"), "")
        assertFalse(failed.upload)
        assertTrue(failed.error is DownloadFailedException)
        // A failed download leaves either no file or an empty one.
        assertFalse(file.exists() && file.length() > 0)

        // The main path still answers 404, and the backup path ends in "/hello", so only the
        // backup can serve the file.
        val result = download(url("/main/gone"), url("/backup/hello"))
        assertTrue(result.upload)
        // In this result the serving server is named in fileName, while the main-server case above
        // reports it in urlPolicy.
        assertEquals("backup", result.fileName)
        assertTrue(voice.contentEquals(file.readBytes()))
        assertTrue(served.contains("/backup/hello"))
    }
}
