/*
 * Lets the user pick a membership product and pay for it with WeChat Pay or Alipay. initData wires
 * the click handlers and shows a ViewFlipper of purchase notices, seeded with one local entry and
 * extended by payVipUser. It also loads the goods and preselects those whose desc contains 永久.
 * onClick records the payment method and, once a goods id is chosen, requests an order from the
 * view model and hands it to the matching payment path.
 */
package com.calleza.himusic.mine

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.adapder.GoodsAdapder
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.bean.GoodsBean
import com.calleza.himusic.bean.PaymentsBean
import com.calleza.himusic.databinding.ActivityMemberBinding
import com.calleza.himusic.databinding.HomePageTileTimeDownHolderFlipperBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.viewmoldel.MemberViewMoldel
import com.calleza.himusic.wxapi.WxPayUtils
import java.util.ArrayList

class MemberActivity : BaseActivity<ActivityMemberBinding, MemberViewMoldel>(), View.OnClickListener {
    var goodsId: String? = null
    /**
     * 0 selects WeChat and 1 Alipay; starting at 0 makes WeChat the default.
     */
    private var paymentMethod = 0
    var list: MutableList<GoodsBean.GoodsDTO> = ArrayList()
    var listdata: MutableList<PaymentsBean> = ArrayList()
    private fun initViewFlipper(list: List<PaymentsBean>) {
        // Clearing first lets the method be called again with the grown list without duplicating
        // views.
        mBinding.viewFlipper.removeAllViews()
        for (i in list.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.home_page_tile_time_down_holder_flipper, null)
            val windowHolderFlipperBinding: HomePageTileTimeDownHolderFlipperBinding = HomePageTileTimeDownHolderFlipperBinding.bind(view)
            windowHolderFlipperBinding.data = list[i]
            //将多个View加入ViewFlipper中
            mBinding.viewFlipper.addView(view)
            //设置flipper自动播放
            mBinding.viewFlipper.setAutoStart(true)
        }
        //设置flipper动画间隔时间
        mBinding.viewFlipper.setFlipInterval(2000)
        //设置flipper播放
        mBinding.viewFlipper.startFlipping()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_member, BR.mbVm, getViewModel())
            .addBindingParam(BR.memeberAdapder, GoodsAdapder(this, R.layout.goods_item))
    }

    fun initAdapder(list: List<GoodsBean.GoodsDTO>) {
        for (i in list.indices) {
            // Each goods item matching the literal is marked checked and selected in turn, so when
            // several match, the last one sets goodsId and the adapter selection.
            val desc = list[i].desc!!
            if (desc.contains("永久", false)) {
                goodsId = list[i].id!!.toString()
                mBinding.memeberAdapder.setSelectPosition(i)
                list[i].isChecked = true
            }
        }
        mBinding.memeberAdapder.setmItemClick(object : BaseRecyclerViewAdapter.ItemClick {
            override fun setOnItemClick(view: View?, position: Int) {
                mBinding.memeberAdapder.setSelectPosition(position)
                // The pay button reads only goodsId, so this keeps it in step with the tapped row.
                goodsId = list[position].id!!.toString()
            }
        })
    }

    override fun initData() {
        mBinding.wecharPayLin.setOnClickListener(this)
        mBinding.zhifubaoPayLin.setOnClickListener(this)
        mBinding.openVipBtn.setOnClickListener(this)
        val bean = PaymentsBean()
        bean.content = "小鹿 购买了永久会员"
        bean.nickname = "小鹿"
        bean.avatar = "http://img.example/payment/avatar/avatar13.jpg"
        listdata.add(bean)
        initViewFlipper(listdata)
        viewModel.getGoodsList().observe(this) { goods -> //数据汇总
            list.addAll(goods.goods!!)
            for (i in goods.goods!!.indices) {
                // All flags are cleared before initAdapder marks the matching items, so the
                // initial selection comes only from that rule.
                goods.goods!![i].isChecked = false
            }
            viewModel.goodsLit.set(goods.goods)
            initAdapder(goods.goods!!)
        }
        // Hands over the same MutableList instance that the observer above appends to.
        viewModel.listGoodsData.setValue(list)
        viewModel.payVipUser().observe(this) { payments ->
            listdata.addAll(payments!!)
            initViewFlipper(listdata)
        }


    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.wechar_pay_lin -> {
                //支付类型 0. 微信 1. 支付宝
                paymentMethod = 0
                mBinding.wecharImgSelect.setImageResource(R.mipmap.icon_selected_true)
                mBinding.zhiffubaoImgSelect.setImageResource(R.mipmap.icon_selected_false)
            }
            R.id.zhifubao_pay_lin -> {
                //支付类型 0. 微信 1. 支付宝
                paymentMethod = 1
                mBinding.zhiffubaoImgSelect.setImageResource(R.mipmap.icon_selected_true)
                mBinding.wecharImgSelect.setImageResource(R.mipmap.icon_selected_false)
            }
            // A goods id is required; with paymentMethod 1 the order goes to Alipay, otherwise to
            // WeChat.
            R.id.open_vip_btn ->
                if (!TextUtils.isEmpty(goodsId) && paymentMethod == 1) {
                    // The Alipay order is paid on the page its payUrl opens.
                    viewModel.aliPayInfo(goodsId!!).observe(this) { aliPay ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(aliPay!!.payUrl)))
                    }
                } else if (!TextUtils.isEmpty(goodsId)) {
                    viewModel.wecharInfo(goodsId!!).observe(this) { wxPay->
                        val wsignature = wxPay!!.signature
                        // The timestamp is turned into a string by concatenating it with an empty
                        // string before it is passed on.
                        WxPayUtils.pay(this@MemberActivity, wsignature!!.appid, wsignature.partnerid, wsignature.prepayid, "Sign=WXPay", wsignature.noncestr, "" + wsignature.timestamp, wsignature.sign)
                    }
                } else {
                    // Reached only when no goods id has been set, whichever payment method is
                    // chosen.
                    showLongToast("请选择购买的商品")
                }
        }
    }

    override fun providerVMClass(): Class<MemberViewMoldel>? {
        return MemberViewMoldel::class.java
    }

}
