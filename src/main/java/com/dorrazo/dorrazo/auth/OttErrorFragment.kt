/*
 * An error dialog for off-carrier access whose message and subscription button both depend on the
 * integer list stored in its arguments under EXTRA_OTT_TYPES.
 */
package com.dorrazo.dorrazo.auth

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorrazo.dorrazo.R
import com.dorrazo.dorrazo.utils.OffCarrierMessages

class OttErrorFragment : BaseErrorDialogFragment() {

    companion object{
        /**
         * Key for an Integer ArrayList in the fragment arguments; callers must set both the
         * arguments and the list.
         */
        const val EXTRA_OTT_TYPES = "OTT_EXTRA"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a non-empty list shows the subscription button; an empty list leaves its visibility
        // unchanged.
        if(arguments.getIntegerArrayList(EXTRA_OTT_TYPES).isNotEmpty()){
            view.findViewById<TextView>(R.id.btn_subscription).visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getErrorMessage(): String {
        // The same emptiness check picks the message variant.
        val hasSubscription = arguments.getIntegerArrayList(EXTRA_OTT_TYPES).isNotEmpty()
        return OffCarrierMessages.getOffCarrierErrorMessage(context, hasSubscription)
    }
}
