/*
 * Value type describing an icon by its resource id; alignment is always vertical centre and tint
 * always null, so equality in practice turns on the resource id alone, and hashCode and toString
 * follow the same fields with a fixed null content description.
 */
package app.ui.components

import app.ui2.ClassReferences
import app.graphics.ColorValue
import ui.Alignment
import androidx.compose.ui.BiasAlignment
import ui.Alignments

class IconSpec(val resource: Int) : ClassReferences() {
    val alignment: BiasAlignment.Vertical = Alignment.CenterVertically as BiasAlignment.Vertical
    val tint: ColorValue? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconSpec) return false
        if (resource != other.resource) return false
        if (alignment != other.alignment) return false
        if (tint != other.tint) return false
        return true
    }

    override fun hashCode(): Int {
        var result = resource.hashCode()
        // the content description is always null and hashes as 0
        result = 31 * result
        // The alignment is hashed by its bias Float rather than by the object.
        result = 31 * result + (alignment.bias.hashCode())
        result = 31 * result + (tint?.value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Icon(resource=$resource, contentDescription=null, alignment=$alignment, tint=$tint)"
    }
}
