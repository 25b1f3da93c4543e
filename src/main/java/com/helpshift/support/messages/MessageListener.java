/*
 * Callback interface for user actions on conversation messages: retries, message and attachment
 * taps, review requests, link taps, CSAT submissions, context menus and attachment requests. It
 * overlaps MessageAdapterListener and also adds onRetry, onMessageClick and onCsatSubmitted.
 */
package com.helpshift.support.messages;

import android.view.ContextMenu;
import android.view.View;

import com.helpshift.conversation.model.messages.AdminRequestAttachmentMessage;
import com.helpshift.conversation.model.messages.ConversationMessage;
import com.helpshift.conversation.model.messages.GenericAttachmentMessage;
import com.helpshift.conversation.model.messages.NoisyObservable;
import com.helpshift.conversation.model.messages.UserLoginInfo;

public interface MessageListener {
    void onRetry();
    void onMessageClick(ConversationMessage message);
    void onImageAttachmentClick(NoisyObservable message);
    void onGenericAttachmentClick(GenericAttachmentMessage message);
    void onReviewRequestClick(UserLoginInfo msg);
    void onLinkClick(String url);
    void onCsatSubmitted(int rating, String feedback);
    void onMessageContextMenu(ContextMenu menu, View v);
    void onRequestAttachmentClick(AdminRequestAttachmentMessage attachmentMessage);
}
