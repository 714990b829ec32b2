package app.control

import app.screen.state.ItemSpec

/** A destination object itself, under the name the feature graph (ControlScene) adds it by (`X.instance`). */
internal val ItemSpec.instance: ItemSpec
    get() = this
