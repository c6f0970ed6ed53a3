/*
 * Shows saved favorites as a paged, pull-to-refresh list that can be filtered by favorite type
 * from a drop-down menu. Each request through mApi carries a flag as its last argument, and the
 * reply comes back to sucCess or fail with that flag: 0 reloads page 1, 1 appends the next page, 2
 * cancels one favorite and 3 loads the type list. onResume starts both the page-1 load and the
 * type load. The type reply fills menuItems for the filter menu, and picking a type resets paging
 * through onRefresh. Row taps open either a goods detail screen or a web page with the token
 * appended.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.popmenu.DropPopMenu;
import com.zenteDor.popmenu.MenuItem;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.adapter.demand.MeFilterAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.FavoriteModel;
import com.dalnovan.eq366pt.android.modle.FavoriteTypeModel;
import com.dalnovan.eq366pt.android.modle.MeFilterModel;

import java.util.ArrayList;
import java.util.List;

/***
 *@des： 我的收藏
 ***/

public class DMeCollectionActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener {
    /**
     * Fields filled by ButterKnife.bind in initBase; they are null until then.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Created in initialize over the favorites list.
     */
    private MeFilterAdapter adapter;

    /**
     * Index of the last type picked in the filter menu, passed back to the menu when it is next
     * opened; starts at 0.
     */
    private int mPos;
    /**
     * Page last requested: onRefresh resets it to 1, each load-more adds one, and a failed
     * load-more subtracts it again so a retry asks for the same page.
     */
    private int pageno = 1;
    /**
     * Rows per page, also compared with totalrecord to decide whether the first page is the only
     * one.
     */
    private int pagesize = 20;

