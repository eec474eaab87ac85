/*
 * Formats numbers as two-decimal strings, and transform divides an integer by 100 first.
 */
package com.norrivik.flybondi.utils

import java.text.DecimalFormat

class NumberUtils {
    companion object {

        /**
         * Rounds to 2 decimal places
         */
        fun twoDecimal(number: Double): String {return DecimalFormat("###0.00").format(number)}
        fun textLabelMoney(number: Float):String = "\$${String.format("%.2f", number)}"

        fun transform(value: Int?): String {
            // Null yields an empty string, and 1234 gives 12.34, using the locale's decimal
            // separator.
            return value?.let { twoDecimal(it / 100.0) } ?: ""

        }
    }
}
