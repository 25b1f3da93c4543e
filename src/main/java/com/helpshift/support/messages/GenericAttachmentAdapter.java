/*
 * Shows a non-image admin attachment as a bubble with file name, size, date and a download-state
 * indicator. bindHolder maps the message's download state to four visibility flags and applies
 * them. It then fills the text fields and sets a click listener on the bubble that hands the
 * message to the shared listener. The holder constructor tints the bubble and accent-colours the
 * icons, the progress drawable and the download ring once per inflated view.
 */
package com.helpshift.support.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.helpshift.R;
import com.helpshift.conversation.model.messages.ConversationMessage;
import com.helpshift.conversation.model.messages.GenericAttachmentMessage;
import com.helpshift.support.util.Styles;

class GenericAttachmentAdapter extends MessageAdapter {

    GenericAttachmentAdapter(Context context) {
        super(context);
    }

    public GenericAttachmentViewHolder createHolder(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.hs__msg_attachment_generic, viewGroup, false);
        return new GenericAttachmentViewHolder(view);
    }

    public void bindHolder(GenericAttachmentViewHolder holder, final GenericAttachmentMessage message) {
        // By default only the attachment icon is shown; the switch turns it off in every state
        // except DOWNLOADED.
        boolean stateIconVisible = true;
        boolean downloadIconVisible = false;
        boolean downloadButtonVisible = false;
        boolean progressBarVisible = false;
        switch (message.state) {
            // Before a download starts, the ring and download icon are shown with no progress bar.
            case DOWNLOAD_NOT_STARTED:
                downloadIconVisible = true;
                downloadButtonVisible = true;
                stateIconVisible = false;
                break;
            // During a download, the download icon stays visible alongside the progress bar, but
            // the ring is hidden.
            case DOWNLOADING:
                progressBarVisible = true;
                downloadIconVisible = true;
                stateIconVisible = false;
                break;
            case DOWNLOADED:
                downloadIconVisible = false;
                break;
            // Any other state falls back to showing just the download icon, with no ring and no
            // progress bar.
            default:
                downloadIconVisible = true;
                stateIconVisible = false;
                break;
        }
        // All four views are set on every bind, since a recycled holder keeps the visibility left
        // by the previous attachment.
        setVisible(holder.downloadButtonRing, downloadButtonVisible);
        setVisible(holder.downloadIconView, downloadIconVisible);
        setVisible(holder.attachmentIconView, stateIconVisible);
        setVisible(holder.progressBar, progressBarVisible);
        holder.dateView.setText(message.getDisplayedDate());
        holder.fileNameView.setText(message.fileName);
        holder.fileSizeView.setText(message.getFormattedFileSize());
        // A new listener is created on each bind so that it captures this message. The whole
        // bubble is clickable in every state, not only when the download ring shows.
        holder.adminMessageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGenericAttachmentClick(message);
                }
            }
        });
    }

    protected final class GenericAttachmentViewHolder extends RecyclerView.ViewHolder {

        final TextView fileNameView;
        final TextView fileSizeView;
        final View adminMessageView;
        final View downloadButtonRing;
        final ImageView downloadIconView;
        final ProgressBar progressBar;
        final ImageView attachmentIconView;
        final TextView dateView;

        GenericAttachmentViewHolder(View view) {
            super(view);
            fileNameView = (TextView) view.findViewById(R.id.attachment_file_name);
            fileSizeView = (TextView) view.findViewById(R.id.attachment_file_size);
            adminMessageView = view.findViewById(R.id.admin_message);
            downloadButtonRing = view.findViewById(R.id.download_button_ring);
            downloadIconView = (ImageView) view.findViewById(R.id.download_icon);
            progressBar = (ProgressBar) view.findViewById(R.id.progress);
            attachmentIconView = (ImageView) view.findViewById(R.id.attachment_icon);
            dateView = (TextView) view.findViewById(R.id.attachment_date);

            // Styling is applied once at creation to the drawables of the bubble, both icons, the
            // progress bar and the ring, not on each bind.
            Styles.setAdminChatBubbleColor(context, view.findViewById(R.id.admin_message).getBackground());
            Styles.setAccentColor(context, downloadIconView.getDrawable());
            Styles.setAccentColor(context, attachmentIconView.getDrawable());
            Styles.setAccentColor(context, progressBar.getIndeterminateDrawable());
            Styles.setAccentColor(context, downloadButtonRing.getBackground());
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ConversationMessage message) {
        bindHolder((GenericAttachmentViewHolder) holder, (GenericAttachmentMessage) message);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }
}
