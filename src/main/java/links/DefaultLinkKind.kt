package links

/**
 * The multi-mode remote's mode in which its buttons trigger scenes (it links no lights, blinds or speakers): a click
 * pattern picked in this mode goes on to the scene choice (ActionDispatcher kind 11); in a linking mode it asks first.
 */
typealias DefaultLinkKind = app.links.LinkNone
