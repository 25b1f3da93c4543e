/*
 * Drives the Android conversation screen for a ConversationRenderer: it fills a RecyclerView of
 * messages, toggles the attach button, footer and attachment panel, and opens attachments or links
 * through intents. The ConversationAdapter is built lazily by the first showConversation call.
 * Insert and remove callbacks dereference it directly, so they must only come after that call,
 * while updateState and setAutoScroll do nothing until it exists. Info and screenshot visibility
 * changes are passed to a FlowActionWithFlagListener as flow actions. Attachment choices go to the
 * AttachmentListener, and failures are shown through FeedbackUtil against the root view.
 */
package com.helpshift.support.conversation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.helpshift.R;
import com.helpshift.common.exception.ExceptionType;
import com.helpshift.common.exception.PlatformExceptionType;
import com.helpshift.conversation.screen.ConversationRenderer;
import com.helpshift.conversation.screen.message.ConversationMessage;
import com.helpshift.conversation.screen.message.FooterType;
import com.helpshift.support.flow.FlowAction;
import com.helpshift.support.flow.FlowActionWithFlagListener;
import com.helpshift.support.util.DrawableTint;
import com.helpshift.support.util.FeedbackUtil;
import com.helpshift.support.util.KeyboardUtil;
import com.helpshift.util.HelpshiftEnvironment;
import com.helpshift.util.UnitConverter;

import java.io.File;
import java.util.List;

class ConversationView implements ConversationRenderer {
    RecyclerView messageList;
    ConversationAdapter adapter;

    private Context context;
    private EditText messageInput;
    private View rootView;
    private ImageButton attachButton;
    private View attachmentPanel;
    private View footerPanel;
    /**
     * May be null; forwardAttachment checks it, and the same instance is handed to the adapter
     * when it is created.
     */
    private AttachmentListener attachmentListener;
    /**
     * May be null, in which case notifyAttachmentVisibility silently drops the flow action.
     */
    private FlowActionWithFlagListener attachmentVisibilityListener;

    ConversationView(Context context, RecyclerView messageList, EditText messageInput, ImageButton attachButton, View rootView,
                     View attachmentPanel, View footerPanel, AttachmentListener attachmentListener,
                     FlowActionWithFlagListener attachmentVisibilityListener) {

        this.context = context;
        this.messageList = messageList;
        // Disable change animations on the message list
        RecyclerView.ItemAnimator animator = this.messageList.getItemAnimator();
        // The change animation is switched off only when the list's animator is a
        // SimpleItemAnimator; any other animator is left as is.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        this.rootView = rootView;
        this.messageInput = messageInput;
        this.attachButton = attachButton;
        this.attachmentPanel = attachmentPanel;
        this.footerPanel = footerPanel;
        this.attachmentListener = attachmentListener;
        this.attachmentVisibilityListener = attachmentVisibilityListener;
    }

