/*
 * Turns lists of layout modules into ModuleModel items emitted in position order. Each list is
 * numbered from 0, and each module's header, body and footer components are loaded through
 * RawComponentSource and zipped into one model. A module gets a model holding only its id and
 * position when a view type lacks an implementation, loading fails, or zip yields nothing. One
 * ModuleCollector, threaded through scan, holds models that arrive early and releases each only
 * after all lower positions.
 */
package com.brirario.domain.interactor

import com.brirario.data.layout.Block
import com.brirario.data.layout.Module
import com.brirario.data.layout.Position
import com.brirario.data.mapper.RawComponentSource
import com.brirario.data.util.EMPTY
import com.brirario.domain.mapping.toThemeConfig
import com.brirario.domain.model.CobrandedHeaderModel
import com.brirario.domain.model.ComponentDataModel
import com.brirario.domain.model.ModuleModel
import util.log.AppLogger
import rx.Observable
import rx.functions.Func1

/**
 * Loads all the components for a module and returns the module when all the components are in place
 */
class ModuleLoader(
  private val moduleRepository: RawComponentSource,
  /** set of ids of components that the app have implementations for */
  private val componentSet: Set<Int>
) {

  /**
   * flatMap lets modules finish in any order, which is why the collector must put them back in
   * order by the index set in indexComponents.
   */
  fun buildModules(param: Observable<List<Module>>): Observable<ModuleModel> {
    return param
        .map(ComponentIndexer::indexComponents)
        .flatMap(ComponentFlattener::toObservable)
        .flatMap { module ->
          Observable.zip(
              createComponentObservables(module)
          ) { components ->
            @Suppress("USELESS_CAST")
            val modules = components
                .map { component -> component as ComponentDataModel }
                .map { module to it }
                .map { (module, component) -> component.toThemeConfig(module.colorScheme) }

            // the module is filled in only when every view type of its components has an implementation
            val moduleModel = if (componentSet.containsAll(modules.map { it.viewType })) {
              // A null description or image URL becomes EMPTY, while url is passed through
              // unchanged.
              val cobrandedHeader = module.cobrandedHeader?.let { (description, imageUrl, url) ->
                CobrandedHeaderModel(
                    description ?: EMPTY,
                    imageUrl ?: EMPTY,
                    url
                )
              }
              ModuleModel(
                  id = module.id,
                  position = module.index,
                  title = module.displayName,
                  image = module.iconUrl,
                  colorScheme = module.colorScheme,
                  cobranding = cobrandedHeader,
                  components = modules
              )
            } else
              ModuleModel(id = module.id, position = module.index)

            // After zip, an error is logged and replaced by an id-and-position model, and the same
            // bare model stands in when zip emits nothing. Each module therefore still reports its
            // position, so the collector can move past it.
            moduleModel
          }
              .onBackpressureBuffer()
              .onErrorReturn(ModuleErrorFallback(module))
              .defaultIfEmpty(ModuleModel(id = module.id, position = module.index))
        }
        .scan(ModuleCollector(), ModuleAccumulator::collectModule)
        .filter(ReadyModulesCheck::shouldDrain)
        .flatMap(ReadyModulesDrain::drainModules)
        .filter(IncompleteModuleCheck::isIncomplete)
        .onBackpressureBuffer()
  }

  /**
   * Blocks are added in header, body, footer order and absent ones are skipped. The zipped
   * components follow that order, and a module with no blocks gives an empty array.
   */
  private fun createComponentObservables(module: Module): Array<Observable<ComponentDataModel>> {
    return mutableListOf<Observable<ComponentDataModel>>().apply {
      module.header?.apply { add(loadComponent(this, Position.HEADER)) }
      module.body?.apply { add(loadComponent(this, Position.BODY)) }
      module.footer?.apply { add(loadComponent(this, Position.FOOTER)) }
    }.toTypedArray()
  }

  private fun loadComponent(block: Block, position: Position) =
      moduleRepository.mapComponent(block)
          .map(ComponentToModuleMapper(position, block)::toComponentModel)

  private class ComponentToModuleMapper(
    private val position: Position,
    private val block: Block
  ) {
    fun toComponentModel(component: com.brirario.data.entity.Model) = ComponentDataModel(
        viewPosition = position,
        data = component,
        blockId = block.blockId,
        blockUrl = block.url
    )
  }

  /**
   * Used by onErrorReturn: a failure in any of the module's components is logged with the module
   * id and replaced by a model holding only id and position.
   */
  private class ModuleErrorFallback(private val module: Module) : Func1<Throwable, ModuleModel> {
    override fun call(e: Throwable): ModuleModel {
      AppLogger.e(e, "module load failed ${module.id}")
      return ModuleModel(id = module.id, position = module.index)
    }
  }

  private object ModuleAccumulator {
    /**
     * Mutates and returns the same collector, so scan keeps a single shared instance across all
     * modules.
     */
    fun collectModule(collector: ModuleCollector, module: ModuleModel) = collector.apply { addModule(module) }
  }

  private object ReadyModulesCheck {
    fun shouldDrain(collector: ModuleCollector) = collector.hasReadyModules()
  }

  private object ReadyModulesDrain {
    fun drainModules(collector: ModuleCollector) = Observable.from(collector.drainReadyModules())
  }

  private object IncompleteModuleCheck {
    /**
     * Passes models whose isEmpty() is false. The collector has already settled the order, so
     * dropping a model here does not hold back later positions.
     */
    fun isIncomplete(module: ModuleModel) = !module.isEmpty()
  }

  /**
   * Keeps loaded modules and hands them out in order of their position.
   */
  private class ModuleCollector(moduleModel: ModuleModel? = null) {
    private val modules: MutableList<ModuleModel> = mutableListOf()
    /**
     * Position of the next module to release. It starts at 0 unless a seed model is given, and it
     * only grows as modules are drained.
     */
    private var nextIndex: Int = 0

    init {
      if (moduleModel != null) {
        modules.add(moduleModel)
        nextIndex = moduleModel.position

      }
    }

    fun addModule(moduleModel: ModuleModel) {
      modules.add(moduleModel)
    }

    /**
     * Sorts the stored models by position, then reports whether any of them sits exactly at
     * nextIndex. For example, stored positions 2 and 0 with nextIndex 0 return true.
     */
    fun hasReadyModules(): Boolean {
      if (modules.size > 1) {
        modules.sortWith(ModuleIndexComparator())
      }

      var found = false
      for (module in modules) {
        found = if (module.position == nextIndex)
          true
        else found
      }

      return found
    }

    //should be after has  ready modules
    fun drainReadyModules(): List<ModuleModel> {
      // Relies on the sort done in hasReadyModules, so consecutive positions drain in one pass.
      // Stored 1 and 2 with nextIndex 1 returns both and leaves nextIndex at 3, while stored 3
      // alone returns nothing.
      val found = mutableListOf<ModuleModel>()
      for (module in modules) {
        if (module.position == nextIndex) {
          found.add(module)
          nextIndex++
        }
      }

      modules.removeAll(found)
      return found
    }

    private class ModuleIndexComparator : Comparator<ModuleModel> {
      override fun compare(left: ModuleModel, right: ModuleModel) = left.position compareTo right.position
    }

  }

  private object ComponentIndexer {

    /**
     * Writes 0, 1, 2 and so on into each module's index, which later becomes the ModuleModel
     * position. The same list instance is returned.
     */
    fun indexComponents(moduleList: List<Module>): List<Module> {
      var moduleCount = 0

      moduleList.forEach { module ->
        assignIndex(module, moduleCount)
        moduleCount++
      }
      return moduleList
    }

    private fun assignIndex (module: Module, index: Int) {
      module.index = index
    }
  }

  private object ComponentFlattener {
    fun toObservable(module: List<Module>) = Observable.from(module)
  }
}
