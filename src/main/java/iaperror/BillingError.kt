package iaperror

/** Why billing failed: 1 no network, 2 product details missing, 3 billing unavailable, 4 launch failed. */
data class BillingError(val code: Int, val message: String)
