package app.network.cache

import java.net.HttpURLConnection

/**
 * An opened GET connection, as MDnsParser.openConnection2 hands it back once connected; the caller reads the
 * response from [connection].
 */
class ConnectionWrapper(@JvmField val connection: HttpURLConnection)
