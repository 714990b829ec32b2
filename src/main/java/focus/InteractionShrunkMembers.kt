package focus

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

/** The interactions an interaction source emits, under the shrunk name the indication collector reads them by. */
val MutableInteractionSource.a: Flow<Interaction> get() = interactions
