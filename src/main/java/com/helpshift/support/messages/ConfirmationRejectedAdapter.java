/*
 * Shows a confirmation-rejected message, reusing the admin text-bubble layout. createViewHolder
 * and bindViewHolder cast their arguments and forward to createHolder and bindHolder. The holder
 * finds the admin text and date views and tints the bubble. Binding writes a fixed string plus the
 * message's date, with no linkify step and no context menu, unlike AdminMessageAdapter.
 */
package com.helpshift.support.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.helpshift.R;
import com.helpshift.conversation.model.messages.ConfirmationRejectedMessage;
import com.helpshift.conversation.model.messages.ConversationMessage;
import com.helpshift.support.util.Styles;

class ConfirmationRejectedAdapter extends MessageAdapter {

    ConfirmationRejectedAdapter(Context context) {
        super(context);
    }

    public ConfirmationRejectedViewHolder createHolder(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.hs__msg_txt_admin, viewGroup, false);
        return new ConfirmationRejectedViewHolder(view);
    }

    public void bindHolder(ConfirmationRejectedViewHolder holder, final ConfirmationRejectedMessage message) {
        // The text comes from a resource, never from the message body, so only the date differs
        // between messages.
        holder.messageView.setText(R.string.hs__cr_msg);
        holder.dateView.setText(message.getDisplayedDate());
    }

    protected final class ConfirmationRejectedViewHolder extends RecyclerView.ViewHolder  {

        final TextView messageView;
        final TextView dateView;

        ConfirmationRejectedViewHolder(View view) {
            super(view);
            messageView = (TextView) view.findViewById(R.id.admin_message_text);
            dateView = (TextView) view.findViewById(R.id.admin_date_text);

            Styles.setAdminChatBubbleColor(context, view.findViewById(R.id.admin_message_container).getBackground());
        }

    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ConversationMessage message) {
        // Both casts throw ClassCastException if a different holder or message type is routed
        // here.
        bindHolder((ConfirmationRejectedViewHolder) holder, (ConfirmationRejectedMessage) message);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }
}
