/*
 * Puts a new player fragment into a container under a fixed tag, then finds it again by that tag.
 */
package com.dorrazo.dorrazo.player

import android.support.v4.app.FragmentManager

class PlayerSheetHelper {
    fun showPlayerSheet(fragmentManager: FragmentManager, id: Int) {
        val player = PlayerCoordinatorFragment()
        // commit is asynchronous, so a lookup made right after this call may not find the fragment
        // yet.
        fragmentManager.beginTransaction()
            .replace(id, player, PlayerCoordinatorFragment.TAG)
            .commit()

    }

    fun isPlayerSheetShown(fragmentManager: FragmentManager) : Boolean {
        val fragment = fragmentManager.findFragmentByTag(PlayerCoordinatorFragment.TAG)
        return fragment != null && fragment.isAdded && (fragment as PlayerCoordinatorFragment).isExpandedAndCollapsed()
    }
}
