package app.fenneto.controller

/**
 * Base of the one-off events the privacy statement options screen's [ProfileViewModel] sends
 * (PanelKind.PRIMARY, SECONDARY, TERTIARY). The events carry nothing; the screen tells them apart by
 * identity.
 */
abstract class PanelKindBase
