package drawing

/** How shapes and text are drawn: filled ([FillStyle]) or stroked. */
abstract class DrawingState

/** Draws shapes and text filled. */
object FillStyle : DrawingState()
