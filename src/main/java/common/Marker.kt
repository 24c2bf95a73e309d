package common

/** Sets its classes apart by type only. */
interface Marker
