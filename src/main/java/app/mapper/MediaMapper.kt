/*
 * Copies a track between MediaItemInfo and its MusicEntity row. Several fields are stored under
 * columns with other names: codec as artist, language as album, startTime as dateAdded, endTime as
 * updatedAt and position as lastPlayed. Both directions use the same pairing.
 */
package app.mapper

import app.db2.MusicEntity
import sq.MediaItemInfo

/** Maps a track between its in-app form (MediaItemInfo) and its database row (MusicEntity). */
object MediaMapper {

    @JvmStatic
    fun toMusicEntity(item: MediaItemInfo): MusicEntity = MusicEntity().apply {
        priority = item.priority
        duration = item.duration
        title = item.name
        displayName = item.name
        artist = item.codec
        album = item.language
        path = item.path
        mimeType = item.mimeType
        source = item.source
        dateAdded = item.startTime
        updatedAt = item.endTime
        lastPlayed = item.position
        // The enabled flag is stored as trackNumber 1 or 0, and toMediaItemInfo reads any nonzero
        // value back as enabled.
        trackNumber = if (item.enabled) 1 else 0
    }

    @JvmStatic
    fun toMediaItemInfo(entity: MusicEntity): MediaItemInfo = MediaItemInfo(
        source = entity.source,
        startTime = entity.dateAdded,
        endTime = entity.updatedAt,
        duration = entity.duration,
        mimeType = entity.mimeType,
        codec = entity.artist,
        language = entity.album,
        path = entity.path,
        name = entity.title,
    ).apply {
        priority = entity.priority
        position = entity.lastPlayed
        enabled = entity.trackNumber != 0
    }
}
