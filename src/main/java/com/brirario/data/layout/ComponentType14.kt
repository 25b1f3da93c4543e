/*
 * Gson type token that reads a JSON ItemList of Playlist entries.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.Playlist

class ComponentType14 : TypeToken<ItemList<Playlist>>()
