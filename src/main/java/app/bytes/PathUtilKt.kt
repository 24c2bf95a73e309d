@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bytes

import okio.Buffer as e_2
import okio.ByteString as h_2
import okio.ByteString.Companion.encodeUtf8
import okio.Path as z_2

val SLASH = "/".encodeUtf8()
val BACKSLASH = "\\".encodeUtf8()
val ANY_SLASH = "/\\".encodeUtf8()
val DOT = ".".encodeUtf8()
val DOT_DOT = "..".encodeUtf8()

fun rootLength(path: z_2): Int {
    if (path.bytes.size == 0) return -1
    if (path.bytes.get(0) == '/'.code.toByte()) return 1
    if (path.bytes.get(0) == '\\'.code.toByte()) {
        // UNC path starting with "\\": the root runs up to the next backslash.
        if (path.bytes.size > 2 && path.bytes.get(1) == '\\'.code.toByte()) {
            val uncRootEnd = path.bytes.indexOf(BACKSLASH, 2)
            return if (uncRootEnd == -1) path.bytes.size else uncRootEnd
        }
        // Relative path with root, such as "\windows", so return 1.
        return 1
    }
    // Absolute volume root, such as "C:\windows"
    if (path.bytes.size > 2 && path.bytes.get(1) == ':'.code.toByte() && path.bytes.get(2) == '\\'.code.toByte()) {
        // The path starts with a drive letter, so the root is the letter, the colon and the backslash.
        val c = path.bytes.get(0).toInt().toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') return 3
    }
    // No root.
    return -1
}

fun resolve(path: z_2, child: z_2, normalize: Boolean): z_2 {
    // can't resolve a child with a root or volume letter.
    if ((rootLength(child) != -1) || (child.volumeLetter != null)) {
        return child
    } else {
        // Use the separator that either path already uses, else the default one.
        var slash = getDirectorySlash(path)
        if (slash == null) {
            slash = getDirectorySlash(child)
            if (slash == null) {
                slash = toSlashPath(z_2.DIRECTORY_SEPARATOR)
            }
        }
        val buffer = e_2()

        buffer.write(path.bytes)
        if (buffer.size > 0) {
            buffer.write(slash)
        }
        buffer.write(child.bytes)

        return buffer.buildPath(normalize)
    }
}

fun getDirectorySlash(path: z_2): h_2? {
    return when {
        path.bytes.indexOf(SLASH) != -1 -> SLASH
        path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
        else -> null
    }
}

fun e_2.buildPath(normalize: Boolean): z_2 {
    val bytes = e_2()
    var slash: h_2? = null

    // Consume the leading slashes; the first one decides the separator.
    var seenSlash = 0
    while (rangeEquals(0, SLASH) || rangeEquals(0, BACKSLASH)) {
        val byte: Byte = readByte()
        if (slash == null) slash = byteToSlash(byte)

        ++seenSlash
    }

    val windowsPath = seenSlash >= 2 && slash == BACKSLASH

    if (windowsPath) {
        bytes.write(slash!!)
        bytes.write(slash)
    } else if (seenSlash > 0) {
        bytes.write(slash!!)
    } else {
        val firstSlash: Long = indexOfElement(ANY_SLASH)
        if (slash == null) slash = if (firstSlash == -1L) {
            toSlashPath(z_2.DIRECTORY_SEPARATOR)
        } else byteToSlash(get(firstSlash))

        // Found a volume letter, Windows only.
        if (slash == BACKSLASH && size >= 2 && get(1L) == ':'.code.toByte()) {
            val volumeLetter = get(0L).toInt().toChar()
            if (volumeLetter in 'a'..'z' || volumeLetter in 'A'..'Z') {
                // Volume letter and colon, plus the backslash when it follows them.
                if (firstSlash == 2L) {
                    bytes.write(this, 3)
                } else {
                    bytes.write(this, 2)
                }
            }
        }
    }

    val hasDevolvable = bytes.size > 0

    val names: MutableList<h_2> = ArrayList()

    while (!exhausted()) {
        val nextSlashIndex = indexOfElement(ANY_SLASH)
        val name = if (nextSlashIndex == -1L) readByteString() else {
            val byteString = readByteString(nextSlashIndex)
            readByte()
            byteString
        }

        when (name) {
            DOT_DOT -> {
                // ".." right after a root is dropped.
                if (hasDevolvable && names.isEmpty()) continue

                // When normalizing, ".." removes the name before it unless that is a ".." too.
                if (normalize && (hasDevolvable || (names.isNotEmpty() && names[names.lastIndex] != DOT_DOT))) {
                    // A UNC root keeps its first name.
                    if (windowsPath && names.size == 1 || names.isEmpty()) continue
                    names.removeAt(names.lastIndex)
                    continue
                }

                names.add(name)
            }
            DOT, h_2.EMPTY -> {
            }
            else -> names.add(name)
        }
    }

    var i = 0
    val size = names.size
    while (i < size) {
        // Names are joined with the separator.
        if (i > 0) {
            bytes.write(slash!!)
        }

        bytes.write(names[i])
        i++
    }

    // An empty path becomes ".".
    if (bytes.size == 0L) {
        bytes.write(DOT)
    }

    return z_2(bytes.readByteString())
}

fun byteToSlash(byte: Byte): h_2 {
    return when (byte) {
        '/'.code.toByte() -> SLASH
        '\\'.code.toByte() -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $byte")
    }
}
fun toSlashPath(char: String): h_2 {
    return when (char) {
        "/" -> SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $char")
    }
}
