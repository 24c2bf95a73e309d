package b5

/** The holder that a view keeps under its pooling container listener tag. */
class b_2
