/*
 * Holds one lazily built Room MusicDatabase for the app and wraps the music DAO's suspend calls,
 * converting between MediaItemInfo and the stored entity types through MediaMapper in both
 * directions. The database is built on the first getDatabase call, and every later call shares
 * that instance. Most writes return the DAO's Int result unchanged, while insertAll returns
 * nothing.
 */
package app.db2

import androidx.activity.t_2
import app.helper.AppUtils
import app.mapper.MediaMapper
import sq.MediaItemInfo
import androidx.room.Room
import alvinia.weightloss.loseweight.loseweightapp.music.database.MusicDatabase

object MusicDatabaseHelper {
    /** The database instance. */
    @get:JvmName("lazyDatabase")
    private val database by lazy {
        Room.databaseBuilder(
            AppUtils.getApplication(), MusicDatabase::class.java,
            t_2.n("G2UGZRZ0D3UFaTVEOHQHYhtzMS4rYg==", "ONZdp3VN")
        ).build()
    }

    @JvmStatic
    fun getDatabase(): MusicDatabase {
        return database
    }

    /**
     * Insert all in the database.
     *
     * @param list The list of tracks to insert.
     */
    @JvmStatic
    suspend fun insertAll(list: ArrayList<MediaItemInfo>) {
        getDatabase().musicDao().upsertTracks(
            ArrayList(
                list.map { MediaMapper.toMusicEntity(it) }
            )
        )
    }

    suspend fun updateMultiData(list: ArrayList<MediaItemInfo>): Int {
        return getDatabase().musicDao().deleteTracks(
            ArrayList(
                list.map { MediaMapper.toMusicEntity(it) }
            )
        )
    }

    suspend fun getAllRecords(): ArrayList<MediaItemInfo> {
        return ArrayList(
            getDatabase().musicDao().deleteEntry()
                .map { MediaMapper.toMediaItemInfo(it) }
        )
    }

    suspend fun getAllData(): ArrayList<MediaItemInfo> {

        return ArrayList(
            getDatabase().musicDao().queryTrackCount()
                .map { MediaMapper.toMediaItemInfo(it) }
        )
    }

    suspend fun updateSingle(stateVersion: MediaItemInfo): Int {
        val musicEntity: MusicEntity = MediaMapper.toMusicEntity(stateVersion)
        return getDatabase().musicDao().updateTrack(musicEntity)
    }


    suspend fun getAllCount(): Int {
        return getDatabase().musicDao().queryFirstTrackId()
    }


    suspend fun updateSingleAddTime(conversationData: MediaItemInfo): Int {
        // Only the item's priority is copied into the new entry, as its rank, with the current
        // wall-clock time in milliseconds as its timestamp.
        val data = ProgressEntry().apply {
            rank = conversationData.priority
            timestamp = System.currentTimeMillis()
        }
        return getDatabase().musicDao().insertEntry(data)
    }

    suspend fun deleteSingle(conversationData: MediaItemInfo?): Int {
        var delete = 0
        // A null item makes no DAO call and returns 0; otherwise only the priority field of a
        // fresh entity is set before it is passed to the DAO.
        if (conversationData != null) {
            delete = getDatabase().musicDao()
                .queryTracksByAlbum(MusicEntity().apply {
                    priority = conversationData.priority
                })
        }
        return delete
    }


}
