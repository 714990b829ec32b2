package app.config

import endpoints.ServerEndpoints

/** The backend environment's endpoints, as the settings view model is handed them. */
typealias EnvironmentConfigProvider = ServerEndpoints
