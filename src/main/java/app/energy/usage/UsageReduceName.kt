package app.energy.usage

/** Applies a reducer object to the usage screen's state (updateState), under the name the settings load calls it by. */
internal fun TortaTixUsageViewModel.reduce(reducer: Function1<*, *>) = updateState(reducer)
