/*
 * Checks FilterFactory's pure mappings from a 0..100 intensity to filter values: kelvin, grain
 * opacity, and a straighten matrix whose angle and scale are read from its first two entries.
 */
package app.filter.render

import app.editor.adjust.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class FilterFactoryTest {

    // Temperature: 2000 K per 100 from 4000 K up to the midpoint, three times as steep above it.
    @Test
    fun temperatureMapsToKelvinWithTwoSlopes() {
        // Up to 50 each 25 adds 500 K; 51 and 100 check the steeper upper part.
        assertEquals(listOf(4000f, 4500f, 5000f, 7060f, 10000f), listOf(0, 25, 50, 51, 100).map { FilterFactory.toKelvin(it) })
    }

    // Grain: intensity 100 gives the strongest grain, 0.7; 0 none.
    @Test
    fun grainScaleFollowsIntensity() {
        // Linear at 0.007 a unit: 50 gives 0.35.
        assertEquals(listOf(0f, 0.35f, 0.7f), listOf(0, 50, 100).map { FilterFactory.toGrainScale(it) })
    }

    // Straighten: intensity 0..100 turns -10..10 degrees (-2..2 for pictures longer than 5:1 either
    // way), and the picture is scaled up just enough to cover its frame.
    @Test
    fun straightenMatrixTurnsByIntensityAndScalesToCover() {
        // For a rotation scaled by s, m[0] = s cos and m[1] = s sin, so atan2 gives the angle
        // whatever s is.
        fun angle(m: FloatArray) = Math.toDegrees(atan2(m[1], m[0]).toDouble())

        assertEquals(-10.0, angle(FilterFactory.buildRotationMatrix(0, Size(400, 300))), 1e-4)
        assertEquals(0.0, angle(FilterFactory.buildRotationMatrix(50, Size(400, 300))), 1e-4)
        // 600 x 100 is 6:1, past 5:1, so full intensity turns only 2 degrees.
        assertEquals(2.0, angle(FilterFactory.buildRotationMatrix(100, Size(600, 100))), 1e-4)
        assertEquals(-2.0, angle(FilterFactory.buildRotationMatrix(0, Size(100, 600))), 1e-4)

        // A square turned by 10 degrees must grow by sin + cos to leave no corner empty.
        val m = FilterFactory.buildRotationMatrix(100, Size(1000, 1000))
        val turn = Math.toRadians(10.0)
        // hypot gives s; sin + cos of 10 degrees is about 0.174 + 0.985 = 1.158.
        assertEquals(sin(turn) + cos(turn), hypot(m[0], m[1]).toDouble(), 1e-3)
    }
}
