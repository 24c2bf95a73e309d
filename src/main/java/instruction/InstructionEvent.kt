package instruction

/** What the plan instruction screen asks of its view model. */
sealed class InstructionEvent {
    /** Go on to the workout. */
    object Continue : InstructionEvent()

    /** Send the plan. */
    object Send : InstructionEvent()
}
