/*
 * Click handler that ignores the DayRecord it is given.
 */
package app.dis

import app.workout2.DayRecord

private val IgnoreItemClick: (DayRecord) -> Unit = {}
