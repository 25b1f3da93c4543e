/*
 * Shows a finished take through a KaraokeViewModel built per view from the record in the
 * arguments. The view model follows the view's lifecycle: it starts playback on resume, pauses on
 * pause and resets the player when the view is destroyed.
 */
package com.dorrazo.dorrazo.karaoke

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.FragmentKaraokeReviewBinding
import com.brirario.domain.model.KaraokeRecordModel

/**
 * The review/trim screen of a finished take, bound to a [KaraokeViewModel].
 */
class KaraokeReviewFragment : Fragment() {

    companion object {
        private const val recordKey = "record"

        fun newInstance(model: KaraokeRecordModel) = KaraokeReviewFragment().apply {
            arguments = Bundle().apply { putParcelable(recordKey, model) }
        }
    }

    private var viewModel: KaraokeViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentKaraokeReviewBinding.inflate(inflater, container, false)
        // Throws if the fragment was not created through newInstance with a record.
        val model = arguments!!.getParcelable<KaraokeRecordModel>(recordKey)!!
        val newViewModel = KaraokeViewModel(activity!!, model)
        viewModel = newViewModel
        binding.setViewModel(newViewModel)
        newViewModel.onBind()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onAttach()
    }

    override fun onPause() {
        viewModel?.onDetach()
        super.onPause()
    }

    override fun onDestroyView() {
        viewModel?.onRecycle()
        // Cleared so that a later lifecycle call on this fragment cannot reach the recycled view
        // model.
        viewModel = null
        super.onDestroyView()
    }
}
