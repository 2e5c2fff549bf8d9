/*
 * Groups four payment-related calls. Each passes a map and a Constants path to one
 * RetrofitClient.service method inside the inherited request helper, and returns that helper's
 * ResponseData. AliPayInfo and weicharPayInfo take string maps, while payUserInfo and getGoods
 * take integer maps. The calls share no state, so they can be made in any order.
 */
package com.calleza.himusic.repository

import com.calleza.himusic.RetrofitClient
import com.calleza.himusic.bean.AliPayBean
import com.calleza.himusic.bean.GoodsBean
import com.calleza.himusic.bean.PaymentsBean
import com.calleza.himusic.bean.WeCharPayBean
import com.calleza.himusic.mvvm.BaseRepository
import com.calleza.himusic.mvvm.ResponseData
import com.calleza.himusic.util.Constants

class MemberRepository: BaseRepository() {

    suspend fun AliPayInfo(map: MutableMap<String, String>): ResponseData<AliPayBean> {
        return request {
            RetrofitClient.service.aliPay(Constants.ALIPAY,map)
        }
    }

    suspend fun weicharPayInfo(map: MutableMap<String, String>): ResponseData<WeCharPayBean> {
        return request {
            RetrofitClient.service.weicharPay(Constants.WECHARPAY,map)
        }
    }

    /**
     * Unlike the other three calls, the payload here is a list, one PaymentsBean per entry.
     */
    suspend fun payUserInfo(map: MutableMap<String, Int>): ResponseData<MutableList<PaymentsBean>> {
        return request {
            RetrofitClient.service.paymentUser(Constants.PAYMENTS,map)
        }
    }


    suspend fun getGoods(map:MutableMap<String,Int>):ResponseData<GoodsBean>{
        return request {
            RetrofitClient.service.goodsList(Constants.GOODSLIST,map)
        }
    }
}
