package app.auth

import app.devices5.HubRepository
import app.hub.network.HubSession

/** The hub connection in use (getActiveConnection), as the integrations' token and user steps read it. */
internal fun HubRepository.hubSession(): HubSession? = getActiveConnection()
