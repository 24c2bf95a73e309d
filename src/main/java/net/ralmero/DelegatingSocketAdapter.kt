package net.ralmero

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

class DelegatingSocketAdapter(
  private val factory: AdapterFactory
) : SocketAdapter {

  private var delegate: SocketAdapter? = null

  /**
   * The delegate is created from the first socket the factory matches and reused for every later
   * socket. The lock stops two threads from each creating one. When there is no delegate and the
   * socket does not match, the call is skipped.
   */
  override fun selectedProtocol(sslSocket: SSLSocket): String? =
      synchronized(this) { delegate ?: if (factory.matchesSocket(sslSocket)) factory.createAdapter(sslSocket).also { delegate = it } else null}?.selectedProtocol(sslSocket)


  override fun configureProtocols(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    synchronized(this) { delegate ?: if (factory.matchesSocket(sslSocket)) factory.createAdapter(sslSocket).also { delegate = it } else null}?.configureProtocols(sslSocket, hostname, protocols)
  }

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return factory.matchesSocket(sslSocket)
  }

  override fun isSupported(): Boolean {
    return true
  }

  /**
   * A simple factory interface to supply instances of [SocketAdapter] if they match the provided
   * [SSLSocket] using [matchesSocket]
   */
  interface AdapterFactory {

    /**
     * Determines if the implementation of [SocketAdapter] produced by [createAdapter] can be used
     * for the given [SSLSocket]
     */
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    /** Returns an instance of [SocketAdapter] ready to be configured */
    fun createAdapter(sslSocket: SSLSocket): SocketAdapter
  }
}
