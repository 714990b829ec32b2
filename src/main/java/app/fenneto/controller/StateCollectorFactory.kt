package app.fenneto.controller

/**
 * The energy profile screen's handler of each energy home, under the name its observer collects
 * with: the compiled [StateCollector] (the home becomes the profile state).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun StateCollector(viewModel: ProfileViewModel): suspend (Any?) -> Unit =
    StateCollector(viewModel, null) as suspend (Any?) -> Unit
