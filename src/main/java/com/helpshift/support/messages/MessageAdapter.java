/*
 * Base class for per-type message renderers, where each subclass creates holders for one kind of
 * conversation message and binds messages into them. It keeps the Context used for inflation and
 * styling, and a single listener that subclasses call on user actions. It also offers helpers for
 * adding links, flattening HTML and toggling visibility.
 */
package com.helpshift.support.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.helpshift.conversation.model.messages.AdminRequestAttachmentMessage;
import com.helpshift.conversation.model.messages.ConversationMessage;
import com.helpshift.conversation.model.messages.GenericAttachmentMessage;
import com.helpshift.conversation.model.messages.NoisyObservable;
import com.helpshift.conversation.model.messages.UserLoginInfo;
import com.helpshift.util.HSLinkify;
import com.helpshift.util.HSPattern;

public abstract class MessageAdapter<VH extends RecyclerView.ViewHolder, M extends ConversationMessage> {

    /**
     * May be null; every call site in these adapters checks it before use.
     */
    protected MessageAdapterListener listener;
    protected Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setListener(MessageAdapterListener listener) {
        this.listener = listener;
    }

    protected void linkifyText(TextView view, HSLinkify.LinkClickListener listener) {
        // Links are added in two passes: first by HSLinkify's addLinks mode, then by the URL
        // pattern from HSPattern, with both passes routing clicks to the given listener.
        HSLinkify.addLinks(view, 15, listener);
        HSLinkify.addPatternLinks(view, HSPattern.getUrlPattern(), null, null, null, listener);
    }

    protected String formatHtml(String message) {
        // Newlines become <br/> first because HTML parsing collapses raw newlines, and toString
        // then drops all spans. For example, "a\nb" becomes "a<br/>b" and comes back as the plain
        // text "a" newline "b". A null message throws NullPointerException at replace.
        return Html.fromHtml(message.replace("\n", "<br/>")).toString();
    }

    public abstract void bindViewHolder(VH holder, M message);

    public abstract VH createViewHolder(ViewGroup parent);

    /**
     * GONE is used rather than INVISIBLE, so a hidden view takes no space in the layout.
     */
    protected void setVisible(View view, boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public interface MessageAdapterListener {
        void onImageAttachmentClick(NoisyObservable attachmentMessage);
        void onGenericAttachmentClick(GenericAttachmentMessage attachmentMessage);
        void onReviewRequestClick(UserLoginInfo msg);
        void onLinkClick(String url);
        void onOptionSelected(int option);
        void onMessageContextMenu(ContextMenu menu, View v);
        void onRequestAttachmentClick(AdminRequestAttachmentMessage attachmentMessage);
    }
}
