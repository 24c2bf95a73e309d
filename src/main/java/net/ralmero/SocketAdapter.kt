package net.ralmero

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

/** Sets up the TLS protocols (ALPN) of the sockets that it matches and reads back the one chosen. */
interface SocketAdapter {
    fun isSupported(): Boolean

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    fun selectedProtocol(sslSocket: SSLSocket): String?
}
