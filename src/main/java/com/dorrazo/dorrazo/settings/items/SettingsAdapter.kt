/*
 * Feeds SettingsItem rows to a RecyclerView. Each item's type id picks one of seven holders, and a
 * click on any row runs that item's action. The ids live in the companion. VIEW_TYPES gives the
 * names the settings list uses, and these do not all match. The activity passed in reaches only
 * the switch row, which needs it to show its dialog.
 */
package com.dorrazo.dorrazo.settings.items

import android.databinding.ViewDataBinding
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.BindingViewModel
import rx.observers.Subscribers

class SettingsAdapter(
    private val context: FragmentActivity
): BaseAdapter<SettingsItem, BindingViewModel<SettingsItem>, ViewDataBinding>() {
    init {
        // Subscribed once for the adapter's life, so every click the base adapter reports runs the
        // clicked item's own action.
        itemClicks().subscribe(Subscribers.create<SettingsItem> { it.action() })
    }

    companion object {
        private var headerViewType = 1
        private var itemViewType = 2
        private var buttonViewType = 3
        private var versionViewType = 4
        private var titleValueViewType = 5
        private var extendedButtonViewType = 6
        private var extendedSwitchViewType = 7

        val headerType: Int
            get() = headerViewType
        val itemType: Int
            get() = itemViewType
        val buttonType: Int
            get() = buttonViewType
        val versionType: Int
            get() = versionViewType
        val titleValueType: Int
            get() = titleValueViewType
        val extendedButtonType: Int
            get() = extendedButtonViewType
        val extendedSwitchType: Int
            get() = extendedSwitchViewType
    }

    /**
     * The row kinds the settings presenter names: a row with an icon is an extended button row, a
     * plain link is an item row.
     */
    object VIEW_TYPES {
        val headerViewType: Int get() = headerType
        /**
         * Named item but it returns the extended button id 6, so a row built with itemViewType
         * gets the icon layout.
         */
        val itemViewType: Int get() = extendedButtonType
        /**
         * A link row returns id 2 and is drawn by the plain ItemViewHolder.
         */
        val linkViewType: Int get() = itemType
        val buttonViewType: Int get() = buttonType
        val versionViewType: Int get() = versionType
        val titleValueViewType: Int get() = titleValueType
        val extendedSwitchViewType: Int get() = extendedSwitchType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createBindingViewHolder(parent, viewType)

    /**
     * An id outside 1 to 7 throws IllegalStateException, so every SettingsItem must carry one of
     * the companion's ids.
     */
    fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SettingsItem, *, *> = when(viewType) {
        headerType -> HeaderViewHolder(parent)
        itemType -> ItemViewHolder(parent)
        buttonType -> ButtonViewHolder(parent)
        versionType -> VersionViewHolder(parent)
        titleValueType -> TitleValueViewHolder(parent)
        extendedButtonType -> ExtendedButtonViewHolder(parent)
        extendedSwitchType -> ExtendedSwitchViewHolder(context, parent)
        else -> throw IllegalStateException()
    }

    /**
     * Items from the base adapter are cast to SettingsItem, and their type field chooses the
     * holder.
     */
    override fun getItemViewType(position: Int): Int = (items()[position] as SettingsItem).type
}
