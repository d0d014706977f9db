/*
 * Placeholder adjustment with a fixed intensity of 100 and no type.
 */
package app.gallery.adjust

class EmptyAdjustment : Adjustment(100)
