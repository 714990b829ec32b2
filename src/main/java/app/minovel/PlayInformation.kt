/*
 * Holds what is playing as a title, subtitle and url, each nullable, with value equality over all
 * three fields.
 */
package app.minovel

class PlayInformation(
    val title: String?,
    val subtitle: String?,
    val url: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayInformation) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, which keeps the hash consistent with equals, since equals
        // treats two nulls as equal.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlayInformation(title=$title, subtitle=$subtitle, url=$url)"
    }
}
