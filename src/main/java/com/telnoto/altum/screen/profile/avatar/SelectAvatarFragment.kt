/*
 * Shows a list of avatars for the user to pick and reports the outcome to whoever subscribes to
 * onAvatarSelected. The view model loads the list, and its avatars, error and loading streams feed
 * the adapter, a cancel, and the shared loading indicator. Choosing an avatar emits it and
 * navigates back; an error or a back press emits an empty transaction instead. A caller has to
 * subscribe before the user acts, because a PublishSubject does not replay earlier values.
 */
package com.telnoto.altum.screen.profile.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import com.telnoto.altum.R
import com.telnoto.altum.databinding.SelectAvatarLayoutBinding
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.base.BaseFragment
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.user.Avatar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

@AndroidEntryPoint
class SelectAvatarFragment : Hilt_SelectAvatarFragment() {

    companion object {

        fun newInstance(): SelectAvatarFragment = SelectAvatarFragment()

    }

    @Inject
    lateinit var routerController: RouterController

    @Inject
    lateinit var loadingController: LoadingController

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * The adapter is given dispatchResult as its callback, so choosing an item both reports it and
     * leaves the screen.
     */
    private val avatarAdapter = SelectAvatarAdapter(this::dispatchResult)

    private val viewModel by viewModels<SelectAvatarViewModel>()

    /**
     * Each exit path pushes a value here: the chosen avatar, or an empty transaction on error or
     * back press.
     */
    private val selectAvatarResultSubject: PublishSubject<Transaction<Avatar>> = PublishSubject.create()

    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not hold the view
     * hierarchy after the view is gone.
     */
    private var binding: SelectAvatarLayoutBinding? = null

    public override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SelectAvatarLayoutBinding.inflate(inflater, container, false)
        // Not null here because it was assigned on the line above.
        return binding!!.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    public override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        toolbarController.setToolbarTitle(R.string.profile_section_title)

        binding?.apply {
            init(this)
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again when it is recreated.
        subscribe(viewModel)
    }

    private fun init(binding: SelectAvatarLayoutBinding) {
        binding.selectAvatarContainer.apply {
            // The list's own size does not change with its contents, which lets RecyclerView skip
            // extra layout passes.
            setHasFixedSize(true)
            adapter = avatarAdapter
        }
    }

    private fun subscribe(viewModel: SelectAvatarViewModel) {
        viewModel.avatars.observe(viewLifecycleOwner) { drawAvatars(it) }
        // Any load error closes the screen with an empty result rather than showing an error
        // state.
        viewModel.error.observe(viewLifecycleOwner) { dispatchCancel() }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) loadingController.showLoading() else loadingController.hideLoading()
        }
    }

    internal fun drawAvatars(avatars: List<Avatar>) {
        avatarAdapter.setData(data = avatars)
    }

    public override fun onBackPressed(): Boolean {
        // Leaving without a choice reports an empty result
        selectAvatarResultSubject.onNext(null.toTransaction())
        return super.onBackPressed()
    }

    private fun dispatchCancel() {
        // The result is emitted before navigating back, so subscribers get it while this fragment
        // is still present.
        selectAvatarResultSubject.onNext(null.toTransaction())
        routerController.performBack()
    }

    internal fun dispatchResult(avatar: Avatar) {
        selectAvatarResultSubject.onNext(avatar.toTransaction())
        routerController.performBack()
    }

    /**
     * Exposed as Observable so callers can only listen and cannot push values themselves.
     */
    fun onAvatarSelected(): Observable<Transaction<Avatar>> {
        return selectAvatarResultSubject
    }

}
