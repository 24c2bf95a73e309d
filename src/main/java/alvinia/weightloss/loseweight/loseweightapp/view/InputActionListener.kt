package alvinia.weightloss.loseweight.loseweightapp.view

/** Hears whether the distance card's unit is now an imperial one. */
fun interface InputActionListener {
    fun onStateChanged(imperial: Boolean)
}
