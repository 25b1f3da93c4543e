/*
 * Exposes one image model to a header layout: bind puts its imageUrl in titles and its title in
 * subtitles.
 */
package com.dorrazo.dorrazo.ui.module.singleimage

import android.databinding.ObservableField
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.ImageModel

class SingleImageViewModel : ModuleItemBinder<ImageModel>() {

    val titles = ObservableField<String>()
    val subtitles = ObservableField<String>()

    override fun bind(data: ImageModel) {
        titles.set(data.imageUrl)
        subtitles.set(data.title)
    }
}
