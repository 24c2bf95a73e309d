package sync

/**
 * An object to synchronize on, guarding a cached value.
 */
class SyncLock
