package app.data.gallery

// The editor's name for the settings-to-item mapper.
typealias GalleryEntityMapper = app.editor.adjust2.GalleryItemSettingsMapper
