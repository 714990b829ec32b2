package app.core

import com.selravik.system2.legacy_core.integration.IntegrationRepository

/** The integrations repository as the Alexa view model reads integration statuses through it. */
class Repository(val api: IntegrationRepository)
