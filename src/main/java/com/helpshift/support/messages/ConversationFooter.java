/*
 * Renders the footer row below the message list, whose contents depend on a FooterType. bindHolder
 * starts from defaults in which the footer and its end-of-conversation text are shown and
 * everything else is hidden. The switch overrides those defaults per type, and the result is then
 * applied to each child view. The holder acts as the click and CSAT listener for its views and
 * forwards both events to the FooterListener given to setListener, doing nothing while none is
 * set.
 */
package com.helpshift.support.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.helpshift.R;
import com.helpshift.conversation.model.messages.FooterType;
import com.helpshift.support.widget.CSATView;

public class ConversationFooter {

    private Context context;
    /**
     * The holder reads this field when an event fires, not when it is bound, so a listener set
     * later still receives events; null drops them.
     */
    FooterListener listener;

    public ConversationFooter(Context context) {
        this.context = context;
    }

    public FooterViewHolder createHolder(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.hs__messages_list_footer, viewGroup, false);
        return new FooterViewHolder(view);
    }

    public void bindHolder(FooterViewHolder holder, FooterType footerType) {
        // The defaults describe a footer that shows only the end-of-conversation text; each case
        // below changes only what differs from this.
        boolean csatViewVisible = false;
        boolean footerMsgViewVisible = true;
        boolean newConversationViewVisible = false;
        boolean issueArchivalMessageViewVisible = false;
        boolean footerViewVisible = true;
        String footerMsg = context.getResources().getString(R.string.hs__conversation_end_msg);
        switch (footerType) {
            // Only rootView is hidden for NONE, because the else branch further down never touches
            // the child views.
            case NONE:
                footerViewVisible = false;
                footerMsgViewVisible = false;
                csatViewVisible = false;
                newConversationViewVisible = false;
                break;
            // Example: CONVERSATION_ENDED_MESSAGE shows the text line with the confirmation string
            // and hides the new-conversation, CSAT and archival views.
            case CONVERSATION_ENDED_MESSAGE:
                footerMsgViewVisible = true;
                footerMsg = context.getResources().getString(R.string.hs__confirmation_footer_msg);
                break;
            case START_NEW_CONVERSATION:
                newConversationViewVisible = true;
                break;
            // CSAT_RATING shows the confirmation text, the rating view and the new-conversation
            // layout together.
            case CSAT_RATING:
                csatViewVisible = true;
                newConversationViewVisible = true;
                footerMsg = context.getResources().getString(R.string.hs__confirmation_footer_msg);
                break;
            // Archival hides the text line and shows the archival view plus the new-conversation
            // layout.
            case ARCHIVAL_MESSAGE:
                issueArchivalMessageViewVisible = true;
                newConversationViewVisible = true;
                footerMsgViewVisible = false;
                break;
        }
        // Every child is set to VISIBLE or GONE on every bind, because a recycled holder may still
        // carry the state of an earlier footer type.
        if (footerViewVisible) {
            holder.rootView.setVisibility(View.VISIBLE);
            if (footerMsgViewVisible) {
                holder.messageView.setText(footerMsg);
                holder.messageView.setVisibility(View.VISIBLE);
            } else {
                holder.messageView.setVisibility(View.GONE);
            }
            if (newConversationViewVisible) {
                holder.newConversationLayout.setVisibility(View.VISIBLE);
                // The holder is the button's click handler and forwards clicks to
                // onNewConversationClick.
                holder.newConversationButton.setOnClickListener(holder);
            } else {
                holder.newConversationLayout.setVisibility(View.GONE);
                holder.newConversationLayout.setOnClickListener(null);
            }
            if (csatViewVisible) {
                holder.csatView.setVisibility(View.VISIBLE);
                // The holder receives submissions while the CSAT view is shown; clearing the
                // listener when hidden detaches the holder from that view.
                holder.csatView.setCSATListener(holder);
            } else {
                holder.csatView.setVisibility(View.GONE);
                holder.csatView.setCSATListener(null);
            }
            if (issueArchivalMessageViewVisible) {
                holder.archivalMessageView.setVisibility(View.VISIBLE);
            } else {
                holder.archivalMessageView.setVisibility(View.GONE);
            }
        } else {
            holder.rootView.setVisibility(View.GONE);
        }
    }

    public void setListener(FooterListener listener) {
        this.listener = listener;
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CSATView.CSATListener {
        final View rootView;
        final TextView messageView;
        final LinearLayout newConversationLayout;
        final Button newConversationButton;
        final CSATView csatView;
        final View archivalMessageView;

        public FooterViewHolder(View view) {
            super(view);
            this.rootView = view;
            messageView = (TextView) view.findViewById(R.id.footer_message);
            newConversationLayout = (LinearLayout) view.findViewById(R.id.hs__new_conversation);
            newConversationButton = (Button) view.findViewById(R.id.hs__new_conversation_btn);
            csatView = (CSATView) view.findViewById(R.id.csat_view_layout);
            archivalMessageView = view.findViewById(R.id.issue_archival_message_view_stub);
        }

        /**
         * The new-conversation button is the only view given this holder as its click listener, so
         * any click here is treated as a request for a new conversation.
         */
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onNewConversationClick();
            }
        }

        @Override
        public void onCsatSubmit(int rating, String feedback) {
            if (listener != null)
                listener.onCsatSubmitted(rating, feedback);
        }
    }

    /**
     * Receives the two footer actions: a request for a new conversation, and a submitted CSAT
     * rating with its feedback text.
     */
    public interface FooterListener {
        void onNewConversationClick();
        void onCsatSubmitted(int rating, String feedback);
    }
}