    /**
     * Type filter sent with every list request; stays "0" until a type is picked from the menu.
     */
    private String favoritetype = "0";//收藏类型
    /**
     * Rows shown by the adapter; the click handlers look rows up here by adapter position.
     */
    List<MeFilterModel.ReturndataBean.FavoritesBean> favorites = new ArrayList<>();
    /**
     * Filter menu entries, rebuilt from the type reply in the same order as getFavoriteTypes, so a
     * menu position is also an index into that list.
     */
    List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Null until the flag 3 reply arrives; the menu has no entries before then, so
     * selectFavoriteType can only run once it is set.
     */
    private FavoriteTypeModel favoriteTypeModel;
    /**
     * Read from shared preferences in initialize; list requests use it, while the type, cancel and
     * link code use MyApplication.ToKen.
     */
    private String accessToken;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_d_me_filter);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        rlFilter.setVisibility(View.VISIBLE);
        tvHead.setText("我的收藏");
        tvContent.setText("您好没有相关收藏！");
        // favoriteTypeModel is still null here; the adapter gets the real model later through
        // setFavoriteTypeModel when the type reply arrives.
        adapter = new MeFilterAdapter(R.layout.item_me_filter, favorites,favoriteTypeModel);
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);//刷新
        // Tied to ryList so reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,ryList);//加载更多
        RecyclerView.LayoutManager manager =new LinearLayoutManager(this);
        ryList.setLayoutManager(manager);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        ryList.setAdapter(adapter);

        accessToken = KeyValueSPUtils.getString(mActivity,"accessToken");
    }


    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        dismissKProgressHUD();

        // Dispatches on the flag given to the request; only a return code of "1" counts as
        // success, and any other code shows the server error text from mApi.getError.
        switch (flag) {
            case 0: {
                MeFilterModel favoritesModel = (MeFilterModel) obj;
                if ("1".equals(favoritesModel.getReturncode())) {
                    runOnUiThread(()->onFavoritesLoaded(favoritesModel));
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            }
            case 1: {
                MeFilterModel favoritesModel = (MeFilterModel) obj;
                String code = favoritesModel.getReturncode();
                if ("1".equals(code)) {
                    runOnUiThread(() -> onMoreFavoritesLoaded(favoritesModel));

                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            }
            case 2://取消收藏
                if (obj != null) {
                    FavoriteModel cancelResult = (FavoriteModel) obj;
                    if (cancelResult != null) {
                        if ("1".equals(cancelResult.getReturncode())) {
                            runOnUiThread(()->onCancelSuccess());

                        } else {
                            showError(mApi.getError(result), this);
                        }
                    } else {
                        showError(mApi.getError(result), this);
                    }
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case 3://获取收藏类型
                if (obj != null) {
                    favoriteTypeModel = (FavoriteTypeModel) obj;
                    if (favoriteTypeModel != null) {
                        if ("1".equals(EqBaseActivity.objectModel.getReturncode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // The menu is cleared before refilling, so the type reply on
                                    // every resume does not duplicate entries; each type becomes
                                    // one entry with the same line drawable.
                                    if(favoriteTypeModel.getReturndata()!=null){
                                        menuItems.clear();
                                            if (favoriteTypeModel.getReturndata().getFavoriteTypes()!=null){
                                                for (int i=0;i<favoriteTypeModel.getReturndata().getFavoriteTypes().size();i++){
                                                    menuItems.add(new MenuItem(R.drawable.line,1,favoriteTypeModel.getReturndata().getFavoriteTypes().get(i).getFavoritename()));
                                                }
                                                adapter.setFavoriteTypeModel(favoriteTypeModel);

                                            }
                                    }

                                }
                            });

                        } else {
                            showError(mApi.getError(result), this);
                        }
                    } else {
                        showError(mApi.getError(result), this);
                    }
                } else {
                    showError(mApi.getError(result), this);
                }
        }
    }
    /**
     * Called from onResume, so the types are fetched again each time the screen returns; the reply
     * arrives with flag 3.
     */
    private void getFavoritesType(){
        showwait();
        mApi.favoritestype(MyApplication.ToKen,3);

    }
    /**
     * Returns the field itself, so the menu shows whatever the last type reply put there.
     */
    private List<MenuItem> getIconMenuList() {
        return menuItems;
    }

    /**
     * Applies the picked type and remembers its position for the next time the menu is shown.
     */
    private void onMenuItemSelected(AdapterView<?> parent, View view, int position, long id, MenuItem menuItem) {
        runOnUiThread(()->selectFavoriteType(position));
        mPos = position;
    }
    /**
     * Takes both the filter value and the label from the type at the same index, then reloads from
     * page 1 because rows of the old type no longer apply. Example: picking position 2 sends the
     * third type's getFavoriteype value with pageno 1.
     */
    private void selectFavoriteType(int index){
        favoritetype = favoriteTypeModel.getReturndata().getFavoriteTypes().get(index).getFavoriteype();//收藏类型
        tvType.setText(favoriteTypeModel.getReturndata().getFavoriteTypes().get(index).getFavoritename());
        onRefresh();
    }
    /**
     * Replaces all rows with the first page. An empty list clears the rows and shows the
     * empty-state panel; a missing list or returndata only shows the panel. When totalrecord is
     * below pagesize, for example 12 against 20, everything fits on this page, so load-more is
     * ended with true.
     */
    private void onFavoritesLoaded(MeFilterModel objectModel){
        swRefresh.setRefreshing(false);
        if (objectModel.getReturndata() != null) {
            if (objectModel.getReturndata().getFavorites() != null) {
                if(objectModel.getReturndata().getFavorites().size() ==0){
                    rlNoorder.setVisibility(View.VISIBLE);
                    favorites.clear();
                    adapter.setNewData(favorites);
                }else {
                    rlNoorder.setVisibility(View.GONE);
                    favorites.clear();
                    favorites.addAll(objectModel.getReturndata().getFavorites());
                    adapter.setNewData(favorites);
                    if (Integer.parseInt(objectModel.getReturndata().getTotalrecord())<pagesize){
                        adapter.loadMoreEnd(true);
                    }

                }
            }else {
                rlNoorder.setVisibility(View.VISIBLE);
            }
        }else {
            rlNoorder.setVisibility(View.VISIBLE);
        }
    }
    /**
     * An empty next page tells the adapter there is no more data; otherwise the rows are appended
     * and the load-more state is reset for the next request.
     */
    private void onMoreFavoritesLoaded(MeFilterModel objectModel){
        swRefresh.setRefreshing(false);
        if (objectModel.getReturndata() != null) {
            if (objectModel.getReturndata().getFavorites() != null) {
                if(objectModel.getReturndata().getFavorites().size() ==0){
                    adapter.loadMoreEnd();
                }else {
                    adapter.addData(objectModel.getReturndata().getFavorites());
                    adapter.loadMoreComplete();
                }
            }
        }
    }
    /**
     * After a successful cancel, shows a toast and reloads page 1 so the cancelled row is gone.
     */
    private void onCancelSuccess(){
        showwait();
        ToastUtils.showLongToast(mActivity, "取消收藏成功");
        onRefresh();
    }

    /**
     * Hides the dialog and the refresh spinner. For a failed next page (flag 1) the counter is
     * rolled back and the adapter shows its load-more failure state: a failed page 3 leaves pageno
     * at 2, so the next load-more asks for 3 again.
     */
    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        runOnUiThread(() -> {
            swRefresh.setRefreshing(false);
            if (flag == 1) {
                pageno = pageno - 1;
                adapter.loadMoreFail();
            }
        });
    }

    /**
     * A click on a row's cancel control sends a cancel request for that row's favoriteid with
     * reply flag 2.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.ll_cancel_collection:
                String favoriteid = favorites.get(position).getFavoriteid();
                showwait();
                mApi.cancleFavorite(MyApplication.ToKen,favoriteid,1,2);
                break;

        }
    }

    /**
     * Type "1" opens the goods detail screen with the content id in the "url" extra. Any other
     * non-null type opens the stored url in the web view with the token added, or shows an expired
     * notice when the url is null. A null type does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (favorites!=null){
         if ( favorites.get(position).getFavoritetype()!=null){

             if ("1".equals(favorites.get(position).getFavoritetype())){
                 if (favorites.get(position).getContentid()!=null){
                     Intent intent = new Intent(mActivity, DemandGoodsDetialsActivity.class);
                     intent.putExtra("url",favorites.get(position).getContentid());
                     startActivity(intent);
                 }
             }else {
                 if (favorites.get(position).getUrl()!=null){
                     Intent intent = new Intent(mActivity, WebViewForH5Activity.class);
                     // Uses & when the url already has a query string, else ?: "a.html?x=1"
                     // becomes "a.html?x=1&token=T" and "a.html" becomes "a.html?token=T".
                     intent.putExtra("url", favorites.get(position).getUrl().contains("?") ? favorites.get(position).getUrl() + "&token=" + MyApplication.ToKen : favorites.get(position).getUrl() + "?token=" + MyApplication.ToKen);
                     startActivity(intent);
                 }else {
                     ToastUtils.showShortToast(mActivity, "该收藏已过期！");
                 }

             }

         }

        }
    }

    /**
     * Advances the page before asking, with reply flag 1; fail undoes the step if the request
     * fails.
     */
    @Override
    public void onLoadMoreRequested() {
        showwait();
        pageno = pageno+1;
        mApi.favoritesist(accessToken, favoritetype, pageno, pagesize, 1);
    }

    /**
     * Restarts at page 1 with the current type filter; the flag 0 reply replaces the rows.
     */
    @Override
    public void onRefresh() {
        showwait();
        pageno = 1;
        mApi.favoritesist(accessToken, favoritetype, pageno, pagesize, 0);
    }

    /**
     * Both loads run on every resume, including the first one after initialize.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
        getFavoritesType();
    }

    /**
     * Builds a new drop-down on each click from the current menuItems, passing mPos with the blue
     * and black colours to setItemTextColor; a pick goes to onMenuItemSelected.
     */
    @OnClick(R.id.rl_filter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_filter:
                DropPopMenu dropPopMenu = new DropPopMenu(DMeCollectionActivity.this);
                dropPopMenu.setTriangleIndicatorViewColor(Color.WHITE);
                dropPopMenu.setBackgroundResource(R.drawable.bg_drop_pop_menu_white_shap);
                dropPopMenu.setIsShowIcon(true);


                dropPopMenu.setItemTextColor(mPos,getResources().getColor(R.color.allblue),Color.BLACK);
                dropPopMenu.setOnItemClickListener((parent, view1, position, id, menuItem) -> {
                    onMenuItemSelected(parent, view1, position, id, menuItem);
                });
                dropPopMenu.setMenuList(getIconMenuList());
                dropPopMenu.show(view);
                break;
        }
    }



}
