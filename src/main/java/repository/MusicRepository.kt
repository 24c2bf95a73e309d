package repository

import app.db2.MusicDatabaseHelper
import sq.MediaItemInfo

/** The songs that the user added to the workout music, kept in the music database ([MusicDatabaseHelper]). */
object MusicRepository {

    /** Stores the picked songs. */
    @JvmStatic
    suspend fun addSongs(songs: List<MediaItemInfo>) {
        MusicDatabaseHelper.insertAll(ArrayList(songs))
    }

    /** The songs already added, which the local list marks as added. */
    @JvmStatic
    suspend fun getAddedSongs(): List<MediaItemInfo> = MusicDatabaseHelper.getAllData()

    /** The stored songs, with the order ([MediaItemInfo.priority]) that the user gave them. */
    @JvmStatic
    suspend fun getSavedSongs(): List<MediaItemInfo> = MusicDatabaseHelper.getAllData()

    /** Stores the songs again with their changed fields. */
    @JvmStatic
    suspend fun updateSongs(songs: List<MediaItemInfo>) {
        songs.forEach { MusicDatabaseHelper.updateSingle(it) }
    }
}
