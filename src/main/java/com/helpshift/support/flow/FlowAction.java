/*
 * Actions a flow can ask its listener to carry out.
 */
package com.helpshift.support.flow;

public enum FlowAction {
    START_NEW_CONVERSATION,
    SCREENSHOT_ATTACHMENT,
    CONVERSATION_INFO,

}
