package actions

/** The data and privacy options' actions under the name DataPrivacyOptionsFragment imports them by. */
typealias DataPrivacyOptionsActions = settings.dataprivacy.DataPrivacyOptionsActions
