package app.connection

import databinding.ConnectionBinding

// The connection banner's binding (ConnectionFragment) under the names its show/hide helpers
// (connectionLayoutVisibility, connectionViewVisibility) read.

/** The banner's layout: the binding's root, which holds the animation, the message and the button. */
internal val ConnectionBinding.connectionLayout get() = root

/** The connection view the banner is: the same root, shown or hidden as a whole. */
internal val ConnectionBinding.connectionView get() = root

/** The banner's message text. */
internal val ConnectionBinding.messageText get() = message
