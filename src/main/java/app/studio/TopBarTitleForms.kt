package app.studio

import androidx.compose.runtime.Composable

/** A top bar that shows [content] as its title (MotionSensorSchedule's done screen, ScreenComposables2.DoneContent). */
fun TopBarTitle(content: @Composable () -> Unit): TopBar = TopBar(barContent = { content() })
