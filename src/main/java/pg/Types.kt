package pg

/* The list of stack frames of a thread, as the JSON reader gives it. */
typealias c0_2 = List<Any>

/** One thread of a crash report: its [name], its [importance] and its stack [frames]. */
data class r_2(val name: String, val importance: Int, val frames: c0_2)
