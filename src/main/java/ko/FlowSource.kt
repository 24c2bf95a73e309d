package ko

/** Something a [n4.FlowState] is built from. */
interface FlowSource
