package message

/** A message waiting to be shown as a toast, with the tag of the screens that may show it ("*" any). */
data class ToastMessage(val tag: String, val text: String)
