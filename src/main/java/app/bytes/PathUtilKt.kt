package app.bytes

import pp.e_2
import pp.h_2
import pp.z_2

val SLASH = h_2.a_2.c("/")
val BACKSLASH = h_2.a_2.c("\\")
val ANY_SLASH = h_2.a_2.c("/\\")
val DOT = h_2.a_2.c(".")
val DOT_DOT = h_2.a_2.c("..")

fun rootLength(path: z_2): Int {
    if (path.a.e() == 0) return -1
    if (path.a.p(0) == '/'.code.toByte()) return 1
    if (path.a.p(0) == '\\'.code.toByte()) {
        // UNC path starting with "\\": the root runs up to the next backslash.
        if (path.a.e() > 2 && path.a.p(1) == '\\'.code.toByte()) {
            val uncRootEnd = path.a.g(2, BACKSLASH.a)
            return if (uncRootEnd == -1) path.a.e() else uncRootEnd
        }
        // Relative path with root, such as "\windows", so return 1.
        return 1
    }
    // Absolute volume root, such as "C:\windows"
    if (path.a.e() > 2 && path.a.p(1) == ':'.code.toByte() && path.a.p(2) == '\\'.code.toByte()) {
        // The path starts with a drive letter, so the root is the letter, the colon and the backslash.
        val c = path.a.p(0).toInt().toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') return 3
    }
    // No root.
    return -1
}

fun resolve(path: z_2, child: z_2, normalize: Boolean): z_2 {
    // can't resolve a child with a root or volume letter.
    if ((rootLength(child) != -1) || (child.e() != null)) {
        return child
    } else {
        // Use the separator that either path already uses, else the default one.
        var slash = getDirectorySlash(path)
        if (slash == null) {
            slash = getDirectorySlash(child)
            if (slash == null) {
                slash = toSlashPath(z_2.b)
            }
        }
        val buffer = e_2()

        buffer.R(path.a)
        if (buffer.b_4 > 0) {
            buffer.R(slash)
        }
        buffer.R(child.a)

        return buffer.buildPath(normalize)
    }
}

fun getDirectorySlash(path: z_2): h_2? {
    return when {
        h_2.j(path.a, SLASH) != -1 -> SLASH
        h_2.j(path.a, BACKSLASH) != -1 -> BACKSLASH
        else -> null
    }
}

fun e_2.buildPath(normalize: Boolean): z_2 {
    val bytes = e_2()
    var slash: h_2? = null

    // Consume the leading slashes; the first one decides the separator.
    var seenSlash = 0
    while (l(SLASH) || l(BACKSLASH)) {
        val byte: Byte = readByte()
        if (slash == null) slash = byteToSlash(byte)

        ++seenSlash
    }

    val windowsPath = seenSlash >= 2 && slash == BACKSLASH

    if (windowsPath) {
        bytes.R(slash!!)
        bytes.R(slash)
    } else if (seenSlash > 0) {
        bytes.R(slash!!)
    } else {
        val firstSlash: Long = X(ANY_SLASH)
        if (slash == null) slash = if (firstSlash == -1L) {
            toSlashPath(z_2.b)
        } else byteToSlash(g(firstSlash))

        // Found a volume letter, Windows only.
        if (slash == BACKSLASH && b_4 >= 2 && g(1L) == ':'.code.toByte()) {
            val volumeLetter = g(0L).toInt().toChar()
            if (volumeLetter in 'a'..'z' || volumeLetter in 'A'..'Z') {
                // Volume letter and colon, plus the backslash when it follows them.
                if (firstSlash == 2L) {
                    bytes.t0(this, 3)
                } else {
                    bytes.t0(this, 2)
                }
            }
        }
    }

    val hasDevolvable = bytes.b_4 > 0

    val names: MutableList<h_2> = ArrayList()

    while (!F()) {
        val nextSlashIndex = X(ANY_SLASH)
        val name = if (nextSlashIndex == -1L) n() else {
            val byteString = i(nextSlashIndex)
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
            DOT, h_2.d -> {
            }
            else -> names.add(name)
        }
    }

    var i = 0
    val size = names.size
    while (i < size) {
        // Names are joined with the separator.
        if (i > 0) {
            bytes.R(slash!!)
        }

        bytes.R(names[i])
        i++
    }

    // An empty path becomes ".".
    if (bytes.b_4 == 0L) {
        bytes.R(DOT)
    }

    return z_2(bytes.n())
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
