/*
 * Callback for a flow action together with a boolean result.
 */
package com.helpshift.support.flow;

public interface FlowActionWithFlagListener {

    void onFlowAction(FlowAction action, boolean result);
}
