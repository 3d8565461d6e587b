/*
 * Shows the signed-in user's profile and invoices as two tab panes, driven by LiveData from
 * ProfileViewModel. onCreateView keeps the binding, onViewCreated wires the views in init and then
 * registers observers in subscribe, and onDestroyView detaches the adapter and drops the binding,
 * so every view access goes through the nullable binding and does nothing once the view is gone.
 * Edit mode is owned by the view model's isEditable: the fragment mirrors it by enabling the text
 * fields and relabelling the edit button, and a back press leaves edit mode before leaving the
 * screen. Avatars come from a pushed SelectAvatarFragment, photos from DeviceController.
 */
package com.telnoto.altum.screen.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.telnoto.altum.R
import com.telnoto.altum.databinding.ProfileLayoutBinding
import com.telnoto.altum.extension.load
import com.telnoto.altum.extension.mainThread
import com.telnoto.altum.extension.throttle
import com.telnoto.altum.screen.common.DeviceController
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.base.BaseDialogFragment
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.screen.common.dialog.AlertDialogFragment
import com.telnoto.altum.screen.common.dialog.DialogStateEvent
import com.telnoto.altum.screen.profile.avatar.SelectAvatarFragment
import com.telnoto.altum.view.RouteAnimation
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.user.Avatar
import com.telnoto.core.domain.data.user.Invoice
import com.telnoto.core.domain.data.user.Profile
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import androidx.fragment.app.viewModels
import javax.inject.Inject

/**
 * Hilt fills the injected controllers when the fragment attaches, so they are ready before
 * onCreateView runs.
 */
