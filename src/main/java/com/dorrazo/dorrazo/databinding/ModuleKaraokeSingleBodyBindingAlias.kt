package com.dorrazo.dorrazo.databinding

/** The binding of module_karaoke_single_body, under the name its holder uses (the binding compiler's name for the layout). */
typealias ModuleKaraokeSingleBodyBinding = KaraokeSingleBodyBinding
