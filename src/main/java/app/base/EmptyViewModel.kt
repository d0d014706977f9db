/*
 * Adds nothing to BaseViewModel and gives EmptyFragment a concrete view model class to request.
 */
package app.base

class EmptyViewModel: BaseViewModel()
