package app.container

import app.hub5.ScanStateHandler

/**
 * A hub scan handler as the hub selection's view model (app.jalravia.DeviceStateViewModel, Java) holds it: the scan it
 * runs, the scan results it follows and the handler that takes the picked hub. A class, not a type alias, because the
 * Java view model names it.
 */
class ContainerScheduler(val scanHandler: ScanStateHandler)
