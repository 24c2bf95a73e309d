package ui

/**
 * The tip that a Pudding shows: its view, which an action hides and titles.
 */
typealias TipDialog = com.cytevex.widget.pudding.PuddingView
