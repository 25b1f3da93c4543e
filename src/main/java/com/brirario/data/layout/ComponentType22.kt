/*
 * Gson type token that reads a JSON ItemList of Track entries.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.Track

class ComponentType22 : TypeToken<ItemList<Track>>()
