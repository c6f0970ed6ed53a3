/*
 * Builds the demand side's account tab. It shows one of two header layouts depending on
 * ZyqUtiils.isTickect(MyApplication.ToKen), fills in the profile, order badges, coupon count and
 * expert rows, and sends taps on its rows to the matching screens. Each time the fragment resumes
 * or becomes visible again, judgeVisit picks the layout and, when isTickect is false, fires six
 * API calls, each tagged with a request code. Successful replies come back through sucCess, which
 * switches on that code to fill views and copy profile values into static fields of MyApplication.
 * fail only dismisses the wait dialog and shows the error. Clicks go through onViewClicked, where
 * login-state and module-access checks from ZyqUtiils decide between opening a screen and starting
 * login.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.GlideCircleTransfromUtil;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.AboutMeActivity;
import com.dalnovan.eq366pt.android.activity.BindCompanyInfosActivity;
import com.dalnovan.eq366pt.android.activity.BindServerCompanyInfosActivity;
import com.dalnovan.eq366pt.android.activity.FindPasswordNewMeActivity;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.MainActivity;
import com.dalnovan.eq366pt.android.activity.ReadProtocolActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DCompanyAuthListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DInvitationActivity;
import com.dalnovan.eq366pt.android.activity.demand.DMeCollectionActivity;
import com.dalnovan.eq366pt.android.activity.demand.DSettingActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyCusListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyEcoinActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyInfoActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopCarActivity;
import com.dalnovan.eq366pt.android.activity.demand.ETaskActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.CheckExpertModel;
import com.dalnovan.eq366pt.android.modle.CheckNewCouponModel;
import com.dalnovan.eq366pt.android.modle.DemandMyInfoModel;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.pop.CallPopup;

/*Demand我的Fragment*/
public class FragmentDemandMy extends EqBaseFragment {

