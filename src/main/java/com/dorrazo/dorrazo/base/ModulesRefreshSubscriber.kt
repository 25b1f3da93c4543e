/*
 * Rx action on network-state changes that stops the pull-to-refresh spinner when the device is
 * offline; coming online leaves the spinner as it is.
 */
package com.dorrazo.dorrazo.base

import com.dorrazo.dorrazo.databinding.FragmentPullToRefreshModulesScreenBinding
import com.brirario.data.module.NetworkState
import rx.functions.Action1

class ModulesRefreshSubscriber(private val binding: FragmentPullToRefreshModulesScreenBinding) :
        Action1<NetworkState> {
    override fun call(it: NetworkState) {
        if (!it.isOnline) {
            binding.refreshLayout.isRefreshing = false
        }
    }

}
