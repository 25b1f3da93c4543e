/*
 * Declares a message listener callback that receives a selected attachment's path and type.
 */
package com.helpshift.support.conversation;

import com.helpshift.support.messages.MessageListener;

public interface AttachmentListener extends MessageListener {
    public void onAttachmentSelected(String path, String type);
}
