package messages

import app.dashboard.messagecenter.MessageCenterItem

// The message center's rows (app.ui.compose.DashboardItemRenderer kind 7) under the names they read.

/** A message row: one device notification. */
typealias MessageItem = MessageCenterItem

/** The message center's state: its rows in order. */
typealias MessageCenterState = app.dashboard.messagecenter.MessageCenterUiState

/** What a message row calls when tapped: the message is opened. */
interface MessageCenterActions {
    fun onMessageClick(message: MessageCenterItem)
}
