package app.links

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias LinkBlinds = app.links.LinkDoc
typealias LinkLights = app.links.LinkHelp
typealias LinkSpeakers = app.links.LinkStore

/** The mode whose buttons run scenes (no devices linked; the hub's last reported mode, LinkKind). */
typealias LinkScenes = app.links.LinkKind
