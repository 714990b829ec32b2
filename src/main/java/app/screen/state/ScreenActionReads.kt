package app.screen.state

import app.devices.edit2.GroupEditState

/**
 * The blinds' level as ScreenAction kind 2 reads it (the level the group is being set to, 0 to 1);
 * kind 2 returns its complement, the open part.
 */
internal val GroupEditState.icon: Float get() = updatedBlindLevel

/** The entry's link action (its onLinkClicked), under the name the help list's tap reads. */
internal val hub.onboarding.HelpFoldableItem.onClick: (() -> Unit)?
    get() = onLinkClicked
