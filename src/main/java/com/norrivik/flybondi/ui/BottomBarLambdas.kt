/*
 * Holds one empty BoxScope content lambda that draws nothing inside its box.
 */
package com.norrivik.flybondi.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val badgedBoxContent: @Composable BoxScope.() -> Unit = {}
