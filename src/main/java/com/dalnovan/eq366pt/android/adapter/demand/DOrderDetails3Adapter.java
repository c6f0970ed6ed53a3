/*
 * Binds the goods lines of an order-details screen and routes three taps per row. The goods area
 * opens a detail screen, the apply-service link opens DApplyServiceActivity, and the authorization
 * link opens GetAuthorNumberActivity. The order bean passed to the constructor is shared by every
 * row and decides which links show: its status and model type control the apply-service link, and
 * each line's renewflag controls the authorization link. The private open methods build intents
 * from the row bean plus that shared order and start them on the base adapter's context.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DApplyServiceActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGroupGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.GetAuthorNumberActivity;
import com.dalnovan.eq366pt.android.modle.MeOderModel;

import java.util.List;

public class DOrderDetails3Adapter extends BaseQuickAdapter<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean, BaseViewHolder> {

    private MeOderModel.ReturndataBean.OrdersBean ordersBean;

    public DOrderDetails3Adapter(int layoutResId, @Nullable List<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean> data, MeOderModel.ReturndataBean.OrdersBean ordersBean) {
        super(layoutResId, data);
        this.ordersBean = ordersBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean bean) {


        // A null status skips this whole block, leaving tv_apply_service, tv_author and both
        // dividers as the recycled view had them.
        if (ordersBean.getOrderstatus() != null) {
            if ("3".equals(ordersBean.getOrderstatus())) {
                helper.setGone(R.id.tv_apply_service, false);
                helper.setGone(R.id.iv_line3, false);
            } else {
                helper.setGone(R.id.tv_apply_service, true);
                helper.setGone(R.id.iv_line3, true);

                // Reached only for a status other than "3". Renewflag "1" shows tv_author and
                // iv_line3; "0" and every other value, null included, hide tv_author, iv_line3 and
                // iv_line.
                if ("0".equals(bean.getRenewflag())) {
                    helper.setGone(R.id.tv_author, false);
                    helper.setGone(R.id.iv_line3, false);
                    helper.setGone(R.id.iv_line, false);
                } else if ("1".equals(bean.getRenewflag())) {
                    helper.setGone(R.id.tv_author, true);
                    helper.setGone(R.id.iv_line3, true);
                } else {
                    helper.setGone(R.id.tv_author, false);
                    helper.setGone(R.id.iv_line3, false);
                    helper.setGone(R.id.iv_line, false);
                }

            }
        }


        // Runs after the status block, so iv_line ends up visible on every row except position 0,
        // whatever the renewflag branch set.
        ImageView iv_line = helper.getView(R.id.iv_line);
        if (helper.getPosition() == 0) {
            iv_line.setVisibility(View.GONE);
        } else {
            iv_line.setVisibility(View.VISIBLE);
        }

        // A null logo skips the Glide load, keeping the image the recycled view last showed.
        if (bean.getGoodslogo() != null) {
            Glide.with(mContext).load(bean.getGoodslogo()).placeholder(R.drawable.commodity_def).into((ImageView) helper.getView(R.id.iv_commodity_def));
        }

        // setText returns the holder, so the three calls can chain. Buynum and actualprice are
        // joined as text, so 3 and 12.5 show as "X 3" and "¥12.5".
        helper.setText(R.id.tv_commodities_name, bean.getGoodsname())
                .setText(R.id.tv_commodities_num, "X " + bean.getBuynum())
                .setText(R.id.tv_prices, "¥" + bean.getActualprice());


        TextView tv_apply_service = helper.getView(R.id.tv_apply_service);

        // Model type "1" hides the apply-service link here; the check at the end of the method
        // hides it again, along with types 2 to 4.
        if (ordersBean.getOrdermodeltype() != null) {
            if ("1".equals(ordersBean.getOrdermodeltype())) {
                helper.setGone(R.id.tv_apply_service, false);
            }
        }

        tv_apply_service.setOnClickListener(v -> {
            openApplyService(bean, v);
        });

        TextView tv_author = helper.getView(R.id.tv_author);
        tv_author.setOnClickListener(v -> {
            openAuthorNumber(bean, v);
        });

        RelativeLayout layout_good = helper.getView(R.id.layout_good);

        layout_good.setOnClickListener(v -> {
            openGoodsDetail(bean, v);
        });

        // Has the final say on the apply-service link. Example: status "2" with model type "5"
        // keeps the link visible from the status block, and the same status with type "2" hides
        // it. A null status with type "5" leaves it untouched.
        String ordermodeltype = ordersBean.getOrdermodeltype();
        if ("1".equals(ordermodeltype) || "2".equals(ordermodeltype)
                || "3".equals(ordermodeltype) || "4".equals(ordermodeltype)) {
            helper.setGone(R.id.tv_apply_service, false);
        }
    }

    /**
     * 打开商品详情
     */
    private void openGoodsDetail(MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean bean, View v) {
        // A zero price opens nothing. A null or non-numeric price is not treated as zero.
        try {
            if (Float.valueOf(bean.getActualprice()) == 0) return;
        } catch (NumberFormatException | NullPointerException e) {
            // not a zero price
        }

        // goodsType "0" opens a native screen keyed by the goods id, which is passed under the
        // extra name "url". Any other type, null included, opens goodsurl in WebViewForH5Activity.
        if ("0".equals(bean.getGoodsType())) {
            //内嵌
            if (!WidgetUtils.isEmpty(bean.getId())) {
                // A null value selects the plain goods screen; "2" selects the
                // group-goods screen.
                if ("2".equals(bean.getIsCompose())) {
                    Intent intent = new Intent(mContext, DemandGroupGoodsDetialsActivity.class);
                    intent.putExtra("url", bean.getId());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, DemandGoodsDetialsActivity.class);
                    intent.putExtra("url", bean.getId());
                    mContext.startActivity(intent);
                }
            }
        } else {
            //H5
            if (!WidgetUtils.isEmpty(bean.getGoodsurl())) {
                Intent intent = new Intent(mContext, WebViewForH5Activity.class);
                intent.putExtra("url", bean.getGoodsurl());
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * 打开申请授权号
     */
    private void openAuthorNumber(MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean bean, View v) {
        // Sends the same extras as DMeOrder2Adapter, except that the marker key is
        // "DOrderDetailsActivity". hasSQ is "1" only when authorizeflag equals "1", and null ids
        // become "null" through concatenation.
        Intent intent = new Intent(mContext, GetAuthorNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("DOrderDetailsActivity", "DOrderDetailsActivity");
        bundle.putString("goodsid", bean.getId());
        bundle.putString("orderid", ordersBean.getId() + "");
        bundle.putString("orderitemid", bean.getOrderitemsid() + "");
        if ("1".equals(bean.getAuthorizeflag())) {
            bundle.putString("hasSQ", "1");
        } else {
            bundle.putString("hasSQ", "0");
        }
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 打开申请服务
     */
    private void openApplyService(MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean bean, View v) {
        // Each goods field is added only when non-null, so the target screen can receive missing
        // keys. The whole order goes as a Serializable extra, which putSerializable requires
        // OrdersBean to be.
        Intent it = new Intent(mContext, DApplyServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("DOrderDetailsActivity", "DOrderDetailsActivity");
        if (bean.getGoodslogo() != null) {
            bundle.putString("goodsLogo", bean.getGoodslogo());
        }
        if (bean.getGoodsname() != null) {
            bundle.putString("goodsName", bean.getGoodsname());
        }
        if (bean.getBuynum() != null) {
            bundle.putString("goodsBuyNum", bean.getBuynum());
        }
        if (bean.getActualprice() != null) {
            bundle.putString("goodsActualprice", bean.getActualprice());
        }
        if (ordersBean != null) {
            bundle.putSerializable("DOrderDetailsActivityBean", ordersBean);
        }
        it.putExtras(bundle);
        mContext.startActivity(it);
    }
}
