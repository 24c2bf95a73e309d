package app.sync

/** Thrown when the cloud backup changed and the sync is not forced: the sync stops there. */
class SyncDataException : Exception()
