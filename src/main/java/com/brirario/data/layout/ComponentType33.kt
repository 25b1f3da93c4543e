/*
 * Gson type token that reads an ItemList of TrackNamedCollection entries from JSON.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.TrackNamedCollection

class ComponentType33 : TypeToken<ItemList<TrackNamedCollection>>()
