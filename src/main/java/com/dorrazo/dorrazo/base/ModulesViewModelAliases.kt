package com.dorrazo.dorrazo.base

/** The name BaseTabFragment uses for ModulesViewModel (one tab view model under two names). */
typealias BaseScreenTabViewModel = ModulesViewModel
