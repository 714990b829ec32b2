package app.integration

/**
 * The regions source the dashboard collector's kinds read (DashboardLambda kind 7, whose creating
 * site, RegionRepository, hands itself; kind 16 reads its closest region): the region repository.
 */
typealias IntegrationSource = app.consent.RegionRepository
