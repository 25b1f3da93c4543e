/*
 * Carries out the form screen's view calls on Android widgets passed in from outside, and holds no
 * state of its own beyond those references. Field errors are shown on the description, name and
 * email input layouts, and a screenshot preview card is filled in or hidden. Progress, visibility
 * of the name and email fields, and a confirmation toast are also handled here. Results that leave
 * the form (items to show, form events, done and cancel) are forwarded to the
 * ConversationFormListener. Screenshot-attachment and new-conversation actions are toggled through
 * an optional FlowActionWithFlagListener.
 */
package com.helpshift.support.conversation;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.helpshift.R;
import com.helpshift.common.exception.AppException;
import com.helpshift.conversation.event.FormEvent;
import com.helpshift.conversation.view.FormView;
import com.helpshift.support.flow.FlowAction;
import com.helpshift.support.flow.FlowActionWithFlagListener;
import com.helpshift.support.format.FileSizeFormatter;
import com.helpshift.support.util.BitmapUtils;
import com.helpshift.support.util.ErrorUtils;
import com.helpshift.views.ToastUtils;

import java.util.ArrayList;

public class ConversationFormView implements FormView {

    /**
     * Used to resolve error strings and hints and to build the toast.
     */
    private final Context context;

    private final TextInputLayout descriptionLayout;
    private final TextInputEditText descriptionInput;

    private final TextInputLayout nameLayout;
    private final TextInputEditText nameInput;

    private final TextInputLayout emailLayout;
    private final TextInputEditText emailInput;

    private final ProgressBar progressBar;

    private final ImageView screenshotView;
    private final TextView screenshotName;
    private final TextView screenshotSize;

    private final CardView screenshotCard;
    private final ImageButton removeScreenshotButton;

    private final View rootView;

    /**
     * Called without a null check, so it must be non-null for showItems, onFormEvent, completeForm
     * and cancelForm.
     */
    private final ConversationFormListener formListener;
    /**
     * May be null; dispatchAction then drops the action toggles.
     */
    private final FlowActionWithFlagListener actionListener;

    /**
     * Only stores the references; none of the views are configured here.
     */
    ConversationFormView(Context context, TextInputLayout descriptionLayout, TextInputEditText descriptionInput, TextInputLayout nameLayout,
                         TextInputEditText nameInput, TextInputLayout emailLayout, TextInputEditText emailInput, ProgressBar progressBar, ImageView screenshotView,
                         TextView screenshotName, TextView screenshotSize, CardView screenshotCard, ImageButton removeScreenshotButton,
                         View rootView, ConversationFormListener formListener,
                         FlowActionWithFlagListener actionListener) {
        this.context = context;
        this.descriptionLayout = descriptionLayout;
        this.descriptionInput = descriptionInput;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.progressBar = progressBar;
        this.screenshotView = screenshotView;
        this.screenshotName = screenshotName;
        this.screenshotSize = screenshotSize;
        this.screenshotCard = screenshotCard;
        this.removeScreenshotButton = removeScreenshotButton;
        this.rootView = rootView;
        this.formListener = formListener;
        this.actionListener = actionListener;
    }

