/*
 * Renders a conversation message that confirms an app review was accepted. The createViewHolder
 * and bindViewHolder overrides cast their arguments and forward to createHolder and bindHolder.
 * Creation inflates the review-accepted layout and tints its bubble once per holder. Binding fills
 * only the fixed text and the message's date.
 */
package com.helpshift.support.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.helpshift.R;
import com.helpshift.conversation.model.messages.AcceptedAppReviewMessage;
import com.helpshift.conversation.model.messages.ConversationMessage;
import com.helpshift.support.util.Styles;

public class AcceptedAppReviewAdapter extends MessageAdapter {

    public AcceptedAppReviewAdapter(Context context) {
        super(context);
    }

    public AcceptedAppReviewViewHolder createHolder(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hs__msg_review_accepted, viewGroup, false);
        return new AcceptedAppReviewViewHolder(view);
    }

    /**
     * The message text is a fixed string resource, so only the date differs between messages, and
     * rebinding a recycled holder overwrites both views.
     */
    public void bindHolder(AcceptedAppReviewViewHolder holder, AcceptedAppReviewMessage message) {
        holder.acceptedMessageView.setText(R.string.hs__review_accepted_message);
        holder.acceptedDateView.setText(message.getDisplayedDate());
    }

    protected final class AcceptedAppReviewViewHolder extends RecyclerView.ViewHolder {
        final TextView acceptedMessageView;
        final TextView acceptedDateView;

        AcceptedAppReviewViewHolder(View view) {
            super(view);
            acceptedMessageView = (TextView) view.findViewById(R.id.review_accepted_message);
            acceptedDateView = (TextView) view.findViewById(R.id.review_accepted_date);
            // Tinting runs in the constructor, once per inflated view, so it is not repeated on
            // every bind.
            Styles.setAdminChatBubbleColor(context, view.findViewById(R.id.review_accepted_message_container).getBackground());
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ConversationMessage message) {
        // Both casts assume the holder came from createViewHolder and the message is an
        // AcceptedAppReviewMessage; any other type throws ClassCastException.
        bindHolder((AcceptedAppReviewViewHolder) holder, (AcceptedAppReviewMessage) message);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }
}
