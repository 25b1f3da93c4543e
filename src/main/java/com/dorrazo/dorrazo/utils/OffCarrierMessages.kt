/*
 * Builds the off-carrier error message from the operator_name resource. The OTT variant passes the
 * operator name twice. Otherwise two operators, matched case-insensitively, get their own strings,
 * and every other operator gets the generic string with its name filled in.
 */
package com.dorrazo.dorrazo.utils

import android.annotation.SuppressLint
import android.content.Context
import com.dorrazo.dhiraagu.R

/**
 * Turns off lint's check that the format arguments match the placeholders, since two arguments are
 * passed to the OTT string here.
 */
@SuppressLint("StringFormatMatches")
fun getOffCarrierErrorMessage(context: Context, isOtt: Boolean): String {
    return if (isOtt) {
        context.getString(
                R.string.off_carrier_error_ott,
                context.getString(R.string.operator_name),
                context.getString(R.string.operator_name)
        )
    } else {
        // The name is lowercased with the default locale, so "Ncell" and "NCELL" both match
        // "ncell".
        when (context.getString(R.string.operator_name).toLowerCase()) {
            "ncell" -> context.getString(R.string.off_carrier_error_Ncell)
            "robi" -> context.getString(R.string.off_carrier_error_Robi)
            else -> context.getString(
                    R.string.off_carrier_error,
                    context.getString(R.string.operator_name)
            )
        }
    }
}

/**
 * The name the auth dialogs and the expiry notification call the message under.
 */
object OffCarrierMessages {
    fun getOffCarrierErrorMessage(context: Context, isOtt: Boolean): String =
            com.dorrazo.dorrazo.utils.getOffCarrierErrorMessage(context, isOtt)
}
