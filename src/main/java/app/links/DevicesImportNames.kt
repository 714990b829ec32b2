package app.links

// Names the first commit imports under this package (devices' files), as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias LinkBlinds = app.links.LinkDoc
typealias LinkLights = app.links.LinkHelp
typealias LinkSpeakers = app.links.LinkStore

/** The mode whose buttons run scenes (no devices linked; the hub's last reported mode, LinkKind). */
typealias LinkScenes = app.links.LinkKind
