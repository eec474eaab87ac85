/*
 * Robolectric JVM tests for number formatting, a web view client's page-commit callbacks, web view
 * setup, and the semantics that some composables emit. The Compose tests share one helper: it
 * hosts the content in a real activity, runs the main looper, and reads back each semantics node's
 * text or content description.
 */
package com.norrivik.flybondi

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.*
import com.norrivik.flybondi.features.admin.presentation.screens.*
import com.norrivik.flybondi.ui.badgedBoxContent
import com.norrivik.flybondi.utils.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    // The expected list fixes the formats: 1250 becomes 12.50, and null becomes an empty string.
    @Test fun formatsNumbers() = assertEquals(listOf("3.14", "$2.50", "12.50", ""), with(NumberUtils) {
        listOf(twoDecimal(3.14159), textLabelMoney(2.5f), transform(1250), transform(null))
    })

    @Test fun logsUrlWithoutQuery() {
        val (url, log) = "https://x.test/a" to mutableListOf<String?>()
        val client = MyWebView({ log += it }, { log += null })
        // A URL with a query logs its query-free form and then the null marker; a null page adds
        // only one entry, so three calls give five entries.
        for (it in listOf("$url?b=1", url, null)) client.onPageCommitVisible(null, it)
        assertEquals(listOf(url, null, url, null, null), log)
    }

    @Test fun createsWebView() {
        val client = MyWebView({}, {})
        with(createWebView(RuntimeEnvironment.getApplication(), "https://x.test/", client, { _, _ -> }, {})) {
            // -1 is MATCH_PARENT for both sides, and lastLoadedUrl shows that the view loads the
            // given URL at creation.
            assertEquals(listOf(client, true, true, -1, -1, "https://x.test/"), listOf(webViewClient, settings.javaScriptEnabled,
                settings.domStorageEnabled, layoutParams.width, layoutParams.height, Shadows.shadowOf(this).lastLoadedUrl))
        }
    }

    private fun compose(content: @Composable () -> Unit): List<List<String>> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent(content) }
        activity.setContentView(view)
        // Idling the looper lets composition finish before the semantics tree is read.
        Shadows.shadowOf(activity.mainLooper).idle()
        // The first node is the root and carries no label, so it is dropped.
        return (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false).drop(1).map {
            // Text nodes report their strings, and the rest, such as icons, report their content
            // description.
            with(SemanticsProperties) { it.config.getOrNull(Text)?.map { it.text } ?: it.config[ContentDescription] }
        }
    }

    @Test fun composesSearchFields() = assertEquals(listOf("Airline", "Search airline", "Flight number", "Search flight").map { listOf(it) },
        compose { searchAirlineLabel(); searchAirlineIcon(); flightNumberLabelField(); searchFlightHint() })

    // An empty result means the content adds no semantics node inside the Box.
    @Test fun badgedBoxContentAddsNoNode() = assertEquals(listOf<Any>(), compose { Box(content = badgedBoxContent) })
}
