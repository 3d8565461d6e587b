/*
 * Shows the user's name and avatar in the side menu and turns each button tap into a section
 * change. Hilt injects the two controllers, and MenuViewModel supplies the profile as LiveData.
 * The binding exists only between onCreateView and onDestroyView. Each new view gets fresh click
 * handlers and a fresh profile observer from onViewCreated.
 */
package com.telnoto.altum.screen.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telnoto.altum.databinding.MenuLayoutBinding
import com.telnoto.altum.extension.fullName
import com.telnoto.altum.extension.load
import com.telnoto.altum.extension.onClick
import com.telnoto.altum.screen.common.MenuController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.core.domain.data.user.Profile
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    companion object {
        fun newInstance() = MenuFragment()
    }

    /**
     * Null outside the view's lifetime, and every use goes through ?. so a late call after
     * onDestroyView does nothing.
     */
    private var binding: MenuLayoutBinding? = null

    @Inject lateinit var menuController: MenuController
    @Inject lateinit var routerController: RouterController

    private val menuViewModel: MenuViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = MenuLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.init()
        subscribe(menuViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun subscribe(viewModel: MenuViewModel) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt view does not stack duplicate observers, and LiveData replays the last profile
        // to it.
        viewModel.userProfile.observe(viewLifecycleOwner, ::drawProfile)
    }

    private fun drawProfile(profile: Profile) {
        binding?.apply {
            // Fall back to the e-mail when the profile has no name
            menuUserName.text = profile.fullName.takeIf { it.isNotEmpty() } ?: profile.email
            menuUserImage.load(profile.avatar, centerCrop = true, circleCrop = true)
        }
    }

    /**
     * Every button asks the router for its section first and only then closes the menu.
     */
    private fun MenuLayoutBinding.init() {
        menuProfileButton.onClick {
            routerController.goToProfileSection()
            menuController.closeMenu()
        }
        menuHomeButton.onClick {
            routerController.goToHomeSection()
            menuController.closeMenu()
        }
        menuCompaniesButton.onClick {
            routerController.goToCompaniesSection()
            menuController.closeMenu()
        }
        menuCountriesButton.onClick {
            routerController.goToCountriesSection()
            menuController.closeMenu()
        }
        menuNoveltiesButton.onClick {
            routerController.goToNoveltiesSection()
            menuController.closeMenu()
        }
        menuHelpButton.onClick {
            routerController.goToHelpSection()
            menuController.closeMenu()
        }
    }
}
