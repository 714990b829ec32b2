package groupends

/** The hand-lowered layouts' closing sequence under the package OnboardingComposableLambda imports it from. */
typealias GroupEnds = groups.GroupEnds
