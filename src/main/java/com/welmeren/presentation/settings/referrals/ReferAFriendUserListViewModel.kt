/*
 * Builds a paged list of the users the current user referred and posts it to LiveData for the user
 * list screen. The list is backed by a page-numbered data source that calls the referrals endpoint
 * once per page. Pages are fetched on io threads through RxJava. PagedList runs its loads on a
 * single background thread and delivers change notifications on the main thread. Errors become a
 * generic message.
 */
package com.welmeren.presentation.settings.referrals

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.amcnetworks.cbscatchup.R
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import com.welmeren.common.data.datasources.SaaSquatchRepo
import com.welmeren.common.data.models.saasquatch.SaaSquatchReferralsUser
import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Inject

class ReferAFriendUserListViewModel : BaseViewModel() {
    @Inject
    lateinit var saaSquatchRepo: SaaSquatchRepo
    private val disposables = CompositeDisposable()
    val referrals = MutableLiveData<PagedList<SaaSquatchReferralsUser>>()
    val errorMessage = MutableLiveData<String>()

    fun loadReferrals() {
        val refDS = object : PageKeyedDataSource<Int, SaaSquatchReferralsUser>() {
            override fun loadInitial(
                params: LoadInitialParams<Int>,
                callback: LoadInitialCallback<Int, SaaSquatchReferralsUser>
            ) {
                disposables.add(
                    saaSquatchRepo.fetchReferrals(1)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {
                                // Page 1 is placed at position 0 with the server total as the
                                // count, so placeholders fill the rest. The previous key is 0 and
                                // the next key is 2, so after page 1 loadAfter is called with 2.
                                callback.onResult(it.referrals, 0, it.paginationInfo.total, 0, 2)
                            },
                            {
                                it.printStackTrace()
                                errorMessage.postValue(resourceProvider.getString(R.string.unknown_error))
                            })
                )
            }

            override fun loadBefore(
                params: LoadParams<Int>,
                callback: LoadCallback<Int, SaaSquatchReferralsUser>
            ) {
                // Pages are only loaded forward.
            }

            override fun loadAfter(
                params: LoadParams<Int>,
                callback: LoadCallback<Int, SaaSquatchReferralsUser>
            ) {
                disposables.add(
                    saaSquatchRepo.fetchReferrals(params.key)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {
                                // Each page yields the key of the one after it: key 2 loads page 2
                                // and hands back 3.
                                callback.onResult(it.referrals, params.key + 1)
                            },
                            {
                                it.printStackTrace()
                                errorMessage.postValue(resourceProvider.getString(R.string.unknown_error))
                            })
                )
            }

        }
        // Placeholders need the total count passed in loadInitial. A prefetch distance of 10 asks
        // for the next page when the user is within ten items of the loaded end.
        val pagedListConfig = PagedList.Config.Builder().setPageSize(10)
            .setPrefetchDistance(10)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(true)
            .build()
        val list = PagedList.Builder(refDS, pagedListConfig)
            .setFetchExecutor(Executors.newSingleThreadExecutor())
            .setNotifyExecutor(HandlerExecutor(Looper.getMainLooper()))
            .build()
        referrals.postValue(
            list
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    override fun inject(component: SSActivityComponent) {
        (component as ReferAFriendActivityComponent).injectReferAFriendUserListViewModel(this)
        loadReferrals()
    }

}
