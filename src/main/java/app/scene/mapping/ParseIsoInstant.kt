package app.scene.mapping

import kotlinx.datetime.Instant

/** The moment an ISO-8601 text names ("2024-05-01T12:00:00Z"), as the hub's last-modified events send it. */
fun parseIsoInstant(text: String): Instant = Instant.parse(text)
