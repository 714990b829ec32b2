package composeutil

/** The hand-lowered layouts' closing sequence ([groups.GroupEnds.endGroups]) under the name the bottom sheets use. */
typealias ComposerGroups = groups.GroupEnds
