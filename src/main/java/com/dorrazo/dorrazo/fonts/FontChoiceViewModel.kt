/*
 * Base binder for modules with up to three tabs, holding an observable font name for each tab and
 * an observable title for each tab. A subclass sets selectedIndex, usually from indexOfCheckedId
 * in a RadioGroup callback, and then calls applySelectedFont or invalidate. That call resets every
 * tab to the regular font and gives the selected tab the medium font. setTitles fills the title
 * fields and blanks any title the list lacks.
 */
package com.dorrazo.dorrazo.fonts

import android.content.Context
import android.databinding.ObservableField
import android.widget.RadioGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.EmptyCheck

abstract class FontChoiceViewModel<T : EmptyCheck>(val context: Context) : ModuleItemBinder<T>() {

    /**
     * Only 0, 1 and 2 highlight a tab, and any other value leaves all three tabs in the regular
     * font.
     */
    protected var selectedIndex = 0

    //region Constants
    private val regularFont = context.getString(R.string.font_roboto)
    private val mediumFont = context.getString(R.string.font_roboto_medium)
    //endregion

    //region Properties
    val tab1Font: ObservableField<String> = ObservableField()
    val tab2Font: ObservableField<String> = ObservableField()
    val tab3Font: ObservableField<String> = ObservableField()

    val title1Font: ObservableField<String> = ObservableField()
    val title2Font: ObservableField<String> = ObservableField()
    val title3Font: ObservableField<String> = ObservableField()
    //endregion

    init {
        // Every tab starts in the regular font, so no tab is highlighted until applySelectedFont
        // runs, even though selectedIndex starts at 0.
        tab1Font.set(regularFont)
        tab2Font.set(regularFont)
        tab3Font.set(regularFont)
    }

    @JvmField val titleCount = 3
    @JvmField val pageSize = 5

    protected fun setTitles(titles: List<String>) {
        // For example, a list with one title sets title1 and blanks title2 and title3, and entries
        // after the third are ignored.
        title1Font.set(if (titles.isNotEmpty()) titles[0] else EMPTY)
        title2Font.set(if (titles.size > 1) titles[1] else EMPTY)
        title3Font.set(if (titles.size > 2) titles[2] else EMPTY)
    }

    protected fun applySelectedFont() {
        // All tabs are reset first, so the previously highlighted tab goes back to the regular
        // font.
        tab1Font.set(regularFont)
        tab2Font.set(regularFont)
        tab3Font.set(regularFont)

        when (selectedIndex) {
            0 -> tab1Font.set(mediumFont)
            1 -> tab2Font.set(mediumFont)
            2 -> tab3Font.set(mediumFont)
        }
    }

    protected fun invalidate() = applySelectedFont()

    /**
     * Returns the position of the first child whose id equals checkedId, or 0 when no child
     * matches, so an unknown id selects the first tab.
     */
    protected fun indexOfCheckedId(radioGroup: RadioGroup, checkedId: Int): Int {
        (0..radioGroup.childCount - 1)
            .filter { radioGroup.getChildAt(it).id == checkedId }
            .forEach { return it }

        return 0
    }
}
