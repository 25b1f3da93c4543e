/*
 * Shows a list of Flow items in a RecyclerView and, on a tap, hands the item the NoisyObservable
 * listener and runs its action. newInstance puts the items and listener straight into fields,
 * while the title comes from the arguments bundle. Open and close analytics events are pushed from
 * onStart and onStop, skipped during configuration changes and around an item tap, which the
 * itemClicked flag tracks.
 */
package com.helpshift.support.flow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.helpshift.R;
import com.helpshift.analytics.AnalyticsEventType;
import com.helpshift.support.adapters.FlowListAdapter;
import com.helpshift.support.controllers.NoisyObservable;
import com.helpshift.support.flows.ButtonFlow;
import com.helpshift.support.flows.Flow;
import com.helpshift.support.flows.QuestionFlow;
import com.helpshift.support.flows.SectionFlow;
import com.helpshift.support.flows.TitleFlow;
import com.helpshift.support.flows.ViewFlow;
import com.helpshift.util.HelpshiftContext;

import java.util.List;

public class DynamicFormFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView flowList;
    private String flowTitle;
    private NoisyObservable listener;
    private List<Flow> items;
    /**
     * True means the next onStop and onStart should report; onClick clears it, and onStart sets it
     * back after checking.
     */
    private boolean itemClicked = true;

    /**
     * items and listener are fields, not arguments, so an instance built any other way has null
     * items and shows no list.
     */
    public static DynamicFormFragment newInstance(Bundle args, List<Flow> items, NoisyObservable listener) {
        DynamicFormFragment fragmentListFragment = new DynamicFormFragment();
        fragmentListFragment.setArguments(args);
        fragmentListFragment.items = items;
        fragmentListFragment.listener = listener;
        return fragmentListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing or empty flow_title falls back to the help header string; with no arguments at
        // all flowTitle stays null.
        if (args != null) {
            flowTitle = args.getString("flow_title");
            if (TextUtils.isEmpty(flowTitle)) {
                flowTitle = getString(R.string.hs__help_header);
            }
        }
    }

    public void setListener(NoisyObservable listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hs__dynamic_form_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flowList = (RecyclerView) view.findViewById(R.id.flow_list);
        flowList.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        setFlowTitle(flowTitle);
        // A new adapter is built on every resume, so changes to the items list show up after
        // returning to this screen.
        setupAdapter();
    }

    private void setupAdapter() {
        if (items != null) {
            FlowListAdapter adapter = new FlowListAdapter(items, this);
            flowList.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view's tag must be an Integer index into items; the adapter receives this
        // fragment as its click listener.
        int position = (Integer) view.getTag();
        Flow item = items.get(position);
        itemClicked = false;
        handleItemClick(item);
    }

    /**
     * Each of the five listed Flow subtypes gets the listener before performAction; any other
     * subtype runs with whatever listener it already has.
     */
    private void handleItemClick(Flow item) {
        if (item instanceof SectionFlow) {
            SectionFlow section = (SectionFlow)item;
            section.setListener(listener);
        } else if (item instanceof QuestionFlow) {
            QuestionFlow questionItem = (QuestionFlow)item;
            questionItem.setListener(listener);
        } else if (item instanceof ViewFlow) {
            ViewFlow view = (ViewFlow)item;
            view.setListener(listener);
        } else if (item instanceof ButtonFlow) {
            ButtonFlow button = (ButtonFlow)item;
            button.setListener(listener);
        } else if (item instanceof TitleFlow) {
            TitleFlow viewTitle = (TitleFlow)item;
            viewTitle.setListener(listener);
        }
        item.performAction();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: tapping an item sets itemClicked false, so the following onStop sends no CLOSE;
        // on return onStart sends no OPEN, then resets the flag to true.
        if (!isChangingConfigurations2() && itemClicked) {
            HelpshiftContext.getCoreApi().getAnalytics().pushEvent(AnalyticsEventType.DYNAMIC_FORM_OPEN);
        }
        itemClicked = true;
    }

    @Override
    public boolean shouldTrackScreen() {
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isChangingConfigurations2() && itemClicked) {
            HelpshiftContext.getCoreApi().getAnalytics().pushEvent(AnalyticsEventType.DYNAMIC_FORM_CLOSE);
        }
    }
}
