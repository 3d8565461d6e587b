/*
 * Drives the login screen by inflating a view binding, enabling the login button from the form's
 * state and passing user actions to the view model or the router. The binding exists only between
 * onCreateView and onDestroyView, so each later handler reads it through a null check. The
 * conditions checkbox and the email and password texts are combined, and the login button is
 * enabled only when all three are set. Loading, error and subscription-error LiveData are observed
 * with the view lifecycle owner, so their observers stop when the view is destroyed.
 */
package com.telnoto.altum.screen.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telnoto.altum.R
import com.telnoto.altum.databinding.LoginLayoutBinding
import com.telnoto.altum.extension.enablePasswordMode
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.screen.common.dialog.AlertDialogFragment
import com.telnoto.core.triFunction
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    @Inject
    lateinit var alertController: AlertController

    @Inject
    lateinit var loadingController: LoadingController

    @Inject
    lateinit var routerController: RouterController

    /**
     * Nullable because the fragment can outlive its view; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: LoginLayoutBinding? = null

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, keeps the binding for later handlers and returns its root as
        // the fragment's view.
        return LoginLayoutBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the binding just created, and subscribe must run only now because
        // viewLifecycleOwner exists only once the view does.
        binding?.let { init(it) }
        subscribe(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding views that have been destroyed.
        binding = null
    }

    private fun init(binding: LoginLayoutBinding) {
        with(binding){
            loginPasswordInput.enablePasswordMode()

            // Checking the conditions box opens the conditions page
            val conditionsChanges = binding.loginConditionsButton.checkedChanges()
                .doOnEach {
                    // doOnEach also sees completion and error notifications, whose value is null.
                    // The first emission and a check restored with the view come before the
                    // fragment resumes, so only a check made on screen opens the page.
                    if(it.value == true && isResumed){
                        val url = getString(R.string.conditions_url)
                        routerController.openUrl(url)
                    }
                }

            // combineLatest emits only after each of the three sources has emitted, and the
            // RxBinding change streams emit their current value on subscription, so the button
            // state is set straight away.
            Observable.combineLatest(
                conditionsChanges,
                binding.loginEmailInput.textChanges(),
                binding.loginPasswordInput.textChanges(),
                triFunction()
            )
                .subscribe { (isChecked, email, password) ->
                    loginActionButton.isEnabled = isChecked && email.isNotEmpty() && password.isNotEmpty()
                }
                .toComposite()

            binding.loginActionButton.onClick { onConfirmButtonClick() }
            binding.loginRecoverButton.onClick { onRecoverButtonClick() }
            binding.loginWebButton.onClick { onWebButtonClick() }
        }
    }


    private fun subscribe(viewModel: LoginViewModel) {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            with(loadingController) {
                if (isLoading) showLoading() else hideLoading()
            }
        }

        // Each error value goes straight to showSnackBar through the method reference.
        viewModel.error.observe(viewLifecycleOwner, alertController::showSnackBar)

        viewModel.subscriptionError.observe(viewLifecycleOwner){
            with(viewModel) {
                alertController.showDialog(AlertDialogFragment.info(R.string.subscription_error))
                    .subscribe()
                    .toComposite()
            }
        }
    }

    private fun onConfirmButtonClick() {
        // A click can arrive after the view is gone, and then nothing is sent.
        val binding = binding ?: return
        val loginInfo = LoginViewModel.LoginInfo(
            email = binding.loginEmailInput.text.toString(),
            password= binding.loginPasswordInput.text.toString(),
            persistSession = binding.loginRememberButton.isChecked,
        )

        // The loader is shown at once, and hiding it is left to the isLoading observer.
        loadingController.showLoading()
        viewModel.performLogin(loginInfo)
    }

    private fun onRecoverButtonClick(){
        routerController.openUrl(FORGOT_PASSWORD_URL)
    }

    private fun onWebButtonClick(){
        routerController.openUrl(REGISTER_URL)
    }

    companion object {
        fun newInstance(): LoginFragment = LoginFragment()
        private const val FORGOT_PASSWORD_URL = "https://service.example/forgot-password"
        private const val REGISTER_URL = "https://service.example/register"
    }
}
