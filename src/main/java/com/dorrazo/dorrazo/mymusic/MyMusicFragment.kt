/*
 * Inflates the My Music header through its data binding and sets a MyMusicPresenter, built from
 * the host activity, as its view model. It passes that view model to bindViewModel and then
 * returns the binding's root view.
 */
package com.dorrazo.dorrazo.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrazo.dorrazo.databinding.HeaderMyMusicBinding
import com.dorrazo.dorrazo.ui.base.ModuleFragment

internal class MyMusicFragment : ModuleFragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = HeaderMyMusicBinding.inflate(inflater)

        val activity = activity

        binding.viewModel = MyMusicPresenter(activity)

        bindViewModel(binding.viewModel)

        return binding.root
    }
}
