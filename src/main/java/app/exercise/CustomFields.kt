package app.exercise

/** The exercise's own extra fields, as their JSON text. */
class CustomFields(@JvmField val json: String) : java.io.Serializable
