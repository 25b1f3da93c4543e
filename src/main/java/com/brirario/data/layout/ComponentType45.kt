/*
 * Gson type token that reads an ItemList of ArtistCollection entries from JSON.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.ArtistCollection

class ComponentType45 : TypeToken<ItemList<ArtistCollection>>()
