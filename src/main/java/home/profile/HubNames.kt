package home.profile

/** The home's hub (HomeData.hub) under the name TransformCollector kind 26 emits it by. */
typealias Hub = HubData
