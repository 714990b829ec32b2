package app.settings.ui

import app.device.AdapterHolder

/**
 * The user profiles loaded again (after a user was deleted): the holder's user flow, the same one the
 * settings' integration steps refresh the hub's users with (IntegrationsDisableAction's last step).
 */
internal fun AdapterHolder.refresh() = createFlow()
