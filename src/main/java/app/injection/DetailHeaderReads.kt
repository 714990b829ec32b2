package app.injection

import app.battery.actions.ShortcutButtonState
import ui.text.GroupTitle

/** The header's first line (ScreenContentLambda kind 19): the room the button is in. */
internal val ShortcutButtonState.title: String get() = roomName

/** The header's second line (resolved through TextRoleCalls' GroupTitle.resolve): the button's group title. */
internal val ShortcutButtonState.subtitle: GroupTitle get() = groupTitle
