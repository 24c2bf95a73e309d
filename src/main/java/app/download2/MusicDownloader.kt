package app.download2

/** Name of the music pack on the server and in the app's files folder, and the downloads' tag. */
object MusicDownloader {
    const val fileName = "music.zip"
    const val downloadTag = "music"
}
