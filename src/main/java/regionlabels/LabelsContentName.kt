package regionlabels

/**
 * The region topic screen's label items (consent.CookieLabelContent: kind 0 the analytics introduction, 1 the
 * analytics text, any other the privacy statement), under the name airpurifier.ui.AirPurifierScreenLambdas kind 2
 * imports (`LabelsContent(labels, 2)`: the privacy statement).
 */
typealias LabelsContent = consent.CookieLabelContent
