/*
 * Top-level values hold composable lambdas, each drawing one text from string resources or a
 * search icon, so every caller passing one as a slot receives the same lambda instance.
 */
package com.norrivik.flybondi.features.admin.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.norrivik.flybondi.R

internal val searchAirlineLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.search_airline_label))
}

/**
 * The icon's content description comes from the hint string, not the label, so accessibility
 * services announce the hint.
 */
internal val searchAirlineIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Search, contentDescription = stringResource(R.string.search_airline_hint))
}

internal val flightNumberLabelField: @Composable () -> Unit = {
    Text(stringResource(R.string.flight_number_label_field))
}

internal val searchFlightHint: @Composable () -> Unit = {
    Text(stringResource(R.string.search_flight_hint))
}
