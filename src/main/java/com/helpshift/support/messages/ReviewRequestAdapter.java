/*
 * Shows a review request from the admin with a review button. Binding fills a fixed text and the
 * date, and shows the button only while the request is unanswered. The button passes the message
 * to the shared listener only when the message marks it clickable. The holder tints the bubble
 * once at creation.
 */
package com.helpshift.support.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.helpshift.R;
import com.helpshift.conversation.model.messages.ConversationMessage;
import com.helpshift.conversation.model.messages.UserLoginInfo;
import com.helpshift.support.util.Styles;

public class ReviewRequestAdapter extends MessageAdapter {

    public ReviewRequestAdapter(Context context) {
        super(context);
    }

    public ReviewRequestViewHolder createHolder(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.hs__msg_review_request, viewGroup, false);
        return new ReviewRequestViewHolder(view);
    }

    public void bindHolder(ReviewRequestViewHolder holder, final UserLoginInfo message) {
        holder.messageView.setText(R.string.hs__review_request_message);
        holder.dateView.setText(message.getDisplayedDate());
        // Visibility and clickability come from two separate flags, so an unanswered request whose
        // reviewButtonClickable is false shows a button with no click listener.
        if (message.answered) {
            holder.reviewButton.setVisibility(View.GONE);
        } else {
            holder.reviewButton.setVisibility(View.VISIBLE);
        }
        if (message.reviewButtonClickable) {
            // A new listener is created on each bind to capture this message. In the non-clickable
            // case the listener is cleared, so a recycled button cannot fire for a previous
            // message.
            holder.reviewButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onReviewRequestClick(message);
                    }
                }
            });
        } else {
            holder.reviewButton.setOnClickListener(null);
        }
    }

    protected final class ReviewRequestViewHolder extends RecyclerView.ViewHolder {

        final TextView messageView;
        final Button reviewButton;
        final TextView dateView;

        ReviewRequestViewHolder(View view) {
            super(view);
            messageView = (TextView) view.findViewById(R.id.review_request_message);
            reviewButton = (Button) view.findViewById(R.id.review_request_button);
            dateView = (TextView) view.findViewById(R.id.review_request_date);
            Styles.setAdminChatBubbleColor(context, view.findViewById(R.id.review_request_message_container).getBackground());
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ConversationMessage message) {
        // The cast throws ClassCastException unless the message is a UserLoginInfo, which
        // getViewType routes here through REQUESTED_APP_REVIEW.
        bindHolder((ReviewRequestViewHolder) holder, (UserLoginInfo) message);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }
}
