/*
 * Hosts the main screen: a drawer menu, a toolbar that other screens drive through the controller
 * overrides, and a content area. onCreate adds the home section and the menu fragment only when
 * they are absent, so fragments restored after recreation are kept. It then sets the toolbar
 * navigation and watches the session. Each back stack change resets the navigation icon and closes
 * the drawer, and a lost session restarts the app.
 */
package com.telnoto.altum.screen.main

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.telnoto.altum.R
import com.telnoto.altum.databinding.BaseLayoutBinding
import com.telnoto.altum.databinding.MainLayoutBinding
import com.telnoto.altum.extension.fadeIn
import com.telnoto.altum.extension.fadeOut
import com.telnoto.altum.screen.common.MenuController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.base.BaseActivity
import com.telnoto.altum.screen.common.base.currentFragment
import com.telnoto.altum.screen.main.menu.MenuFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ToolbarController, MenuController {

    override val binding by lazy {
        MainLayoutBinding.inflate(layoutInflater)
    }

    override fun baseBinding(): BaseLayoutBinding = binding.baseLayout

    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when currentFragment finds a fragment, as after recreation with restored
        // fragments.
        if (currentFragment(this) == null) {
            goToHomeSection()
        }
        if (supportFragmentManager.findFragmentById(R.id.main_menu_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_menu_container, MenuFragment.newInstance())
                .commit()
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
                .subscribe().toComposite()
        }
        updateNavigation()
        subscribe(viewModel)
    }

    private fun subscribe(viewModel: MainViewModel) = with(viewModel) {
        // A false value, posted by MainViewModel when a session update fails, restarts the app;
        // true does nothing.
        hasSession.observe(this@MainActivity) { hasSession ->
            if (!hasSession) {
                restartApp()
            }
        }
    }

    override fun onBackStackChanged(count: Int) {
        super.onBackStackChanged(count)
        updateNavigation(count)
    }

    /**
     * The default reads the live count for the call from onCreate, while onBackStackChanged passes
     * its own. At a count of 2 the icon is a chevron that goes back; at 0 it is the menu icon that
     * toggles the drawer.
     */
    private fun updateNavigation(backStackCount: Int = supportFragmentManager.backStackEntryCount) {
        if (binding.mainDrawer.isDrawerOpen(binding.mainMenuContainer)) {
            closeMenu()
        }
        val toolbar = binding.toolbarView.toolbar
        if (backStackCount > 0) {
            toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
            toolbar.setNavigationOnClickListener {
                performBack()
            }
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_menu)
            toolbar.setNavigationOnClickListener {
                if (binding.mainDrawer.isDrawerOpen(binding.mainMenuContainer)) {
                    closeMenu()
                } else {
                    openMenu()
                }
            }
        }
    }

    /**
     * An open drawer takes the back press, so back closes the menu before anything else happens.
     */
    override fun onBackPressed() {
        if (binding.mainDrawer.isDrawerOpen(binding.mainMenuContainer)) {
            closeMenu()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Fades the logo in and the title out; setToolbarTitle does the reverse.
     */
    override fun showToolbarLogo() = with(binding.toolbarView) {
        toolbarLogo.fadeIn()
        toolbarTitle.fadeOut()
    }

    override fun setToolbarTitle(title: Int) {
        return setToolbarTitle(getText(title))
    }

    override fun setToolbarTitle(title: CharSequence) = with(binding.toolbarView) {
        toolbarTitle.text = title
        toolbarLogo.fadeOut()
        toolbarTitle.fadeIn()
    }

    /**
     * Nothing happens until subscription. Each subscriber then clears the menu, inflates the given
     * menu and replaces the click listener, so only the latest subscriber receives item ids. The
     * stream emits one id per click and never completes by itself.
     */
    override fun setToolbarMenu(menu: Int): Observable<Int> {
        return Observable.create { emitter ->
            clearToolbarMenu()
            val toolbar = binding.toolbarView.toolbar
            toolbar.inflateMenu(menu)
            toolbar.setOnMenuItemClickListener { item ->
                emitter.onNext(item.itemId)
                true
            }
        }
    }

    override fun clearToolbarMenu() {
        binding.toolbarView.toolbar.menu.clear()
    }

    override fun openMenu() {
        binding.mainDrawer.openDrawer(binding.mainMenuContainer)
    }

    override fun closeMenu() {
        binding.mainDrawer.closeDrawer(binding.mainMenuContainer)
    }
}
