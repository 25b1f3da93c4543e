/*
 * Shows admin text messages as tinted chat bubbles with clickable links and a context menu on the
 * text. Each holder is built once, with its bubble colour and context-menu registration already
 * set. Each bind sets the HTML-flattened body and the date, then adds link spans whose clicks come
 * back through this adapter. Link clicks and context-menu requests both go to the listener
 * inherited from MessageAdapter, and they are dropped while no listener is set.
 */
package com.helpshift.support.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.helpshift.R;
import com.helpshift.conversation.model.messages.ConversationMessage;
import com.helpshift.support.util.Styles;
import com.helpshift.util.HSLinkify;

class AdminMessageAdapter extends MessageAdapter implements HSLinkify.LinkClickListener {

    AdminMessageAdapter(Context context) {
        super(context);
    }

    public AdminMessageViewHolder createHolder(final ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hs__msg_txt_admin, viewGroup, false);
        // The bubble is tinted at creation rather than in bind, so recycled holders keep the
        // colour without redoing the work.
        Styles.setAdminChatBubbleColor(context, view.findViewById(R.id.admin_message_container).getBackground());
        final AdminMessageViewHolder holder = new AdminMessageViewHolder(view);
        holder.registerContextMenu();
        return holder;
    }

    public void bindHolder(AdminMessageViewHolder holder, final ConversationMessage message) {
        // formatHtml turns newlines into breaks before parsing and returns plain text, so any
        // markup in the body is stripped before links are added.
        holder.messageView.setText(formatHtml(message.body));
        holder.dateView.setText(message.getDisplayedDate());
        // Linkify runs after setText because it works on the text already in the view; passing
        // this adapter makes link clicks arrive at onLinkClick.
        linkifyText(holder.messageView, this);
    }

    @Override
    public void onLinkClick(String url) {
        if (listener != null) {
            listener.onLinkClick(url);
        }
    }

    protected final class AdminMessageViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

        final TextView messageView;
        final TextView dateView;

        AdminMessageViewHolder(View view) {
            super(view);
            messageView = (TextView) view.findViewById(R.id.admin_message_text);
            dateView = (TextView) view.findViewById(R.id.admin_date_text);
        }

        void registerContextMenu() {
            messageView.setOnCreateContextMenuListener(this);
        }

        /**
         * Android calls this when the message text is long-pressed; filling the menu is left to
         * the listener.
         */
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            if (listener != null) {
                listener.onMessageContextMenu(menu, v);
            }
        }

    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ConversationMessage message) {
        bindHolder((AdminMessageViewHolder) holder, message);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }
}
