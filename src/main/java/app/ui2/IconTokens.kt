package app.ui2

import com.selravik.system2.domain.model.autogen.ProductIcon
import icons.IconToken

/** The product icon that [token] names ([toProductIcon]); null when neither its model code nor its type has one. */
fun iconFromToken(token: IconToken): ProductIcon? = token.toProductIcon()
