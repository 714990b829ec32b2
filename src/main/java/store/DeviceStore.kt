package store

import com.selravik.system2.legacy_core.integration.IntegrationRepository

/**
 * The integration settings the push-notification fetch consults (PushNotificationFetcher): whether
 * Control Anywhere is on is read from [dataSource].
 */
class DeviceStore(val dataSource: IntegrationRepository)
