package dd

/** The hub scan's NSD discovery controller under its shrunk name (`a(listener)` stops the discovery). */
typealias a_2 = app.hub8.NsdDiscoveryController
