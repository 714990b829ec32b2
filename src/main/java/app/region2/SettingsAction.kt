package app.region2

/**
 * One-off events of the region and legal documents screen: FetchMode.primary or secondary, or an
 * OpenLinkAction.
 */
interface SettingsAction
