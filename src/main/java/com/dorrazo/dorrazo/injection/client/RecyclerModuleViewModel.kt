/*
 * Presents one module row whose body is an inner list fed by a ModuleAdapter. Each bind resets the
 * loading and content flags and picks the background and margin from the first component's type.
 * It then fills or clears the cobranding link fields and passes the module to the adapter. The
 * adapter's two observers are subscribed once in init and set the content and loading flags from
 * then on. mainRouter is filled by the inject call in init before any link click can use it.
 */
package com.dorrazo.dorrazo.injection.client

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.config.ModuleAdapter
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.dorrazo.dorrazo.utils.DisplayFormatUtils
import com.brirario.data.layout.ComponentType
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.CobrandedHeaderModel
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.player.PlaybackContext
import javax.inject.Inject

class RecyclerModuleViewModel(private val context: Context, origin: PlaybackContext) : ItemViewModel<ModuleModel>() {
    @Inject
    lateinit var mainRouter: Navigator

    /**
     * Hands the click to the adapter through emitSeeAllClick; the view argument is not read.
     */
    fun onSeeAllClick(view: View?) {
        dataSource.emitSeeAllClick()
    }

    /**
     * Opens a page only when bind has stored a header whose link is non-null and non-empty;
     * otherwise the click does nothing.
     */
    fun onLinkClick(view: View) {
        link?.let {
            if (it.link?.isNotEmpty() == true) {
                mainRouter.openUrl(context, it.link!!)
            }
        }
    }

    private var link: CobrandedHeaderModel? = null

    val dataSource: ModuleAdapter = ModuleAdapter(origin)
    val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
    val title: ObservableField<String> = ObservableField()
    val subtitle: ObservableField<String> = ObservableField()

    val linkSubtitle: ObservableField<String> = ObservableField()
    val linkTitle: ObservableField<String> = ObservableField()

    val linkVisibility: ObservableInt = ObservableInt(View.GONE)

    val itemCount: ObservableInt = ObservableInt()
    val contentVisibility: ObservableBoolean = ObservableBoolean(false)
    val loadingVisibility: ObservableBoolean = ObservableBoolean(true)
    val backgroundColor: ObservableInt = ObservableInt(ContextCompat.getColor(context, R.color.module_background))
    val contentMargin: ObservableInt = ObservableInt(0)

    init {
        DorrazoApp.appComponent.inject(this)

        // These subscriptions are made once per view model, not per bind, so they keep setting the
        // flags for every module later bound to this row.
        dataSource.getBtnSeeAllVisibilityObserver().subscribe {
            it -> contentVisibility.set(it)
        }

        dataSource.getModuleTitleVisibilityObserver().subscribe {
            it -> loadingVisibility.set(it)
        }
    }

    override fun bind(item: ModuleModel, position: Int) {
        // The row may be reused from an earlier module, so each bind starts over in the loading
        // state with the content hidden.
        loadingVisibility.set(true)

        contentVisibility.set(false)

        // Only the first component decides the styling; a module with no components gets the
        // default background and a margin of 0.
        val component = item.components.firstOrNull()
        if (component != null && (component.viewType == ComponentType.COBRANDING_SINGLE_BODY.ordinal || component.viewType == ComponentType.EMPTY_PLAYBACK_HISTORY.ordinal)) {
            backgroundColor.set(ContextCompat.getColor(context, android.R.color.transparent))
            contentMargin.set(8)
        } else {
            backgroundColor.set(ContextCompat.getColor(context, R.color.module_background))
            contentMargin.set(0)
        }

        // link is replaced on every bind, so a module without cobranding hides the link row and
        // clears the previous module's link title and subtitle.
        link = item.cobranding
        link.let {
            if (link == null) {
                linkVisibility.set(View.GONE)

                linkTitle.set(EMPTY)
                linkSubtitle.set(EMPTY)
            } else {
                linkVisibility.set(View.VISIBLE)
                linkTitle.set(link?.description)
                linkSubtitle.set(link?.url)
            }
        }

        title.set(item.title)
        subtitle.set(item.image)
        itemCount.set(DisplayFormatUtils.parseColor(item.colorScheme))

        dataSource.setModule(item)
    }
}
