package alexa.integration

import app.device.DeviceActionHandler

/** Alexa's polling reads the integration status refresh as poll(): syncs the status from the cloud. */
internal suspend fun DeviceActionHandler.poll() = updateIntegrationStatus()
