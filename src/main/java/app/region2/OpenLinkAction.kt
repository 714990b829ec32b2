package app.region2

import android.content.Intent

/**
 * Carries the link intent out as a one-off event from onLinkClick.
 */
class OpenLinkAction(val intent: Intent) : SettingsAction
