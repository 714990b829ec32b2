package locators

// Names imported under this package, as type aliases of the classes the code uses for them.

/** How the hub is reached (ikea.hub.connection.HubConnectionResolver, by kind), as app.di2.SwitchingProvider builds it. */
typealias PresetLocatorStrategy = ikea.hub.connection.HubConnectionResolver
