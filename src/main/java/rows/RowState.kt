package rows

/**
 * What a settings row shows; each kind of row has its own subclass.
 */
open class RowState
