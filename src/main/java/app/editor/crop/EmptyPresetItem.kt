/*
 * Creates UiFilterSettings with an empty name and no adjustment value.
 */
package app.editor.crop

class EmptyPresetItem : UiFilterSettings("")
