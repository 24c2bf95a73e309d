/*
 * Defines an unchecked exception that carries only a message string.
 */
package app.mainthread

class AppException(message: String) : RuntimeException(message)
