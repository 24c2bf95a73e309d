package app.db2;

/**
 * One row of the music table: the columns in the order that the adapters bind and the queries read
 * them. The id is the primary key; the Kotlin side calls it priority.
 */
public final class MusicEntity {
    public int id;
    public long albumId;
    public long artistId;
    public long duration;
    public String title;
    public String artist;
    public String album;
    public String path;
    public long dateAdded;
    public int trackNumber;
    public String displayName;
    public String mimeType;
    public String albumArtist;
    public String fileName;
    public String source;
    public String uri;
    public String checksum;
    public long lastPlayed;
    public long playCount;
    public long updatedAt;

    public int getPriority() {
        return id;
    }

    public void setPriority(int priority) {
        this.id = priority;
    }
}
