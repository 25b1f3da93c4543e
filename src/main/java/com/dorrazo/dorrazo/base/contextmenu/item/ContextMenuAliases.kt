/*
 * Re-exports the two context-menu model types from this package.
 */
package com.dorrazo.dorrazo.base.contextmenu.item

/** The context-menu row types, under the package some menus import them from. */
typealias ContextMenuEntry = com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuEntry

/**
 * It is the same class, not a copy.
 */
typealias ContextMenuItem = com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
