package message

/** A message with the tag of the screens that may show it ("*" any). */
data class TaggedMessage(val tag: String, val text: String)
