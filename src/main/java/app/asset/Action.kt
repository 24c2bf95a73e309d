/*
 * Pairs an action id with its downloadable resources and a version that defaults to zero.
 */
package app.asset

data class Action(
    val id: Int,
    val resources: List<DownloadAction>,
    val version: Int = 0
)
