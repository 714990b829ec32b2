package app.dashboard

import androidx.compose.ui.graphics.Color

/**
 * A colour variant of [DashboardLambdas] (6, and the card text styles 3 and 4) given the colour itself; its bits
 * are kept in value. A factory, as a second constructor would clash on the JVM with (value, variant).
 */
fun DashboardLambdas(color: Color, variant: Int): DashboardLambdas = DashboardLambdas(color.value.toLong(), variant)
