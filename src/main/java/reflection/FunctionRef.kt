package reflection

/** A compiled bound reference to a member (viewModel::onBack), as the lowered content lambdas cast remembered callbacks. */
typealias FunctionRef = kotlin.jvm.internal.FunctionReference
