/*
 * Loads the FAQ list and the glossary together when created, keeps the full lists, and exposes a
 * filtered copy of each for text search. The two use case results are zipped into one pair. Only
 * when both succeed are the lists stored and onDataLoaded fired; otherwise a generic error message
 * is posted. isLoading and error are ConsumableLiveData, while onDataLoaded is a plain signal that
 * observers answer by reading faqs and glossary. searchByText always filters from the full lists,
 * so each search starts over rather than narrowing the last result.
 */
package com.telnoto.altum.screen.help

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.R
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.help.GetFaqsUseCase
import com.telnoto.altum.usecase.help.GetGlossaryUseCase
import com.telnoto.core.biFunction
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.help.Faq
import com.telnoto.core.domain.data.help.GlossaryTerm
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class HelpViewModel @Inject constructor(
    private val resources: Resources,
    private val getFaqsUseCase: GetFaqsUseCase,
    private val getGlossaryUseCase: GetGlossaryUseCase
) : BaseViewModel() {

    /**
     * Full lists from the last successful load; searches read only these, never the filtered lists
     * below.
     */
    private var loadedFaqs: List<Faq>? = null
    private var loadedGlossary: List<GlossaryTerm>? = null

    /**
     * Visible lists, replaced by each search; observers should read them after onDataLoaded fires.
     */
    var faqs: List<Faq>? = null
    var glossary: List<GlossaryTerm>? = null

    private val _isLoading = ConsumableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = ConsumableLiveData<String>()
    val error: LiveData<String> = _error

    private val _onDataLoaded = MutableLiveData<Unit>()
    val onDataLoaded: LiveData<Unit> = _onDataLoaded

    init {
        loadData()
    }

    private fun loadData() {
        // Set with value on the creating thread, while the result callback uses postValue, which
        // works from any thread.
        _isLoading.value = true

        toComposite(
            Single.zip(
                getFaqsUseCase.bind(),
                getGlossaryUseCase.bind(),
                biFunction()
            ).subscribe { transactionPair ->
                _isLoading.postValue(false)
                // One failure fails the whole load: FAQs succeeding with a failed glossary gives
                // only the error, and neither list is kept.
                if (transactionPair.first is Transaction.Success &&
                    transactionPair.second is Transaction.Success
                ) {
                    // The casts check only the Success type; the element types depend on what each
                    // use case emits.
                    val first = (transactionPair.first as Transaction.Success<List<Faq>>).data
                    val second = (transactionPair.second as Transaction.Success<List<GlossaryTerm>>).data
                    loadedFaqs = first
                    loadedGlossary = second
                    faqs = first
                    glossary = second
                    _onDataLoaded.postValue(Unit)
                } else {
                    _error.postValue(resources.getString(R.string.default_error_message))
                }
            }
        )
    }

    /**
     * Matching uses case-sensitive substring search, so "visa" does not match "Visa". An empty
     * value matches every entry and restores the full lists. FAQs also match on their category
     * title.
     */
    fun searchByText(value: String) {
        loadedFaqs?.let {
            faqs = it.filter { faq ->
                faq.title.contains(value) ||
                        faq.content.contains(value) ||
                        faq.category.title.contains(value)
            }
        }

        loadedGlossary?.let {
            glossary = it.filter { glossaryTerm ->
                glossaryTerm.title.contains(value) ||
                        glossaryTerm.content.contains(value)
            }
        }

        // Fires even if nothing has loaded yet, leaving faqs and glossary null. It uses value, so
        // LiveData requires this call on the main thread.
        _onDataLoaded.value = Unit
    }

}
