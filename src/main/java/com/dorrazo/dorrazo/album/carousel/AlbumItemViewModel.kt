/*
 * Holds the state of one carousel row: bind copies an album's fields into observable fields the
 * layout reads. onClick opens the album screen through the injected Navigator, but only while
 * clickable is true. The adapter sets color and clickable from outside.
 */
package com.dorrazo.dorrazo.album.carousel

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.AlbumModel
import javax.inject.Inject

class AlbumItemViewModel(private val context: Context) : VisibilityViewModel<AlbumModel>() {

	/**
	 * Filled by the inject call in init, which runs before any other use.
	 */
	@Inject lateinit var router: Navigator

	init {
		DorrazoApp.appComponent.inject(this)
	}

	private var album: AlbumModel? = null

	private val title: ObservableField<String> = ObservableField(EMPTY)

	val subtitle: ObservableField<String> = ObservableField(EMPTY)

	private val badge: ObservableField<String> = ObservableField()

	val clickable = ObservableBoolean(false)

	private var color: Int = Color.BLACK

	override fun bind(item: AlbumModel, position: Int) {
		album = item
		visibility.set(color)
		title.set(item.title)
		subtitle.set(item.imageUrl)
		badge.set(item.artist?.name)
	}

	fun onClick(view: View?) {
		// Context must be a FragmentActivity, or a click on a clickable row throws
		// ClassCastException.
		if (clickable.get()) router.openAlbumLeafScreen(context as FragmentActivity, album)
	}

	/**
	 * Only stored; the stored value is read during bind, which is why the adapter sets it before
	 * each bind.
	 */
	fun setColor(color: Int) {
		this.color = color
	}

}
