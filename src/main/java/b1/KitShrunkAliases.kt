package b1

// The Compose focus requester under the shrunk name the first commit's hand-lowered composables give it.
typealias j = androidx.compose.ui.focus.FocusRequester
