package com.helpshift.support.conversation;

import com.helpshift.conversation.event.FormEvent;
import com.helpshift.support.SupportItem;

import java.util.ArrayList;

/**
 * Callbacks for events raised by the conversation form.
 */

public interface ConversationFormListener {
    /**
     * Receives the items the form asks to display.
     */
    void showItems(ArrayList<SupportItem> items);

    void onEvent(FormEvent event);

    void onDone();

    void onCancel();
}
