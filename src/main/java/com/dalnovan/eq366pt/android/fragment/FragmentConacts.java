/*
 * Shows the contacts of the customer whose id is held in the static CustomerInfoActivity.id, in a
 * swipe-to-refresh list whose rows have swipe menus with edit and delete. onRefresh sends the list
 * request with flag 0, and the delete button sends DeleteLinkMan with flag 1. Both answers arrive
 * in sucCess, which picks its branch by that flag. The list branch refills the shared contacts
 * list and hands it to the adapter on the UI thread; a successful delete calls onRefresh again.
 * Loads start from initData2, from onResume and whenever the fragment is shown again.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.AddContanctActivity;
import com.dalnovan.eq366pt.android.activity.CustomerInfoActivity;
import com.dalnovan.eq366pt.android.adapter.FragmentContactAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.CustomerContactModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

import java.util.ArrayList;

/**
 * 客户信息页的联系人页
 */
public class FragmentConacts extends EqBaseFragment implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ry_conact)
    RecyclerView ryConact;
    @BindView(R.id.btn_add_contact)
    Button btnAddContact;
    public Unbinder unbinder;

    /**
     * One list instance is shared with the adapter and refilled in place on each successful load.
     */
    ArrayList<CustomerContactModel.ReturndataBean.UserlistBean> contacts = new ArrayList<>();


    FragmentContactAdapter contactAdapter;
    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout slRefresh;//刷新控制


    @Override
    protected void initData2() {
        slRefresh.setOnRefreshListener(this);
        // Starts the first request; its rows appear later, through sucCess with flag 0.
        onRefresh();
        ryConact.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactAdapter = new FragmentContactAdapter(R.layout.item_contacts,contacts);
        // Clicks on child views that the adapter registers for each row come back to
        // onItemChildClick.
        contactAdapter.setOnItemChildClickListener(this);
        ryConact.setAdapter(contactAdapter);

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_conact,null);
        // The returned Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void fail(String reason, int flag) {
        // Any failed request, whatever its flag, only hides the progress dialog.
        dismissKProgressHUD();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)//说明界面切换到当前界面
        onRefresh();//切换到当前界面就刷新下数据，不管有还是没有
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
        // The row's contact is read before the switch, so every case works on the item at this
        // position.
        CustomerContactModel.ReturndataBean.UserlistBean contactModel = (CustomerContactModel.ReturndataBean.UserlistBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.rl_item:
                ToastUtils.showLongToast(getActivity(),getString(R.string.sideslip));
                break;
            case R.id.btnEdit:
                // The edit and delete buttons are expected to sit directly inside a
                // SwipeMenuLayout, or this cast throws ClassCastException; the menu is closed
                // before leaving the row.
                SwipeMenuLayout menuLayout = (SwipeMenuLayout) view.getParent();
                menuLayout.smoothClose();
                Bundle bundle = new Bundle();
                bundle.putString("id", CustomerInfoActivity.id);
                bundle.putBoolean("fromFragment", true);//这个是从fragment来的
                // Editing passes the contact object and the fromFragment flag, while the add
                // button passes only the customer id.
                bundle.putSerializable("contactmodel", contactModel);
                startIntent(AddContanctActivity.class, bundle);
                break;
            case R.id.btnDelete:
                SwipeMenuLayout menuLayout2 = (SwipeMenuLayout) view.getParent();
                menuLayout2.smoothClose();
                showKProgressHUD(getString(R.string.wait));
                // Flag 1 routes the answer to the delete branch of sucCess; the contact id is
                // turned into a String by concatenation.
                mApi.DeleteLinkMan(MyApplication.ToKen, CustomerInfoActivity.id, contactModel.getId() + "", 1);
                break;
        }
    }

    @Override
    public void onRefresh() {
        showKProgressHUD(getString(R.string.wait));
        // Flag 0 routes the answer to the list branch of sucCess.
        mApi.getCusLinkManList(MyApplication.ToKen, CustomerInfoActivity.id, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from AddContanctActivity.
        onRefresh();
    }

    @OnClick(R.id.btn_add_contact)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("id", CustomerInfoActivity.id);
        startIntent(AddContanctActivity.class, bundle);
    }

    @Override
    public void sucCess(final String result, int flag, Object beans, HttpInfo info) {
        super.sucCess(result, flag, beans, info);
        // When mFlag equals INVALID_TOKEN or beans is null, nothing below runs, so the progress
        // dialog is left as it is.
        if (mFlag != INVALID_TOKEN && beans != null) {
            switch (flag) {
                case 0://获取联系人
                    dismissKProgressHUD();
                    if (beans != null) {
                        final CustomerContactModel objectModel = (CustomerContactModel) beans;
                        if (objectModel.getReturncode() != null) {
                            // Code "0" shows the error parsed from the raw result; any code other
                            // than "0" or "1" is ignored.
                            if (objectModel.getReturncode().equals("0")) {
                                showError(mApi.getError(result), getActivity());
                            } else if (objectModel.getReturncode().equals("1")) {
                                // Only entries with status "01" are kept; for example, three users
                                // with statuses "01", "02" and "01" leave two in contacts.
                                contacts.clear();
                                for (int i = 0; i < objectModel.getReturndata().getUserlist().size(); i++) {
                                    if(("01").equals(objectModel.getReturndata().getUserlist().get(i).getStatus())){
                                        contacts.add(objectModel.getReturndata().getUserlist().get(i));
                                    }
                                }
                                // The refresh indicator and the adapter are touched only inside a
                                // runnable posted to the UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (slRefresh.isRefreshing()) {
                                            slRefresh.setRefreshing(false);
                                        }
                                        contactAdapter.setNewData(contacts);
                                        // loadMoreEnd(true) marks the list as complete with its
                                        // end footer hidden, since each load returns the whole
                                        // list.
                                        contactAdapter.loadMoreEnd(true);
                                    }
                                });
                            }
                        }
                    }
                    break;
                case 1://删除联系人
                    dismissKProgressHUD();
                    if (beans != null) {
                        ObjectModel objectModel = (ObjectModel) beans;
                        if (objectModel.getReturncode() != null) {
                            // On code "1" the delete succeeded and the list is reloaded; any other
                            // code shows the error from the result.
                            if (objectModel.getReturncode().equals("1")) {
                                //然后该界面要刷新
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showLongToast(getActivity(), "删除成功");
                                        onRefresh();
                                    }
                                });
                            } else {
                                showError(mApi.getError(result), getActivity());
                            }
                        }
                    } else showError(mApi.getError(result), getActivity());

                    break;
            }
        }
    }
}
