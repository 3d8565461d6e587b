/*
 * Backs the company comparator selector by keeping a growing, name-sorted list of companies and a
 * pair of chosen companies, first and second. On creation it reads the starting company from the
 * ResultStateLoader and puts it in the first slot. It then runs two company queries: one
 * unfiltered and one on the first three letters of that company's name. Each successful result is
 * merged into one set, so later queries add to the list rather than replace it.
 */
package com.telnoto.altum.screen.companies.comparator.selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.screen.common.state.ResultStateLoader
import com.telnoto.altum.usecase.companies.GetCompanyIdsUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.companies.CompanyId
import javax.inject.Inject

class CompaniesComparatorSelectorViewModel @Inject constructor(
    resultStateLoader: ResultStateLoader,
    private val getCompanyIdsUseCase: GetCompanyIdsUseCase
) : BaseViewModel() {

    internal val _isLoading = ConsumableLiveData<Boolean>()
    private val _companyIds = MutableLiveData<List<CompanyId>>()
    /**
     * Selection as (first, second); both slots start empty.
     */
    private val _selectedIds = MutableLiveData<Pair<CompanyId?, CompanyId?>>(Pair(null, null))

    /**
     * Union of ids from every successful query; duplicates from overlapping queries collapse by
     * CompanyId equality.
     */
    private val companyIdsSet = HashSet<CompanyId>()

    private val initialCompany: CompanyId

    val companyIds: LiveData<List<CompanyId>> = _companyIds
    val selectedIds: LiveData<Pair<CompanyId?, CompanyId?>> = _selectedIds
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        // Throws if no state was saved for this class (the !!) or if the saved state is not a
        // CompaniesComparatorSelectorResultState.
        initialCompany = (resultStateLoader.load(CompaniesComparatorSelectorViewModel::
        class)!! as CompaniesComparatorSelectorResultState).companyId
        initData()
    }

    private fun initData() {
        // Only this unfiltered query drives the loading flag; take(3) yields the whole name when
        // it is shorter than three characters.
        queryCompanyIds(showLoading = true)
        // Also fetch companies whose names start like the initial company
        queryCompanyIds(query = initialCompany.name.take(3))
        // Runs without waiting for either query, so the first slot is filled before any list
        // arrives.
        setFirstCompany(initialCompany)
    }

    /**
     * With showLoading set, the flag is cleared on success and failure alike; a Fail leaves the
     * list unchanged.
     */
    fun queryCompanyIds(query: String? = null, showLoading: Boolean = false) {
        if (showLoading) _isLoading.postValue(true)
        getCompanyIdsUseCase.bind(GetCompanyIdsUseCase.Params(query)).subscribe {
            if (showLoading) _isLoading.postValue(false)
            when (it) {
                is Transaction.Success -> deliverCompanyIds(it.data)
                is Transaction.Fail -> Unit
            }
        }.toComposite()
    }

    internal fun deliverCompanyIds(companyIds: List<CompanyId>) {
        companyIdsSet.addAll(companyIds)
        // Posts a fresh sorted copy: set {Beta, Acme} plus delivery [Acme, Cora] posts [Acme,
        // Beta, Cora].
        _companyIds.postValue(companyIdsSet.sortedBy { it.name })
    }

    fun setFirstCompany(id: CompanyId?) {
        // Keeps the second slot from the current value: (A, B) with id C becomes (C, B), and null
        // clears only the first slot.
        val value = _selectedIds.value
        _selectedIds.postValue(Pair(id, value?.second))
    }

    fun setSecondCompany(id: CompanyId?) {
        // Mirror of setFirstCompany: (A, B) with id C becomes (A, C).
        val value = _selectedIds.value
        _selectedIds.postValue(Pair(value?.first, id))
    }
}
