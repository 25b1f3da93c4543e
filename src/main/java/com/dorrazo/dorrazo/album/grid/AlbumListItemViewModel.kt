/*
 * Holds what one album cell shows and handles its clicks. bind stores the album, pushes the colour
 * from setColor into the bound colour field, and fills in the title, subtitle and year text. Both
 * click handlers use the stored album to open it or show its menu, so they do nothing before the
 * first bind.
 */
package com.dorrazo.dorrazo.album.grid

import android.content.Context
import android.databinding.ObservableField
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.AlbumItemMenu
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.AlbumModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class AlbumListItemViewModel(private val context: Context) : VisibilityViewModel<AlbumModel>() {
    @Inject
    lateinit var router: Navigator
    @Inject
    lateinit var bottomSheet: AlbumItemMenu


    val title = ObservableField(EMPTY)
    val subtitle = ObservableField(EMPTY)
    val year = ObservableField<String>()
    private var item: AlbumModel? = null

    /** The observable colour the layout binds (visibility holds the module colour). */
    private val colorTarget get() = visibility
    /**
     * This stays black until setColor is called; AlbumListAdapter calls it right after creating
     * each view model.
     */
    private var color = Color.BLACK

    init {
        DorrazoApp.appComponent.inject(this)
    }


    fun setColor(color: Int) {
        this.color = color
    }

    override fun bind(item: AlbumModel, iteration: Int) {
        this.item = item
        // The colour is pushed on each bind, so a setColor call only reaches the layout at the
        // next bind.
        colorTarget.set(color)
        title.set(item.title)
        subtitle.set(item.imageUrl)
        // A release date at epoch zero counts as unknown and yields EMPTY; any other date yields
        // its year from a default-locale Calendar.
        val year = if (item.releaseDate.time != 0L) {
            val instance: Calendar = Calendar.getInstance(Locale.getDefault())
            instance.time = item.releaseDate
            instance.get(Calendar.YEAR)
        } else {
            EMPTY
        }
        // The concatenation turns either the Int year or EMPTY into a String for the field.
        this.year.set("" + year)
    }

    fun onItemClick(view:View){
        item?.let {
            router.openAlbum(context as FragmentActivity, it)

        }
    }
    fun onOverflowClick(view: View) {
        item?.let {
            bottomSheet.showMenu(context, it)
        }
    }

}
