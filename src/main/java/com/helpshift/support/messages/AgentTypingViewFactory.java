/*
 * Builds the holder for the agent-typing indicator row. It inflates the typing layout, tints the
 * container with the admin bubble colour, and wraps the view in a holder that has no data to bind.
 */
package com.helpshift.support.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.helpshift.R;
import com.helpshift.support.util.Styles;

public class AgentTypingViewFactory {

    private Context context;

    AgentTypingViewFactory(Context context) {
        this.context = context;
    }

    public RecyclerView.ViewHolder createView(ViewGroup parent) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.hs__msg_agent_typing, parent, false);

        Styles.setAdminChatBubbleColor(context, view.findViewById(R.id.agent_typing_container).getBackground());

        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) { };
    }
}
