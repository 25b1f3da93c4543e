/*
 * Shows an admin image attachment as it moves through thumbnail and full-image download states.
 * bindHolder maps the message state to an image path, to the visibility of the image, download
 * button, progress bar and progress container, and to whether the image can be clicked. It then
 * applies these settings and fills in the size and date. A single click listener is attached to
 * the button and/or the image and passes the message to the shared listener. The holder tints the
 * bubble, the progress container and the progress bar once at creation.
 */
package com.helpshift.support.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.helpshift.R;
import com.helpshift.conversation.model.messages.ConversationMessage;
import com.helpshift.conversation.model.messages.NoisyObservable;
import com.helpshift.support.util.Styles;
import com.helpshift.support.views.HSRoundedImageView;

class ImageAttachmentAdapter extends MessageAdapter {

    ImageAttachmentAdapter(Context context) {
        super(context);
    }

    public ImageAttachmentViewHolder createHolder(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.hs__msg_attachment_image, viewGroup, false);
        return new ImageAttachmentViewHolder(view);
    }

    public void bindHolder(ImageAttachmentViewHolder holder, final NoisyObservable message) {
        // The defaults match a loading state and stay in force for any state the switch does not
        // list; because the path stays null in that case, the image ends up hidden.
        boolean imageDownloadButtonVisible = false;
        boolean imageDownloadProgressBarVisible = true;
        boolean imageDownloadProgressBarContainerVisible = true; // hidden only once the full image is downloaded
        // The path stays null until the state supplies a thumbnail or image path, and a null path
        // forces the image hidden below.
        String attachmentPath = null;
        boolean imageVisible = true;
        boolean imageClickable = true;
        switch (message.state) {
            // Before a download starts there is no path, so the check below hides the image even
            // though imageVisible is set true here, and only the spinner shows.
            case DOWNLOAD_NOT_STARTED:
                attachmentPath = null;
                imageVisible = true;
                imageClickable = true;

                imageDownloadButtonVisible = false;
                imageDownloadProgressBarVisible = true;
                imageDownloadProgressBarContainerVisible = true;
                break;
            // While the thumbnail loads, the image is hidden and cannot be clicked, and the
            // spinner is shown.
            case THUMBNAIL_DOWNLOADING:
                attachmentPath = null;
                imageVisible = false;
                imageClickable = false;

                imageDownloadButtonVisible = false;
                imageDownloadProgressBarVisible = true;
                imageDownloadProgressBarContainerVisible = true;
                break;
            // Once the thumbnail is ready, it is shown and clickable, and the download button
            // replaces the spinner inside the container, which stays visible.
            case THUMBNAIL_DOWNLOADED:
                attachmentPath = message.getThumbnailPath();
                imageVisible = true;
                imageClickable = true;

                imageDownloadButtonVisible = true;
                imageDownloadProgressBarVisible = false;
                imageDownloadProgressBarContainerVisible = true;
                break;
            // While the full image loads, the thumbnail stays visible and the spinner returns, but
            // image clicks are disabled.
            case IMAGE_DOWNLOADING:
                attachmentPath = message.getThumbnailPath();
                imageVisible = true;
                imageClickable = false;

                imageDownloadButtonVisible = false;
                imageDownloadProgressBarVisible = true;
                imageDownloadProgressBarContainerVisible = true;
                break;
            // This is the only state that hides the progress container, and it shows the full
            // image.
            case IMAGE_DOWNLOADED:
                attachmentPath = message.getImagePath();
                imageVisible = true;
                imageClickable = true;

                imageDownloadButtonVisible = false;
                imageDownloadProgressBarVisible = false;
                imageDownloadProgressBarContainerVisible = false;
                break;
        }
        // The check also covers a path getter that returns null. For example, THUMBNAIL_DOWNLOADED
        // with a null thumbnail path gives a hidden image with no click listener.
        if (attachmentPath == null) imageVisible = false;
        setVisible(holder.downloadProgressContainer, imageDownloadProgressBarContainerVisible);
        setVisible(holder.downloadProgressBar, imageDownloadProgressBarVisible);
        setVisible(holder.downloadButton, imageDownloadButtonVisible);
        setVisible(holder.imageView, imageVisible);
        // The path is set on every bind, including null, so a recycled view gets this message's
        // path rather than keeping the previous one.
        holder.imageView.setImagePath(attachmentPath);
        holder.dateView.setText(message.getDisplayedDate());
        holder.fileSizeView.setText(message.getFormattedFileSize());
        // One listener serves both the button and the image, and either way the message goes to
        // onImageAttachmentClick.
        View.OnClickListener downloadClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                if (listener != null) {
                    listener.onImageAttachmentClick(message);
                }
            }
        };
        // The button's listener is cleared whenever the button is hidden, so a recycled holder
        // does not keep a listener bound to an earlier message.
        if (imageDownloadButtonVisible) {
            holder.downloadButton.setOnClickListener(downloadClickListener);
        } else {
            holder.downloadButton.setOnClickListener(null);
        }
        // Example: IMAGE_DOWNLOADING sets imageVisible true and imageClickable false, so the
        // thumbnail shows but its click listener is cleared.
        if (imageVisible && imageClickable) {
            holder.imageView.setOnClickListener(downloadClickListener);
        } else {
            holder.imageView.setOnClickListener(null);
        }
    }

    protected final class ImageAttachmentViewHolder extends RecyclerView.ViewHolder {

        final HSRoundedImageView imageView;
        final View downloadButton;
        final View downloadProgressContainer;
        final ProgressBar downloadProgressBar;
        private final View adminMessageView;
        final TextView fileSizeView;
        final TextView dateView;

        ImageAttachmentViewHolder(View view) {
            super(view);
            imageView = (HSRoundedImageView) view.findViewById(R.id.admin_attachment_imageview);
            downloadButton = view.findViewById(R.id.download_button);
            downloadProgressContainer = view.findViewById(R.id.download_progressbar_container);
            downloadProgressBar = (ProgressBar) view.findViewById(R.id.download_attachment_progressbar);
            adminMessageView = view.findViewById(R.id.admin_message);
            fileSizeView = (TextView) view.findViewById(R.id.attachment_file_size);
            dateView = (TextView) view.findViewById(R.id.date);

            Styles.setAdminChatBubbleColor(context, adminMessageView.getBackground());
            Styles.setProgressContainerColor(context, downloadProgressContainer.getBackground());
            Styles.styleProgressBar(context, downloadProgressBar);
        }

    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ConversationMessage message) {
        bindHolder((ImageAttachmentViewHolder) holder, (NoisyObservable) message);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }
}
