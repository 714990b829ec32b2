package com.selravik.system2.legacy_app.screens.dashboard.settings

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.settings.ExternalLinkWebViewClient
import app.ui.compose5.TitleText
import com.selravik.system2.R

/**
 * The in-app web page of WebViewFragment: a top bar with [title] and a back arrow that calls
 * [executeBack], over a WebView that loads [navigationCommand] (the page's address) fresh from the
 * network. Links tapped in the page open in another app. In dark mode the page is darkened where the
 * platform can do it (API 33 and above).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebViewScreen(
    executeBack: () -> Unit,
    navigationCommand: String?,
    title: String?,
    isDarkMode: Boolean,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { if (title != null) TitleText(title) },
            navigationIcon = {
                IconButton(onClick = executeBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back_button))
                }
            },
        )
        AndroidView(
            factory = { context -> createWebView(context, isDarkMode) },
            modifier = Modifier.fillMaxWidth().weight(1f),
            // A null address leaves the page empty.
            update = { webView -> navigationCommand?.let { if (webView.url != it) webView.loadUrl(it) } },
        )
    }
}

@SuppressLint("NewApi")
private fun createWebView(context: android.content.Context, isDarkMode: Boolean): WebView =
    WebView(context).apply {
        webViewClient = ExternalLinkWebViewClient(context)
        with(settings) {
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(true)
            if (isDarkMode && Build.VERSION.SDK_INT >= 33) {
                isAlgorithmicDarkeningAllowed = true
            }
        }
    }
