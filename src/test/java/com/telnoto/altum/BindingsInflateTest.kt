package com.telnoto.altum

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every checked-in view binding inflates its own layout under the app theme: a layout that lost
 * an id, changed a view's type, an include or the root its binding casts fails here, and so does
 * one whose own view comes after an include holding the same id (the binding would take the
 * included one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    /** The map `<fragment>`s the screens look up by id; no binding covers them. */
    private val maps = mapOf(
        "CompaniesLayoutBinding" to R.id.companies_map,
        "CompaniesDetailGeneralViewBinding" to R.id.company_map,
        "CountriesDetailGeneralViewBinding" to R.id.countries_map,
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        val bindings = bindingClasses()
        assertEquals(69, bindings.size)
        val failures = bindings.mapNotNull { binding ->
            runCatching { inflate(binding) }.exceptionOrNull()?.let { "${binding.simpleName}: ${it.cause ?: it}" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * Inflates in a fresh activity each time: the `<fragment>` tags need a fragment host, and one
     * host takes each fragment id only once.
     */
    private fun inflate(binding: Class<*>) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            it.get().setTheme(R.style.AppTheme)
        }.setup().get()
        val inflated = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, activity.layoutInflater, FrameLayout(activity), false)
        val fields = binding.fields.map { it.get(inflated) }
        val included = fields.filterIsInstance<ViewBinding>().map { it.root }
        fields.filterIsInstance<View>().forEach { view ->
            val parents = generateSequence<ViewParent>(view.parent) { it.parent }
            check(parents.none { parent -> included.any { it === parent } }) { "$view is inside an include" }
        }
        maps[binding.simpleName]?.let { id ->
            check(activity.supportFragmentManager.findFragmentById(id) is SupportMapFragment) { "no map fragment" }
        }
    }

    private fun bindingClasses(): List<Class<*>> {
        val pkg = "com.telnoto.altum.databinding"
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }
}
