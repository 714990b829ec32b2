/*
 * Keeps attribute names as string constants so each key is spelled in one place; as const vals
 * they are inlined into each caller at compile time.
 */
package com.selravik.system2.data.model.dto

object AttributeKey {
    const val IS_ON = "isOn"
    const val MANUFACTURER = "manufacturer"
    const val IDENTIFY_STARTED = "identifyStarted"
    const val IDENTIFY_PERIOD = "identifyPeriod"
    /**
     * The OTA keys share the ota prefix in camelCase.
     */
    const val OTA_PROGRESS = "otaProgress"
    const val OTA_POLICY = "otaPolicy"
    const val OTA_SCHEDULE_START = "otaScheduleStart"
    const val OTA_SCHEDULE_END = "otaScheduleEnd"
    const val OTA_STATUS = "otaStatus"
    const val OTA_STATE = "otaState"
    const val SERIAL_NUMBER = "serialNumber"
    const val FIRMWARE_VERSION = "firmwareVersion"
    const val HARDWARE_VERSION = "hardwareVersion"
    const val MODEL = "model"
    const val NEXT_SUN_SET = "nextSunSet"
    const val NEXT_SUN_RISE = "nextSunRise"
    const val TIMEZONE = "timezone"
    const val PERMITTING_JOIN = "permittingJoin"
    /**
     * The value is one lowercase word, not coreDump.
     */
    const val CORE_DUMP = "coredump"
    const val LOG_LEVEL = "logLevel"
    const val CUSTOM_NAME = "customName"
    const val COUNTRY_CODE = "countryCode"
    const val USER_CONSENTS = "userConsents"
    /**
     * These values spell homestate as one word, unlike the constant names.
     */
    const val HOME_STATE_LAST_CHANGED = "homestateLastChanged"
    const val HOME_STATE_VALUE = "homestateValue"
    const val BACKEND_CONNECTED = "backendConnected"
    const val BACKEND_CONNECTION_PERSISTENT = "backendConnectionPersistent"
    const val BACKEND_ONBOARDING_COMPLETE = "backendOnboardingComplete"
    const val BACKEND_REGION = "backendRegion"
    const val BACKEND_COUNTRY_CODE = "backendCountryCode"
}
