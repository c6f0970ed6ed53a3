/*
 * Shows a list of cities to pick from. On start it asks the server for the open cities (flag 0).
 * It turns their names into rows keyed by a first-character index, sorts them, and puts a
 * current-location row and a fixed hot-city row on top. A side bar jumps the list to an index.
 * Tapping a row uploads that city (flag 1), and when the server confirms, the activity stores it
 * globally and returns the chosen name to its caller. selectedCity is shared along that path: it
 * comes from the caller, is replaced by a tap, and is sent back.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.PinyinUtils;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.demand.CityAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CityConfirmModel;
import com.dalnovan.eq366pt.android.modle.CityModel;
import com.dalnovan.eq366pt.android.modle.OpenCityModel;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DemandSelectCityActivity extends EqBaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    ArrayList<String> cityNames = new ArrayList<>();
    ArrayList<CityModel> cityModels = new ArrayList<>();
    /**
     * Backing list of cityAdapter and the rows the side bar searches; its contents are replaced
     * only inside the UI-thread runnable in sucCess.
     */
    ArrayList<CityModel> cityList = new ArrayList<>();
    ArrayList<OpenCityModel.ReturndataBean.ResultBean> openCities = new ArrayList<>();
    /**
     * Set from the caller's "cityName" extra in initBase, which is null if the extra is absent; it
     * becomes the label of the first row.
     */
    String selectedCity = "";
    private CityAdapter cityAdapter = new CityAdapter(R.layout.item_d_city, cityList);

    /**
     * 冒泡排序
     */
    private ArrayList<CityModel> bubbleSort(ArrayList<CityModel> arr) {
        // Sorts in place by the first char of each index only, swapping on strictly greater, so
        // names with the same first char keep their incoming order. Each index must be non-empty
        // or charAt(0) throws. The list passed in is the one returned.
        for (int i = 0; i < arr.size(); i++) {
            for (int j = 0; j < arr.size() - i - 1; j++) {
                if (arr.get(j).getIndex().charAt(0) > arr.get(j + 1).getIndex().charAt(0)) {
                    CityModel temp = arr.get(j);
                    arr.set(j, arr.get(j + 1));
                    arr.set(j + 1, temp);
                }
            }
        }
        return arr;
    }

    private void initview() {
        cityAdapter.setOnItemClickListener(this);
        rvContacts.setLayoutManager(new LinearLayoutManager(this));
        rvContacts.setAdapter(cityAdapter);
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scrolls the first row whose index equals the touched entry to the top; if no row
                // matches, the list does not move.
                for (int i = 0; i < cityList.size(); i++) {
                    if (cityList.get(i).getIndex().equals(index)) {
                        ((LinearLayoutManager) rvContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_selectcity);
        ButterKnife.bind(this);
        tvHead.setTextColor(Color.parseColor("#000000"));
        rlHead.setBackgroundColor(Color.WHITE);
        ibBack.setImageResource(R.drawable.close2);
        // Must run before the open-city reply arrives, since case 0 uses this value for the
        // current-location row.
        selectedCity = getIntent().getStringExtra("cityName");

    }

    @Override
    protected void initialize() {
        tvHead.setText("选择城市");
        initview();
        // The wait indicator started here is dismissed in fail; flag 0 routes the reply to case 0
        // of sucCess.
        showwait();
        // 获取开放城市
        mApi.queryOpenCity(MyApplication.ToKen, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position counts the two header rows too, so tapping row 0 picks the current location
        // again and row 1 picks the hot city.
        selectedCity = cityList.get(position).getName();
        mApi.uploadlocation(MyApplication.ToKen, cityList.get(position).getName(), 1);
        // The refresh event is posted right away, before the server's flag 1 reply confirms the
        // upload.
        EventBus.getDefault().post(new MessageEvent("refreshCus"));
    }

    @Override
    public void sucCess(String message, int flag, Object data, HttpInfo hi) {
        super.sucCess(message, flag, data, hi);
        // The base handler has already run; with no data there is nothing to build or confirm.
        if (null == data) {
            return;
        }
        switch (flag) {
            case 0:
                final ArrayList<CityModel> newList = new ArrayList<>();
                OpenCityModel openCityModel = (OpenCityModel) data;
                if ("1".equals(openCityModel.getReturncode())) {
                    // openCities only grows; a reply with any other code adds nothing, but the
                    // rows below are still rebuilt from what openCities already holds.
                    openCities.addAll(openCityModel.getReturndata().getResult());
                }
                cityNames.clear();
                for (int i = 0; i < openCities.size(); i++) {
                    cityNames.add(openCities.get(i).getName());
                }
                for (int i = 0; i < cityNames.size(); i++) {
                    CityModel model = new CityModel(cityNames.get(i), PinyinUtils.getFirstChar(cityNames.get(i)));
                    cityModels.add(model);
                }

                // cityModels is never cleared here, so every name added so far is sorted and
                // copied into newList.
                newList.addAll(bubbleSort(cityModels));

                // Headers go in after sorting so they stay on top, e.g. sorted keys B, G, S become
                // current location, hot city, B, G, S, five rows in all.
                newList.add(0, new CityModel(selectedCity, "当前定位"));
                newList.add(1, new CityModel("北京市", "热门城市"));

                // newList is built first and swapped into cityList on the UI thread, so the
                // adapter's list never changes off that thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cityList.clear();
                        cityList.addAll(newList);
                        cityAdapter.setNewData(cityList);
                    }
                });
                break;
            case 1:
                CityConfirmModel cityConfirmModel = (CityConfirmModel) data;
                // Any other return code leaves the activity open so another city can be tapped.
                if ("1".equals(cityConfirmModel.getReturncode())) {
                    MyApplication.Location = cityConfirmModel.getReturndata().getOpencity().getName();
                    Intent i = new Intent();
                    i.putExtra("cityName", selectedCity);
                    // The caller receives result code 100 with the name that was tapped, while the
                    // global location is set from the server's reply.
                    setResult(100, i);
                    finish();
                }
                break;

        }
    }

    @Override
    public void fail(String message, int flag) {
        // Closes the progress indicator opened in initialize before the error from either request
        // is shown.
        dismissKProgressHUD();
        showError(mApi.getError(message), this);
    }

}
