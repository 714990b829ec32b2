package app.region2

import android.content.Intent

/**
 * Carries the link intent out as a one-off event from onLinkClick.
 */
class OpenLinkAction(val intent: Intent) : SettingsAction
{
    /** The link's intent under the name the terms graph's handler reads it by (app.terms.policy.PolicyOpenLink). */
    val webIntent: Intent get() = intent
}
