package m0

// The Compose animation scope under the shrunk name the first commit's lowered content lambdas take as their
// receiver (LambdaDispatcher kinds 6 and 24: content shown inside AnimatedVisibility).

typealias p_2 = androidx.compose.animation.AnimatedVisibilityScope
