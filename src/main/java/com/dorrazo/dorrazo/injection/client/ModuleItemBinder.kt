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

    /** The row's root view, which BindingComponent hands over; view models that colour the row read it. */
    private var rootView: android.view.View? = null
    fun getRootView(): android.view.View = rootView!!
    fun setRootView(view: android.view.View) { rootView = view }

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

    open fun bindModel(model: Model) = bindData(model)

    /** bindModel under the names some module view models override. */
    open fun bindData(data: Model) = onDataLoaded(data)

    open fun onDataLoaded(data: Model) = bind(data)

    open fun bind(data: Model) {}

    /** The bound component and content under the names the module view models read them by. */
    protected val viewType: ModuleComponentModel get() = component
    protected val visibilityModel: ModuleComponentModel get() = component
    protected val moduleInfo: ModuleComponentModel get() = component
    protected val routeData: ModuleComponentModel get() = component
    protected val item: Model? get() = model
    protected val moduleModel: Model? get() = model

    /** The module's colour (color2) under the names the module view models read it by. */
    protected fun moduleColor(): Int = color2
    protected val moduleColor: Int get() = color2
    protected val accentColor: Int get() = color2

    /** The observable colour the layouts bind (visibility, which bind sets to the module colour). */
    val colorTarget get() = visibility
    val backgroundColor get() = visibility
    val buttonColor get() = visibility
    val colorHolder get() = visibility

    /** The "See all" button's visibility and clicks, under the names the view models use. */
    protected val stateObserver: rx.Observer<Boolean> get() = btnSeeAllVisibilityObserver
    protected val moreVisible: rx.Observer<Boolean> get() = btnSeeAllVisibilityObserver
    protected val moreClicks: rx.Observable<Unit> get() = btnSeeAllClickObservable

    /**
     * The row's start and end, under the names the module view models override: they begin when the
     * holder binds the row to the list and end when it is recycled.
     */
    open fun onStart() {}

    open fun onSubscribe() {}

    open fun subscribe() {}

    open fun onUnsubscribe() {}

    open fun unsubscribe() {}

    override fun onBind() {
        super.onBind()
        onStart()
        onSubscribe()
        subscribe()
    }

    override fun onRecycle() {
        onStop()
        onUnsubscribe()
        unsubscribe()
        super.onRecycle()
    }
}
