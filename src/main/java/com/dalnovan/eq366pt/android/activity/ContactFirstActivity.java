/*
 * Shows a paged contact list with pull-to-refresh and load-more. Tapping a contact expands its row
 * and fetches that contact's companies into a list nested inside the row. onRefresh and
 * onLoadMoreRequested call mApi with a trailing 0 or 2, and a row click calls it with a trailing
 * 1; these are the same values sucCess switches on as flag. Responses change userList or
 * companyList, the lists the two adapters read, and post their view updates with runOnUiThread.
 * pageNo is shared by refresh and load-more: refresh resets it to 1, load-more increments it, and
 * fail undoes the increment after a failed load-more.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.Contacts2Model;
import com.dalnovan.eq366pt.android.modle.TestContactModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ContactFirstActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.ry_board)
    RecyclerView ryBoard;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Written when a row is expanded; case 1 of sucCess takes its row index from the JSON carried
     * by httpInfo rather than from this field.
     */
    private int pos;
    private ArrayList<Contacts2Model.ReturndataBean.CompanylistBean> companyList = new ArrayList<>();
    /**
     * Backing list of userAdapter. Refresh replaces its contents and load-more appends to it, and
     * the adapter sees both through this shared list.
     */
    ArrayList<TestContactModel.ReturndataBean.UserlistBean> userList = new ArrayList<>();

    Myadapter userAdapter;
    cusadapter companyAdapter;
    /**
     * Holds the nested list of whichever row convert bound last, and the row click listeners act
     * on this field rather than on a view taken from their own row.
     */
    RecyclerView subRecyclerView;

    /**
     * Page counter. Example with pageSize 10: onRefresh asks for page 1, and two load-mores ask
     * for pages 2 and 3. If page 3 fails, fail steps back to 2, so the next load-more asks for 3
     * again.
     */
    int pageNo = 0;
    int pageSize = 10;

    public void getnewdata() {
        showwait();
        mApi.linkmanList(MyApplication.ToKen, pageNo + "", pageSize + "", 0);
    }


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_contacts2);
        ButterKnife.bind(this);
    }

    /**
     * Uses views bound in initBase. It wires the contact list, the refresh colour and listener,
     * and load-more, then loads page 1 by calling onRefresh directly.
     */
    @Override
    protected void initialize() {
        tvHead.setText("联系人");

        userAdapter = new Myadapter(R.layout.testitem_contacts_one, userList);
        ryBoard.setLayoutManager(new LinearLayoutManager(ContactFirstActivity.this));
        ryBoard.setAdapter(userAdapter);

        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(ContactFirstActivity.this);
        userAdapter.setOnLoadMoreListener(ContactFirstActivity.this, ryBoard);
        onRefresh();
    }

    /**
     * Increments pageNo before asking for the page and passes 2; fail checks that same 2 to undo
     * the increment.
     */
    @Override
    public void onLoadMoreRequested() {
        showwait();
        pageNo++;
        mApi.linkmanList(MyApplication.ToKen, pageNo + "", pageSize + "", 2);
    }

    /**
     * Restarts at page 1 with 0, whose response replaces userList rather than appending to it.
     */
    @Override
    public void onRefresh() {
        showwait();
        pageNo = 1;
        mApi.linkmanList(MyApplication.ToKen, pageNo + "", pageSize + "", 0);
    }

    /**
     * flag picks the handler: 0 replaces the contact list, 1 fills one row's nested company list,
     * and 2 appends a page. runOnUiThread runs the list and view changes on the UI thread
     * whichever thread delivered the response.
     */
    @Override
    public void sucCess(String result, int flag, final Object data, final HttpInfo httpInfo) {
        super.sucCess(result, flag, data, httpInfo);
        switch (flag) {
            case 0:
                final TestContactModel userModel = (TestContactModel) data;
                // A null returncode skips the response entirely; any code other than "1" shows the
                // server's error message instead.
                if (userModel.getReturncode() != null) {
                    if ("1".equals(userModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                userList.clear();
                                userList.addAll(userModel.getReturndata().getUserlist());
                                swRefresh.setRefreshing(false);
                                userAdapter.setNewData(userList);
                                // totalrecord is parsed as a decimal count of all contacts. With
                                // pageSize 10, a totalrecord of "7" ends load-more at once with
                                // its end footer hidden. With "25", load-more stays on, and pages
                                // 2 and 3 arrive through case 2.
                                if (Integer.parseInt(userModel.getReturndata().getTotalrecord()) < pageSize) {
                                    userAdapter.loadMoreEnd(true);
                                }
                                tvCount.setText("已有" + userModel.getReturndata().getTotalrecord() + "位联系人");
                            }
                        });
                    } else {
                        showError(userModel.getErrormsg(), mActivity);
                    }
                }
                break;
            case 1:
                //查询联系人对应公司
                if (mFlag != INVALID_TOKEN) {
                    if (data != null) {
                        final Contacts2Model companyModel = (Contacts2Model) data;
                        if (companyModel.getReturncode() != null) {
                            if ("1".equals(companyModel.getReturncode())) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        swRefresh.setRefreshing(false);
                                    }
                                });
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            companyList.clear();
                                            companyList.addAll(companyModel.getReturndata().getCompanylist());
                                            // pos and show are read from the JSON carried by
                                            // httpInfo, the row click having given findbylinkman
                                            // the row position and show value. getInt throws
                                            // JSONException when a key is missing; that is caught
                                            // below and only printed.
                                            int pos = httpInfo.getJson().getInt("pos");

                                            if (httpInfo.getJson().getInt("show") == 0) {
                                                companyAdapter = new cusadapter(R.layout.item_contacts_two, companyList);
                                                RecyclerView recyclerView = (RecyclerView) userAdapter.getViewByPosition(ryBoard, pos, R.id.ry_test);
                                                companyList.clear();
                                                if (recyclerView != null) recyclerView.setAdapter(companyAdapter);

                                                companyAdapter.setNewData(companyList);
                                                companyAdapter.notifyDataSetChanged();
                                            } else {
                                                companyAdapter = new cusadapter(R.layout.item_contacts_two, companyList);
                                                // getViewByPosition gives null when that row's view
                                                // is not currently laid out, so the new adapter is
                                                // attached only to a row that is on screen.
                                                RecyclerView recyclerView = (RecyclerView) userAdapter.getViewByPosition(ryBoard, pos, R.id.ry_test);
                                                if (recyclerView != null) recyclerView.setAdapter(companyAdapter);
                                                companyAdapter.setNewData(companyList);
                                                companyAdapter.notifyDataSetChanged();

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                showError(companyModel.getErrormsg(), mActivity);
                            }
                        }
                    }
                }
                break;

            case 2:
                // An empty page ends load-more with its end footer shown. Otherwise the rows are
                // appended and loadMoreComplete lets the adapter ask for the next page.
                final TestContactModel userModel1 = (TestContactModel) data;
                if ("1".equals(userModel1.getReturncode())) {
                    if (userModel1.getReturndata() != null) {
                      if (userModel1.getReturndata().getUserlist().size()==0){
                          runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  userAdapter.loadMoreEnd();
                              }
                          });
                          return;
                      }
                        // Rows are added on the UI thread to the shared list the adapter
                        // already holds, and the adapter is told to show them.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                userList.addAll(userModel1.getReturndata().getUserlist());
                                userAdapter.notifyDataSetChanged();
                                userAdapter.loadMoreComplete();
                            }
                        });
                    }
                } else {
                    showError(EqBaseActivity.objectModel.getErrormsg(), mActivity);
                }
                break;
        }
    }

    /**
     * Stops both progress indicators for any failed request. Only a failed load-more (flag 2) also
     * steps pageNo back and marks the footer as failed, so a retry asks for the same page.
     */
    @Override
    public void fail(String error, final int flag) {
        dismissKProgressHUD();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                if (flag == 2) {
                    pageNo--;
                    userAdapter.loadMoreFail();
                }
            }
        });
        showError(mApi.getError(error), mActivity);
    }

    /**
     * Binds one contact row: name, phone, job, gender icon and avatar, plus a nested company list
     * that is shown or hidden by the row's show flag.
     */
    class Myadapter extends BaseQuickAdapter<TestContactModel.ReturndataBean.UserlistBean, BaseViewHolder> {

        public Myadapter(int layoutResId, @Nullable List<TestContactModel.ReturndataBean.UserlistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final TestContactModel.ReturndataBean.UserlistBean item) {
            subRecyclerView = helper.getView(R.id.ry_test);


            ImageView iv_arrow = helper.getView(R.id.iv_arrow);

            ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(mContext);
            manager.setScrollEnabled(false);
            subRecyclerView.setLayoutManager(manager);

            // A show value of 0 means collapsed, with a down arrow and the nested list gone; any
            // other value means expanded, with an up arrow and the list visible. The click handler
            // changes flags and calls notifyDataSetChanged, which brings every row back through
            // this test.
            if (item.getShow() == 0) {
                iv_arrow.setImageResource(R.drawable.arrow_down);
                subRecyclerView.setVisibility(View.GONE);
            } else {
                iv_arrow.setImageResource(R.drawable.arrow_up);
                subRecyclerView.setVisibility(View.VISIBLE);
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding works like an accordion: the loop sets show to 1 on the clicked
                    // row and 0 on every other row, so at most one contact is open. Example: row 2
                    // is open and row 0 is tapped. Row 0 becomes 1, rows 1 and 2 become 0, one
                    // findbylinkman request goes out for row 0, and the rebind redraws all three
                    // rows.
                    if (item.getShow() == 0) {
                        for (int i = 0; i < mData.size(); i++) {
                            if (helper.getAdapterPosition() == i) {
                                mData.get(i).setShow(1);
                                subRecyclerView.setVisibility(View.VISIBLE);
                                showwait();
                                pos = helper.getAdapterPosition();
                                // item is the row whose show was just set to 1, so 1 is the show
                                // value sent here. The trailing 1 matches case 1 in sucCess.
                                mApi.findbylinkman(MyApplication.ToKen, item.getId() + "", helper.getAdapterPosition(), item.getShow(), 1);
                                notifyDataSetChanged();
                            } else {
                                mData.get(i).setShow(0);
                                subRecyclerView.setVisibility(View.GONE);
                            }
                        }
                        Log.e("lbk", mData.toString());

                    } else {
                        // Tapping an open row only collapses it and rebinds; no request is made
                        // and companyList is left as it was.
                        subRecyclerView.setVisibility(View.GONE);
                        item.setShow(0);
                        notifyDataSetChanged();
                    }
                }
            });
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_phone, item.getMobile());
            helper.setText(R.id.tv_job, "职务：" + item.getJob());
            String gender = item.getGender();
            // A gender of "1" gets the man icon; any other value, null included, gets the woman
            // icon.
            helper.setImageResource(R.id.iv_gender, "1".equals(gender) ? R.drawable.man_icon : R.drawable.woman_icon);
            // A null or empty logo loads the default head image itself. Any other value is loaded
            // as a URL, with that default image shown while it loads.
            if (item.getLogo() != null) {
                if (!"".equals(item.getLogo())) {
                    Glide.with(mContext).load(item.getLogo()).placeholder(R.drawable.head_def).into(((ImageView) helper.getView(R.id.iv_head)));
                } else {
                    Glide.with(mContext).load(R.drawable.head_def).placeholder(R.drawable.head_def).into(((ImageView) helper.getView(R.id.iv_head)));
                }
            } else {
                Glide.with(mContext).load(R.drawable.head_def).placeholder(R.drawable.head_def).into(((ImageView) helper.getView(R.id.iv_head)));
            }
        }
    }

    /**
     * Binds one company row inside an expanded contact: logo, tax name and taxpayer number.
     */
    class cusadapter extends BaseQuickAdapter<Contacts2Model.ReturndataBean.CompanylistBean, BaseViewHolder> {

        public cusadapter(int layoutResId, @Nullable List<Contacts2Model.ReturndataBean.CompanylistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Contacts2Model.ReturndataBean.CompanylistBean item) {
            // setGone with false hides the divider, so only the last company row has none.
            // Example: with 3 companies, position 2 equals size minus 1 and loses its divider,
            // while positions 0 and 1 keep theirs.
            if (helper.getAdapterPosition() == (mData.size() - 1)) {
                helper.setGone(R.id.iv_line, false);
            } else {
                helper.setGone(R.id.iv_line, true);
            }
            ImageView imageView = helper.getView(R.id.iv_company_logo);
            if (item.getLogo() != null)
                Glide.with(mContext).load(item.getLogo()).placeholder(R.drawable.commodity_def).into(imageView);
            if (item.getTaxname() != null)
                helper.setText(R.id.tv_company_name, item.getTaxname());
            if (item.getTaxno() != null)
                helper.setText(R.id.tv_tax_num, "纳税人识别号：" + item.getTaxno());
            if (item.getFlag() != null) {
                if ("1".equals(item.getFlag())) {

                } else if ("0".equals(item.getFlag())) {

                }
            }
        }
    }
}