    @Override
    public void showConversation(List<ConversationMessage> messages) {
        // The adapter is created once; later calls with a different list are ignored, and further
        // changes arrive through onMessagesInserted and onMessagesRemoved.
        if (adapter == null) {
            adapter = new ConversationAdapter(context, messages, attachmentListener);
            messageList.setLayoutManager(new LinearLayoutManager(context));
            messageList.setAdapter(adapter);
            // Starts the list at its last item position, taken from the adapter's item count.
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onMessagesInserted(int startPosition, int itemCount) {
        // Throws if showConversation has not yet created the adapter.
        adapter.notifyItemRangeInserted(startPosition, itemCount);
        // Scrolls only when the inserted range starts at the last message index. For example, with
        // 10 messages, an insert at position 9 is an append, so the list jumps to its last item.
        // An insert at position 3 leaves the scroll position alone.
        if (startPosition == (adapter.getMessageCount() - 1)) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onMessagesRemoved(int startPosition, int itemCount) {
        // A range covering every message from position 0 refreshes the whole list; any other range
        // is reported to the list as a range removal.
        if (startPosition == 0 && itemCount == adapter.getMessageCount())
            adapter.notifyDataSetChanged();
        else
            adapter.notifyItemRangeRemoved(startPosition, itemCount);
    }

    @Override
    public void showConversationInfo() {
        // Showing info passes true and hiding passes false, as the flag the listener receives for
        // this flow action.
        notifyAttachmentVisibility(FlowAction.CONVERSATION_INFO, true);
    }

    @Override
    public void hideConversationInfo() {
        notifyAttachmentVisibility(FlowAction.CONVERSATION_INFO, false);
    }

    @Override
    public void showScreenshotAttachment() {
        // Uses the same flag convention as conversation info, but with the screenshot flow action.
        notifyAttachmentVisibility(FlowAction.SCREENSHOT_ATTACHMENT, true);
    }

    @Override
    public void hideScreenshotAttachment() {
        notifyAttachmentVisibility(FlowAction.SCREENSHOT_ATTACHMENT, false);
    }

    @Override
    public void enableAttachButton() {
        attachButton.setEnabled(true);
        // ImageView's int alpha runs from 0 to 255, so 255 is fully opaque; disableAttachButton
        // uses 64, about a quarter opacity.
        attachButton.setAlpha(255);
        DrawableTint.setEnabledTint(context, attachButton.getDrawable(), true);
    }

    @Override
    public void disableAttachButton() {
        attachButton.setEnabled(false);
        attachButton.setAlpha(64);
        DrawableTint.setEnabledTint(context, attachButton.getDrawable(), false);
    }

    @Override
    public void setInputText(String text) {
        messageInput.setText(text);
    }

    @Override
    public void showFooter() {
        // The keyboard is dismissed first so it does not cover the footer that is about to appear.
        KeyboardUtil.hideKeyboard(context, messageInput);
        footerPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFooter() {
        footerPanel.setVisibility(View.GONE);
    }

    @Override
    public void showAttachmentPanel() {
        // Converts 12 dp to pixels and truncates; at density 2.0 this gives 24 px of bottom
        // padding, so the last message clears the panel.
        int paddingDip = (int) UnitConverter.dpToPx(context, 12.0f);
        messageList.setPadding(0, 0, 0, paddingDip);
        attachmentPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAttachmentPanel() {
        // Resets all four paddings to zero, not just the bottom one.
        messageList.setPadding(0, 0, 0, 0);
        attachmentPanel.setVisibility(View.GONE);
    }

    @Override
    public void openAttachment(String filePath, String fileType) {
        // A null path and a path to a missing file both report FILE_NOT_FOUND.
        if (filePath != null) {
            final File attachmentFile = new File(filePath);
            if (attachmentFile.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uriForFile;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String packageName = context.getApplicationContext().getPackageName();
                    uriForFile = FileProvider.getUriForFile(context, packageName + ".helpshift.fileprovider", attachmentFile);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uriForFile = Uri.fromFile(attachmentFile);
                }
                intent.setDataAndType(uriForFile, fileType);
                // When no installed app can handle the view intent, the platform's attachment
                // viewer is tried if it is enabled. Otherwise the user sees
                // NO_APPS_FOR_OPENING_ATTACHMENT.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    if (HelpshiftEnvironment.getPlatform().getAttachmentViewer().isEnabled()) {
                        HelpshiftEnvironment.getPlatform().getAttachmentViewer().open(attachmentFile);
                    } else {
                        showError(PlatformExceptionType.NO_APPS_FOR_OPENING_ATTACHMENT);
                    }
                }
            } else {
                showError(PlatformExceptionType.FILE_NOT_FOUND);
            }
        } else {
            // No file path given.
            showError(PlatformExceptionType.FILE_NOT_FOUND);
        }
    }

    public void showError(ExceptionType errorType) {
        FeedbackUtil.showError(errorType, rootView);
    }

    @Override
    public void openUrl(final String url) {
        // Links that no app can open are reported with the same NO_APPS_FOR_OPENING_ATTACHMENT
        // error that attachments use.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(browserIntent);
        } else {
            showError(PlatformExceptionType.NO_APPS_FOR_OPENING_ATTACHMENT);
        }
    }

    @Override
    public void forwardAttachment(String path, String type) {
        if (attachmentListener != null) {
            attachmentListener.onAttachmentSelected(path, type);
        }
    }

    @Override
    public void updateState(FooterType newFooterState) {
        // Before showConversation has run, footer changes are dropped rather than queued.
        if (null != adapter) {
            // Only a visible footer, meaning anything other than NONE, hides the keyboard and
            // scrolls. Clearing the footer just updates the adapter.
            if (newFooterState != FooterType.NONE) {
                KeyboardUtil.hideKeyboard(context, messageInput);
            }
            adapter.setFooterState(newFooterState);
            if (newFooterState != FooterType.NONE) {
                // The scroll is posted to the list's message queue, so it runs after the current
                // UI work and uses the item count after setFooterState has taken effect.
                messageList.post(new Runnable() {
                    @Override
                    public void run() {
                        messageList.scrollToPosition(adapter.getItemCount() - 1);
                    }
                });
            }
        }
    }

    @Override
    public void showCsatSubmitToast() {
        FeedbackUtil.showMessage(rootView, context.getResources().getString(R.string.hs__csat_submit_toast), Toast.LENGTH_SHORT);
    }

    @Override
    public void setAutoScroll(boolean autoScroll) {
        if (adapter != null) {
            // The flag is also forwarded to the adapter as its agent-typing state, whether or not
            // a scroll follows.
            adapter.setAgentTyping(autoScroll);
            if (autoScroll) {
                int lastMessageIndex = adapter.getMessageCount() - 1;
                LinearLayoutManager layoutManager = (LinearLayoutManager) messageList.getLayoutManager();
                // findLastVisibleItemPosition() returns -1 when no item is visible.
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                // The list scrolls only when the user is already at the end. For example, with 8
                // messages the last message index is 7. If position 7 is the last visible one and
                // its bottom is above the list's bottom, the list scrolls. If position 5 is last
                // visible because the user scrolled up, nothing moves.
                if (lastVisible == lastMessageIndex) {
                    int messageListBottom = messageList.getBottom();
                    int lastVisibleItemBottom = layoutManager.findViewByPosition(lastVisible).getBottom();
                    if (lastVisibleItemBottom < messageListBottom) { //Auto-scroll if there is space below the last visible item.
                        messageList.scrollToPosition(adapter.getItemCount() - 1);
                    }
                } else if (lastVisible == -1) { //Auto-scroll if no item is visible.
                    messageList.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        }
    }

    public boolean isAttachmentPanelShown() {
        // INVISIBLE and GONE both count as hidden; only VISIBLE counts as shown.
        return attachmentPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * This single path carries both the info and the screenshot show and hide calls. The flag is
     * passed through unchanged.
     */
    private void notifyAttachmentVisibility(FlowAction flowType, boolean shouldDisableAttachment) {
        if (attachmentVisibilityListener != null) {
            attachmentVisibilityListener.onFlowAction(flowType, shouldDisableAttachment);
        }
    }
}
