/*
 * Fetches membership goods, paying-user records and Alipay or WeChat payment data through
 * MemberRepository, and hands each result to callers as LiveData. Each fetch method builds a map
 * of request parameters, calls the repository inside launchUI, and posts the response's data field
 * into a lazily created MutableLiveData, which the method then returns. Each kind of result reuses
 * a single LiveData, so repeated calls return the same object. Every earlier observer therefore
 * also receives the newest value.
 */
package com.calleza.himusic.viewmoldel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableField
import com.calleza.himusic.bean.AliPayBean
import com.calleza.himusic.bean.GoodsBean
import com.calleza.himusic.bean.PaymentsBean
import com.calleza.himusic.bean.WeCharPayBean
import com.calleza.himusic.mvvm.BaseViewModel
import com.calleza.himusic.repository.MemberRepository

class MemberViewMoldel : BaseViewModel() {

    var goodsLit: ObservableField<List<GoodsBean.GoodsDTO>> = ObservableField()

    var listGoodsData: MutableLiveData<MutableList<GoodsBean.GoodsDTO>> = MutableLiveData()


    // 仓库
    private val repository: MemberRepository by lazy {
        MemberRepository()
    }
    private val goodsData: MutableLiveData<GoodsBean> by lazy {
        MutableLiveData()
    }

    private val payUserInfo: MutableLiveData<MutableList<PaymentsBean>> by lazy {
        MutableLiveData()
    }

    private val alipayData: MutableLiveData<AliPayBean> by lazy {
        MutableLiveData()
    }

    private val wecharPayData: MutableLiveData<WeCharPayBean> by lazy {
        MutableLiveData()
    }


    // 正常获取数据
    fun aliPayInfo(goodId: String): LiveData<AliPayBean> = launchUI {
        val map = hashMapOf<String, String>()
        // The goods id is the only parameter sent to request Alipay order data.
        map["goodId"] = goodId
        val data = repository.AliPayInfo(map)
        alipayData.postValue(data.data)
    }.run {
        alipayData
    }

    // 正常获取数据
    fun getGoodsList(): LiveData<GoodsBean> = launchUI {
        // The goods request sends an empty parameter map.
        val map = hashMapOf<String, Int>()
        val data = repository.getGoods(map)
        goodsData.postValue(data.data)
    }.run {
        goodsData
    }

    // 正常获取数据
    fun payVipUser(): LiveData<MutableList<PaymentsBean>> = launchUI {
        val map = hashMapOf<String, Int>()
        val data = repository.payUserInfo(map)
        payUserInfo.postValue(data.data)
    }.run {
        payUserInfo
    }

    // 正常获取数据
    fun wecharInfo(goodId: String): LiveData<WeCharPayBean> = launchUI {
        val map = hashMapOf<String, String>()
        map["goodId"] = goodId
        val data = repository.weicharPayInfo(map)
        wecharPayData.postValue(data.data)
    }.run {
        wecharPayData
    }
}
