/*
 * Gson type token that reads a JSON ItemList of Snap entries.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.Snap

class ComponentType39 : TypeToken<ItemList<Snap>>()
