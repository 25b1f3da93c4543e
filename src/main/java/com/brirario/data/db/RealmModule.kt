/*
 * Groups ten model classes into one Realm module. A configuration built with it stores only these
 * classes, so a model left out of this list cannot be saved in that realm.
 */
package com.brirario.data.db

import com.brirario.data.model.Bookmark
import com.brirario.data.model.CachedEntry
import com.brirario.data.model.CachedItem
import com.brirario.data.model.CachedScreen
import com.brirario.data.model.Category
import com.brirario.data.model.Download
import com.brirario.data.model.Preference
import com.brirario.data.model.Show
import com.brirario.data.model.Tile
import com.brirario.data.model.ViewHistory

@io.realm.annotations.RealmModule(classes = [Bookmark::class, CachedEntry::class, CachedItem::class, CachedScreen::class, Category::class,
        Download::class, Preference::class, Show::class, Tile::class, ViewHistory::class])
class RealmModule
