/*
 * WebViewClient that reports each committed page URL, minus any query string, and then signals
 * completion.
 */
package com.norrivik.flybondi.utils

import android.webkit.WebView
import android.webkit.WebViewClient

class MyWebView(
    var logUrl:(String)-> Unit,
    var finished:()-> Unit
): WebViewClient() {
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        url?.let {
            // A '?' at index 0 fails this test, so such a URL is logged whole.
            if (it.indexOf("?")>0){
                logUrl(it.substring(0, it.indexOf("?")))
            }else{
                logUrl(url)
            }
        }
        finished()
    }
}
