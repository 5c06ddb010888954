/*
 * Appends the next page of a category's videos to its owning CategoryListViewModel and updates
 * that model's refresh and load states.
 */
package app.viewmodel

import app.repository.VideoRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.CoroutineScope

/** 加载更多数据协程逻辑。 */
class CategoryLoadMoreCoroutine(private val vid: String, private val owner: CategoryListViewModel) : suspend (CoroutineScope) -> Unit {
    /** Run when Java launches this on the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val resp = VideoRepository.instance.fetchCategoryVideoWorkThread(
            vid,
            owner.page + 1,
            owner.pageSize
        )
        if (resp.code == 0) {
            // The page advances only on success, so a failed call retries the same page. For
            // example, page 1 requests page 2 and then becomes 2.
            owner.page++
            owner.videoList.value?.addAll(resp.data.list)
            // Sets the mutated list again so that observers are notified, since addAll alone does
            // not notify them.
            owner.videoList.value = owner.videoList.value
            if (resp.data.list.isEmpty()) {
                owner.refreshState.value = RefreshState.NO_MORE_DATA
            } else {
                owner.refreshState.value = RefreshState.SHOW_DATA
            }
            owner.loadState.value = LoadState.SUCCESS
        } else {
            owner.refreshState.value = RefreshState.SHOW_DATA
        }
    }
}
