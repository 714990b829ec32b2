package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/** A legal document's version line ("Version 3"), empty when the document has no version (the terms screen). */
@Composable
fun versionLabel(version: Int?): String = if (version == null) "" else stringResource(R.string.document_version, version)
