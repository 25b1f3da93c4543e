/*
 * Gson type token that reads an ItemList of AlbumCollection entries from JSON.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.AlbumCollection

class ComponentType5 : TypeToken<ItemList<AlbumCollection>>()
