package com.selravik.system2.legacy_app.screens

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ComposeFragment = com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment
