package po

/** A segment of a concurrent list: a node that the list hands out as a key. */
abstract class t_2
