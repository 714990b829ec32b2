package data

/**
 * The repository an AdapterHolder of kind 3 wraps: the hub's Matter bridge (fetchData: its status,
 * fetchAll: opening pairing with its codes), as the pairing and integrations screens read it.
 */
typealias DataRepository = matter.bridge.MatterBridgeRepository
