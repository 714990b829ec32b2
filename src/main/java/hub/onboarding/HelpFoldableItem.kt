/*
 * One collapsible help entry, starting folded, with an optional link and its click action.
 */
package hub.onboarding

import ui.text.GroupTitle

data class HelpFoldableItem(
    val title: GroupTitle,
    val text: GroupTitle,
    val open: Boolean = false,
    val link: GroupTitle? = null,
    val onLinkClicked: (() -> Unit)? = null,
)
