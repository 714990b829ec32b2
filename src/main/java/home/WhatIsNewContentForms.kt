package home

import androidx.compose.runtime.Composable
import app.dashboard4.SpeakerGroupController
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewFeature

/** The home's what's-new dialog (app.dashboard4.WhatIsNewContent) under the name the dashboard sections import. */
@Composable
fun WhatIsNewContent(feature: WhatIsNewFeature, viewModel: SpeakerGroupController) =
    app.dashboard4.WhatIsNewContent(feature, viewModel)
