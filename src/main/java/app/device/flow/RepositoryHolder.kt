/*
 * Only holds a DevicesRepository, exposed as a public property.
 */
package app.device.flow

import app.devices5.DevicesRepository

class RepositoryHolder(val repository: DevicesRepository)
