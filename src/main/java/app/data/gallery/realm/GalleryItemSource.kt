package app.data.gallery.realm

import app.editor.adjust2.GalleryItemSettingsEntity
import app.gallery.settings.GallerySettingsLoader

// The editor's name for the stored item's settings loader.
internal typealias GalleryItemSource = GallerySettingsLoader<GalleryItemSettingsEntity>
