/*
 * Hosts a screen made of one RecyclerView whose layout manager and adapter come from a view model
 * the subclass creates. onCreateView inflates the layout, creates the view model, wires the list
 * and stores the model. The later lifecycle callbacks forward to it as onBind, onAttach, onDetach
 * and onRecycle. Each scroll step is published as a negated vertical delta through scrollUseCase,
 * which must be injected before the first scroll.
 */
package com.dorrazo.dorrazo.ui.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.SlideItemAnimator2
import com.dorrazo.dorrazo.databinding.ScreenRecyclerLayoutBinding
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.domain.interactor.ScrollPositionPublisher
import javax.inject.Inject

abstract class BaseModuleFragment : Fragment() {

    protected lateinit var viewModel: ViewModelLifecycle

    protected lateinit var recyclerView : RecyclerView

    @Inject
    lateinit var scrollUseCase: ScrollPositionPublisher

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent and not attached; the returned root is added by the fragment
        // machinery.
        val binding = ScreenRecyclerLayoutBinding.inflate(inflater, null, false)
        val viewModel = createViewModel()
        binding.viewModel = viewModel
        recyclerView = binding.recyclerView
        // recyclerView must be assigned above, because setupRecyclerView reads it.
        setupRecyclerView(viewModel)
        // Stored here so onViewCreated, which runs after onCreateView returns, can call onBind on
        // it.
        this.viewModel = viewModel
        return binding.root
    }

    protected fun setupRecyclerView(viewModel: BaseRecyclerViewModel) {
        val layoutManager: RecyclerView.LayoutManager = viewModel.layoutManager

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = viewModel.adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive when the list scrolls toward its end, so scrolling down 12 pixels
                // publishes -12.
                scrollUseCase.publishScroll(-dy)
            }
        })
        recyclerView.itemAnimator = SlideItemAnimator2(context)
        // The add animation length comes from an integer resource, converted to the Long that
        // setAddDuration takes.
        recyclerView.itemAnimator.setAddDuration(resources.getInteger(R.integer.module_slide_in_animation_duration).toLong())
        recyclerView.addItemDecoration(WideDividerDecoration())
    }

    protected abstract fun createViewModel(): BaseRecyclerViewModel

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onBind()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAttach()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onRecycle()
    }
}
