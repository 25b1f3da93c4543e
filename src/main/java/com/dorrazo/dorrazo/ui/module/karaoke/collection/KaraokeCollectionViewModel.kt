/*
 * Shows one of several named karaoke collections in a shared adapter, with the collection titles
 * as selectable tabs. bind sets the target colour, loads the items of the collection at
 * selectedIndex and passes every title to setTitles. onCheckedChanged swaps the adapter's contents
 * when another tab is checked.
 */
package com.dorrazo.dorrazo.ui.module.karaoke.collection

import android.content.Context
import android.support.v4.content.ContextCompat
import android.widget.RadioGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.fonts.FontChoiceViewModel
import com.dorrazo.dorrazo.injection.sync.KaraokeListAdapter
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.KaraokeNamedCollectionModel

class KaraokeCollectionViewModel(context: Context) : FontChoiceViewModel<ItemListModel<KaraokeNamedCollectionModel>>(context) {

    val adapter = KaraokeListAdapter(context, ArrayList())

    init {
        // The default button colour applies until the first bind replaces it with color2.
        colorTarget.set(ContextCompat.getColor(context, R.color.default_button_color))
    }

    override fun bind(data: ItemListModel<KaraokeNamedCollectionModel>) {
        val w = color2
        colorTarget.set(w)
        if (data.items.isNotEmpty()) {
            // selectedIndex falls back to the first tab when the new list has fewer collections.
            if (selectedIndex >= data.items.size) selectedIndex = 0
            adapter.setItems(data.items[selectedIndex].items)
            val karaokeNamedCollectionModels = data.items
            val titles = ArrayList<String>(10)
            karaokeNamedCollectionModels.forEach { collection -> titles.add(collection.title) }
            setTitles(titles)
            applySelectedFont()
        }

        // This block also runs for an empty list, in which case setTitles receives an empty title
        // list.
        val karaokeNamedCollectionModels = data.items
        val titles = ArrayList<String>(10)
        karaokeNamedCollectionModels.forEach { collection -> titles.add(collection.title) }

        setTitles(titles)
        applySelectedFont()
    }

    fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val index = indexOfCheckedId(radioGroup, checkedId)

        // The index must fall inside the bound model's collections; for example, with three
        // collections an index of 3 is ignored.
        if (model != null && !model!!.items.isEmpty() && model!!.items.size > index) {
            // The count is taken before clearItems so that removeRange covers every row shown
            // before the switch.
            val oldSize = adapter.itemCount
            adapter.clearItems()
            adapter.removeRange(0, oldSize)
            selectedIndex = index
            adapter.updateItems(model!!.items[selectedIndex].items)
            applySelectedFont()
        }
    }
}
