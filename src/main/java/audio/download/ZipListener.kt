package audio.download

/** Hears whether a voice zip was downloaded and unpacked. */
interface ZipListener {
    fun onSuccess()

    fun onFailure()
}
