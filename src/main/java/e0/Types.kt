package e0

/* A value that must be present, of any type. */
typealias z_2 = Any