    /**
     * Returned by ButterKnife.bind in createContentView and released in onDestroyView; the bound
     * views below can only be used between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_userlogo)
    ImageView ivUserlogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.rl_nopay)
    RelativeLayout rlNopay;
    @BindView(R.id.rl_noshuohuo)
    RelativeLayout rlNoshuohuo;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.rl_askquestion)
    RelativeLayout rlAskquestion;
    @BindView(R.id.rl_companyask)
    RelativeLayout rlCompanyask;
    @BindView(R.id.rl_companyauthor)
    RelativeLayout rlCompanyauthor;
    @BindView(R.id.rl_companyinfo)
    RelativeLayout rlCompanyinfo;
    @BindView(R.id.rl_expert)
    LinearLayout rlExpert;
    @BindView(R.id.rl_myinfo)
    LinearLayout rlMyinfo;
    @BindView(R.id.rl_myecoin)
    RelativeLayout rlMyecoin;
    @BindView(R.id.rl_aboutme)
    RelativeLayout rlAboutme;
    @BindView(R.id.rl_daytask)
    RelativeLayout rlDaytask;
    @BindView(R.id.rl_invitation)
    RelativeLayout rlInvitation;
    @BindView(R.id.iv_h5choujiang)
    ImageView ivH5choujiang;
    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.ll_nopay)
    LinearLayout llNopay;
    @BindView(R.id.ll_noshuohuo)
    LinearLayout llNoshuohuo;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.rl_companyfav)
    RelativeLayout rlCompanyfav;
    @BindView(R.id.rl_companyshop)
    RelativeLayout rlCompanyshop;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_orderall)
    TextView tvOrderall;
    @BindView(R.id.ll_reject)
    LinearLayout llReject;
    @BindView(R.id.rl_reject)
    RelativeLayout rlReject;
    @BindView(R.id.tv_callcus)
    TextView tvCallcus;
    @BindView(R.id.rl_callcus)
    RelativeLayout rlCallcus;
    @BindView(R.id.tv_companyask)
    TextView tvCompanyask;
    private static final String TAG = "FragmentDemandMy";
    @BindView(R.id.ll_myinfo)
    LinearLayout llMyinfo;
    @BindView(R.id.ll_myinfo_nologin)
    LinearLayout llMyinfoNologin;
    /**
     * Hidden by judgeVisit and initData2 when isTickect is true. Only case 3 of sucCess makes it
     * visible again, and tapping it requests user info under code 4.
     */
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.rl_expertinfo)
    RelativeLayout rlExpertinfo;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R.id.tv_aboutme)
    TextView tvAboutme;
    @BindView(R.id.tv_nosend)
    TextView tvNosend;
    @BindView(R.id.tv_nopay)
    TextView tvNopay;
    /**
     * Coupon page address taken from the code 7 reply. It stays null until that reply arrives, and
     * the rl_coupon click passes whatever it holds to WebViewForH5Activity.
     */
    private String url;
    /**
     * Compared with the server and consumer flags of the code 4 userInfo reply to choose which
     * screen to open next.
     */
    private String SERVERFLAG_1 = "1";
    private String SERVERFLAG_0 = "0";
    /**
     * Holds the last profile reply that had return code "1"; an error reply does not clear it.
     */
    DemandMyInfoModel demandMyInfoModel;

    /**
     * 游客访问控制
     */
    private void judgeVisit() {
        // When isTickect is true no request is sent. The info block is swapped for the other
        // layout, the avatar is reset to a bundled drawable, and the button, both order badges and
        // the two expert rows are hidden.
        if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
            llMyinfo.setVisibility(View.GONE);
            llMyinfoNologin.setVisibility(View.VISIBLE);
            // Picasso loads the local head_def drawable as RGB_565, which uses two bytes per pixel
            // instead of four; default_icon shows while loading and on error.
            Picasso.with(getContext())
                    .load(R.drawable.head_def)
                    .placeholder(R.drawable.default_icon)
                    .error(R.drawable.default_icon)
                    .config(Bitmap.Config.RGB_565)
                    .into(ivUserlogo);
            button.setVisibility(View.GONE);
            tvNopay.setVisibility(View.GONE);
            tvNosend.setVisibility(View.GONE);
            // Asks the root container to lay out again after the visibility changes above.
            llAll.requestLayout();
            // INVISIBLE rather than GONE keeps the rows' space, so the layout does not shift when
            // case 8 of sucCess later shows them.
            rlAskquestion.setVisibility(View.INVISIBLE);
            rlExpertinfo.setVisibility(View.INVISIBLE);
        } else {
            // The calls below are tagged with the codes sucCess switches on: 0 profile, 3 user
            // roles, 8 expert status, 5 and 6 order badges, 7 coupons.
            llMyinfo.setVisibility(View.VISIBLE);
            llMyinfoNologin.setVisibility(View.GONE);
            // The wait dialog is dismissed in sucCess or fail, which receive each of the six responses.
            showwait();
            mApi.getCusMyInfo(MyApplication.ToKen, 0);//获取信息
            mApi.userInfo(MyApplication.ToKen, 3);// 获取当前用户信息
            mApi.checkExpert(MyApplication.ToKen, 8);
            /*---------------------------------------获取订单 start---------------------------------------------*/
            mApi.getCustomerOrdersByPara(MyApplication.ToKen,
                    "0", "1", "2", "0", "",
                    "0", 5);
            // Differs from the call above only by swapping the empty string and "0" between the
            // fourth and fifth filter arguments. Its reply comes back as code 6 and fills
            // tvNosend, while the first call's reply fills tvNopay.
            mApi.getCustomerOrdersByPara(MyApplication.ToKen, "0", "1", "2", "", "0", "0", 6);
            // Besides the badge count, this reply supplies the url field that the rl_coupon click
            // opens.
            mApi.checkNewCoupon(MyApplication.ToKen, 7);

            /*---------------------------------------获取订单 end---------------------------------------------*/
        }
    }

    /**
     * A lighter refresh than judgeVisit. When isTickect is true it only hides the button;
     * otherwise it requests just the user roles (3) and expert status (8), leaving profile, orders
     * and coupons as they are.
     */
    @Override
    protected void initData2() {
        if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
            button.setVisibility(View.GONE);
        } else {
            showwait();
            mApi.userInfo(MyApplication.ToKen, 3);// 获取当前用户信息
            mApi.checkExpert(MyApplication.ToKen, 8);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragmentd_my_new, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references ButterKnife set in createContentView; the next
        // createContentView binds them to its new view.
        unbinder.unbind();
    }

    /**
     * Fragments switched with hide and show do not get onResume, so becoming visible again re-runs
     * judgeVisit to refresh the layout and resend the requests.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            judgeVisit();
        }
    }

    /**
     * Refreshes on every resume, for example when coming back from a screen opened here. Together
     * with onHiddenChanged, this can send the six requests more than once.
     */
    @Override
    public void onResume() {
        super.onResume();
        judgeVisit();
    }

    /**
     * One handler for every listed id, run as three passes. The first switch handles rows that
     * need no order check and mostly returns. The order block that follows runs for every id that
     * gets past the first switch. The third switch opens the remaining screens, mostly gated by a
     * per-module isVisit check when isTickect is true.
     */
    @OnClick({R.id.btn_exit, R.id.iv_userlogo, R.id.tv_name, R.id.tv_phone,
            R.id.rl_nopay, R.id.rl_noshuohuo, R.id.rl_finish, R.id.rl_coupon, R.id.rl_askquestion, R.id.rl_companyask,
            R.id.rl_companyauthor, R.id.rl_companyinfo, R.id.rl_editpassword, R.id.rl_privacy, R.id.rl_rotocol,
            R.id.rl_follow, R.id.rl_aboutme, R.id.iv_h5choujiang, R.id.iv_author, R.id.rl_companyfav, R.id.rl_companyshop,
            R.id.rl_daytask, R.id.rl_invitation, R.id.iv_setting, R.id.rl_reject, R.id.tv_orderall, R.id.rl_callcus,
            R.id.tv_companyname, R.id.rl_myecoin, R.id.rl_expertinfo, R.id.rl_my_course, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both protocol rows open ReadProtocolActivity with isInit false. They differ only in
            // the isrotocol extra: true for this row, false for rl_privacy.
            case R.id.rl_rotocol:
                Intent intent9 = new Intent(getActivity(), ReadProtocolActivity.class);
                intent9.putExtra("isInit", false);
                intent9.putExtra("isrotocol", true);
                startActivity(intent9);
                return;
            case R.id.rl_privacy:
                Intent intent10 = new Intent(getActivity(), ReadProtocolActivity.class);
                intent10.putExtra("isInit", false);
                intent10.putExtra("isrotocol", false);
                startActivity(intent10);
                return;
            // The popup receives the text currently shown in tvCallcus and is anchored to tvPhone.
            case R.id.rl_callcus://联系客服
                new CallPopup(getActivity(), tvCallcus.getText().toString()).showPopup(tvPhone);
                return;
            case R.id.rl_aboutme:
                startIntent(AboutMeActivity.class);
                return;
            // When isTickect is true, the page opens only if isVisit allows it; otherwise login
            // starts, and the return ends the click. When it is false, the page opens directly and
            // break falls through to the later switches, none of which has a case for this id.
            case R.id.rl_follow:
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidMYINFO)) {
                        Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                        // The page address is webBaseUrl, then the follow path, then the token
                        // appended at the end.
                        i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyFollowUrl + MyApplication.ToKen);
                        startActivity(i);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidask);
                    }
                    return;
                } else {
                    Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                    LogUtils.e("url:" + HttpContants.MyFollowUrl);
                    i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyFollowUrl + MyApplication.ToKen);
                    startActivity(i);
                }
                break;
            // Same shape as rl_follow, but the address is the url field from the coupon reply
            // instead of one built here, so the extra is null before reply 7 has arrived.
            case R.id.rl_coupon:
                Log.e(TAG, "onViewClicked: url:" + url);
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.myCoupon)) {
                        Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                        i.putExtra("url", url);
                        startActivity(i);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.myCoupon);
                    }
                    return;
                } else {
                    Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                    i.putExtra("url", url);
                    startActivity(i);
                }
                break;
        }
        //判断登陆状态
        if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
            //判断是否访问订单权限
            if (!ZyqUtiils.isVisit(ZyqUtiils.modeidOrder)) {
                // Any id that reaches this point, order row or not, must pass this check first. If
                // it fails, login starts for the order module and the third switch is skipped, so
                // in that state tv_phone, for example, does not open its screen.
                ZyqUtiils.login(getActivity(), ZyqUtiils.modeidOrder);
                return;
            }
            // Each order row opens MeOrderActivity with at most one boolean extra choosing the
            // tab: none for rl_nopay, and nosend, finish, reject or all for the others.
            switch (view.getId()) {
                case R.id.rl_nopay:
                    startIntent(MeOrderActivity.class);
                    break;
                case R.id.rl_noshuohuo:
                    Intent i2 = new Intent(getActivity(), MeOrderActivity.class);
                    i2.putExtra("nosend", true);
                    startActivity(i2);
                    break;
                case R.id.rl_finish:
                    Intent i3 = new Intent(getActivity(), MeOrderActivity.class);
                    i3.putExtra("finish", true);
                    startActivity(i3);
                    break;
                case R.id.rl_reject:
                    Intent i4 = new Intent(getActivity(), MeOrderActivity.class);
                    i4.putExtra("reject", true);
                    startActivity(i4);
                    break;
                case R.id.tv_orderall:
                    Intent intent = new Intent(getActivity(), MeOrderActivity.class);
                    intent.putExtra("all", true);
                    startActivity(intent);
                    break;
            }
        } else {//未登录点击
            // Opens the same screens with the same extras as the branch above, but without an
            // access check.
            switch (view.getId()) {
                case R.id.rl_nopay:
                    startIntent(MeOrderActivity.class);
                    break;
                case R.id.rl_noshuohuo:
                    Intent i2 = new Intent(getActivity(), MeOrderActivity.class);
                    i2.putExtra("nosend", true);
                    startActivity(i2);
                    break;
                case R.id.rl_finish:
                    Intent i3 = new Intent(getActivity(), MeOrderActivity.class);
                    i3.putExtra("finish", true);
                    startActivity(i3);
                    break;
                case R.id.rl_reject:
                    Intent i4 = new Intent(getActivity(), MeOrderActivity.class);
                    i4.putExtra("reject", true);
                    startActivity(i4);
                    break;
                case R.id.tv_orderall:
                    Intent intent = new Intent(getActivity(), MeOrderActivity.class);
                    intent.putExtra("all", true);
                    startActivity(intent);
                    break;
            }
        }
        // This third pass covers the remaining ids, including the button id.
        switch (view.getId()) {
            // Requests user info again under code 4, not 3. Case 4 of sucCess then routes to a
            // main or company-binding screen instead of toggling this button.
            case R.id.button:
                showwait();
                mApi.userInfo(MyApplication.ToKen, 4);// 获取当前用户信息
                break;
            // tv_phone, tv_name and iv_userlogo all lead to DemandMyInfoActivity, gated on the
            // MYINFO module when isTickect is true.
            case R.id.tv_phone:
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidMYINFO)) {
                        startIntent(DemandMyInfoActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidMYINFO);
                    }
                } else {
                    startIntent(DemandMyInfoActivity.class);
                }
                break;
            case R.id.tv_name: //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidMYINFO)) {
                        startIntent(DemandMyInfoActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidMYINFO);
                    }
                } else {
                    startIntent(DemandMyInfoActivity.class);
                }
                break;
            case R.id.iv_userlogo: //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidMYINFO)) {
                        startIntent(DemandMyInfoActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidMYINFO);
                    }
                } else {
                    startIntent(DemandMyInfoActivity.class);
                }
                break;
            // rl_companyinfo and tv_companyname share this target and the COMPANY module check.
            case R.id.rl_companyinfo://我的询价
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidCOMPANY)) {
                        startIntent(DemandMyCusListActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidCOMPANY);
                    }
                } else {
                    startIntent(DemandMyCusListActivity.class);
                }

                break;
            case R.id.tv_companyname://我的询价
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidCOMPANY)) {
                        startIntent(DemandMyCusListActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidCOMPANY);
                    }
                } else {
                    startIntent(DemandMyCusListActivity.class);
                }

                break;
            // The badge icon and rl_companyauthor both open the certification list under the
            // AUTHOR module.
            case R.id.iv_author://我的认证
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidAUTHOR)) {
                        startIntent(DCompanyAuthListActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidAUTHOR);
                    }
                } else {
                    startIntent(DCompanyAuthListActivity.class);
                }

                break;
            case R.id.rl_companyauthor://我的认证
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidAUTHOR)) {
                        startIntent(DCompanyAuthListActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidAUTHOR);
                    }
                } else {
                    startIntent(DCompanyAuthListActivity.class);
                }

                break;
            // Shopping cart screen, checked against the SHOPCAR module.
            case R.id.rl_companyshop:
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidSHOPCAR)) {
                        startIntent(DemandShopCarActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidSHOPCAR);
                    }
                } else {
                    startIntent(DemandShopCarActivity.class);
                }

                break;
            // The H5 rows here, rl_askquestion, rl_companyask, iv_h5choujiang and rl_my_course,
            // all build their address the same way: webBaseUrl, then a page path, then the token.
            case R.id.rl_expertinfo:
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidMYINFO)) {
                        Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                        LogUtils.e("url:" + HttpContants.MyExpertInfoUrl);
                        i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyExpertInfoUrl + MyApplication.ToKen);
                        startActivity(i);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidask);
                    }
                } else {
                    Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                    LogUtils.e("url:" + HttpContants.MyExpertInfoUrl);
                    i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyExpertInfoUrl + MyApplication.ToKen);
                    startActivity(i);
                }
                break;
            case R.id.rl_askquestion://我要问
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidMYINFO)) {
                        Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                        i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyAskQuestionUrl + MyApplication.ToKen);
                        startActivity(i);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidask);
                    }
                } else {
                    Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                    LogUtils.e("url:" + HttpContants.MyAskQuestionUrl);
                    i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyAskQuestionUrl + MyApplication.ToKen);
                    startActivity(i);
                }
                break;
            case R.id.rl_companyask://我要采购
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidMYINFO)) {
                        Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                        LogUtils.e("url:" + HttpContants.MyAskUrl);
                        i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyAskUrl + MyApplication.ToKen);
                        startActivity(i);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidask);
                    }
                } else {
                    Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                    LogUtils.e("url:" + HttpContants.MyAskUrl);
                    i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyAskUrl + MyApplication.ToKen);
                    startActivity(i);
                }
                break;
            case R.id.iv_h5choujiang://抽奖
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidMYINFO)) {
                        Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                        LogUtils.e("url:" + HttpContants.LuckdrawUrl);
                        i.putExtra("url", HttpContants.webBaseUrl + HttpContants.LuckdrawUrl + MyApplication.ToKen);
                        startActivity(i);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidask);
                    }
                } else {
                    Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                    LogUtils.e("url:" + HttpContants.LuckdrawUrl);
                    i.putExtra("url", HttpContants.webBaseUrl + HttpContants.LuckdrawUrl + MyApplication.ToKen);
                    startActivity(i);
                }
                break;
            // The collection, settings, daily task and invitation rows below follow the same
            // pattern. Each checks its own module constant and passes it to login.
            case R.id.rl_companyfav://我的收藏
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidFAV)) {
                        startIntent(DMeCollectionActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidFAV);
                    }
                } else {
                    startIntent(DMeCollectionActivity.class);
                }
                break;
            case R.id.iv_setting:
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidSETTING)) {
                        startIntent(DSettingActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidSETTING);
                    }
                } else {
                    startIntent(DSettingActivity.class);
                }
                break;
            // Opens the password screen with no login or access check in either state.
            case R.id.rl_editpassword:
                startIntent(FindPasswordNewMeActivity.class);
                break;
            case R.id.rl_daytask://每日任务
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.eDaysTask)) {
                        startIntent(ETaskActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.eDaysTask);
                    }
                } else {
                    startIntent(ETaskActivity.class);
                }
                break;
            case R.id.rl_invitation://邀请好友
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidINVI)) {
                        startIntent(DInvitationActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidINVI);
                    }
                } else {
                    startIntent(DInvitationActivity.class);
                }
                break;
            // Both stored tokens are overwritten with empty strings rather than removed, and
            // MyApplication.ToKen is not changed here.
            case R.id.btn_exit://退出登录
                startIntent(LoginActivity.class);
                KeyValueSPUtils.putString(getActivity(), "refreshToken", "");
                KeyValueSPUtils.putString(getActivity(), "accessToken", "");
                MyApplication.getInstance().exitApplication();
                break;
            // E-coin screen, gated on the MYINFO module when isTickect is true.
            case R.id.rl_myecoin:
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidMYINFO)) {
                        startIntent(DemandMyEcoinActivity.class);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidask);
                    }
                } else {
                    startIntent(DemandMyEcoinActivity.class);
                }
                break;
            case R.id.rl_my_course:
                //判断登陆状态
                if (ZyqUtiils.isTickect(MyApplication.ToKen)) {
                    // >>>>>>>判断是否访问权限
                    if (ZyqUtiils.isVisit(ZyqUtiils.modeidMYINFO)) {
                        Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                        LogUtils.e("url:" + HttpContants.MyCourseUrl);
                        i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyCourseUrl + MyApplication.ToKen);
                        startActivity(i);
                    } else {
                        ZyqUtiils.login(getActivity(), ZyqUtiils.modeidask);
                    }
                } else {
                    Intent i = new Intent(getActivity(), WebViewForH5Activity.class);
                    LogUtils.e("url:" + HttpContants.MyCourseUrl);
                    i.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyCourseUrl + MyApplication.ToKen);
                    startActivity(i);
                }
                break;
        }
    }

    /**
     * Each case casts bean to the model its request returns, so the code sent with a call must
     * match the case that reads it. Codes 3 and 4 both cast to UserInfoModel but act differently.
     */
    @Override
    public void sucCess(String result, int msgWhat, Object bean, HttpInfo info) {
        super.sucCess(result, msgWhat, bean, info);
        // Every reply calls this, so with six requests in flight from judgeVisit, the dialog
        // closes when the first reply arrives and the rest come in after it is gone.
        dismissKProgressHUD();
        switch (msgWhat) {
            case 0:
                // A return code other than "1" shows the server's error and leaves the header
                // unchanged.
                if ("1".equals(mReturnCode)) {
                    demandMyInfoModel = (DemandMyInfoModel) bean;
                    //姓名
                    tvName.setText(demandMyInfoModel.getReturndata().getPersoninfo().getFullname());
                    //电话
                    tvPhone.setText(demandMyInfoModel.getReturndata().getPersoninfo().getTelephone());
                    //头像
                    if( demandMyInfoModel.getReturndata().getPersoninfo().getImgurl()!=null && !"".equals( demandMyInfoModel.getReturndata().getPersoninfo().getImgurl())) {
                        // Glide center-crops, then applies the circle transform, and the same URL
                        // is stored in MyUsericon. With a null or empty imgurl, both the image and
                        // MyUsericon keep their previous values.
                        Glide.with(getContext()).load(demandMyInfoModel.getReturndata().getPersoninfo().getImgurl()).centerCrop()
                                .transform(new GlideCircleTransfromUtil(getContext()))
                                .into(ivUserlogo);
                        MyApplication.MyUsericon = demandMyInfoModel.getReturndata().getPersoninfo().getImgurl();
                    }
                    //公司名
                    tvCompanyname.setText(demandMyInfoModel.getReturndata().getCompanyinfo().getTaxname());
                    //认证状态
                    if ("0".equals(demandMyInfoModel.getReturndata().getCompanyinfo().getFlag())) {
                        // Only a flag of exactly "0" shows the uncertified icon; "1", any other
                        // string or null shows the orange one.
                        ivAuthor.setImageResource(R.drawable.d_authorno_wh);
                    } else {
                        ivAuthor.setImageResource(R.drawable.d_author_orage);
                    }
                    // The static copies are read back from the TextViews just filled, so they hold
                    // exactly what is displayed.
                    MyApplication.MyUserName = tvName.getText().toString();
                    MyApplication.MyUserPhone = tvPhone.getText().toString();
                    MyApplication.MyUserCompany = tvCompanyname.getText().toString();
                } else {
                    showError(mApi.getError(result), getActivity());
                }
                break;
            case 1://判断是否有服务商的角色
                // The condition comes down to mReturnCode being "0"; any other value, including
                // null, shows nothing.
                if (!"1".equals(mReturnCode) && "0".equals(mReturnCode)) {
                    showError(mApi.getError(result), getActivity());
                }
                break;
            case 3://判断是否有服务商的角色,是否有创建公司的权限
                // A null bean casts without error but fails the instanceof test, so in that case
                // nothing happens.
                UserInfoModel uim = (UserInfoModel) bean;
                if (uim instanceof UserInfoModel) {
                    if ("1".equals(uim.getReturncode())) {
                        // The role flags and name go into MyApplication statics for use outside
                        // this fragment. The server id is saved to shared preferences under
                        // serviceId only when it is non-null, so a missing id does not overwrite a
                        // stored one.
                        MyApplication.serviceFlag = uim.getReturndata().getServerflag();
                        uim.getReturndata().getServerid();
                        MyApplication.consumerflag = uim.getReturndata().getConsumerflag();
                        uim.getReturndata().getCompanyid();
                        MyApplication.UserName = uim.getReturndata().getName();
                        if (uim.getReturndata().getServerid() != null) {
                            KeyValueSPUtils.putLong(getActivity(), "serviceId", uim.getReturndata().getServerid());
                        }
                        // Button visibility changes only when serviceFlag is non-null. It is
                        // hidden for server flag "0" with consumer flag "1", and shown for any
                        // other pair, for example "1" and "0".
                        if (MyApplication.serviceFlag != null) {
                            if (MyApplication.serviceFlag.equals("0") && MyApplication.consumerflag.equals("1")) {
                                button.setVisibility(View.GONE);
                            } else {
                                button.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }
                }
                break;
            case 4:
                LogUtils.e("userInfo:====================================");
                // Reply to the button click, routed by role. Server flag "1" with a server id
                // closes the host and opens MainActivity; "1" without one opens server company
                // binding. Server flag "0" with consumer flag "1" opens DemandMainActivity when a
                // company id exists, and company binding when it does not. Any other combination
                // opens nothing.
                UserInfoModel uim2 = (UserInfoModel) bean;
                if (uim2 instanceof UserInfoModel) {
                    if ("1".equals(uim2.getReturncode())) {
                        String serverflag = uim2.getReturndata().getServerflag();
                        Long serviceid = uim2.getReturndata().getServerid();
                        String consumerflag = uim2.getReturndata().getConsumerflag();
                        Long companyid = uim2.getReturndata().getCompanyid();
                        MyApplication.UserName = uim2.getReturndata().getName();
                        if (uim2.getReturndata().getServerid() != null) {
                            KeyValueSPUtils.putLong(getActivity(), "serviceId", uim2.getReturndata().getServerid());
                        }
                        serviceid = uim2.getReturndata().getServerid();
                        if (serverflag.equals(SERVERFLAG_1) && serviceid != null) {
                            // Only this branch finishes the host activity, so backing out of
                            // MainActivity does not return here; the DemandMainActivity branch
                            // leaves the host in place.
                            this.getActivity().finish();
                            startIntent(MainActivity.class);
                        } else if (serverflag.equals(SERVERFLAG_1) && serviceid == null) {
                            startIntent(BindServerCompanyInfosActivity.class);
                        } else if (serverflag.equals(SERVERFLAG_0) && consumerflag.equals(SERVERFLAG_1) && companyid != null) {
                            startActivity(new Intent(getActivity(), DemandMainActivity.class));
                        } else if (serverflag.equals(SERVERFLAG_0) && consumerflag.equals(SERVERFLAG_1) && companyid == null) {
                            startIntent(BindCompanyInfosActivity.class);
                        }
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }
                }
                break;
            case 5://待支付
                if (bean != null) {
                    MeOderModel meOderModel = (MeOderModel) bean;
                    if (meOderModel != null && meOderModel.getReturndata() != null) {
                        // Badge rule, shared with case 6: 0 hides the badge and 1 to 99 shows the
                        // number. Above 99 the number is set first and then replaced, so 150 ends
                        // up as "99+". A negative count matches no branch and leaves the badge as
                        // it was.
                        int count = meOderModel.getReturndata().getTotalrecord();
                        if (count == 0) {
                            tvNopay.setVisibility(View.GONE); //隐藏角标
                        } else if (count > 0) {
                            tvNopay.setVisibility(View.VISIBLE); //显示角标
                            tvNopay.setText(count + ""); //设置角标值
                        }
                        if (count > 99) {
                            tvNopay.setVisibility(View.VISIBLE); //显示角标
                            tvNopay.setText("99+"); //设置角标值
                        }
                    }
                }
                break;
            case 6://待收货
                if (bean != null) {
                    MeOderModel meOderModel = (MeOderModel) bean;
                    if (meOderModel != null && meOderModel.getReturndata() != null) {
                        // Same badge rule as case 5, applied to tvNosend.
                        int count = meOderModel.getReturndata().getTotalrecord();
                        if (count == 0) {
                            tvNosend.setVisibility(View.GONE); //隐藏角标
                        } else if (count > 0) {
                            tvNosend.setVisibility(View.VISIBLE); //显示角标
                            tvNosend.setText(count + ""); //设置角标值
                        }
                        if (count > 99) {
                            tvNosend.setVisibility(View.VISIBLE); //显示角标
                            tvNosend.setText("99+"); //设置角标值
                        }
                    }
                }
                break;
            case 7:
                // A null bean, or a return code other than "1", leaves both the badge and the url
                // field unchanged.
                CheckNewCouponModel couponModel = (CheckNewCouponModel) bean;
                if (couponModel != null) {
                    if ("1".equals(couponModel.getReturncode()) && couponModel.getReturndata() != null) {
                        Integer count = couponModel.getReturndata().getCount();
                        // Saved before the count check, so the coupon page address is updated even
                        // when the badge ends up hidden.
                        url = couponModel.getReturndata().getUrl();
                        if (count != null && count != 0) {
                            // Counts above 99 show "99+", 1 to 99 show the number itself, and null
                            // or 0 hides the badge.
                            tvCouponNum.setVisibility(View.VISIBLE);
                            if (count > 99) {
                                tvCouponNum.setText("99+");
                            } else {
                                tvCouponNum.setText(count + "");
                            }
                        } else {
                            tvCouponNum.setVisibility(View.GONE);
                            tvCouponNum.setText(count + "");
                        }
                    }
                }
                break;
            case 8:
                if (bean != null) {
                    // Only isprofessor "1" makes the ask and expert rows visible; "0", any other
                    // value or null hides them with INVISIBLE. A missing returndata leaves them as
                    // judgeVisit set them, and a return code other than "1" shows the error.
                    CheckExpertModel checkExpertModel = (CheckExpertModel) bean;
                    if (checkExpertModel != null) {
                        if ("1".equals(checkExpertModel.getReturncode())) {
                            if (checkExpertModel.getReturndata() != null) {
                                if ("1".equals(checkExpertModel.getReturndata().getIsprofessor())) {
                                    rlAskquestion.setVisibility(View.VISIBLE);
                                    rlExpertinfo.setVisibility(View.VISIBLE);
                                } else if ("0".equals(checkExpertModel.getReturndata().getIsprofessor())) {
                                    rlAskquestion.setVisibility(View.INVISIBLE);
                                    rlExpertinfo.setVisibility(View.INVISIBLE);
                                } else {
                                    rlAskquestion.setVisibility(View.INVISIBLE);
                                    rlExpertinfo.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            showError(mApi.getError(result), getActivity());
                        }
                    }
                }
        }
    }

    /**
     * Called for any failed request whatever its code. It changes no view, so badges and profile
     * keep their earlier values.
     */
    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        showError(mApi.getError(error), getActivity());
    }
}
