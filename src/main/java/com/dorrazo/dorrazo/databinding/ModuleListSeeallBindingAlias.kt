package com.dorrazo.dorrazo.databinding

/** The binding of module_list_seeall, under the name its holder uses (the binding compiler's name for the layout). */
typealias ModuleListSeeallBinding = ListSeeAllBinding
