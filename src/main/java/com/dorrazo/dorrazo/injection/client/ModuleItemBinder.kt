package com.dorrazo.dorrazo.injection.client

import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.dorrazo.dorrazo.utils.DisplayFormatUtils
import com.brirario.data.layout.ComponentType
import com.brirario.domain.model.EmptyCheck
import com.brirario.domain.model.ModuleComponentModel
import com.brirario.domain.player.PlaybackContext

abstract class ModuleItemBinder<Model : EmptyCheck> : VisibilityViewModel<ModuleComponentModel>() {
    protected var model: Model? = null
        private set
    protected lateinit var component: ModuleComponentModel

    lateinit var moduleTitleVisibilityObserver: rx.Observer<Boolean>

    lateinit var btnSeeAllVisibilityObserver: rx.Observer<Boolean>

    lateinit var btnSeeAllClickObservable: rx.Observable<Unit>

    var player: PlaybackContext = PlaybackContext.UnknownContext()

    protected val color2: Int get() = DisplayFormatUtils.parseColor(component.colorScheme)

    /**
     * viewType is used as an ordinal of ComponentType, so it must lie within its values.
     */
    protected val moduleType: ComponentType get() = ComponentType.values()[component.viewType]

    /**
     * Stores the component first, because color2 and moduleType read it. The unchecked cast and
     * bindModel failures are logged and swallowed, so a content type mismatch leaves the item
     * unbound.
     */
    override fun bind(item: ModuleComponentModel, position: Int) {
        component = item
        visibility.set(color2)
        try {
            // Null content leaves the model from the last bind in place.
            if (item.content != null) {
                model = item.content!! as Model
                bindModel(model!!)
            }
        } catch (ex: Exception) {
            util.log.AppLogger.w("Err", ex)
        }
    }

    abstract fun bindModel(model: Model)
}
