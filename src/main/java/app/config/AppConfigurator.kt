package app.config

import app.device.flow.LocationHelper
import endpoints.ServerEndpoints

/**
 * What the Alexa account linking reads to build its login link: whether the Alexa app is
 * installed on the phone, and the app's server endpoints (the redirect address).
 */
class AppConfigurator(
    val locationHelper: LocationHelper,
    val endpoints: ServerEndpoints,
)
