/*
 * Writes two audio files, one text file and one audio file in a subfolder under the app's files
 * directory, scans the folder with LocalMusicScanner.queryAudioFiles, and checks which files it
 * finds, their titles and their paths after MusicComparator sorts them.
 */
package media

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sort.MusicComparator

/** The local songs that MusicLocalListActivity lists behind its check: a folder's audio files, in title order. */
@RunWith(RobolectricTestRunner::class)
class LocalMusicScannerTest {
    @Test
    fun findsTheAudioFilesOfAFolderAndBelowInTitleOrder() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "music")
        // Each file gets its parent folder created first, so "sub/c.ogg" can be written; notes.txt
        // is there to be left out.
        for (name in listOf("b.mp3", "A.m4a", "notes.txt", "sub/c.ogg")) File(dir, name).apply { parentFile!!.mkdirs() }.writeText("x")
        val songs = LocalMusicScanner.queryAudioFiles(RuntimeEnvironment.getApplication(), dir).sortedWith(MusicComparator())
        // Each song's language holds the file name without its extension, and c from the subfolder
        // shows that the scan goes below the top folder.
        assertEquals(listOf("A", "b", "c"), songs.map { it.language })
        // source holds the file's absolute path.
        assertEquals(File(dir, "A.m4a").absolutePath, songs[0].source)
    }
}
