/*
 * Exception naming a hub service and its possibly null endpoint in the message.
 */
package app.hub6

import app.update.state.NetworkEndpoint

class HubPingException(val serviceName: String, val address: NetworkEndpoint?) : Exception(
    "Hub not possible to ping $serviceName $address"
)
