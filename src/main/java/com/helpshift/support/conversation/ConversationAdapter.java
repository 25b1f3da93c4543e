/*
 * Shows a conversation as a scrolling list: every message row comes first, followed by up to two
 * footer rows, an agent-typing indicator and a status or error footer. Row positions for the
 * footers are derived on each call from the live size of the caller's message list, so the list
 * and the two footer flags together decide every position and view type. Creating and binding rows
 * is handed to per-type adapters from a MessageAdapterFactory, which also registers this class as
 * their listener. Their clicks and CSAT submissions are then relayed to the MessageListener, and
 * each relay is skipped when no listener was given.
 */
package com.helpshift.support.conversation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;

import com.helpshift.conversation.model.message.ConversationMessage;
import com.helpshift.conversation.model.message.FooterType;
import com.helpshift.conversation.model.message.GenericAttachment;
import com.helpshift.conversation.model.message.ImageAttachment;
import com.helpshift.conversation.model.message.RequestAttachment;
import com.helpshift.conversation.model.message.UserLoginInfo;
import com.helpshift.support.messages.ConversationFooter;
import com.helpshift.support.messages.MessageAdapter;
import com.helpshift.support.messages.MessageAdapterFactory;
import com.helpshift.support.messages.MessageListener;
import com.helpshift.support.conversation.messages.MessageViewType;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ConversationFooter.FooterListener, MessageAdapter.MessageAdapterListener {

    /**
     * Kept by reference, so changes to this list show up in counts and positions at once; the
     * caller has to notify the adapter when it changes it.
     */
    private List<ConversationMessage> messages;
    private MessageListener listener;
    /**
     * Used both for footer and message adapters and for mapping each message to its view type.
     */
    private MessageAdapterFactory footerFactory;
    /**
     * NONE means no status footer row is shown.
     */
    private FooterType footerState = FooterType.NONE;
    /**
     * True adds the typing row directly after the last message.
     */
    private boolean agentTyping = false;

    public ConversationAdapter(Context context, List<ConversationMessage> m, MessageListener l) {
        this.footerFactory = new MessageAdapterFactory(context);
        this.messages = m;
        this.listener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MessageViewType.CONVERSATION_FOOTER.viewType) {
            // The footer adapter reports footer clicks, such as starting a new conversation or
            // submitting CSAT, back to this class, which is why the listener is set before the
            // holder is made.
            ConversationFooter footerAdapter = footerFactory.getFooterAdapter();
            footerAdapter.setListener(this);
            return footerAdapter.createHolder(parent);
        } else if (viewType == MessageViewType.AGENT_TYPING_FOOTER.viewType) {
            // The typing row has no listener and is never bound in onBindViewHolder, so its holder
            // is shown as created.
            return footerFactory.getAgentTypingAdapter().createViewHolder(parent);
        } else {
            MessageAdapter adapter = footerFactory.getAdapter(viewType);
            adapter.setListener(this);
            return adapter.createViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int viewType = viewHolder.getItemViewType();
        if (viewType == MessageViewType.CONVERSATION_FOOTER.viewType) {
            // The footer is bound with the current footerState, so setFooterState's full refresh
            // redraws it with the new state.
            footerFactory.getFooterAdapter().bindHolder((ConversationFooter.FooterViewHolder) viewHolder, footerState);
        } else if (viewType != MessageViewType.AGENT_TYPING_FOOTER.viewType) {
            // Only message view types reach here, and those are only returned for positions below
            // messages.size(), so the index is in range.
            ConversationMessage message = getMessage(i);
            footerFactory.getAdapter(viewType).bindViewHolder(viewHolder, message);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 messages, agent typing and a non-NONE footer state give 5 + 2 = 7 rows.
        return getMessageCount() + getFooterCount();
    }

    private int getFooterCount() {
        int count = 0;
        if (agentTyping) {
            count++;
        }
        if (footerState != FooterType.NONE) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= messages.size()) {
            // position of footer: the footers come after all messages
            return this.getFooterType(position - messages.size());
        }
        return footerFactory.getViewType(getMessage(position));
    }

    private ConversationMessage getMessage(int position) {
        return messages.get(position);
    }

    @Override
    public void onLinkClick(String url) {
        if (listener != null) {
            listener.onLinkClick(url);
        }
    }

    @Override
    public void onMessageContextMenu(ContextMenu menu, View v) {
        if (listener != null) {
            listener.onMessageContextMenu(menu, v);
        }
    }

    @Override
    public void onOptionSelected(int position) {
        // A position equal to messages.size() is the first footer row, not a message, so it is not
        // looked up.
        if (listener != null && position != messages.size()) {
            ConversationMessage msg = getMessage(position);
            listener.onMessageClick(msg);
        }
    }

    @Override
    public void onRequestAttachmentClick(RequestAttachment attachment) {
        if (listener != null) {
            listener.onRequestAttachmentClick(attachment);
        }
    }

    @Override
    public void onReviewRequestClick(UserLoginInfo currentUser) {
        if (listener != null) {
            listener.onReviewRequestClick(currentUser);
        }
    }

    @Override
    public void onGenericAttachmentClick(GenericAttachment attachment) {
        if (listener != null) {
            listener.onGenericAttachmentClick(attachment);
        }
    }

    @Override
    public void onImageAttachmentClick(ImageAttachment attachment) {
        if (listener != null) {
            listener.onImageAttachmentClick(attachment);
        }
    }

    public void setAgentTyping(boolean isTyping) {
        if (agentTyping != isTyping) {
            agentTyping = isTyping;
            if (agentTyping) {
                // The typing row is always the first footer, at index messages.size(), so a single
                // row is inserted or removed there, and a status footer behind it shifts by one.
                notifyItemRangeInserted(messages.size(), 1); // show
            } else {
                notifyItemRangeRemoved(messages.size(), 1); // hide
            }
        }
    }

    /**
     * Example: with typing off and a status set, footer 0 is the conversation footer; with both
     * on, footer 0 is typing and footer 1 the conversation footer. -1 is returned for footer
     * positions that have no row.
     */
    private int getFooterType(int footerPosition) {
        boolean hasStatusOrError = false;
        if (footerState != FooterType.NONE) {
            hasStatusOrError = true;
        }

        switch (footerPosition) {
            case 0:
                // first footer is the agent typing
                if (agentTyping) {
                    return MessageViewType.AGENT_TYPING_FOOTER.viewType;
                } else if (hasStatusOrError) {
                    return MessageViewType.CONVERSATION_FOOTER.viewType;
                } else {
                    return -1;
                }
            case 1:
                // second footer is the conversation footer
                if (hasStatusOrError) {
                    return MessageViewType.CONVERSATION_FOOTER.viewType;
                } else {
                    return -1;
                }
            default:
                return -1;
        }
    }

    public void setFooterState(FooterType state) {
        // A null state is stored as NONE so getFooterCount and getFooterType can compare it
        // without a null check.
        this.footerState = (state != null ? state : FooterType.NONE);
        // A full refresh is used because the change may add, remove or only redraw the status row.
        notifyDataSetChanged();
    }

    @Override
    public void onNewConversationClick() {
        if (listener != null) {
            // A new-conversation click from the footer is reported to the listener as a retry.
            listener.onRetry();
        }
    }

    @Override
    public void onCsatSubmitted(int rating, String feedback) {
        if (listener != null) {
            listener.onCsatSubmitted(rating, feedback);
        }
    }

    public int getMessageCount() {
        return messages.size();
    }
}
