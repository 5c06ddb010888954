/*
 * Loads the first page of a category's videos for a given id and exposes the list, load state and
 * refresh state through LiveData for the view to observe. CategoryLoadMoreCoroutine appends later
 * pages using this model's page, pageSize and videoList, so initVideoList must run first to reset
 * page to 1.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.VideoRepository
import com.zaltadex.app.model.CategoryVideoModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.launch

class CategoryListViewModel : BaseViewModel() {

    @JvmField
    val videoList = MutableLiveData<MutableList<CategoryVideoModel>>()

    /**
     * Holds the last page fetched. Load-more requests page + 1 and increments this only when that
     * call succeeds.
     */
    @JvmField
    var page = 1
    @JvmField
    val pageSize = 18

    @JvmField
    val loadState = MutableLiveData<LoadState>()

    //刷新状态
    @JvmField
    val refreshState = MutableLiveData<RefreshState>()

    /**
     * Starts with an empty list so that load-more's addAll has a list to append to.
     */
    init {
        videoList.value = ArrayList()
        loadState.value = LoadState.LOADING
        refreshState.value = RefreshState.NO_DATA
    }

    fun initVideoList(vid: String) {
        loadState.value = LoadState.LOADING
        refreshState.value = RefreshState.NO_DATA
        page = 1
        viewModelScope.launch {
            val resp = VideoRepository.instance.fetchCategoryVideoWorkThread(
                vid, page, pageSize
            )
            if (resp.code == 0) {
                // The list is replaced, not appended to. On a failed call, the previous list stays
                // as it was.
                videoList.value = resp.data.list
                if (resp.data.list.isNotEmpty()){
                    loadState.value = LoadState.SUCCESS
                    refreshState.value = RefreshState.SHOW_DATA
                }else{
                    loadState.value = LoadState.NO_DATA
                    refreshState.value = RefreshState.NO_DATA
                }
            } else {
                loadState.value = LoadState.ERROR
                refreshState.value = RefreshState.NO_DATA
            }
        }
    }
}
