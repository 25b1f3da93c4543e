/*
 * Gson type token that reads an ItemList of PlaylistCollection entries from JSON.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.PlaylistCollection

class ComponentType16 : TypeToken<ItemList<PlaylistCollection>>()
