/*
 * Hosts the FAQ flow: a FaqFlowController presenter drives the child fragments, and this fragment
 * supplies its views, state saving and the parent SupportFragment it reports to. The presenter is
 * made on first attach and kept across reattaches, getting only the new child fragment manager.
 * onResume publishes the items to FlowListHolder, registers the presenter with the parent and
 * starts it; onDestroy drops it from both places. On large screens a select-question placeholder
 * shows while the details container is empty.
 */
package com.helpshift.support.flow;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.helpshift.R;
import com.helpshift.support.contracts.FaqFlowView;
import com.helpshift.support.contracts.FaqFragmentListener;
import com.helpshift.support.controllers.FaqFlowController;
import com.helpshift.support.flows.Flow;
import com.helpshift.support.flows.FlowListHolder;
import com.helpshift.support.fragments.DetailsFragment;
import com.helpshift.support.util.FragmentUtil;

import java.util.List;

public class FaqFlowFragment extends BaseFragment implements FaqFlowView {

    /**
     * Null before the first attach and after onDestroy; onResume assumes it is set.
     */
    private FaqFlowController presenter;

    private View verticalDivider;
    private View selectQuestionView;
    private List<Flow> items;

    public FaqFlowController getPresenter() {
        return presenter;
    }

    public static FaqFlowFragment newInstance(Bundle args, List<Flow> items) {
        FaqFlowFragment flowListFragment = new FaqFlowFragment();
        flowListFragment.setArguments(args);
        flowListFragment.items = items;
        return flowListFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (presenter == null) {
            // super.onAttach runs first, so the cached-manager flag is already settled when the
            // child manager is fetched here.
            presenter = new FaqFlowController(this, context, getChildFragmentManagerCompat(), getArguments());
        } else {
            presenter.setFragmentManager(getChildFragmentManagerCompat());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hs__faq_flow_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        verticalDivider = view.findViewById(R.id.vertical_divider);
        selectQuestionView = view.findViewById(R.id.select_question_view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving and restoring are delegated to the presenter and skipped once it has been
        // cleared.
        if(presenter != null) {
            presenter.saveState(outState);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            if(presenter != null) {
                presenter.restoreState(savedInstanceState);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Publishes items through the static FlowListHolder before the presenter starts.
        FlowListHolder.setFlowList(items);
        getSupportFragment().setFaqFlowController(presenter);
        presenter.start();
        updateDetailsView();
    }

    public void updateDetailsView() {
        // Runs only on large screens with the placeholder view present: an empty
        // details_fragment_container shows it, any fragment there hides it.
        if (isScreenLargeDevice() && selectQuestionView != null) {
            Fragment df = getChildFragmentManagerCompat().findFragmentById(R.id.details_fragment_container);
            if (df == null) {
                setSelectQuestionVisible(true);
            } else {
                setSelectQuestionVisible(false);
            }
        }
    }

    public void setSelectQuestionVisible(boolean visible) {
        if (null != selectQuestionView) {
            if (visible) {
                selectQuestionView.setVisibility(View.VISIBLE);
            } else {
                selectQuestionView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean shouldTrackScreen() {
        // Keeps this container out of the parent's visible-fragment list in onStart and onStop.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
        getSupportFragment().clearFaqFlowController();
    }

    @Override
    public SupportFragment getSupportFragment() {
        // The parent must be a SupportFragment, since it is cast directly; onResume and onDestroy
        // depend on this.
        return (SupportFragment) getParentFragment();
    }

    @Override
    public FaqFragmentListener getPresenterListener() {
        return getPresenter();
    }

    public void setDividerVisible(boolean visible) {
        if (verticalDivider != null) {
            if (visible) {
                verticalDivider.setVisibility(View.VISIBLE);
            } else {
                verticalDivider.setVisibility(View.GONE);
            }
        }
    }

    public void dismissDetails() {
        // Dismisses the details fragment held by the child manager if there is one; otherwise
        // nothing happens.
        DetailsFragment df = FragmentUtil.getDetailsFragment(getChildFragmentManagerCompat());
        if (df != null) {
            df.dismiss();
        }
    }

    public List<Flow> getItems() {
        return items;
    }
}
