/*
 * Holds numeric codes and matching type strings for two integration errors: a hub needing an
 * upgrade and an unreachable API.
 */
package com.selravik.system2.legacy_core.integration

class IntegrationErrors {

    companion object {
        const val HUB_NEEDS_UPGRADE_CODE = 676
        const val HUB_NEEDS_UPGRADE_TYPE = "HUB_NEEDS_UPGRADE"

        const val API_UNREACHABLE_CODE = 677
        const val API_UNREACHABLE_TYPE = "API_UNREACHABLE"
    }
}
