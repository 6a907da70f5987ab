/*
 * Loads the current user's referral code and the count of their referrals in two parallel
 * background requests, publishing each to its own LiveData for the fragment to observe. Loading
 * starts as soon as the view model is injected, and a failure of either request becomes a generic
 * error message.
 */
package com.welmeren.presentation.settings.referrals

import androidx.lifecycle.MutableLiveData
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.data.datasources.SaaSquatchRepo
import com.welmeren.common.data.models.saasquatch.SaaSquatchReferralCode
import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReferAFriendCodeViewModel : BaseViewModel() {
    @Inject
    lateinit var saaSquatchRepo: SaaSquatchRepo
    private val disposables = CompositeDisposable()
    val errorMessage = MutableLiveData<String>()
    val referralCode = MutableLiveData<SaaSquatchReferralCode>()
    val referralCount = MutableLiveData<Int>()

    fun loadReferralData() {
        disposables.add(
            saaSquatchRepo.fetchReferralCode()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // postValue rather than setValue, because the result arrives on an io
                        // thread.
                        referralCode.postValue(it)
                    },
                    {
                        it.printStackTrace()
                        errorMessage.postValue(resourceProvider.getString(R.string.unknown_error))
                    })
        )
        // Only page 1 is requested; the count comes from its pagination total, not from the number
        // of items returned.
        disposables.add(
            saaSquatchRepo.fetchReferrals(1)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        referralCount.postValue(it.paginationInfo.total)
                    },
                    {
                        it.printStackTrace()
                        errorMessage.postValue(resourceProvider.getString(R.string.unknown_error))
                    })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so their callbacks no longer post after the view model is
        // gone.
        disposables.clear()
    }

    override fun inject(component: SSActivityComponent) {
        (component as ReferAFriendActivityComponent).injectReferAFriendCodeViewModel(this)
        // Must follow injection, since loading reads the lateinit repository.
        loadReferralData()
    }
}
