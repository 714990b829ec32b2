package hub

/**
 * The hub connection screen's view model under the name StateUpdateLambda (kind 5) imports it by: a connection
 * attempt that ends in NO_CONNECTION is handed to it (onNoConnection).
 */
typealias HubStatusViewModel = app.connection.HubConnectionViewModel
