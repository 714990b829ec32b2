package app.core

import com.selravik.system2.legacy_core.integration.IntegrationRepository

/** The integrations repository as the Alexa view model enables and disables the skill through it. */
class ApiClient(val api: IntegrationRepository)
