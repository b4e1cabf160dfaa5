package com.obsadex.play.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.Result
import kotlinx.coroutines.launch
import unnamed.NetRepository

class HomeFragmentViewModel : BaseViewModel<NetRepository>() {
    private val repository = NetRepository()
    private val ringtoneLiveData = MutableLiveData<List<RingtoneBean>>()
    private val loadMoreLiveData = MutableLiveData<List<RingtoneBean>>()
    private val selectedLiveData = MutableLiveData<List<RingtoneBean>>()
    private val rankLiveData = MutableLiveData<List<List<RingtoneBean>>>()
    private var page = 1

    fun getRingtoneLiveData(): LiveData<List<RingtoneBean>> = ringtoneLiveData
    fun getLoadMoreLiveData(): LiveData<List<RingtoneBean>> = loadMoreLiveData
    fun getSelectedLiveData(): LiveData<List<RingtoneBean>> = selectedLiveData
    fun getRankLiveData(): LiveData<List<List<RingtoneBean>>> = rankLiveData

    /** First page of rings and the selected list; a failed call gives an empty list. */
    fun refreshData() {
        viewModelScope.launch {
            val rings = ringPage(1)
            page = 1
            ringtoneLiveData.value = rings
            val selected = repository.getSelectedSongList(hashMapOf("page" to "1", "size" to "10"))
            selectedLiveData.value = (selected as? Result.Success)?.data ?: emptyList()
        }
    }

    fun loadMoreData() {
        viewModelScope.launch {
            loadMoreLiveData.value = nextPage()
        }
    }

    /** The next page appended to the ring list; a page past the end appends nothing but still emits. */
    fun loadMore() {
        viewModelScope.launch {
            ringtoneLiveData.value = ringtoneLiveData.value.orEmpty() + nextPage()
        }
    }

    /** The three rankings (hot, new, popular) in that order; none if one of them fails. */
    fun loadRankData() {
        viewModelScope.launch {
            val lists = listOf("hot", "new", "popular").map {
                (repository.doGetRankList(hashMapOf("type" to it, "size" to 3)) as? Result.Success)?.data?.list
            }
            rankLiveData.value = if (null in lists) emptyList() else lists.filterNotNull()
        }
    }

    /** The page after the last one loaded; the count moves on only when it has rows. */
    private suspend fun nextPage(): List<RingtoneBean> = ringPage(page + 1).also { if (it.isNotEmpty()) page++ }

    private suspend fun ringPage(page: Int): List<RingtoneBean> {
        val result = repository.doRingGetRingList(hashMapOf("page" to page, "size" to 20))
        return (result as? Result.Success)?.data?.list ?: emptyList()
    }
}
