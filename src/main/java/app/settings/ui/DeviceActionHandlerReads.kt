package app.settings.ui

import app.device.DeviceActionHandler

/**
 * ObmeTixCollector reads the integration-status sync as refresh(): after each control-anywhere
 * status it syncs the integrations from the cloud, as the control-anywhere coroutines do.
 */
internal suspend fun DeviceActionHandler.refresh() = updateIntegrationStatus()
