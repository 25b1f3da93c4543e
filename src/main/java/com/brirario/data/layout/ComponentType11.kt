/*
 * Gson type token that reads an ItemList of PlaylistExposed entries from JSON.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.PlaylistExposed

class ComponentType11 : TypeToken<ItemList<PlaylistExposed>>()
