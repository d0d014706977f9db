package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ActivityEditBinding
import app.binding.ActivityMainBinding
import app.binding.AdBinding
import app.binding.EditorFragmentBindingImpl
import app.binding.FragmentAboutBinding
import app.binding.FragmentEmptyBinding
import app.binding.GalleryBinding
import com.zendalor.pivi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    // Every screen inflates through DataBindingUtil: each of the seven layouts gives the app's
    // binding class, with each view it binds found in the layout.
    @Test
    fun dataBindingUtilGivesTheAppBindingForEachLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val expected = mapOf(
            R.layout.activity_main to ActivityMainBinding::class.java,
            R.layout.activity_edit to ActivityEditBinding::class.java,
            R.layout.fragment_empty to FragmentEmptyBinding::class.java,
            R.layout.fragment_presets to GalleryBinding::class.java,
            R.layout.fragment_payments to AdBinding::class.java,
            R.layout.fragment_about to FragmentAboutBinding::class.java,
            R.layout.fragment_edit to EditorFragmentBindingImpl::class.java
        )
        expected.forEach { (layout, type) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertEquals(type, binding.javaClass)
            assertEquals(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            generateSequence<Class<*>>(type) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${type.simpleName}.${it.name}", it.apply { isAccessible = true }.get(binding)) }
        }
    }
}
