/*
 * Builds a full-size WebView with JavaScript and DOM storage enabled, attached to the given
 * client, then starts loading url.
 */
package com.norrivik.flybondi.utils

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

fun createWebView(
    context:Context,
    url:String,
    client: MyWebView,
    save:(Long, choosenFileUris:String)->Unit,
    invalidFile:()-> Unit,
    setDownloader: Boolean = true
):WebView{
    return WebView(context).apply {
        layoutParams= ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // Page commits then reach the client's URL logger and finished callback.
        webViewClient = client
        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        loadUrl(url)
    }
}
