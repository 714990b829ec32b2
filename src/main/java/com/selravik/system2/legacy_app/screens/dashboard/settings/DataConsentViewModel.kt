/*
 * Only groups two nested enums, Consent and State; the class holds nothing else.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings

class DataConsentViewModel {
    enum class Consent { ENABLED, DISABLED, NOT_SET }

    enum class State { CACHED, SAVING, SAVED, FAILED }
}
