/*
 * Shows the signed-in user's paged list of company customers, which can be refreshed, searched,
 * extended page by page, unbound or marked as default. Every request goes through mApi, and its
 * reply comes back to sucCess with a type code. Type 0 replaces the rows from page 1 and type 1
 * appends the next page. Types 2 (unbind) and 3 (set default) both reload from page 1 when the
 * return code is "1". The list field is handed to the adapter at construction and again in
 * setNewData, and pageIndex is shared by refresh, search and load-more. onResume reloads the list
 * and reads two stored flags to decide on an extra reload or a one-time success dialog.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.DialogUtils;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the pull-to-refresh listener and the adapter's load-more listener, so a swipe down
 * and a scroll to the end both land in methods of this class.
 */
public class DemandMyCusListActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.check_search)
    EditText checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ry_cus)
    RecyclerView ryCus;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Rows kept for display; sucCess copies reply entries in here but skips any company whose id
     * is 0.
     */
    private List<DemandMyCusListModel.ReturndataBean.CompanylistBean> list = new ArrayList<>();
    DemandMyCusListAdapter adapter;
    /**
     * Next page to request, counted from 1; refresh and search reset it to 1 and load-more
     * increments it before asking, so after one refresh and two load-mores it is 3.
     */
    int pageIndex = 1;
    /**
     * Sent with every request; a type 0 reply holding fewer companies than this, for example 7 of
     * 10, tells the adapter that no further page follows.
     */
    int pageSize = 10;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activityd_mycuslist);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("企业列表");

        // Shows the add button, whose click handler below opens the screen for adding a company.
        rlAdd.setVisibility(View.VISIBLE);
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        adapter = new DemandMyCusListAdapter(R.layout.itemd_cuslist, list);
        // Load-more is tied to ryCus so the adapter can call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, ryCus);
        ryCus.setLayoutManager(new LinearLayoutManager(this));
        ryCus.setAdapter(adapter);
        // The first load starts only after the adapter exists, since the type 0 reply calls
        // adapter.setNewData.
        onRefresh();
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showwait();
                // A search starts again from page 1, as its reply goes to type 0, which replaces
                // the list. Load-more then asks for the next page with an empty keyword, not the
                // search term.
                pageIndex = 1;
                // The keyword is the trimmed text of checkSearch, so an empty box sends an empty
                // keyword, the same request a refresh sends.
                mApi.getDemandCusList(MyApplication.ToKen, checkSearch.getText().toString().trim(), "" + pageIndex, pageSize + "", 0);

            }

        });

        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add-company screen; when it closes, onResume reloads this list.
                Intent intent = new Intent(DemandMyCusListActivity.this, DSearchCustomCompanyNewActivity.class);
                startActivity(intent);
            }

        });

    }


    @Override
    public void onRefresh() {
        // A swipe down and every reload in this class pass through here, so each one shows the
        // wait indicator and resets the page.
        getnewdata();
    }

    //从第一页重新加载列表
    public void getnewdata() {
        showKProgressHUD(getResources().getString(R.string.wait));
        pageIndex = 1;

        // Type 0 marks the reply as a full replacement of the rows in sucCess.
        mApi.getDemandCusList(MyApplication.ToKen, "", "" + pageIndex, pageSize + "", 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request, so with pageSize 10 the first load-more asks for page 2,
        // rows 11 to 20.
        pageIndex++;

        // Type 1 sends the reply to the append branch in sucCess.
        mApi.getDemandCusList(MyApplication.ToKen, "", "" + pageIndex, pageSize + "", 1);
    }

    @Override
    public void sucCess(String result, int type, Object object, HttpInfo info) {
        super.sucCess(result, type, object, info);
        // The progress indicator is dismissed for every reply type before the switch.
        dismissKProgressHUD();
        switch (type) {
            case 0:

                DemandMyCusListModel model = (DemandMyCusListModel) object;
                if (model != null) {
                    if ("1".equals(model.getReturncode())) {
                        swRefresh.setRefreshing(false);
                        // Clearing first makes a type 0 reply replace the rows instead of adding
                        // to them.
                        list.clear();
                        for (int i = 0; i < model.getReturndata().getCompanylist().size(); i++) {
                            // Companies with id 0 are skipped, so a reply of 10 that holds one
                            // id-0 entry leaves 9 rows, while the page-end check below still
                            // counts all 10.
                            if (model.getReturndata().getCompanylist().get(i).getId() != 0) {
                                list.add(model.getReturndata().getCompanylist().get(i));
                            }
                        }
                        adapter.setNewData(list);
                        // The raw reply size, not the filtered count, decides whether more pages
                        // exist.
                        if (model.getReturndata().getCompanylist().size() < pageSize) {
                            adapter.loadMoreEnd(true);
                        }
                        // The count shown is the number of rows kept, after any id-0 entries were
                        // dropped.
                        tvTotal.setText("已有" + list.size() + "家企业客户");
                    } else if ("0".equals(mReturnCode)) {
                        showError(mApi.getError(result), this);
                    }
                }
                break;
            case 1:
                if ("1".equals(mReturnCode)) {
                    DemandMyCusListModel loadmodel = (DemandMyCusListModel) object;
                    // A null or empty company list means the pages are used up, so load-more is
                    // ended instead of adding rows.
                    if (loadmodel.getReturndata().getCompanylist() != null && (loadmodel.getReturndata().getCompanylist().size() != 0)) {
                        if (loadmodel.getReturndata().getCompanylist() != null) {

                            for (int i = 0; i < loadmodel.getReturndata().getCompanylist().size(); i++) {
                                if (loadmodel.getReturndata().getCompanylist().get(i).getId() != 0) {
                                    list.add(loadmodel.getReturndata().getCompanylist().get(i));
                                }
                            }
                            // Notifying the adapter and finishing load-more are posted to the UI
                            // thread, where RecyclerView updates must run.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                    adapter.loadMoreComplete();
                                }
                            });
                        }
                    } else {
                        adapter.loadMoreEnd();
                    }
                    // The total is refreshed whether rows were added or load-more was ended.
                    tvTotal.setText("已有" + list.size() + "家企业客户");
                } else if ("0".equals(mReturnCode)) {
                    showError(mApi.getError(result), this);
                }

                break;
            // Type 2 is the reply to an unbind request from a row's delete button; on success the
            // list reloads from page 1, so the removed company drops out.
            case 2:
                if ("1".equals(mReturnCode)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onRefresh();
                        }
                    });
                } else if ("0".equals(mReturnCode)) {
                    showError(mApi.getError(result), this);
                }
                break;
            // Type 3 is the reply to setDefault; on success a reload from page 1 redraws each
            // row's default mark from the new data.
            case 3:
                if ("1".equals(mReturnCode)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onRefresh();
                        }
                    });
                } else if ("0".equals(mReturnCode)) {
                    showError(mApi.getError(result), this);
                }


                break;
        }
    }

    @Override
    public void fail(String description, int type) {
        dismissKProgressHUD();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLongToast(MyApplication.getInstance(), "系统繁忙");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads each time the screen comes back, for example after adding a company.
        onRefresh();
        // A stored value of "companylist4" is consumed by overwriting it with "companylist5", so
        // this extra reload happens once for each time the value is set.
        if (KeyValueSPUtils.getString(this, "companylist4") != null && "companylist4".equals(KeyValueSPUtils.getString(this, "companylist4"))) {
            KeyValueSPUtils.putString(this, "companylist4", "companylist5");
            onRefresh();
        }
        // The stored "DSCCNASUC" value shows the bind-success dialog once and is then reset to
        // "-1", so later resumes skip it.
        if (KeyValueSPUtils.getString(this, "DSCCNASUC") != null && "DSCCNASUC".equals(KeyValueSPUtils.getString(this, "DSCCNASUC"))) {
            AlertDialogSucessBind();
            KeyValueSPUtils.putString(this, "DSCCNASUC", "-1");
        }
    }

    public static Bitmap popbgBitmap;

    /**
     * Builds and shows a cancelable dialog from alertdialog_bind_success2 whose two buttons both
     * only dismiss it.
     */
    private void AlertDialogSucessBind() {
        //创建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //加载视图
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.alertdialog_bind_success2, null, false);
        //加载值对话框布局
        builder.setView(dialogView);
        builder.setCancelable(true);


        //设置组件
        Button bt_cancel = (Button) dialogView.findViewById(R.id.bt_cancel);
        Button bt_confirm = (Button) dialogView.findViewById(R.id.bt_confirm);


        // The dialog is created before the listeners are set, since both close it through this
        // final reference.
        final AlertDialog dialog = builder.create();
        //添加监听
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //对话框显示
        Window window = dialog.getWindow();
        // Default LayoutParams replace the window's attributes, and the transparent background
        // leaves only the inflated layout drawn.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();

    }

    /**
     * Binds one company row: the VIP icon, default mark, certification icon, name, tax number and
     * logo, plus click handlers for opening details, unbinding and setting the default.
     */
    public class DemandMyCusListAdapter extends BaseQuickAdapter<DemandMyCusListModel.ReturndataBean.CompanylistBean, BaseViewHolder> {

        public DemandMyCusListAdapter(int layoutResId, @Nullable List<DemandMyCusListModel.ReturndataBean.CompanylistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final DemandMyCusListModel.ReturndataBean.CompanylistBean item) {
            // The VIP icon shows only when isvip is exactly "1"; null and any other value pass
            // false to setGone.
            if (item.getIsvip() != null) {
                if ("1".equals(item.getIsvip())) {
                    holder.setGone(R.id.iv_vip, true);
                } else {
                    holder.setGone(R.id.iv_vip, false);
                }
            } else {
                holder.setGone(R.id.iv_vip, false);
            }

            // Tapping a row opens the company detail screen with the id as a string extra, but
            // only for a nonzero id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!"0".equals("" + item.getId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + item.getId());
                        startIntent(DemandCompanyInfoActivity.class, bundle);
                    }

                }

            });
            // Visibility is set in both branches because a recycled holder keeps the previous
            // row's state; an id-0 row loses the delete button, tax number and both icons.
            if ("0".equals("" + item.getId())) {
                holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                holder.getView(R.id.tv_taxno).setVisibility(View.GONE);
                holder.getView(R.id.iv_author).setVisibility(View.GONE);
                holder.getView(R.id.imageView).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_taxno).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_author).setVisibility(View.VISIBLE);
                holder.getView(R.id.imageView).setVisibility(View.VISIBLE);
            }
            holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second guard for id 0, whose rows have this button hidden above.
                    if (item.getId() == 0) {
                        ToastUtils.showLongToast(DemandMyCusListActivity.this, "个人企业不能解绑");
                        return;
                    }
                    DialogUtils.showDialog(mContext, "确认要解绑该家企业？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //点击确定的响应事件

                                    showwait();
                                    // Type 2 routes the reply to sucCess, which reloads the list
                                    // on success.
                                    mApi.deleteCompany(MyApplication.ToKen, item.getId() + "", 2);

                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //点击取消的响应事件
                                }
                            });

                }
            });


            holder.getView(R.id.tv_default).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mData.size(); i++) {
                        if (i == holder.getAdapterPosition()) {
                            //还原选中状态
                            item.setIsdefault_b(true);
                        } else {
                            item.setIsdefault_b(false);
                        }
                    }

                    // Type 3 routes the reply to sucCess, which reloads the list on success.
                    mApi.setDefault(MyApplication.ToKen, item.getId() + "", 3);

                }

            });

            holder.setText(R.id.tv_company_name, item.getTaxname())
                    .setText(R.id.tv_taxno, item.getTaxno());
            // The selected state is set both ways because the holder may be recycled.
            if ("1".equals(item.getIsdefault())) {

                holder.getView(R.id.tv_default).setSelected(true);
            } else {

                holder.getView(R.id.tv_default).setSelected(false);
            }
            // A null flag shows the not-certified icon.
            if ("1".equals(item.getFlag())) {
                holder.setImageResource(R.id.iv_author, R.drawable.dcuslstauthored);
            } else {
                holder.setImageResource(R.id.iv_author, R.drawable.dcuslstnoauthor);
            }

            // A null or empty logo URL loads the bundled default icon instead; RGB_565 uses half
            // the memory per pixel of ARGB_8888.
            if (item.getLogo() != null && !"".equals(item.getLogo())) {
                Picasso.with(mContext).load(item.getLogo())
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into((ImageView) holder.getView(R.id.iv_logo));
            } else {
                Picasso.with(mContext).load(R.drawable.default_icon)
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into((ImageView) holder.getView(R.id.iv_logo));
            }

        }

    }

}
