package alvinia.weightloss.loseweight.loseweightapp.view

/** How the calories card gets its value: estimated from the other cards, or typed in. */
enum class BaseFragment {
    ESTIMATED,
    CUSTOM,
}
