package app.ui2

import androidx.compose.runtime.Composable

// RoomScreen's calls: the theme's colours and a string under the names it gives them.

/** The app theme's colours ([AppTheme.colors]), as RoomListBox.theme() reads them. */
@Composable
fun AppTheme.theme(): AppColors = colors()

/** The string [id] ([StringResources.get]). */
@Composable
fun StringResources.stringResource(id: Int): String = get(id)
