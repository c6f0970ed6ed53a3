/*
 * Shows one work order fetched from the server by the id in the launching intent, and lets the
 * user start or finish its service. Each onResume calls getdata, and the response arrives in
 * sucCess with flag 0. That handler fills the text views, refills the two lists behind the
 * adapters, sets the status field and starts a place search on the door address, whose listener
 * drops a marker on the map. The bottom button acts on the status from the last response, and a
 * successful flag 1 response to the start call closes this screen and opens the work list. A
 * failure of either request ends in fail, which hides the progress dialog and shows the error.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.GlideCircleTransfromUtil;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.WorkSheetModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/*
    工单详情界面
 */
public class WorkDetialsActivity extends EqBaseActivity {
    /**
     * Static reference assigned in initBase to the most recently created instance of this screen.
     */
    public static WorkDetialsActivity workDetialsActivity;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.recycle_commodities_list)
    RecyclerView recycleCommoditiesList;
    @BindView(R.id.ry_turnrecord)
    RecyclerView ryTurnrecord;
    @BindView(R.id.tv_server_num)
    TextView tvServerNum;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_order_data)
    TextView tvOrderData;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_server_type)
    TextView tvServerType;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_linkphone)
    TextView tvLinkphone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.tv_workid)
    TextView tvWorkid;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.tv_redate)
    TextView tvRedate;
    @BindView(R.id.tv_retime)
    TextView tvRetime;
    @BindView(R.id.iv_userlogo)
    ImageView ivUserlogo;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.tv_evlname)
    TextView tvEvlname;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.iv_evaluate)
    ImageView ivEvaluate;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_line_long)
    ImageView ivLineLong;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.bmapView)
    MapView bmapView;

    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;

    /**
     * Each list gets its own manager, with scrolling switched off through the custom class's
     * setScrollEnabled flag in initialize.
     */
    ScrollLinearLayoutManager turnRecordLayoutManager;
    ScrollLinearLayoutManager goodsLayoutManager;
    TrunRecordAdapter turnRecordAdapter;
    MyGoodsAdapter goodsAdapter;
    /**
     * Read from the "id" intent extra in initialize, sent with both the detail request and the
     * start request, and forwarded to the finish screen.
     */
    String worksheetId;
    /**
     * Work order status from the last detail response: 1 not started, 2 in progress, 3 completed,
     * 4 closed. It stays -1 until the first response arrives, so the button does nothing before
     * then.
     */
    int status = -1;

    /**
     * Backing lists handed to the adapters at construction; sucCess empties and refills them on
     * each detail response, so each adapter keeps working on one list instance.
     */
    ArrayList<WorkSheetModel.ReturndataBean.WorksheetinfoBean.RecordlistBean> recordList = new ArrayList<>();
    ArrayList<WorkSheetModel.ReturndataBean.WorksheetinfoBean.OrderinfoBean.GoodslistBean> goodsList = new ArrayList<>();
    /**
     * Taken from bmapView in initialize and used by the search listener to add the marker and move
     * the map view.
     */
    private BaiduMap mBaiduMap;

    /**
     * Replaced by a new instance on each initmap call; onDestroy destroys the instance it holds at
     * that point.
     */
    private PoiSearch mPoiSearch;

    /**
     * Shows the wait dialog and asks for the detail with flag 0; the answer comes back in sucCess
     * or fail, and both hide the dialog. Called from onResume, so the page reloads every time the
     * screen returns to the foreground.
     */
    public void getdata() {
        showKProgressHUD(getResources().getString(R.string.wait));
        mApi.worksheetDetials(MyApplication.ToKen, worksheetId, 0);
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be set before ButterKnife.bind, which looks up every @BindView field in
        // it.
        setContentView(R.layout.activity_work_detials);
        ButterKnife.bind(this);
        workDetialsActivity = this;
    }

    @Override
    protected void initialize() {
        tvHead.setText("工单详情");
        worksheetId = getIntent().getStringExtra("id");

        turnRecordLayoutManager = new ScrollLinearLayoutManager(this);
        turnRecordLayoutManager.setScrollEnabled(false);
        ryTurnrecord.setLayoutManager(turnRecordLayoutManager);
        // Rows use item_renewrecord and are filled by TrunRecordAdapter.convert; the goods list
        // below is set up the same way with its own layout.
        turnRecordAdapter = new TrunRecordAdapter(R.layout.item_renewrecord, recordList);
        ryTurnrecord.setAdapter(turnRecordAdapter);

        goodsLayoutManager = new ScrollLinearLayoutManager(this);
        goodsLayoutManager.setScrollEnabled(false);
        recycleCommoditiesList.setLayoutManager(goodsLayoutManager);
        goodsAdapter = new MyGoodsAdapter(R.layout.item_servergoodslist, goodsList);
        recycleCommoditiesList.setAdapter(goodsAdapter);


        mBaiduMap = bmapView.getMap();


    }

    //地图
    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            Log.i("lbkmap", poiResult.toString());
            if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
                location = poiResult.getAllPoi().get(0).location;

                LatLng latLng = new LatLng(location.latitude, location.longitude);
                //定义Maker坐标点
                //构建Marker图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.address);

                MarkerOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmap);
                // Each result adds another overlay; earlier markers are not removed here.
                mBaiduMap.addOverlay(option);
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(latLng)
                        .zoom(18)
                        .build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.setMapStatus(mMapStatusUpdate);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * Searches for str as a keyword inside the city fixed to Beijing, asking for result page 1;
     * the answer arrives asynchronously in poiSearchListener. Called from sucCess with the door
     * address each time a detail response is shown.
     */
    public void initmap(String str) {

        // 创建PoiSearch实例
        mPoiSearch = PoiSearch.newInstance();

        // 设置poi检索监听者；
        mPoiSearch.setOnGetPoiSearchResultListener(poiSearchListener);

        // poi城市内检索；
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city("北京")
                .keyword(str)

                //分页页码
                .pageNum(1));

    }

    /**
     * Coordinates of the first place in the most recent search result; written by the listener.
     */
    private LatLng location;

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the current place search instance is released if
        // one was created.
        super.onDestroy();
        // 释放poi检索实例；
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }


    /**
     * Goods rows show the item name and its quantity prefixed with "X"; for example a quantity of
     * 3 shows "X3".
     */
    class MyGoodsAdapter extends BaseQuickAdapter<WorkSheetModel.ReturndataBean.WorksheetinfoBean.OrderinfoBean.GoodslistBean, BaseViewHolder> {

        public MyGoodsAdapter(int layoutResId, @Nullable List<WorkSheetModel.ReturndataBean.WorksheetinfoBean.OrderinfoBean.GoodslistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkSheetModel.ReturndataBean.WorksheetinfoBean.OrderinfoBean.GoodslistBean item) {
            helper.setText(R.id.tv_commodities_name, item.getName()).setText(R.id.tv_commodities_num, "X" + item.getQuantity());
        }
    }

    /**
     * Draws the dispatch record as a vertical timeline: each row shows the dispatch kind, the
     * person with their phone, and the remark, with connector lines above and below. The first row
     * hides its top line, the last row hides its bottom line, and the bottom line is stretched to
     * the remark's height.
     */
    class TrunRecordAdapter extends BaseQuickAdapter<WorkSheetModel.ReturndataBean.WorksheetinfoBean.RecordlistBean, BaseViewHolder> {

        public TrunRecordAdapter(int layoutResId, @Nullable List<WorkSheetModel.ReturndataBean.WorksheetinfoBean.RecordlistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkSheetModel.ReturndataBean.WorksheetinfoBean.RecordlistBean item) {
            // Type 1 is labelled as a normal dispatch; any other value as a reassigned order.
            helper.setText(R.id.tv_time, item.getType() == 1 ? "正常派单" : "转派工单");
            // Name and mobile are joined by two spaces.
            helper.setText(R.id.tv_time_content, item.getName() + "  " + item.getMobile());
            helper.setText(R.id.tv_content, item.getRemark());
            final TextView contentView = helper.getView(R.id.tv_content);
            // The remark is set directly, so a null remark shows as empty text.
            contentView.setText(item.getRemark());
            // Posted so it runs after layout, when the measured height is known; read immediately
            // it could still be 0. The bottom line becomes the remark height plus 80 px, so a 120
            // px remark gives a 200 px line. The cast requires tv_bottom to sit in a
            // RelativeLayout.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    Log.i("jjj", contentView.getMeasuredHeight() + "");
                    TextView bottom = helper.getView(R.id.tv_bottom);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
                    layoutParams.height = contentView.getMeasuredHeight() + 80;
                    bottom.setLayoutParams(layoutParams);

                }
            });

            // The boolean passed to setGone is visibility, so false hides the view: the first row
            // has no line above it.
            if (helper.getAdapterPosition() == 0) {
                helper.setGone(R.id.tv_top, false);
            } else {
                helper.setGone(R.id.tv_top, true);
            }

            // mData is the adapter's current list; the last row has no line below it, so a
            // single-row list shows neither line.
            if (mData.size() - 1 == helper.getAdapterPosition()) {
                helper.setGone(R.id.tv_bottom, false);
            } else {
                helper.setGone(R.id.tv_bottom, true);
            }
        }
    }

    /**
     * Only statuses 1 and 2 act here; sucCess hides the button for 3 and 4, and -1 means no detail
     * has arrived yet.
     */
    @OnClick(R.id.btnCancel)
    public void onViewClicked() {
        switch (status) {
            case 1:
                showKProgressHUD(getResources().getString(R.string.wait));
                // The start request uses flag 1, which is answered in sucCess case 1.
                mApi.startServer(MyApplication.ToKen, worksheetId, 1);
                break;
            case 2:
                // Finishing is handled by ServerFinishActivity with the same id; when the user
                // comes back, onResume reloads the detail.
                Intent intent = new Intent(WorkDetialsActivity.this, ServerFinishActivity.class);
                intent.putExtra("id", worksheetId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getdata();
    }

    @Override
    public void sucCess(String result, int flag, Object object, HttpInfo http) {
        super.sucCess(result, flag, object, http);
        dismissKProgressHUD();
        switch (flag) {
            case 0:
                if (object != null) {
                    final WorkSheetModel sheet = (WorkSheetModel) object;
                    if ("1".equals(sheet.getReturncode())) {

                        // Every view update runs on the UI thread, so this handler works whichever
                        // thread delivers the response.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Maps the status code to the label, the button text and the
                                // status field read by the click handler. Any other code leaves
                                // all three unchanged.
                                switch (sheet.getReturndata().getWorksheetinfo().getStatus()) {
                                    case 1:
                                        tvStatus.setText("未开始");
                                        btnCancel.setText("开始服务");
                                        status = 1;
                                        break;
                                    case 2:
                                        tvStatus.setText("进行中");
                                        btnCancel.setText("结束服务");
                                        status = 2;
                                        break;
                                    case 3:
                                        tvStatus.setText("已完成");
                                        btnCancel.setVisibility(View.GONE);
                                        status = 3;
                                        // Satisfaction "0" hides the evaluation block; "1"
                                        // dissatisfied, "2" average and "3" very satisfied set the
                                        // icon and label. Any other value shows the block with its
                                        // previous icon and label.
                                        if("0".equals(sheet.getReturndata().getWorksheetinfo().getEvaluationinfo().getSatisfaction())){
                                            llEvaluate.setVisibility(View.GONE);
                                        }else{
                                            llEvaluate.setVisibility(View.VISIBLE);
                                        }
                                        switch (sheet.getReturndata().getWorksheetinfo().getEvaluationinfo().getSatisfaction()) {
                                            case "1":
                                                ivEvaluate.setImageResource(R.drawable.dissatisfied_yes);
                                                tvEvaluate.setText("不满意");

                                                break;
                                            case "2":
                                                ivEvaluate.setImageResource(R.drawable.commonly_yes);
                                                tvEvaluate.setText("一般");

                                                break;
                                            case "3":
                                                ivEvaluate.setImageResource(R.drawable.verysatisfied_yes);
                                                tvEvaluate.setText("非常满意");

                                                break;


                                        }
                                        String logo = sheet.getReturndata().getWorksheetinfo().getEvaluationinfo().getUserlogo();

                                        // A URL loads only when non-empty; the image is
                                        // centre-cropped into a circle, with head_def shown if
                                        // loading fails. A missing URL leaves the view as it was.
                                        if (logo != null && !"".equals(logo)) {
                                            Glide.with(WorkDetialsActivity.this)
                                                    .load(logo)
                                                    .error(R.drawable.head_def)
                                                    .centerCrop()
                                                    .transform(new GlideCircleTransfromUtil(WorkDetialsActivity.this))
                                                    .into(ivUserlogo);
                                        }

                                        tvEvaluateContent.setText(sheet.getReturndata().getWorksheetinfo().getEvaluationinfo().getContent());

                                        tvEvlname.setText(sheet.getReturndata().getWorksheetinfo().getEvaluationinfo().getUsername());
                                        break;
                                    case 4:
                                        tvStatus.setText("已关闭");
                                        btnCancel.setVisibility(View.GONE);
                                        status = 4;
                                        break;
                                }
                                // The fields from here on are filled for every status code,
                                // including unknown ones.
                                tvOrderId.setText(sheet.getReturndata().getWorksheetinfo().getOrderinfo().getOrderno());
                                // Clear, refill and setNewData with the same list, so the adapter
                                // redraws with exactly the records of this response and no
                                // duplicates from earlier loads.
                                recordList.clear();
                                recordList.addAll(sheet.getReturndata().getWorksheetinfo().getRecordlist());
                                turnRecordAdapter.setNewData(recordList);

                                // Starts the map search on the door address; the marker appears
                                // later, when the listener receives the result.
                                initmap(sheet.getReturndata().getWorksheetinfo().getDoorinfo().getAddress());

                                // Same refresh as the record list, for the ordered goods.
                                goodsList.clear();
                                goodsList.addAll(sheet.getReturndata().getWorksheetinfo().getOrderinfo().getGoodslist());
                                goodsAdapter.setNewData(goodsList);

                                // Each label is prefixed with its caption, for example the
                                // application number after "申请编号：".
                                tvServerNum.setText("申请编号：" + sheet.getReturndata().getWorksheetinfo().getWorksheetno());
                                tvCompanyName.setText("企业名称：" + sheet.getReturndata().getWorksheetinfo().getCompanyinfo().getName());
                                tvTaxNum.setText("纳税人识别号：" + sheet.getReturndata().getWorksheetinfo().getCompanyinfo().getTaxno());
                                tvCompanyArea.setText("所属行政区域：" + sheet.getReturndata().getWorksheetinfo().getCompanyinfo().getAreaname());
                                tvContacts.setText("联系人：" + sheet.getReturndata().getWorksheetinfo().getCompanyinfo().getLinkman());
                                tvContactsPhone.setText("联系人电话：" + sheet.getReturndata().getWorksheetinfo().getCompanyinfo().getLinkphone());

                                tvOrderData.setText("下单日期：" + sheet.getReturndata().getWorksheetinfo().getOrderinfo().getOrdertime());
                                // Resource 1 shows as internal; any other value as external.
                                if (sheet.getReturndata().getWorksheetinfo().getResource() == 1) {
                                    tvFrom.setText("来源：内部");
                                } else {
                                    tvFrom.setText("来源：外部");
                                }

                                tvOperator.setText("操作员：" + sheet.getReturndata().getWorksheetinfo().getOperator());
                                // Type 1 shows as on-site installation; any other value as on-site
                                // service.
                                tvServerType.setText("服务类型：" + (sheet.getReturndata().getWorksheetinfo().getType() == 1 ? "上门安装" : "上门服务"));
                                tvLinkman.setText("上门联系人：" + sheet.getReturndata().getWorksheetinfo().getDoorinfo().getDoorperson());
                                tvLinkphone.setText("上门电话：" + sheet.getReturndata().getWorksheetinfo().getDoorinfo().getDoorphone());
                                tvRetime.setText("预约时间：" + sheet.getReturndata().getWorksheetinfo().getDoorinfo().getExceptrange());
                                tvRedate.setText("预计日期：" + sheet.getReturndata().getWorksheetinfo().getDoorinfo().getExcepttime());

                                tvAddress.setText("上门地址：" + sheet.getReturndata().getWorksheetinfo().getDoorinfo().getAddress());
                                // The work order content is shown in the logistics company view.
                                tvLogisticsCompany.setText(sheet.getReturndata().getWorksheetinfo().getContent());

                            }
                        });

                    } else {
                        // A non-success return code shows the API error for this response, and
                        // the screen keeps its previous content.
                        showError(mApi.getError(result), this);
                    }
                }
                break;
            // A successful start closes this screen and opens the work list with the "doing"
            // extra; any other return code shows the API error and keeps the screen open.
            case 1:
                if (object != null) {
                    if ("1".equals(((ObjectModel) object).getReturncode())) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                                Intent worlList = new Intent(WorkDetialsActivity.this, WorkListActivity.class);
                                worlList.putExtra("doing", "doing");
                                startActivity(worlList);
                            }
                        });
                    } else {
                        showError(mApi.getError(result), this);
                    }
                }
                break;
        }
    }

    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        showError(mApi.getError(error), this);
    }
}
