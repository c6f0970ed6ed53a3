/*
 * Builds the work home screen: a banner carousel, a grid of function entries, a horizontal head
 * menu that appears on scroll, and two article lists. initData2 sets up the layouts and adapters,
 * fills the banner and function lists from the local cache, then calls getData. The four requests
 * in getData return through sucCess, which switches on a flag, refills the lists and notifies the
 * adapters. successCount tracks the banner and function replies so the pull-to-refresh spinner
 * stops once both arrive; fail resets it and also stops the spinner. Scrolling sets the title
 * bar's alpha and the head menu's visibility from the banner height, which is measured after
 * layout.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ACache;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.InformationActivity;
import com.dalnovan.eq366pt.android.activity.KnowledgeActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.adapter.FunctionAdapter;
import com.dalnovan.eq366pt.android.adapter.HeadMenuAdapter;
import com.dalnovan.eq366pt.android.adapter.InformationAdapter;
import com.dalnovan.eq366pt.android.adapter.KonwLedgeListAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.BannerModel;
import com.dalnovan.eq366pt.android.modle.FirstKnowledgeModle;
import com.dalnovan.eq366pt.android.modle.FunctionListModle;
import com.dalnovan.eq366pt.android.widget.MyScrollview;
import com.dalnovan.eq366pt.android.widget.ScrollGridLayoutManager;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;

public class FragmentWork extends EqBaseFragment implements MyScrollview.ScrollViewListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * listBanner是banner数据实体
     */
    private ArrayList<BannerModel.ReturndataBean.ResultBean> listBanner = new ArrayList<>();
    /**
     * rollviewpagerAdapter是banner数据适配类
     */
    private BannerAdapter rollviewpagerAdapter;
    /**
     * Full function list as last received or cached. It is static, so every instance shares it and
     * other classes can read it; functionItems and headMenuList are both derived from it.
     */
    public static ArrayList<FunctionListModle.ReturndataBean.ResultBean> list = new ArrayList<>();
    private ScrollLinearLayoutManager knowScrollLinearLayoutManager;
    /**
     * Holds at most ten cells: the first nine entries plus a trailing extra item when list has
     * more than ten, otherwise a copy of list.
     */
    ArrayList<FunctionListModle.ReturndataBean.ResultBean> functionItems = new ArrayList<>();//经过处理的功能列表数据
    private ScrollGridLayoutManager scrollGridLayoutManager;//功能布局器
    private FunctionAdapter functionAdapter;//功能适配器
    public Unbinder unbinder;
    /**
     * Counts only replies for flags 0 and 1. sucCess compares it with SUM_CONNECTION and resets it
     * to 0 on a match, and fail resets it on any failure.
     */
    private int successCount = 0;//刷新或第一次访问接口成功数
    private int SUM_CONNECTION = 2;//刷新接口总数
    /**
     * Set once in initListeners after the first layout pass and 0 until then.
     */
    private int bgHeight;//banner图的高度
    ArrayList<FirstKnowledgeModle.ReturndataBean.ArticlelistBean> knowledgeItems = new ArrayList<>();
    ArrayList<FirstKnowledgeModle.ReturndataBean.ArticlelistBean> informationItems = new ArrayList<>();
    InformationAdapter informationAdapter;
    HeadMenuAdapter headMenuAdapter;
    /**
     * Static list of the first five function entries at most, shown in the horizontal head menu;
     * onDestroy clears it.
     */
    public static ArrayList<FunctionListModle.ReturndataBean.ResultBean> headMenuList = new ArrayList<>();
    private ScrollLinearLayoutManager linearmanager;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.rollviewpager)
    RollPagerView rollviewpager;
    @BindView(R.id.scrollview)
    MyScrollview scrollview;
    @BindView(R.id.ry_funclist)
    RecyclerView ryFunclist;
    @BindView(R.id.ry_infomation)
    RecyclerView ryInfomation;
    @BindView(R.id.ry_head)
    RecyclerView ryHead;
    @BindView(R.id.ry_knowledge)
    RecyclerView ryKnowledge;
    @BindView(R.id.ll_moreinfomation)
    LinearLayout llMoreinfomation;
    @BindView(R.id.ll_moreknowledge)
    LinearLayout llMoreknowledge;
    private KonwLedgeListAdapter knowledgeadapter;
    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout slRefresh;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.ivtest)
    ImageView ivtest;
    @BindView(R.id.ll_button)
    LinearLayout llButton;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        // Inflated without a parent, so no parent layout params are applied. The binder is kept so
        // onDestroyView can release the bound views.
        View inflate = inflater.inflate(R.layout.fragment_work, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * 请求接口，获得数据
     */
    private void getData() {
        // The progress HUD opened here is dismissed in sucCess or fail.
        showKProgressHUD(getResources().getString(R.string.wait));
        // Read on every call, so a refresh uses whatever token is stored at that moment.
        String accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");
        mApi.getFunList(accessToken, "1", 1);//功能列表接口    FLAG=1
        mApi.getBannerList(accessToken, "1", 0);//banner接口  FLAG=0
        // The two knowledge requests differ only in the third argument. Their trailing values 3
        // and 4 match the sucCess branches that fill the information list and the knowledge list.
        mApi.getKnowledge(1, 7, "1", 3);
        mApi.getKnowledge(1, 7, "2", 4);
    }

    private void initListeners() {
        rollviewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The listener removes itself first, so the height is read only once, on the first
                // layout pass where the banner has its real size; later relayouts leave bgHeight
                // unchanged.
                rollviewpager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bgHeight = rollviewpager.getHeight();
            }
        });

        // Scroll callbacks that arrive before the first layout see bgHeight as 0.
        scrollview.setScrollViewListener(this);
    }

    @Override
    protected void initData2() {
        initListeners();

        //设置swiplayout刷新器颜色
        slRefresh.setColorSchemeResources(R.color.allblue);
        //设置刷新监听
        slRefresh.setOnRefreshListener(this);

        //rollviewpagerAdapter是banner数据适配类
        rollviewpagerAdapter = new BannerAdapter();
        //banner绑定监听，banner点击事件
        rollviewpager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Banners with no type or with type "1" do nothing on click. Any other type opens
                // the banner url in WebViewForH5Activity with type "2".
                if (listBanner.get(position).getType() == null || "1".equals(listBanner.get(position).getType())) {

                } else {
                    Intent intent = new Intent(getActivity(), WebViewForH5Activity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("url", listBanner.get(position).getUrl());
                    startActivity(intent);
                }
            }
        });

        //功能列表显示
        scrollGridLayoutManager = new ScrollGridLayoutManager(getActivity(), 5);
        // Five columns, so the ten cells of a trimmed list fill two rows of five.
        scrollGridLayoutManager.setScrollEnabled(false);
        ryFunclist.setLayoutManager(scrollGridLayoutManager);
        functionAdapter = new FunctionAdapter(getActivity(), functionItems);
        ryFunclist.setAdapter(functionAdapter);

        //最新资讯
        linearmanager = new ScrollLinearLayoutManager(getActivity());
        linearmanager.setScrollEnabled(false);
        ryInfomation.setLayoutManager(linearmanager);
        // informationItems is the backing list; sucCess refills it and passes the same instance to
        // setNewData.
        informationAdapter = new InformationAdapter(R.layout.item_information, informationItems);
        ryInfomation.setAdapter(informationAdapter);

        //head
        headMenuAdapter = new HeadMenuAdapter(getActivity(), headMenuList);
        // Horizontal, so the head menu entries (five at most) sit in one row.
        headScrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false);
        headScrollLinearLayoutManager.setScrollEnabled(false);
        ryHead.setLayoutManager(headScrollLinearLayoutManager);
        ryHead.setAdapter(headMenuAdapter);

        //知识列表显示
        knowScrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        knowScrollLinearLayoutManager.setScrollEnabled(false);
        ryKnowledge.setLayoutManager(knowScrollLinearLayoutManager);
        knowledgeadapter = new KonwLedgeListAdapter(R.layout.item_knowledge, knowledgeItems);
        ryKnowledge.setAdapter(knowledgeadapter);

        //读Banner缓存
        ArrayList<BannerModel.ReturndataBean.ResultBean> listBannerCache = (ArrayList<BannerModel.ReturndataBean.ResultBean>) ACache.get(getActivity()).getAsObject("bannerlist1");
        // The cached banner list lets the carousel show the last successful result before the
        // network reply. The adapter is attached here only when a cache exists; otherwise sucCess
        // attaches it.
        if (listBannerCache != null) {
            listBanner.addAll(listBannerCache);
            rollviewpager.setAdapter(rollviewpagerAdapter);
            rollviewpagerAdapter.notifyDataSetChanged();
        }

        //获得功能列表缓存
        ArrayList<FunctionListModle.ReturndataBean.ResultBean> listCache = (ArrayList<FunctionListModle.ReturndataBean.ResultBean>) ACache.get(getActivity()).getAsObject("funclist");
        if (listCache != null) {
            // Same trimming as the function reply in sucCess. With 12 cached entries,
            // functionItems gets entries 0 to 8 plus the extra item, for 10 cells. With exactly 10
            // entries all 10 are shown, because trimming starts only above ten.
            list.clear();
            list.addAll(listCache);
            functionItems.clear();
            headMenuList.clear();
            if (list.size() > 10) {
                for (int i = 0; i < 9; i++) {
                    functionItems.add(list.get(i));
                }
                functionItems.add(new FunctionListModle.ReturndataBean.ResultBean("更多"));
            } else {
                functionItems.addAll(list);
            }
            // Writes the list back under the same key it was read from.
            ACache.get(getActivity()).put("funclist", list);
            functionAdapter.notifyDataSetChanged();

            // The head menu takes min(5, size) entries: all 3 when there are 3, the first 5 when
            // there are 12.
            int size = 5;
            if (list.size() <= 5) size = list.size();
            for (int i = 0; i < size; i++) {
                headMenuList.add(list.get(i));
            }
            headMenuAdapter.notifyDataSetChanged();
        }

        //向服务器请求banner列表数据和功能列表数据
        getData();
    }

    /**
     * 设置banner数据适配
     */
    private class BannerAdapter extends StaticPagerAdapter {

        public BannerAdapter() {
        }

        @Override
        public View getView(ViewGroup container, int position) {
            // Each page gets a new full-size ImageView stretched with FIT_XY. RGB_565 drops the
            // alpha channel and uses half the bitmap memory of ARGB_8888.
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A null or empty image url loads the bundled default banner instead, because Picasso
            // rejects an empty path.
            if (listBanner.get(position).getImage() == null || "".equals(listBanner.get(position).getImage())) {
                Picasso.with(getActivity())
                        .load(R.drawable.default_banner)
                        .placeholder(R.drawable.default_banner)
                        .error(R.drawable.default_banner)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into(view);
            } else {
                Picasso.with(getActivity())
                        .load(listBanner.get(position).getImage())
                        .placeholder(R.drawable.default_banner)
                        .error(R.drawable.default_banner)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into(view);
            }

            return view;
        }

        @Override
        public int getCount() {
            // The page count follows listBanner, so the pager must be notified after listBanner
            // changes.
            return listBanner.size();
        }
    }

    @Override
    public void sucCess(String result, int flag, Object response, HttpInfo info) {
        // Returns without counting when the inherited mFlag equals INVALID_TOKEN or the response
        // is null, so such replies never advance successCount.
        if (mFlag == INVALID_TOKEN) return;
        if (response == null) return;
        switch (flag) {
            case 0:
                // Counted before the return code is checked, so a reply with an error code still
                // counts toward SUM_CONNECTION.
                successCount += 1;
                if (response != null) {
                    final BannerModel bannerModel = (BannerModel) response;
                    if (bannerModel.getReturncode() != null) {
                        if (bannerModel.getReturncode().equals("1")) {
                            if (bannerModel.getReturndata() != null) {

                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The list swap, adapter reset and cache write all run
                                        // together on the UI thread, so the pager never reads a
                                        // half-filled listBanner.
                                        listBanner.clear();
                                        listBanner.addAll(bannerModel.getReturndata().getResult());
                                        rollviewpager.setAdapter(rollviewpagerAdapter);
                                        rollviewpagerAdapter.notifyDataSetChanged();
                                        ACache.get(getActivity()).put("bannerlist1", listBanner);
                                        // With zero or one banner the carousel's auto-play is
                                        // paused.
                                        if (listBanner.size() <= 1) {
                                            rollviewpager.pause();
                                        }
                                    }
                                });
                            }
                        } else {
                            showError(mApi.getError(result), getActivity());
                        }
                    }
                } else {
                    showError(mApi.getError(result), getActivity());
                }

                break;
            case 1:
                successCount += 1;
                if (response != null) {
                    FunctionListModle function = (FunctionListModle) response;
                    if (function != null && function.getReturncode() != null) {
                        if (function.getReturncode().equals("1")) {
                            // The three lists are cleared even when returndata is null, so the
                            // grid and head menu data stay empty until the next reply.
                            list.clear();
                            functionItems.clear();
                            headMenuList.clear();
                            if (function.getReturndata() != null) {
                                // Same trimming as the cache path: 15 entries give the first 9
                                // plus the extra item.
                                list.addAll(function.getReturndata().getResult());
                                if (list.size() > 10) {
                                    for (int i = 0; i < 9; i++) {
                                        functionItems.add(list.get(i));
                                    }
                                    functionItems.add(new FunctionListModle.ReturndataBean.ResultBean("更多"));
                                } else {
                                    functionItems.addAll(list);
                                }
                                // initData2 reads this key on the next start to show the grid
                                // before the network replies.
                                ACache.get(getActivity()).put("funclist", list);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        functionAdapter.notifyDataSetChanged();
                                    }
                                });
                                int size = 5;
                                if (list.size() <= 5) size = list.size();
                                for (int i = 0; i < size; i++) {
                                    headMenuList.add(list.get(i));
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        headMenuAdapter.notifyDataSetChanged();
                                    }
                                });
                            }

                        } else {
                            showError(mApi.getError(result), getActivity());
                        }
                    }
                } else {
                    showError(mApi.getError(result), getActivity());
                }
                break;

            case 2:
                if (response != null) {
                }
                break;
            case 3:
                // Cleared before the return code is checked, so an error reply leaves the
                // information data empty.
                informationItems.clear();
                if (response != null) {
                    FirstKnowledgeModle bean = (FirstKnowledgeModle) response;
                    if ("1".equals(bean.getReturncode())) {
                        informationItems.addAll(bean.getReturndata().getArticlelist());
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                informationAdapter.setNewData(informationItems);
                            }
                        });
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }
                }

                break;
            case 4:
                // The knowledge list is shown from the response's own article list, not from
                // knowledgeItems.
                knowledgeItems.clear();
                if (response != null) {
                    final FirstKnowledgeModle bean = (FirstKnowledgeModle) response;
                    if ("1".equals(bean.getReturncode())) {
                        if (bean != null && bean.getReturndata() != null)
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    knowledgeadapter.setNewData(bean.getReturndata().getArticlelist());
                                }
                            });
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }

                }

                break;
        }
        // The HUD is dismissed after every reply, not only after the last one.
        dismissKProgressHUD();
        // With SUM_CONNECTION at 2, the spinner stops once the banner and function replies have
        // both arrived (count 1, then 2), and the counter returns to 0 for the next refresh. Flags
        // 3 and 4 never count.
        if (successCount == SUM_CONNECTION) {
            dismissKProgressHUD();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (slRefresh.isRefreshing()) {
                        slRefresh.setRefreshing(false);
                    }
                }
            });
            successCount = 0;
        }

    }

    @Override
    public void fail(String errorinfo, int flag) {
        // Logs with an empty tag. A host-lookup failure message also shows a long toast.
        Log.d("", errorinfo);
        if (errorinfo.contains("No address associated with hostname")) {
            ToastUtils.showLongToast(getActivity(), "网络断开");
        }
        dismissKProgressHUD();
        // Any failure resets the counter, so a later refresh counts from 0, and it stops the
        // refresh spinner.
        successCount = 0;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (slRefresh.isRefreshing()) {
                    slRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 控件点击事件设置
     */
    @OnClick({R.id.ll_moreinfomation, R.id.ll_moreknowledge, R.id.button, R.id.ll_button})
    public void onViewClicked(View view) {
        // button and ll_button both open DemandMainActivity and finish the host activity; only
        // button also sets MyApplication.FLAG to "0". The two "more" links open their list screens
        // and leave this screen in place.
        switch (view.getId()) {
            case R.id.button:
                startIntent(DemandMainActivity.class);
                getActivity().finish();
                MyApplication.FLAG = "0";
                break;
            case R.id.ll_button:
                startIntent(DemandMainActivity.class);
                getActivity().finish();
                break;
            case R.id.ll_moreinfomation:
                startIntent(InformationActivity.class);
                break;
            case R.id.ll_moreknowledge:
                startIntent(KnowledgeActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in createContentView; after this the bound view fields are
        // null.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns all four requests. The spinner stops in sucCess once both counted
        // replies arrive, or in fail.
        getData();
    }

    @Override
    public void onScrollChanged(MyScrollview scrollview, int x, int y, int oldx, int oldy) {
        // Example with bgHeight 400: for y up to 100 the bar stays fully transparent and the head
        // menu is hidden; y 150 gives scale 150/200 = 0.75 and alpha 191; above 200 the bar is
        // fully opaque. The RGB values stay fixed and only the alpha changes.
        if (y <= bgHeight / 4) {   //设置标题的背景颜色
            llBar.setBackgroundColor(Color.argb(0, 0, 160, 233));
            ryHead.setVisibility(View.GONE);
        } else if (y > bgHeight / 4 && y <= bgHeight / 2) { //滑动距离在banner图高度的1/4到1/2之间时，设置背景颜色透明度渐变
            // bgHeight / 2 is integer division, and y is then divided as a float. While bgHeight
            // is still 0, any positive y skips this branch and the bar becomes opaque at once.
            float scale = (float) y / (bgHeight / 2);
            float alpha = (255 * scale);

            ryHead.setVisibility(View.VISIBLE);
            llBar.setBackgroundColor(Color.argb((int) alpha, 0, 160, 233));
        } else {
            ryHead.setVisibility(View.VISIBLE);
            llBar.setBackgroundColor(Color.argb(255, 0, 160, 233));    //将标题栏的颜色设置为完全不透明状态
        }
    }

    /**
     * Horizontal layout manager for ryHead, created in initData2.
     */
    private ScrollLinearLayoutManager headScrollLinearLayoutManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // headMenuList is static, so it is emptied when the fragment is destroyed; the static list
        // is left as it is.
        headMenuList.clear();
    }
}