@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment(),
    ProfileRouter {

    companion object {

        fun newInstance() = ProfileFragment()
    }

    @Inject lateinit var loadingController: LoadingController
    @Inject lateinit var toolbarController: ToolbarController
    @Inject lateinit var deviceController: DeviceController
    @Inject lateinit var alertController: AlertController
    @Inject lateinit var routerController: RouterController

    /**
     * Non-null only between onCreateView and onDestroyView; code that runs outside that window
     * sees null and skips its view work.
     */
    private var binding: ProfileLayoutBinding? = null

    /**
     * The adapter is scoped to the fragment rather than the view, so it survives view recreation;
     * init attaches it again to each new list, and a download click opens the invoice URL through
     * the router.
     */
    private val invoicesAdapter = ProfileInvoicesAdapter(
        onDownloadInvoiceClick = {
            routerController.openUrl(it.url)
        }
    )

    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ProfileLayoutBinding.inflate(
        inflater,
        container,
        false
    ).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding stops the fragment-scoped adapter and
        // the destroyed RecyclerView from keeping references to each other.
        binding?.profileInvoicesView?.profileInvoicesList?.adapter = null
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        toolbarController.setToolbarTitle(R.string.profile_section_title)
        // Click handlers and the adapter are wired before the observers are registered.
        binding?.init()
        viewModel.subscribe()
    }

    /**
     * Requires isEditable to hold a value, because the cast does not accept null. In edit mode the
     * press only turns edit mode off and is reported as handled; otherwise the base class decides.
     */
    override fun onBackPressed(): Boolean = when (viewModel.isEditable.value as Boolean) {
        true -> {
            viewModel.setEditModeEnabled(false)
            true
        }

        false -> super.onBackPressed()
    }

    @Suppress("LongMethod")
    private fun ProfileLayoutBinding.init() {
        // Only a change of selection switches the visible pane; reselecting or unselecting a tab
        // does nothing.
        profileTabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }
        })
        profileInvoicesView.profileInvoicesList.apply {
            // Tells the RecyclerView that changes to its items do not change its own size.
            setHasFixedSize(true)
            addItemDecoration(ProfileInvoicesListDecoration(requireContext()))
            adapter = invoicesAdapter
        }
        profileView.profileEditButton.onClick {
            onEditButtonClick()
        }
        profileView.profileLogoutButton.onClick {
            onLogoutButtonClick()
        }
        profileView.profileDeleteButton.onClick {
            onDeleteButtonClick()
        }
        // Each throttled click opens one avatar picker; flatMapSingle lets every open picker
        // deliver its result, and a failed or cancelled pick is ignored.
        profileView.profileAvatarButton.clicks()
            .throttle()
            .mainThread()
            .flatMapSingle {
                pickAvatar()
            }
            .subscribe {
                when (it) {
                    is Transaction.Success -> viewModel.selectAvatar(it.data)
                    is Transaction.Fail -> Unit
                }
            }
            .toComposite()
        // With switchMapSingle, a new click drops the result of a pick still pending from an
        // earlier click, so only the latest pick is used.
        profileView.profilePhotoButton.clicks()
            .throttle()
            .switchMapSingle {
                deviceController.pickImage()
            }
            .subscribe {
                when (it) {
                    is Transaction.Success -> {
                        // The chosen image is drawn locally first, so it appears without waiting
                        // for the save to update the profile.
                        drawAvatar(it.data)
                        viewModel.saveAvatar(it.data)
                    }
                    is Transaction.Fail -> {
                        alertController.showSnackBar(R.string.default_error_message)
                    }
                }
            }
            .toComposite()
    }

    /**
     * Pushes the avatar screen onto the back stack with a translation animation, then turns its
     * onAvatarSelected stream into a Single of the first value; if that stream completes without a
     * value, firstOrError emits an error.
     */
    override fun pickAvatar(): Single<Transaction<Avatar>> = SelectAvatarFragment.newInstance()
        .also {
            routerController.routeTo(
                it,
                stack = true,
                animation = RouteAnimation.Translation
            )
        }
        .onAvatarSelected()
        .firstOrError()

    /**
     * Sets all three checkbox listeners at once; with false each listener is cleared, so isChecked
     * assignments made in code do not reach the view model.
     */
    private fun setCheckboxListenersEnabled(enabled: Boolean) {
        val favCompaniesListener = when {
            enabled -> CompoundButton.OnCheckedChangeListener { _, isChecked ->
                viewModel.setNotifyFavCompaniesEnabled(isChecked)
            }
            else -> null
        }
        binding?.profileView?.profileFavCompaniesCheckbox?.setOnCheckedChangeListener(favCompaniesListener)

        val newCompaniesListener = when {
            enabled -> CompoundButton.OnCheckedChangeListener { _, isChecked ->
                viewModel.setNotifyNewCompaniesEnabled(isChecked)
            }
            else -> null
        }
        binding?.profileView?.profileNewCompaniesCheckbox?.setOnCheckedChangeListener(newCompaniesListener)

        val newsListener = when {
            enabled -> CompoundButton.OnCheckedChangeListener { _, isChecked ->
                viewModel.setNotifyNewsEnabled(isChecked)
            }
            else -> null
        }
        binding?.profileView?.profileNewNoveltiesCheckbox?.setOnCheckedChangeListener(newsListener)
    }

    @Suppress("LongMethod")
    private fun ProfileViewModel.subscribe() {
        profile.observe(
            viewLifecycleOwner
        ) {
            drawProfile(it)
            // selectedTabPosition is -1 when no tab is selected. Otherwise the current tab is
            // applied again after the redraw, so only its pane stays visible.
            binding?.profileTabContainer?.selectedTabPosition?.takeIf { it != -1 }?.let { tabPosition ->
                showTab(
                    tabPosition
                )
            }
        }
        invoices.observe(
            viewLifecycleOwner
        ) {
            drawBills(it)
            binding?.profileTabContainer?.selectedTabPosition?.takeIf { it != -1 }?.let { tabPosition ->
                showTab(
                    tabPosition
                )
            }
        }
        error.observe(
            viewLifecycleOwner
        ) {
            alertController.showSnackBar(it)
            // An error before any profile has loaded leaves nothing to show, so the screen
            // navigates back; later errors only show the snackbar.
            if (this.profile.value == null) {
                routerController.performBack()
            }
        }
        isLoading.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                true -> loadingController.showLoading()
                else -> loadingController.hideLoading()
            }
        }
        isEditable.observe(
            viewLifecycleOwner
        ) {
            this@ProfileFragment.setEditModeEnabled(
                enabled = it
            )
        }
    }

    /**
     * Position 0 shows the profile pane and 1 the invoices pane; any other position hides both.
     * Returns null when there is no view.
     */
    private fun showTab(position: Int) = binding?.let {
        it.profileView.root.isVisible = position == 0
        it.profileInvoicesView.root.isVisible = position == 1
    }

    @Suppress("LongMethod")
    private fun drawProfile(
        profile: Profile
    ) = binding?.profileView?.run {
        profileEmail.setText(
            profile.email
        )
        drawAvatar(
            avatar = Uri.parse(profile.avatar)
        )
        val profileConfig = profile.config
        // Listeners stay off while the checkboxes take their values from the profile, so loading
        // data is not sent back as user toggles; they are turned on again afterwards.
        setCheckboxListenersEnabled(false)
        profileFavCompaniesCheckbox.isChecked = profileConfig.favoriteCompaniesNotifications
        profileNewCompaniesCheckbox.isChecked = profileConfig.newCompaniesNotifications
        profileNewNoveltiesCheckbox.isChecked = profileConfig.newNoveltiesNotifications
        setCheckboxListenersEnabled(true)

        val personalData = profile.personalData
        profileName.setText(personalData.name)
        profileSurname.setText(personalData.surname)
        profilePhone.setText(personalData.phone)
        val billing = profile.personalData.billing
        profileDocument.setText(billing.document)
        profileCompany.setText(billing.company)
        val address = profile.personalData.billing.address
        profileAddress.setText(address.street)
        profileAddress2.setText(address.number)
        profileCity.setText(address.city)
        profileCode.setText(address.postalCode)
        profileState.setText(address.state)
        profileCountry.setText(address.country)
    }

    private fun drawAvatar(
        avatar: Uri
    ) {
        binding?.profileView?.profileImage?.load(
            avatar,
            centerCrop = true,
            circleCrop = true
        )
    }

    private fun setEditModeEnabled(
        enabled: Boolean
    ) = binding?.profileView?.run {
        profileEditButton.setText(
            when (enabled) {
                true -> R.string.profile_save_button
                false -> R.string.profile_edit_button
            }
        )
        // isInvisible hides the logout button while it keeps its space, so the layout does not
        // shift when edit mode toggles.
        profileLogoutButton.isInvisible = enabled
        // The email field is not in this list, so edit mode never changes whether it is enabled.
        listOf<EditText>(
            profileName, profileSurname, profilePhone, profileDocument, profileCompany,
            profileAddress, profileAddress2, profileCity, profileCode, profileState, profileCountry
        ).forEach { it.isEnabled = enabled }
    }

    private fun onEditButtonClick() {
        // In edit mode the button acts as Save: every field is trimmed, so "  Ana " is sent as
        // "Ana", and leaving edit mode is left to the view model. Outside edit mode the click only
        // turns edit mode on. Either way the form then scrolls back to the top.
        when (viewModel.isEditable.value as Boolean) {
            true -> binding?.profileView?.run {
                viewModel.save(
                    ProfileViewModel.EditableProfile(
                        name = profileName.text.toString().trim(),
                        surname = profileSurname.text.toString().trim(),
                        phone = profilePhone.text.toString().trim(),
                        document = profileDocument.text.toString().trim(),
                        company = profileCompany.text.toString().trim(),
                        address = profileAddress.text.toString().trim(),
                        address2 = profileAddress2.text.toString().trim(),
                        code = profileCode.text.toString().trim(),
                        city = profileCity.text.toString().trim(),
                        province = profileState.text.toString().trim(),
                        country = profileCountry.text.toString().trim()
                    )
                )
            }
            false -> {
                viewModel.setEditModeEnabled(true)
            }
        }
        binding?.profileView?.profileScrollContainer?.smoothScrollTo(0, 0)
    }

    private fun onLogoutButtonClick() {
        // Logs out only when the dialog reports the primary button; any other dialog event is
        // ignored.
        alertController.showDialog(
            AlertDialogFragment.confirmation(
                title = R.string.logout_title,
                message = R.string.logout_message
            )
        )
            .subscribe {
                when (it) {
                    DialogStateEvent.PRIMARY_BUTTON -> viewModel.logout()
                    else -> Unit
                }
            }
            .toComposite()
    }

    private fun onDeleteButtonClick() {
        // Deletes the account only on the primary button of the confirmation dialog; dismissals
        // and other buttons do nothing.
        alertController.showDialog(
            AlertDialogFragment.confirmation(
                title = R.string.delete_title,
                message = R.string.delete_message
            )
        )
            .subscribe {
                when (it) {
                    DialogStateEvent.PRIMARY_BUTTON -> viewModel.delete()
                    else -> Unit
                }
            }
            .toComposite()
    }

    private fun drawBills(
        invoices: List<Invoice>
    ) {
        // The empty label shows only for an empty list; for 0 invoices the label appears and the
        // adapter still receives the empty list.
        binding?.profileInvoicesView?.profileInvoicesEmptyLabel?.isVisible = invoices.isEmpty()
        invoicesAdapter.setData(invoices)
    }
}