    /**
     * The lifecycle hooks have no work to do in this view.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void showItems(ArrayList items) {
        // The list is handed on unchanged to the form listener.
        formListener.showItems(items);
    }

    @Override
    public void showError(AppException error) {
        // The root view is passed to ErrorUtils as the view in which the error is shown.
        ErrorUtils.showError(error, rootView);
    }

    private String getString(int id) {
        // getText may return styled text; toString keeps only the characters for use as an error
        // message or hint.
        return context.getText(id).toString();
    }

    @Override
    public void showConversationDetailError() {
        setInputError(descriptionLayout, getString(R.string.hs__conversation_detail_error));
    }

    @Override
    public void showDescriptionLengthError() {
        setInputError(descriptionLayout, getString(R.string.hs__description_invalid_length_error));
    }

    @Override
    public void showInvalidDescriptionError() {
        setInputError(descriptionLayout, getString(R.string.hs__invalid_description_error));
    }

    @Override
    public void clearDescriptionError() {
        setInputError(descriptionLayout, null);
    }

    @Override
    public void showUsernameBlankError() {
        setInputError(nameLayout, getString(R.string.hs__username_blank_error));
    }

    @Override
    public void showNameBlankError() {
        // Shows the same message as showUsernameBlankError.
        setInputError(nameLayout, getString(R.string.hs__username_blank_error));
    }

    @Override
    public void clearNameError() {
        setInputError(nameLayout, null);
    }

    @Override
    public void showInvalidEmailError() {
        setInputError(emailLayout, getString(R.string.hs__invalid_email_error));
    }

    @Override
    public void showEmailError() {
        // Shows the same message as showInvalidEmailError.
        setInputError(emailLayout, getString(R.string.hs__invalid_email_error));
    }

    @Override
    public void clearEmailError() {
        setInputError(emailLayout, null);
    }

    @Override
    public void disableScreenshotAttachment() {
        // A false flag asks the action listener to turn the screenshot attachment action off; true
        // turns it back on.
        dispatchAction(FlowAction.SCREENSHOT_ATTACHMENT, false);
    }

    @Override
    public void enableScreenshotAttachment() {
        dispatchAction(FlowAction.SCREENSHOT_ATTACHMENT, true);
    }

    @Override
    public void showScreenshot(String screenshotPath, String fileName, Long sizeInBytes) {
        // When decoding gives no bitmap, nothing is updated and the preview keeps whatever it
        // showed before.
        Bitmap bitmap = BitmapUtils.decode(screenshotPath, -1);
        if (bitmap != null) {
            screenshotView.setImageBitmap(bitmap);
            // A missing file name is shown as empty text.
            fileName = fileName == null ? "" : fileName;
            screenshotName.setText(fileName);
            // A missing size is shown as empty text; otherwise FileSizeFormatter renders the byte
            // count.
            String sizeStr = sizeInBytes != null ? new FileSizeFormatter(sizeInBytes.longValue()).format() : "";
            screenshotSize.setText(sizeStr);
            // The image, remove button and card are shown together, and hideScreenshot hides the
            // same three.
            screenshotView.setVisibility(View.VISIBLE);
            removeScreenshotButton.setVisibility(View.VISIBLE);
            screenshotCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideScreenshot() {
        screenshotCard.setVisibility(View.GONE);
        screenshotView.setVisibility(View.GONE);
        removeScreenshotButton.setVisibility(View.GONE);
    }

    @Override
    public void setDescription(String description) {
        descriptionInput.setText(description);
        // The cursor is moved to the end of the text so the user can keep typing after the
        // filled-in value.
        descriptionInput.setSelection(descriptionInput.getText().length());
    }

    @Override
    public void setName(String name) {
        nameInput.setText(name);
        nameInput.setSelection(nameInput.getText().length());
    }

    @Override
    public void setEmail(String email) {
        emailInput.setText(email);
        emailInput.setSelection(emailInput.getText().length());
    }

    /**
     * The input fields and their surrounding layouts change visibility together.
     */
    @Override
    public void showNameAndEmail() {
        nameLayout.setVisibility(View.VISIBLE);
        emailLayout.setVisibility(View.VISIBLE);
        nameInput.setVisibility(View.VISIBLE);
        emailInput.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNameAndEmail() {
        nameLayout.setVisibility(View.GONE);
        emailLayout.setVisibility(View.GONE);
        nameInput.setVisibility(View.GONE);
        emailInput.setVisibility(View.GONE);
    }

    @Override
    public void setEmailRequiredHint() {
        // Only the hint text changes; whether an email is actually required is checked elsewhere.
        emailInput.setHint(getString(R.string.hs__email_required_hint));
    }

    @Override
    public void enableStartNewConversation() {
        // True and false map to showing or hiding the new-conversation action through the same
        // dispatch path as the screenshot action.
        dispatchAction(FlowAction.START_NEW_CONVERSATION, true);
    }

    @Override
    public void disableStartNewConversation() {
        dispatchAction(FlowAction.START_NEW_CONVERSATION, false);
    }

    @Override
    public void cancelForm(long screenId) {
        // The screen id is not used; cancelling only notifies the form listener.
        formListener.onCancel();
    }

    @Override
    public void completeForm() {
        formListener.onDone();
    }

    @Override
    public void onFormEvent(FormEvent formEvent) {
        formListener.onEvent(formEvent);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showConversationStartedToast() {
        final Toast toast = ToastUtils.makeText(context, R.string.hs__conversation_started_message, Toast.LENGTH_SHORT);
        // Centred vertically with no x or y offset.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    private void setInputError(TextInputLayout inputLayout, CharSequence errorText) {
        // Null or empty text turns the error display off, which is how the clear methods remove a
        // field error by passing null.
        boolean errorEnabled = !TextUtils.isEmpty(errorText);
        inputLayout.setErrorEnabled(errorEnabled);
        inputLayout.setError(errorText);
    }

    private void dispatchAction(FlowAction action, boolean shouldShow) {
        // Without an action listener, enable and disable calls do nothing.
        if (actionListener != null) {
            actionListener.dispatchAction(action, shouldShow);
        }
    }
}
