package common

import android.webkit.WebViewClient

/** Keeps the insurance portal's links inside Insurance's WebView. */
class WebClient : WebViewClient()
