package com.selravik.system2.legacy_app.screens.scenes.wakeup.details

import androidx.navigation.fragment.findNavController

/** Back on the wake-up scene's detail page: the previous page, or out of the wake-up flow when this is its first page. */
internal fun WakeUpSceneDetailsFragment.onBackClick() {
    if (!findNavController().navigateUp()) requireActivity().finish()
}
