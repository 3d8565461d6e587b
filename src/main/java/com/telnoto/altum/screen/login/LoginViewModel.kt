/*
 * Runs a login attempt through LoginUseCase and turns the result into screen state: a loading
 * flag, a user-facing error message or a subscription signal. performLogin turns loading on and
 * builds the parameters from the form input. The result callback turns loading off, then sorts any
 * failure into one of the error outputs.
 */
package com.telnoto.altum.screen.login

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.R
import com.telnoto.altum.domain.UnsubscribedException
import com.telnoto.altum.domain.data.CredentialsApp
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.session.LoginUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Credentials
import javax.inject.Inject
import retrofit2.HttpException

class LoginViewModel @Inject constructor(
    private val resources: Resources,
    private val loginUseCase: LoginUseCase
) : BaseViewModel() {

    private val _isLoading = ConsumableLiveData<Boolean>()
    private val _error = ConsumableLiveData<String>()
    private val _subscriptionError = MutableLiveData<Unit>()

    val isLoading: LiveData<Boolean> = _isLoading
    val subscriptionError: LiveData<Unit> = _subscriptionError
    val error: LiveData<String> = _error

    fun performLogin(loginInfo: LoginInfo) {
        // Uses value rather than postValue, so loading shows at once; this call must come from the
        // main thread.
        _isLoading.value = true
        val credentials: Credentials = CredentialsApp(loginInfo.email, loginInfo.password)
        val params = LoginUseCase.Params(
            credentials,
            loginInfo.persistSession
        )
        loginUseCase.bind(params).subscribe { result ->
            _isLoading.postValue(false)
            when (result) {
                is Transaction.Success -> Unit
                is Transaction.Fail -> {
                    // A 401 HTTP response maps to the login error. For any other throwable the
                    // cast gives null, so the 401 check fails and the next branch is tried. An
                    // UnsubscribedException raises the subscription signal, and an HttpException
                    // with code 500 ends at the default message.
                    val httpException = result.throwable as? HttpException
                    if (httpException?.code() == 401) {
                        _error.postValue(resources.getString(R.string.login_error))
                    } else if (result.throwable is UnsubscribedException) {
                        _subscriptionError.postValue(Unit)
                    } else {
                        _error.postValue(resources.getString(R.string.default_error_message))
                    }
                }
            }
        }.toComposite()
    }

    class LoginInfo(var email: String, var password: String, var persistSession: Boolean)
}
