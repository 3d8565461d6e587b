/*
 * Holds the novelties screen state as three LiveData streams: a loading flag, the current filter
 * and the paginated list. On creation it subscribes to the filter and novelties use cases, posting
 * each successful result and ignoring failures. The public methods pass paging, reloading and
 * filter changes to their use cases. Filter changes first edit the filter object already held in
 * filter.
 */
package com.telnoto.altum.screen.novelties

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.novelties.GetNoveltiesFilterUseCase
import com.telnoto.altum.usecase.novelties.GetNoveltiesUseCase
import com.telnoto.altum.usecase.novelties.LoadMoreNoveltiesUseCase
import com.telnoto.altum.usecase.novelties.ReloadNoveltiesUseCase
import com.telnoto.altum.usecase.novelties.SetNoveltiesFilterUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import com.telnoto.core.domain.data.novelties.Novelty
import javax.inject.Inject

class NoveltiesViewModel @Inject constructor(
	private val getNoveltiesUseCase: GetNoveltiesUseCase,
	private val reloadNoveltiesUseCase: ReloadNoveltiesUseCase,
	private val loadMoreNoveltiesUseCase: LoadMoreNoveltiesUseCase,
	private val getNoveltiesFilterUseCase: GetNoveltiesFilterUseCase,
	private val setNoveltiesFilterUseCase: SetNoveltiesFilterUseCase,
) : BaseViewModel() {

	private val _isLoading: ConsumableLiveData<Boolean> = ConsumableLiveData()
	val isLoading: LiveData<Boolean> = _isLoading

	private val _filter = MutableLiveData<NoveltiesFilter>()
	val filter: LiveData<NoveltiesFilter> = _filter

	private val _novelties = MutableLiveData<PaginatedList<Novelty>>()
	val novelties: LiveData<PaginatedList<Novelty>> = _novelties

	init {
		loadFilter()
		loadNovelties()
	}

	private fun loadFilter() {
		getNoveltiesFilterUseCase.bind()
			.subscribe {
				_isLoading.postValue(true)
				when (it) {
					is Transaction.Success -> _filter.postValue(it.data)
					is Transaction.Fail -> Unit
				}
			}.toComposite()
	}

	private fun loadNovelties() {
		// The flag is set directly rather than posted, so it is true before the subscription can
		// emit. Each later emission posts false, whether it succeeded or failed.
		_isLoading.value = true
		getNoveltiesUseCase.bind()
			.subscribe {
				_isLoading.postValue(false)
				when (it) {
					is Transaction.Success -> _novelties.postValue(it.data)
					is Transaction.Fail -> Unit
				}
			}.toComposite()
	}

	fun loadMoreNovelties() {
		// No result is read here; subscribing only starts the use case.
		loadMoreNoveltiesUseCase.bind().subscribe().toComposite()
	}

	fun reloadNovelties() {
		reloadNoveltiesUseCase.bind().subscribe().toComposite()
	}

	fun removeTag(tag: String) {
		// Nothing happens until a filter has been loaded. The held filter object is changed in
		// place and then passed to the use case.
		filter.value?.let {
			// remove returns false when the tag is absent, so an unknown tag neither shows loading
			// nor sends the filter.
			if (it.tags.remove(tag)) {
				_isLoading.value = true
				setNoveltiesFilterUseCase.bind(SetNoveltiesFilterUseCase.Params(it)).subscribe()
					.toComposite()
			}
		}
	}

	fun searchByText(value: String) {
		filter.value?.let {
			// Unlike removeTag, the filter is always sent here, even when the text is unchanged.
			it.search = value
			_isLoading.value = true
			setNoveltiesFilterUseCase.bind(SetNoveltiesFilterUseCase.Params(it)).subscribe()
				.toComposite()
		}
	}
}
