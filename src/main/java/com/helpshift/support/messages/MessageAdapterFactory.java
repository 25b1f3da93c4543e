/*
 * Maps each conversation message to an integer view type, and each view type to the adapter that
 * renders it. A caller can therefore call getViewType and then getAdapter(type) to create and bind
 * holders. All adapters, plus the footer and agent-typing factories, are built once in the
 * constructor from the same Context and kept for the factory's lifetime.
 */
package com.helpshift.support.messages;

import android.content.Context;
import android.util.SparseArray;

import com.helpshift.conversation.model.messages.AcceptedAppReviewMessage;
import com.helpshift.conversation.model.messages.AdminRequestAttachmentMessage;
import com.helpshift.conversation.model.messages.AdminTextMessage;
import com.helpshift.conversation.model.messages.ConfirmationRejectedMessage;
import com.helpshift.conversation.model.messages.ConversationMessage;
import com.helpshift.conversation.model.messages.GenericAttachmentMessage;
import com.helpshift.conversation.model.messages.NoisyObservable;
import com.helpshift.conversation.model.messages.RequestForReopenMessage;
import com.helpshift.conversation.model.messages.UserLoginInfo;
import com.helpshift.conversation.model.messages.UserScreenshotMessage;
import com.helpshift.conversation.model.messages.UserTextMessage;

public class MessageAdapterFactory {

    /**
     * Keyed by MessageViewType keys; SparseArray stores int keys without boxing them.
     */
    private SparseArray<MessageAdapter> adapters;
    private ConversationFooter footerAdapter;
    private AgentTypingViewFactory agentTypingFactory;

    public MessageAdapterFactory(Context context) {
        adapters= new SparseArray<MessageAdapter>();
        adapters.put(MessageViewType.ADMIN_TEXT_MESSAGE.key, new AdminMessageAdapter(context));
        adapters.put(MessageViewType.USER_TEXT_MESSAGE.key, new UserTextMessageAdapter(context));
        adapters.put(MessageViewType.USER_SCREENSHOT_ATTACHMENT.key, new UserScreenshotMessageAdapter(context));
        adapters.put(MessageViewType.ADMIN_ATTACHMENT_IMAGE.key, new ImageAttachmentAdapter(context));
        adapters.put(MessageViewType.ADMIN_ATTACHMENT_GENERIC.key, new GenericAttachmentAdapter(context));
        adapters.put(MessageViewType.REQUESTED_APP_REVIEW.key, new ReviewRequestAdapter(context));
        adapters.put(MessageViewType.ACCEPTED_APP_REVIEW.key, new AcceptedAppReviewAdapter(context));
        adapters.put(MessageViewType.CONFIRMATION_REJECTED.key, new ConfirmationRejectedAdapter(context));
        adapters.put(MessageViewType.ADMIN_REQUEST_ATTACHMENT.key, new AdminRequestAttachmentAdapter(context));
        // REQUEST_FOR_REOPEN gets its own AdminMessageAdapter instance, so it renders like admin
        // text but needs its listener set separately.
        adapters.put(MessageViewType.REQUEST_FOR_REOPEN.key, new AdminMessageAdapter(context));

        footerAdapter = new ConversationFooter(context);
        agentTypingFactory = new AgentTypingViewFactory(context);
    }

    /**
     * The first matching instanceof wins, so a message that matches several checked types is
     * routed to the earliest one. A null or unmatched message returns -1, since instanceof is
     * false for null.
     */
    public int getViewType(ConversationMessage msg) {
        if (msg instanceof AdminTextMessage) {
            return MessageViewType.ADMIN_TEXT_MESSAGE.key;
        } else if (msg instanceof UserTextMessage) {
            return MessageViewType.USER_TEXT_MESSAGE.key;
        } else if (msg instanceof UserScreenshotMessage) {
            return MessageViewType.USER_SCREENSHOT_ATTACHMENT.key;
        } else if (msg instanceof NoisyObservable) {
            return MessageViewType.ADMIN_ATTACHMENT_IMAGE.key;
        } else if (msg instanceof GenericAttachmentMessage) {
            return MessageViewType.ADMIN_ATTACHMENT_GENERIC.key;
        } else if (msg instanceof UserLoginInfo) {
            return MessageViewType.REQUESTED_APP_REVIEW.key;
        } else if (msg instanceof AcceptedAppReviewMessage) {
            return MessageViewType.ACCEPTED_APP_REVIEW.key;
        } else if (msg instanceof ConfirmationRejectedMessage) {
            return MessageViewType.CONFIRMATION_REJECTED.key;
        } else if (msg instanceof AdminRequestAttachmentMessage) {
            return MessageViewType.ADMIN_REQUEST_ATTACHMENT.key;
        } else if (msg instanceof RequestForReopenMessage) {
            return MessageViewType.REQUEST_FOR_REOPEN.key;
        }
        return -1;
    }

    public MessageAdapter getAdapter(int type) {
        // Returns null for -1 or any other key not registered in the constructor.
        return adapters.get(type);
    }

    /**
     * The footer and typing views are kept outside the adapters map and are fetched through these
     * separate getters.
     */
    public ConversationFooter getFooterAdapter() {
        return footerAdapter;
    }

    public AgentTypingViewFactory getAgentTypingAdapter() {
        return agentTypingFactory;
    }

}
