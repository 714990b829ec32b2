/*
 * Wraps an Analytics instance in a class with no other members.
 */
package energy.analytics

import analytics.Analytics

class AnalyticsHolder(val analytics: Analytics)
