/*
 * Ties one presenter to each created view. The presenter is built and bound in onCreateView,
 * attached in onResume, detached in onPause before the fragment pauses, and recycled and dropped
 * in onDestroyView, so a recreated view always gets a new presenter.
 */
package com.dorrazo.dorrazo.karaoke

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.FragmentKaraokeBinding
import com.brirario.domain.model.TrackModel

/**
 * The recorder screen: binds a [KaraokePresenter] over the camera preview and passes it the
 * fragment's lifecycle.
 */
class KaraokeRecordingFragment : Fragment() {

    companion object {
        private const val trackKey = "track"

        /**
         * The track travels as a parcelable argument, so it survives the fragment being recreated.
         */
        fun newInstance(track: TrackModel) = KaraokeRecordingFragment().apply {
            arguments = Bundle().apply { putParcelable(trackKey, track) }
        }
    }

    private var presenter: KaraokePresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentKaraokeBinding.inflate(inflater, container, false)
        // Both !! throw if the fragment was made without newInstance or without a track.
        val track = arguments!!.getParcelable<TrackModel>(trackKey)!!
        val newPresenter = KaraokePresenter(activity!!, track, binding.previewSurface)
        presenter = newPresenter
        binding.setViewModel(newPresenter)
        newPresenter.onBind()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter?.onAttach()
    }

    override fun onPause() {
        presenter?.onDetach()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter?.onRecycle()
        presenter = null
        super.onDestroyView()
    }
}
