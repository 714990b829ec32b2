package app.consent

/**
 * The privacy consent screen's actions under the name its lowered content (app.home2.ComposeScreenContent case 9)
 * takes them: back, a document language chosen or missing, and a link opened.
 */
typealias ConsentActions = consent.RegionInventoryListener
