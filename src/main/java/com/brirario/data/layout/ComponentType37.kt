/*
 * Gson type token that reads an ItemList of KaraokeCollection entries from JSON.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.KaraokeCollection

class ComponentType37 : TypeToken<ItemList<KaraokeCollection>>()
