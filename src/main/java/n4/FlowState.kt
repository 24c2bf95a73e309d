package n4

import ko.FlowSource

/** A state tied to the source that feeds it. */
class FlowState<T>(@JvmField val source: FlowSource)
