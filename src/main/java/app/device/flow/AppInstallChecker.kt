package app.device.flow

/**
 * The installed-app check that the integration settings read (isAlexaInstalled): [LocationHelper]
 * holds it, as the Alexa login flow reads it there.
 */
typealias AppInstallChecker = LocationHelper
