@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bytes

import okio.Segment as d0_2
import okio.Buffer as e_2
import okio.Options as x_2

val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Reads the line that ends at [newline] and drops its "\n" or "\r\n" terminator.
 */
fun e_2.readUtf8Line(newline: Long): String {
        return if (newline > 0 && get(newline - 1) == '\r'.code.toByte()) {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = readUtf8(newline - 1)
            skip(2)
            result
        } else {
            // Read everything until '\n', then skip the '\n'.
            val result = readUtf8(newline)
            skip(1)
            result
        }
    }

fun e_2.selectPrefix(options: x_2, selectTruncated: Boolean): Int {
        val head = head ?: return if (selectTruncated) -2 else -1

        var s: d0_2? = head
        var data = head.data
        var pos = head.pos
        var limit = head.limit

        var result = -1
        var node = 0

        navigateTrie@ while (true) {
            // Walk a branching trie.
            val nodeOptions = node++
            val trie = options.trie
            val scanOrSelect = trie[nodeOptions]
            val nextStep = trie[node++]

            if (nextStep != -1) {
                result = nextStep
            }

            if (s == null) break

            val selectedNode: Int
            if (scanOrSelect < 0) { // Scan
                val prefixIndex = node + scanOrSelect * -1
                while (true) {
                    val byte = data[pos++].toInt() and 0xff // Take the next byte from the buffer.
                    if (byte != trie[node++]) return result // A mismatch ends the scan.
                    val nodeIsPrefix = node == prefixIndex
                    if (pos == limit) {
                        // We need to go to the next segment, and don't accept the byte without doing so.
                        s = s!!.next!!
                        pos = s.pos
                        limit = s.limit
                        data = s.data
                        if (s === head) {
                            if (!nodeIsPrefix) break@navigateTrie
                            s = null // No more segments!
                        }
                    }
                    if (nodeIsPrefix) {
                        selectedNode = trie[node]
                        break
                    }
                }
            } else { // Select
                val byte = data[pos++].toInt() and 0xff // Take the next byte, select the node matching it or return result.
                val selectLimit = node + scanOrSelect
                while (true) {
                    if (node == selectLimit) return result // No node matches the byte.
                    if (byte == trie[node]) {
                        selectedNode = trie[node + scanOrSelect] // Take the node that belongs to the byte.
                        if (pos == limit) {
                            // We need to go to the next segment, and don't accept the byte without doing so.
                            s = s.next!!
                            pos = s.pos
                            limit = s.limit
                            data = s.data
                            if (s === head) {
                                s = null // No more segments!
                            }
                        }
                        break
                    }
                    node++
                }
            }

            if (selectedNode >= 0) {
                return selectedNode // Found a prefix match at the terminal location!
            }
            node = -selectedNode // Found a deeper location. Continue the match at the next char.
        }

        return if (selectTruncated) -2 else result
    }
