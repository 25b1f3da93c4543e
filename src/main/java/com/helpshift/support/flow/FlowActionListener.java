/*
 * Callback for flow actions and for the flow being dismissed.
 */
package com.helpshift.support.flow;

public interface FlowActionListener {

    void onFlowAction(FlowAction action);

    void onDismiss();
}
