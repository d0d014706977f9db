/*
 * Sets hue, luminance and saturation to 50 on each item of the session's HSL adjustment. It then
 * calls setHslValue(0), even when there is no HSL session.
 */
package app.editor.crop

class ResetHslAction(private val editor: EditFragment) : () -> Unit {
    override fun invoke() {
        editor.viewModel.session.value?.asHsl()?.hslItems?.forEach { hslItem ->
            hslItem.hueIntensity = 50
            hslItem.luminanceIntensity = 50
            hslItem.saturationIntensity = 50
        }
        editor.viewModel.setHslValue(0)
    }
}
