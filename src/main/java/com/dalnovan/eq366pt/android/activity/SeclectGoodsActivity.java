/*
 * Lets the user pick goods into a selection. It loads service categories, pages through the goods
 * of the chosen category and keeps one shared list, selectedGoods, of what was picked and how
 * many. Server replies reach sucCess keyed by tag: 0 categories, 1 first page, 2 further pages, 3
 * user info, 4 order update. The category reply in turn requests the first goods page. Taps in the
 * goods list and in the bottom-sheet cart go through startClickAnimation or subduction, which edit
 * selectedGoods and call sortoutGoodList to copy counts back onto the shown rows and recompute the
 * total. Confirming either returns the selection to the caller as a result bundle or, in
 * order-update mode, sends an update request and closes when it succeeds.
 */
package com.dalnovan.eq366pt.android.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.DialogUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.GoodsAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.GoodListModel;
import com.dalnovan.eq366pt.android.modle.GoodListUIModel;
import com.dalnovan.eq366pt.android.modle.GoodTypeModel;
import com.dalnovan.eq366pt.android.modle.GoodsListModel;
import com.dalnovan.eq366pt.android.modle.GoodsParamModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements GoodsAdapter's add, subtract and expand callbacks and the load-more listener, so taps
 * on goods rows and scrolling drive the selection and paging state held here.
 */
public class SeclectGoodsActivity extends EqBaseActivity implements GoodsAdapter.OnclickAnimationListener, GoodsAdapter.OnSubductionClickListener, BaseQuickAdapter.RequestLoadMoreListener, GoodsAdapter.OnExpandListener {
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Server id taken from the user info reply (tag 3). It is copied into each new selected item
     * and into every result model, so an item picked before that reply arrives carries whatever
     * value the field held at that moment.
     */
    private String servid;
    private UserInfoModel userInfoModel;
    private View popview;
    private PopupWindow popupWindow;
    RecyclerView popGoodsRecycler;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_sum)
    LinearLayout llSum;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ry_type)
    RecyclerView ryType;
    @BindView(R.id.container)
    RecyclerView container;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    private Button btn_cancel;
    private Button btn_commit;
    private int[] location;
    private Context mcontext;
    RelativeLayout rlClear;
    private PopupWindow popshopcar;
    private RecyclerView ryshopcar;
    /**
     * Category list adapter; it reads goodsServerTypes directly, so the tag 0 reply only has to
     * fill that list and notify.
     */
    MyAdapter typeAdapter;

    private View viewPopCar;

    /**
     * Re-runs sortoutGoodList after an expand so the counts on the rows now listed match the
     * current selection.
     */
    @Override
    public void onExpand(int position) {
        Log.i("lstGoods", goodsList.size() + "");
        sortoutGoodList();
    }

    /**
     * Category rows bound to goodsServerTypes. Each item's selected flag drives the highlight, and
     * a tap switches the goods list to that category.
     */
    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            getLayoutInflater();
            View v = LayoutInflater.from(mcontext).inflate(R.layout.item_goodstype, parent, false);
            return new MyHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.textView.setText(goodsServerTypes.get(position).getTypename());
            // The selected state comes from the model and not from the view, so a recycled view
            // never keeps a stale highlight.
            if (goodsServerTypes.get(position).isSelected()) {
                myHolder.textView.setSelected(true);
            } else {
                myHolder.textView.setSelected(false);
            }
            myHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every other flag so at most one category is highlighted. For example,
                    // tapping row 2 of 4 leaves only row 2 selected.
                    for (int i = 0; i < goodsServerTypes.size(); i++) {
                        if (i != position) {
                            goodsServerTypes.get(i).setSelected(false);
                        } else {
                            goodsServerTypes.get(i).setSelected(true);
                        }
                    }
                    // The tapped id becomes the filter for getGoodList, which also resets paging
                    // to page 1 before requesting.
                    goodsServerTypeId = goodsServerTypes.get(position).getId();
                    getGoodList();
                    // Rebinds every row because the previously highlighted category may sit
                    // anywhere in the list.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return goodsServerTypes.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public MyHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.tv_type_name);
            }
        }
    }

    /**
     * Categories from the tag 0 reply, cleared and refilled in place so typeAdapter keeps reading
     * the same list object.
     */
    ArrayList<GoodTypeModel.ReturndataBean.GoodsservertypesBean> goodsServerTypes = new ArrayList<>();
    private String data = "{\"listFunction\":[" +
            "{\"title\":\"报税软件\",\"data\":[{\"name\":\"打印机\",\"id\":\"11\"},{\"name\":\"打印复印一体机\",\"id\":\"12\"},{\"name\":\"传真机\",\"id\":\"13\"}],\"id\":\"1\"}," +
            "{\"title\":\"报税软件\",\"data\":[{\"name\":\"打印机\",\"id\":\"21\"},{\"name\":\"打印复印一体机\",\"id\":\"22\"},{\"name\":\"传真机\",\"id\":\"23\"}],\"id\":\"2\"}," +
            "{\"title\":\"报税软件\",\"data\":[{\"name\":\"打印机\",\"id\":\"31\"},{\"name\":\"打印复印一体机\",\"id\":\"32\"},{\"name\":\"传真机\",\"id\":\"33\"}],\"id\":\"3\"}," +
            "{\"title\":\"报税软件\",\"data\":[{\"name\":\"打印机\",\"id\":\"41\"},{\"name\":\"打印复印一体机\",\"id\":\"42\"},{\"name\":\"传真机\",\"id\":\"43\"}],\"id\":\"4\"}" +
            "]}";
    /**
     * The picked goods with their counts, shared by the cart sheet, the confirmation popup and the
     * result bundle. Entries are matched to rows by id, and startClickAnimation appends only when
     * no entry with that id exists.
     */
    ArrayList<GoodListUIModel> selectedGoods = new ArrayList<>();
    /**
     * One-based page number sent to the server; getGoodList resets it to 1 and onLoadMoreRequested
     * advances it.
     */
    private int pageindex = 1;
    private int pagesize = 10;
    /**
     * Rows shown by goodsAdapter: GoodsInfosBean entries, each carrying its relations as sub
     * items, plus GoodsrelationsBean entries. sortoutGoodList casts by that assumption.
     */
    ArrayList<MultiItemEntity> goodsList = new ArrayList<>();
    private GoodsAdapter goodsAdapter;
    private PopAdapter popAdapter;
    /**
     * Current category filter; empty until the category reply picks the first category.
     */
    private String goodsServerTypeId = "";
    /**
     * Result code passed to setResult together with the selection.
     */
    private int RECODED_4 = 8;
    /**
     * Set to 1 when the activity is launched with the orderDetailsActivity marker, which sends the
     * confirm button down the order-update path.
     */
    private int from = 0;
    /**
     * Intent extras read in initialize. They are kept until the first goods page arrives so their
     * uilist can restore an earlier selection, then cleared and nulled so the restore happens
     * once.
     */
    private Bundle bundle;

    /**
     * Requests the first page of the current category with tag 1; the tag 1 reply replaces
     * goodsList instead of appending to it.
     */
    private void getGoodList() {
        pageindex = 1;
        mApi.getGoodsList(MyApplication.ToKen, pageindex + "", pagesize + "", goodsServerTypeId + "", 1);
    }

    /**
     * Shows a progress indicator and requests categories with tag 0; the tag 0 reply closes the
     * indicator.
     */
    private void gettype() {
        showKProgressHUD(getResources().getString(R.string.wait));
        mApi.getGoodsTypeList(MyApplication.ToKen, 0);
    }

    /**
     * Sum of actualprice times count, rebuilt from zero by sortoutGoodList and subduction.
     */
    Double totalPrice = 0.0;
    /**
     * Formats with at least one integer digit and exactly two decimals: 13.5 becomes 13.50 and 0
     * becomes 0.00.
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");

    /**
     * Builds the confirmation popup that is shown when the selection holds items whose isdoor is
     * "1". Its list lets the user flag items, and committing turns those flags into saletype.
     */
    private void initpopuwindow() {
        popview = getLayoutInflater().inflate(R.layout.pop_goods, null);
        btn_cancel = (Button) popview.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        btn_commit = (Button) popview.findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the same result as the direct confirm path in onViewClicked: isselect
                // true maps to saletype "2" and false to "1", and servid is stamped on each item
                // before it is copied into a GoodsListModel.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                ArrayList<GoodsListModel> list = new ArrayList<>();
                for (int i = 0; i < selectedGoods.size(); i++) {
                    selectedGoods.get(i).setSaletype(selectedGoods.get(i).isIsselect() ? "2" : "1");
                    selectedGoods.get(i).setServid(servid);
                    GoodsListModel goodsListModel = new GoodsListModel(selectedGoods.get(i).getActualprice(), selectedGoods.get(i).getCount() + "",
                            selectedGoods.get(i).getGoodsname(), selectedGoods.get(i).getId()
                            , selectedGoods.get(i).isIsselect() ? "2" : "1", servid, selectedGoods.get(i).getCount(),
                            selectedGoods.get(i).getRenewflag(), selectedGoods.get(i).getLogo(), selectedGoods.get(i).getIsmaterial(),
                            selectedGoods.get(i).getMaxprice(), selectedGoods.get(i).getMinprice(), selectedGoods.get(i).getPricetype(),
                            selectedGoods.get(i).getVatInvoiceFlag());
                    list.add(goodsListModel);
                }

                bundle.putSerializable("netlist", list);
                bundle.putSerializable("uilist", selectedGoods);
                // The total is read back from the displayed text with the ￥ sign removed, so it
                // carries priceFormat's two decimals, for example "13.50".
                bundle.putString("total", tvAllprice.getText().toString().replace("￥", "") + "");
                intent.putExtra("goodlist", bundle);
                setResult(RECODED_4, intent);
                // Dismissing runs the dismiss listener, which restores the window alpha before the
                // activity finishes.
                popupWindow.dismiss();
                finish();
            }
        });
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        popGoodsRecycler = (RecyclerView) popview.findViewById(R.id.ry_goods);
        popGoodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The popup lists the same selectedGoods entries, so flags toggled there are on the
        // objects the commit button reads.
        popGoodsRecycler.setAdapter(new PopGoodsAdapter(R.layout.item_select_goods, selectedGoods));
        // Width is the display width minus 100 pixels; height wraps the content.
        popupWindow = DialogUtils.getPopupWhindow(this, popview, windowManager.getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Undoes the 0.5 dimming applied in onViewClicked when the popup is shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(SeclectGoodsActivity.this, 1f);
            }
        });
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_selectgoods);
        ButterKnife.bind(this);
    }

    /**
     * Starts the user info (tag 3) and category (tag 0) requests; the category reply later
     * requests the first goods page. popAdapter is created in intCarPopWindow, and
     * startClickAnimation uses it on every add tap.
     */
    @Override
    protected void initialize() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            String orderDetailsActivity = bundle.getString("orderDetailsActivity");
            // Only this exact marker value switches to order-update mode; any other or missing
            // value leaves from at 0.
            if ("orderDetailsActivity".equals(orderDetailsActivity)) {
                from = 1;
            }
        }
        LogUtils.d(bottomSheetLayout.shouldDimContentView() + "sssssssssssssssssss");
        mcontext = this;
        // The badge starts hidden because nothing is selected yet at this point.
        tvCount.setVisibility(selectedGoods.size() > 0 ? View.VISIBLE : View.GONE);
        tvHead.setText("选择商品");
        mApi.userInfo(MyApplication.ToKen, 3);
        typeAdapter = new MyAdapter();
        ryType.setLayoutManager(new LinearLayoutManager(this));
        ryType.setAdapter(typeAdapter);
        gettype();
        intCarPopWindow();
        initpopuwindow();
        goodsAdapter = new GoodsAdapter(goodsList);
        container.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.setOnclickAnimationListener(this);
        goodsAdapter.setOnSubductionClickListener(this);
        goodsAdapter.setOnExpandListener(this);
        // Load-more is tied to the container, so scrolling near the end calls onLoadMoreRequested.
        goodsAdapter.setOnLoadMoreListener(this, container);
        container.setAdapter(goodsAdapter);


    }

    /**
     * Builds the cart content shown in the bottom sheet; its list is popAdapter over
     * selectedGoods.
     */
    private void intCarPopWindow() {
        getLayoutInflater();
        viewPopCar = LayoutInflater.from(this).inflate(R.layout.pop_shopcar_layout, null);
        viewPopCar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        viewPopCar.getMeasuredWidth();
        viewPopCar.getMeasuredHeight();
        rlClear = (RelativeLayout) viewPopCar.findViewById(R.id.rl_clear);
        rlClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing empties the selection. Dismissing the sheet then fires the dismiss
                // listener registered in onViewClicked, and that listener zeroes the row counts
                // through sortoutGoodList.
                selectedGoods.clear();
                bottomSheetLayout.dismissSheet();
                tvCount.setVisibility(View.GONE);
                // Resets the total text to the bare sign rather than to a formatted zero.
                tvAllprice.setText("￥");
            }
        });
        ryshopcar = (RecyclerView) viewPopCar.findViewById(R.id.ry_shoplist);
        ryshopcar.setLayoutManager(new LinearLayoutManager(this));
        popAdapter = new PopAdapter(R.layout.item_shoplist, selectedGoods);
        ryshopcar.setAdapter(popAdapter);


    }

    /**
     * Confirm either returns the selection or updates an order; the cart icon toggles the bottom
     * sheet.
     */
    @OnClick({R.id.btn_confirm, R.id.iv_shop_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // In order-update mode the request is built from the uilist extra the activity was
                // started with, and money_count and orderno come from the same extras. The tag 4
                // reply closes the screen.
                if (from == 1) {
                    Bundle extras = getIntent().getExtras();
                    // Without extras nothing is sent and the screen stays open.
                    if (extras == null) return;
                    ArrayList<GoodListUIModel> uilist = (ArrayList<GoodListUIModel>) extras.getSerializable("uilist");
                    ArrayList<GoodsParamModel> goodsList = new ArrayList<>();
                    for (int i = 0; i < uilist.size(); i++) {
                        goodsList.add(new GoodsParamModel(uilist.get(i).getActualprice(), uilist.get(i).getBuynum(), uilist.get(i).getId()
                                , uilist.get(i).getGoodsname(), uilist.get(i).getServid(), uilist.get(i).getSaletype()));
                    }
                    mApi.updateGoods(MyApplication.ToKen, extras.getString("money_count"),
                            extras.getString("orderno"), goodsList, 4);
                    return;
                }
                // Any item with isdoor "1" sends the flow through the confirmation popup, so its
                // isselect flag can be set before the result is built.
                boolean isConfigGoods = false;
                for (int i = 0; i < selectedGoods.size(); i++) {
                    if ("1".equals(selectedGoods.get(i).getIsdoor())) {
                        isConfigGoods = true;
                    }
                }
                if (isConfigGoods) {
                    popupWindow.showAtLocation(btn_confirm, Gravity.CENTER, 0, 0);
                    backgroundAlpha(this, 0.5f);//添加黑色半透明背景
                    return;
                }
                // No such item: the result is built at once from the current isselect flags.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                ArrayList<GoodsListModel> list = new ArrayList<>();
                for (int i = 0; i < selectedGoods.size(); i++) {
                    // For example, an item with isselect true is sent with saletype "2", and any
                    // other item with "1".
                    selectedGoods.get(i).setSaletype(selectedGoods.get(i).isIsselect() ? "2" : "1");
                    selectedGoods.get(i).setServid(servid);
                    GoodsListModel goodsListModel = new GoodsListModel(selectedGoods.get(i).getActualprice(), selectedGoods.get(i).getCount() + "",
                            selectedGoods.get(i).getGoodsname(), selectedGoods.get(i).getId()
                            , selectedGoods.get(i).isIsselect() ? "2" : "1", servid, selectedGoods.get(i).getCount(),
                            selectedGoods.get(i).getRenewflag(), selectedGoods.get(i).getLogo(), selectedGoods.get(i).getIsmaterial(),
                            selectedGoods.get(i).getMaxprice(), selectedGoods.get(i).getMinprice(), selectedGoods.get(i).getPricetype(),
                            selectedGoods.get(i).getVatInvoiceFlag());
                    list.add(goodsListModel);
                }
                bundle.putSerializable("netlist", list);
                bundle.putSerializable("uilist", selectedGoods);
                bundle.putString("total", tvAllprice.getText().toString().replace("￥", "") + "");
                intent.putExtra("goodlist", bundle);
                // The caller receives the bundle under the goodlist key with result code
                // RECODED_4, which is 8.
                setResult(RECODED_4, intent);
                finish();
                break;
            case R.id.iv_shop_car:
                //显示底部弹出窗口布局
                bottomSheetLayout.addOnSheetDismissedListener(new OnSheetDismissedListener() {
                    @Override
                    public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                        sortoutGoodList();
                    }
                });
                // A second tap closes an open sheet; an empty selection never opens it.
                if (bottomSheetLayout.isSheetShowing()) {
                    bottomSheetLayout.dismissSheet();
                } else {
                    if (selectedGoods.size() > 0) {
                        bottomSheetLayout.showWithSheetView(viewPopCar);
                    }
                }
                break;
        }

    }


    /**
     * Flies a temporary orange dot from startLocation, given in window coordinates of the tapped
     * control, to the centre of the cart icon along a quadratic curve, then removes it.
     */
    public void playAnimation(int[] startLocation) {
        final ImageView goods = new ImageView(this);
        goods.setImageResource(R.drawable.circle_bg_orange);
        goods.setScaleType(ImageView.ScaleType.MATRIX);
        ((ViewGroup) getWindow().getDecorView()).addView(goods);
        int[] endLocation = new int[2];// 存储动画结束位置的X、Y坐标
        ivShopCar.getLocationInWindow(endLocation);

        // 计算动画开始/结束点的坐标的准备工作
        Point startPoint = new Point(startLocation[0], startLocation[1]);
        // For example, an icon at (40,1800) with size 80x80 gives the end point (80,1840).
        Point endPoint = new Point(endLocation[0] + ivShopCar.getWidth() / 2, endLocation[1] + ivShopCar.getHeight() / 2);


        // 计算中间动画的插值坐标（贝塞尔曲线）（其实就是用贝塞尔曲线来完成起终点的过渡）
        Point controllPoint = new Point((startPoint.x + endPoint.x) / 2 - 100,
                startPoint.y - 200);
        // 开始绘制贝塞尔曲线
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BizierEvaluator2(controllPoint),
                startPoint, endPoint);
        // 开始执行动画
        valueAnimator.start();
        // Each frame moves the dot to the evaluated point; the point positions the dot's top-left
        // corner.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                Point point = (Point) animation.getAnimatedValue();
                goods.setX(point.x);
                goods.setY(point.y);

            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the dot at the end keeps the decor view from gaining one leftover view
                // per tap.
                super.onAnimationEnd(animation);
                ((ViewGroup) getWindow().getDecorView()).removeView(goods);
            }
        });

    }

    /**
     * Evaluates a quadratic Bezier curve from start to end, bent toward controllPoint. Example:
     * start (100,800), control (200,600), end (500,1500) at time 0.5 gives x = 0.25*100 + 0.5*200
     * + 0.25*500 = 250 and y = 0.25*800 + 0.5*600 + 0.25*1500 = 875.
     */
    public class BizierEvaluator2 implements TypeEvaluator<Point> {

        private Point controllPoint;

        public BizierEvaluator2(Point pointM) {
            controllPoint = pointM;
        }

        @Override
        public Point evaluate(float time, Point startValue, Point endValue) {
            // 根据贝塞尔曲线的公式计算中间的插值（point）
            // ------>贝塞尔曲线（中间的控制点是自己设置的）
            int x = (int) ((1 - time) * (1 - time) * startValue.x + 2 * time * (1 - time) * controllPoint.x + time * time * endValue.x);
            // The int cast truncates toward zero; at time 0 and at time 1 the result equals the
            // start and end points exactly.
            int y = (int) ((1 - time) * (1 - time) * startValue.y + 2 * time * (1 - time) * controllPoint.y + time * time * endValue.y);
            return new Point(x, y);
        }
    }

    /**
     * Handles an add tap: index 0 is a GoodsInfosBean row, index 1 a GoodsrelationsBean row, and
     * any other index a cart item (GoodsListModel or GoodListUIModel). The tapped object's count
     * is taken as already raised by the caller and is copied into selectedGoods; the row counts,
     * badge, total and cart list are refreshed afterwards.
     */
    @Override
    public void startClickAnimation(int position, ImageView imageView, Object data, int index) {
        int[] location = new int[2];
        // Window coordinates match those used for ivShopCar in playAnimation, so both ends of the
        // path share one frame.
        imageView.getLocationInWindow(location);
        playAnimation(location);
        if (index == 0) {
            GoodListModel.ReturndataBean.GoodsInfosBean goods = (GoodListModel.ReturndataBean.GoodsInfosBean) data;
            // An empty selection has the item appended directly, because the loop in the else
            // branch would not run at size 0.
            if (selectedGoods.size() == 0) {
                // actualprice is the unit price, both here and when an item is appended to a
                // non-empty selection (below). Totals multiply it by count: for example, price 5
                // with count 2 is summed as 10.
                GoodListUIModel goodsListModel = new GoodListUIModel(Double.parseDouble(goods.getPrice()) + "", goods.getCount() + ""
                        , goods.getGoodsname(), goods.getId(), "", servid, goods.getCount(),
                        Double.parseDouble(goods.getPrice()) * goods.getCount() + "", goods.getGoodslogo(), goods.getRenewflag(),
                        goods.getIsmaterial(), goods.getMaxprice(), goods.getMinprice(), goods.getPricetype(), goods.getIsdoor(),
                        goods.getVatInvoiceFlag());
                // Step prices are copied into GoodListUIModel's own bean type; with none, the
                // field is left unset.
                if (goods.getGoodsstepprices() != null) {
                    ArrayList<GoodListUIModel.GoodssteppricesBeanX> list = new ArrayList<>();
                    for (int j = 0; j < goods.getGoodsstepprices().size(); j++) {
                        list.add(new GoodListUIModel.GoodssteppricesBeanX(goods.getGoodsstepprices().get(j).getId(),
                                goods.getGoodsstepprices().get(j).getPrice(), goods.getGoodsstepprices().get(j).getSteppricename(),
                                goods.getGoodsstepprices().get(j).getVatInvoiceFlag()));
                    }
                    goodsListModel.setGoodsstepprices(list);
                }
                selectedGoods.add(goodsListModel);
            } else {
                // Walks the selection: a matching id updates count and buynum, and reaching the
                // last entry with no match appends a new item. For example, with selection [A,B]
                // and a tap on C, i=0 and i=1 miss, i=1 is the last index, so C is appended and
                // break stops the loop from visiting the new entry.
                for (int i = 0; i < selectedGoods.size(); i++) {
                    if (goods.getId().equals(selectedGoods.get(i).getId())) {
                        selectedGoods.get(i).setCount(goods.getCount());
                        selectedGoods.get(i).setBuynum(goods.getCount() + "");
                        break;
                    } else {
                        if (i == selectedGoods.size() - 1) {
                            GoodListUIModel goodsListModel = new GoodListUIModel(Double.parseDouble(goods.getPrice()) + "", goods.getCount() + ""
                                    , goods.getGoodsname(), goods.getId(), "", servid, goods.getCount(),
                                    Double.parseDouble(goods.getPrice()) * goods.getCount() + "", goods.getGoodslogo(), goods.getRenewflag(),
                                    goods.getIsmaterial(), goods.getMaxprice(), goods.getMinprice(),
                                    goods.getPricetype(), goods.getIsdoor(), goods.getVatInvoiceFlag());
                            if (goods.getGoodsstepprices() != null) {
                                ArrayList<GoodListUIModel.GoodssteppricesBeanX> list = new ArrayList<>();
                                for (int j = 0; j < goods.getGoodsstepprices().size(); j++) {
                                    list.add(new GoodListUIModel.GoodssteppricesBeanX(goods.getGoodsstepprices().get(j).getId(),
                                            goods.getGoodsstepprices().get(j).getPrice(), goods.getGoodsstepprices().get(j).getSteppricename(),
                                            goods.getGoodsstepprices().get(j).getVatInvoiceFlag()));
                                }
                                goodsListModel.setGoodsstepprices(list);
                            }
                            selectedGoods.add(goodsListModel);
                            break;
                        }
                    }
                }
            }
        } else if (index == 1) {
            // Same flow for a relation row, except that the price string is stored as received
            // instead of being parsed and printed again.
            GoodListModel.ReturndataBean.GoodsInfosBean.GoodsrelationsBean goods = (GoodListModel.ReturndataBean.GoodsInfosBean.GoodsrelationsBean) data;
            if (selectedGoods.size() == 0) {
                GoodListUIModel goodsListModel = new GoodListUIModel(goods.getPrice() + "", goods.getCount() + ""
                        , goods.getGoodsname(), goods.getId(), "", servid, goods.getCount(),
                        Double.parseDouble(goods.getPrice()) * goods.getCount() + "", goods.getGoodslogo(), goods.getRenewflag(), goods.getIsmaterial(),
                        goods.getMaxprice(), goods.getMinprice(), goods.getPricetype(), goods.getIsdoor(), goods.getVatInvoiceFlag());
                if (goods.getGoodsstepprices() != null) {
                    ArrayList<GoodListUIModel.GoodssteppricesBeanX> list = new ArrayList<>();
                    for (int j = 0; j < goods.getGoodsstepprices().size(); j++) {
                        list.add(new GoodListUIModel.GoodssteppricesBeanX(goods.getGoodsstepprices().get(j).getId(),
                                goods.getGoodsstepprices().get(j).getPrice(), goods.getGoodsstepprices().get(j).getSteppricename(),
                                goods.getGoodsstepprices().get(j).getVatInvoiceFlag()));
                    }
                    goodsListModel.setGoodsstepprices(list);
                }
                selectedGoods.add(goodsListModel);
            } else {
                for (int i = 0; i < selectedGoods.size(); i++) {
                    if (goods.getId().equals(selectedGoods.get(i).getId())) {
                        selectedGoods.get(i).setCount(goods.getCount());
                        selectedGoods.get(i).setBuynum(goods.getCount() + "");
                        break;
                    } else {
                        if (i == selectedGoods.size() - 1) {
                            GoodListUIModel goodsListModel = new GoodListUIModel(goods.getPrice() + "", goods.getCount() + ""
                                    , goods.getGoodsname(), goods.getId(), "", servid, goods.getCount(),
                                    Double.parseDouble(goods.getPrice()) * goods.getCount() + "", goods.getGoodslogo(), goods.getRenewflag(),
                                    goods.getIsmaterial(), goods.getMaxprice(), goods.getMinprice(), goods.getPricetype(), goods.getIsdoor(),
                                    goods.getVatInvoiceFlag());
                            if (goods.getGoodsstepprices() != null) {
                                ArrayList<GoodListUIModel.GoodssteppricesBeanX> list = new ArrayList<>();
                                for (int j = 0; j < goods.getGoodsstepprices().size(); j++) {
                                    list.add(new GoodListUIModel.GoodssteppricesBeanX(goods.getGoodsstepprices().get(j).getId(),
                                            goods.getGoodsstepprices().get(j).getPrice(), goods.getGoodsstepprices().get(j).getSteppricename(),
                                            goods.getGoodsstepprices().get(j).getVatInvoiceFlag()));
                                }
                                goodsListModel.setGoodsstepprices(list);
                            }
                            selectedGoods.add(goodsListModel);
                            break;
                        }
                    }
                }
            }
        } else {
            // Cart taps only update entries already present; an id that is not in the selection is
            // ignored.
            if (data instanceof GoodsListModel) {
                GoodsListModel goods = (GoodsListModel) data;
                for (int i = 0; i < selectedGoods.size(); i++) {
                    if (goods.getId().equals(selectedGoods.get(i).getId())) {
                        selectedGoods.get(i).setCount(goods.getCount());
                        selectedGoods.get(i).setBuynum(goods.getCount() + "");
                        break;
                    }
                }
            } else if (data instanceof GoodListUIModel) {
                GoodListUIModel goods = (GoodListUIModel) data;
                for (int i = 0; i < selectedGoods.size(); i++) {
                    if (goods.getId().equals(selectedGoods.get(i).getId())) {
                        selectedGoods.get(i).setCount(goods.getCount());
                        selectedGoods.get(i).setBuynum(goods.getCount() + "");
                        break;
                    }
                }
            }
        }
        // Pushes the new counts onto the main list rows before the badge and total are set.
        sortoutGoodList();
        tvCount.setVisibility(selectedGoods.size() > 0 ? View.VISIBLE : View.GONE);
        tvCount.setText(selectedGoods.size() + "");
        // Example: items priced 5 with count 2 and 3.5 with count 1 give 10 + 3.5 = 13.5, shown as
        // ￥13.50.
        Double sumprice = 0.0;
        for (int i = 0; i < selectedGoods.size(); i++) {
            double price = Double.parseDouble(selectedGoods.get(i).getActualprice());
            int count = selectedGoods.get(i).getCount();
            Log.d("lbksum", i + "  " + price + "  " + count + "  " + sumprice);
            Double lineTotal = Double.valueOf(price * count);
            sumprice = sumprice + lineTotal;
            Log.d("lbksum", i + "  " + lineTotal + "  " + sumprice);

        }
        tvAllprice.setText("￥" + priceFormat.format(sumprice));
        // Rebinds the cart sheet so its counts and line totals follow the change.
        popAdapter.setNewData(selectedGoods);
    }

    /**
     * 对已选商品进行归类
     */
    private void sortoutGoodList() {
        // With nothing selected, every GoodsInfosBean count and each count in its relation list
        // drops to 0.
        if (selectedGoods.size() == 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i) instanceof GoodListModel.ReturndataBean.GoodsInfosBean) {
                    ((GoodListModel.ReturndataBean.GoodsInfosBean) goodsList.get(i)).setCount(0);
                    for (int j = 0; j < ((GoodListModel.ReturndataBean.GoodsInfosBean) goodsList.get(i)).getGoodsrelations().size(); j++) {
                        ((GoodListModel.ReturndataBean.GoodsInfosBean) goodsList.get(i)).getGoodsrelations().get(j).setCount(0);
                    }
                }
            }
        } else {
            // Otherwise each parent row is reset to 0 and then given the count of the selected
            // item with the same id, and the parent's relations are matched the same way. An id
            // not in the selection ends at 0.
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i) instanceof GoodListModel.ReturndataBean.GoodsInfosBean) {
                    ((GoodListModel.ReturndataBean.GoodsInfosBean) goodsList.get(i)).setCount(0);
                    for (int j = 0; j < selectedGoods.size(); j++) {
                        if (((GoodListModel.ReturndataBean.GoodsInfosBean) goodsList.get(i)).getId().equals(selectedGoods.get(j).getId())) {
                            ((GoodListModel.ReturndataBean.GoodsInfosBean) goodsList.get(i)).setCount(selectedGoods.get(j).getCount());
                        }
                        if (((GoodListModel.ReturndataBean.GoodsInfosBean) goodsList.get(i)).getGoodsrelations().size() > 0) {
                            for (int k = 0; k < ((GoodListModel.ReturndataBean.GoodsInfosBean) goodsList.get(i)).getGoodsrelations().size(); k++) {
                                if (((GoodListModel.ReturndataBean.GoodsInfosBean) goodsList.get(i)).getGoodsrelations().get(k).getId().equals(selectedGoods.get(j).getId())) {
                                    ((GoodListModel.ReturndataBean.GoodsInfosBean) goodsList.get(i)).getGoodsrelations().get(k).setCount(selectedGoods.get(j).getCount());
                                }
                            }
                        }
                    }
                } else {
                    ((GoodListModel.ReturndataBean.GoodsInfosBean.GoodsrelationsBean) goodsList.get(i)).setCount(0);
                    // Entries that are not GoodsInfosBean are cast to GoodsrelationsBean, so
                    // goodsList has to hold only these two types.
                    for (int j = 0; j < selectedGoods.size(); j++) {
                        if (((GoodListModel.ReturndataBean.GoodsInfosBean.GoodsrelationsBean) goodsList.get(i)).getId().equals(selectedGoods.get(j).getId())) {
                            ((GoodListModel.ReturndataBean.GoodsInfosBean.GoodsrelationsBean) goodsList.get(i)).setCount(selectedGoods.get(j).getCount());
                        }
                    }
                }

            }
        }
        // Rebinding with the same list refreshes every row with the counts set above.
        goodsAdapter.setNewData(goodsList);
        // goodsList counts parents plus any relation entries; fewer than pagesize (10) entries
        // calls loadMoreEnd(true) to stop further page requests.
        if (goodsList.size() < pagesize) {
            goodsAdapter.loadMoreEnd(true);
        }
        tvCount.setVisibility(selectedGoods.size() > 0 ? View.VISIBLE : View.GONE);
        tvCount.setText(selectedGoods.size() + "");
        // Rebuilt from zero, so the total always matches the current selection and never drifts
        // from earlier additions.
        totalPrice = 0.0;
        for (int i = 0; i < selectedGoods.size(); i++) {
            totalPrice += Double.parseDouble(selectedGoods.get(i).getActualprice()) * selectedGoods.get(i).getCount();
        }
        tvAllprice.setText("￥" + priceFormat.format(totalPrice));
    }

    /**
     * Handles a minus tap on a row (index 0 parent, 1 relation) whose count the caller has already
     * lowered. An entry whose stored count is 1 or less is removed; otherwise it takes the row's
     * new count. For example, stored 3 and row 2 leaves stored 2, while stored 1 drops the item.
     * Any other index, such as the 3 passed by PopAdapter, skips the lookup and only refreshes the
     * rows, badge and total.
     */
    @Override
    public void subduction(Object data, int index, int position) {
        if (index == 0) {
            GoodListModel.ReturndataBean.GoodsInfosBean goods = (GoodListModel.ReturndataBean.GoodsInfosBean) data;
            for (int i = 0; i < selectedGoods.size(); i++) {
                if (goods.getId().equals(selectedGoods.get(i).getId())) {
                    // The test uses the stored count rather than the row's count, so an item at 1
                    // is removed instead of being set to 0.
                    if (selectedGoods.get(i).getCount() < 2) {
                        selectedGoods.remove(i);
                        break;
                    }
                    selectedGoods.get(i).setCount(goods.getCount());
                    selectedGoods.get(i).setBuynum(goods.getCount() + "");
                    break;
                }
            }
        } else if (index == 1) {
            GoodListModel.ReturndataBean.GoodsInfosBean.GoodsrelationsBean goods = (GoodListModel.ReturndataBean.GoodsInfosBean.GoodsrelationsBean) data;
            for (int i = 0; i < selectedGoods.size(); i++) {
                if (goods.getId().equals(selectedGoods.get(i).getId())) {
                    if (selectedGoods.get(i).getCount() < 2) {
                        selectedGoods.remove(i);
                        break;
                    }
                    selectedGoods.get(i).setCount(goods.getCount());
                    selectedGoods.get(i).setBuynum(goods.getCount() + "");
                    break;
                }
            }
        }
        sortoutGoodList();
        tvCount.setVisibility(selectedGoods.size() > 0 ? View.VISIBLE : View.GONE);
        tvCount.setText(selectedGoods.size() + "");
        totalPrice = 0.0;
        for (int i = 0; i < selectedGoods.size(); i++) {
            totalPrice += Double.parseDouble(selectedGoods.get(i).getActualprice()) * selectedGoods.get(i).getCount();
        }
        tvAllprice.setText("￥" + priceFormat.format(totalPrice));
        // Closing the now empty sheet also fires its dismiss listener, which syncs the rows again.
        if (selectedGoods.size() <= 0) {
            bottomSheetLayout.dismissSheet();
        }
    }

    /**
     * Cart sheet rows over selectedGoods, with plus and minus controls that change the item and
     * report back to the activity.
     */
    class PopAdapter extends BaseQuickAdapter<GoodListUIModel, BaseViewHolder> {

        public PopAdapter(@LayoutRes int layoutResId, @Nullable List<GoodListUIModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final GoodListUIModel item) {
            double price = Double.parseDouble(item.getActualprice());
            double count = item.getCount();
            // The line total is price times count joined to the sign without priceFormat, so 3.5
            // with count 2 shows ￥7.0.
            holder.setText(R.id.tv_sumprice, "￥" + price * count);
            holder.setText(R.id.tv_good_name, item.getGoodsname());
            holder.setText(R.id.tv_count, item.getCount() + "");
            // Count and minus controls are hidden for a zero count and shown otherwise.
            if (item.getCount() > 0) {
                holder.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_subduction).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_count).setVisibility(View.GONE);
                holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
            }
            holder.getView(R.id.iv_add_count).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is raised here before startClickAnimation, which with index 2
                    // copies it into the selected entry with the same id.
                    item.setCount(item.getCount() + 1);
                    holder.setText(R.id.tv_count, item.getCount() + "");
                    holder.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_subduction).setVisibility(View.VISIBLE);
                    startClickAnimation(holder.getAdapterPosition(), holder.getView(R.id.iv_add_count), item, 2);
                    notifyDataSetChanged();
                }
            });
            holder.getView(R.id.iv_subduction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row already at 0 is dropped from the adapter and the handler returns
                    // without touching the totals.
                    if (item.getCount() == 0) {
                        holder.getView(R.id.tv_count).setVisibility(View.GONE);
                        holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
                        PopAdapter.this.remove(holder.getAdapterPosition());
                        return;
                    }
                    item.setCount(item.getCount() - 1);
                    holder.setText(R.id.tv_count, item.getCount() + "");
                    if (item.getCount() == 0) {
                        holder.getView(R.id.tv_count).setVisibility(View.GONE);
                        holder.getView(R.id.iv_subduction).setVisibility(View.GONE);
                    }
                    // The selected entry with the same id is dropped if its stored count is below
                    // 1, else it takes the row's new count; the selection index i is what
                    // popAdapter.remove receives.
                    for (int i = 0; i < selectedGoods.size(); i++) {
                        if (item.getId().equals(selectedGoods.get(i).getId())) {
                            if (selectedGoods.get(i).getCount() < 1) {
                                popAdapter.remove(i);
                                break;
                            } else {
                                selectedGoods.get(i).setCount(item.getCount());
                                selectedGoods.get(i).setBuynum(item.getCount() + "");
                                break;
                            }
                        }
                    }
                    // Index 3 skips subduction's lookup, so this call only refreshes the main
                    // list, badge and total, and closes the sheet if the selection is empty.
                    subduction(item, 3, holder.getAdapterPosition());
                    double price = Double.parseDouble(item.getActualprice());
                    double count = item.getCount();
                    holder.setText(R.id.tv_sumprice, "￥" + price * count);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row body shows the full goods name.
                    ToastUtils.showLongToast(SeclectGoodsActivity.this, item.getGoodsname());
                }
            });
        }
    }

    /**
     * Confirmation popup rows. Tapping a row or its select control flips isselect, and the commit
     * button turns that flag into saletype "2" when set and "1" otherwise.
     */
    class PopGoodsAdapter extends BaseQuickAdapter<GoodListUIModel, BaseViewHolder> {

        public PopGoodsAdapter(int layoutResId, @Nullable List<GoodListUIModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final GoodListUIModel item) {
            if (item.isIsselect()) {
                holder.getView(R.id.ib_select).setSelected(true);
            } else {
                holder.getView(R.id.ib_select).setSelected(false);
            }
            // Items with isdoor "0" show no select control, so in this popup only a tap on the row
            // body can change their isselect.
            if ("0".equals(item.getIsdoor())) {
                holder.getView(R.id.ib_select).setVisibility(View.GONE);
                holder.getView(R.id.tv_name).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.ib_select).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_name).setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isIsselect()) {
                        item.setIsselect(false);
                    } else {
                        item.setIsselect(true);
                    }
                    notifyDataSetChanged();
                }
            });
            holder.getView(R.id.ib_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isIsselect()) {
                        item.setIsselect(false);
                    } else {
                        item.setIsselect(true);
                    }
                    notifyDataSetChanged();
                }
            });
            holder.setText(R.id.tv_good_name, item.getGoodsname());
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // pageindex is advanced before the request and is rolled back in fail when the page
        // load fails.
        mApi.getGoodsList(MyApplication.ToKen, ++pageindex + "", pagesize + "", goodsServerTypeId + "", 2);
    }

    /**
     * Every failure closes the progress indicator. Only a failed load-more (flag 2) touches the
     * list, where loadMoreFail marks the footer as failed.
     */
    @Override
    public void fail(String data, int flag) {
        dismissKProgressHUD();
        if (flag == 2) {
            pageindex--;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    goodsAdapter.loadMoreFail();
                }
            });
        }
    }

    /**
     * Routes each reply by tag. UI changes on the list paths are posted through runOnUiThread.
     */
    @Override
    public void sucCess(String data, int tag, Object o, HttpInfo info) {
        super.sucCess(data, tag, o, info);
        switch (tag) {
            case 1:
                // First page: a null reply object changes nothing.
                if (o != null) {
                    GoodListModel respond = (GoodListModel) o;
                    if ("1".equals(respond.getReturncode())) {
                        // A first page replaces goodsList; each parent carries its relations as
                        // sub items so it can be expanded.
                        goodsList.clear();
                        for (int i = 0; i < respond.getReturndata().getGoodsInfos().size(); i++) {
                            GoodListModel.ReturndataBean.GoodsInfosBean goodsInfo = respond.getReturndata().getGoodsInfos().get(i);
                            for (int j = 0; j < respond.getReturndata().getGoodsInfos().get(i).getGoodsrelations().size(); j++) {
                                goodsInfo.addSubItem(respond.getReturndata().getGoodsInfos().get(i).getGoodsrelations().get(j));
                            }
                            goodsList.add(goodsInfo);
                        }
                    } else {
                        showError(mApi.getError(data), this);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Restores the selection passed in as uilist once, then clears and
                            // nulls the bundle so later first pages, such as after a category
                            // switch, keep the current picks.
                            if (bundle != null) {
                                ArrayList<GoodListUIModel> lstSelecteeGoods= (ArrayList<GoodListUIModel>) bundle.getSerializable("uilist");
                                selectedGoods.clear();
                                selectedGoods.addAll(lstSelecteeGoods);
                                sortoutGoodList();
                                bundle.clear();
                                bundle = null;
                            }
                            sortoutGoodList();
                            goodsAdapter.setNewData(goodsList);
                            // Fewer than pagesize entries on the first page stops load-more at
                            // once.
                            if (goodsList.size() < pagesize) {
                                goodsAdapter.loadMoreEnd(true);
                            }


                        }
                    });
                }
                break;
            case 2:
                // Further pages are appended; an empty page ends load-more and returns before any
                // UI refresh.
                GoodListModel respond = (GoodListModel) o;
                if ("1".equals(respond.getReturncode())) {
                    if (respond.getReturncode().equals("1")) {
                        if (respond.getReturndata().getGoodsInfos().size() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goodsAdapter.loadMoreEnd();
                                }
                            });
                            return;
                        }
                        for (int i = 0; i < respond.getReturndata().getGoodsInfos().size(); i++) {
                            GoodListModel.ReturndataBean.GoodsInfosBean goodsInfo = respond.getReturndata().getGoodsInfos().get(i);
                            for (int j = 0; j < respond.getReturndata().getGoodsInfos().get(i).getGoodsrelations().size(); j++) {
                                goodsInfo.addSubItem(respond.getReturndata().getGoodsInfos().get(i).getGoodsrelations().get(j));
                            }
                            goodsList.add(goodsInfo);
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // sortoutGoodList gives the new rows the counts of any already
                            // selected items with the same id.
                            sortoutGoodList();
                            goodsAdapter.setNewData(goodsList);
                            goodsAdapter.setNewData(goodsList);

                            if (goodsList.size() < pagesize) {
                                goodsAdapter.loadMoreEnd(true);
                            }
                        }
                    });
                } else if ("0".equals(mReturnCode)) {
                    showError(mApi.getError(data), this);
                }
                break;
            case 0:
                // Closes the indicator opened by gettype, whatever the reply holds.
                dismissKProgressHUD();
                if (o != null) {
                    GoodTypeModel typeRespond = (GoodTypeModel) o;
                    if ("1".equals(typeRespond.getReturncode())) {
                        if (typeRespond.getReturndata().getGoodsservertypes().size() > 0) {
                            // The first category becomes the filter and its first page is
                            // requested; with no categories no goods request is made.
                            goodsServerTypeId = typeRespond.getReturndata().getGoodsservertypes().get(0).getId();
                            getGoodList();
                        }
                        goodsServerTypes.clear();
                        goodsServerTypes.addAll(typeRespond.getReturndata().getGoodsservertypes());
                    } else {
                        showError(mApi.getError(data), this);
                    }
                    // Marks the first category so MyAdapter highlights it, matching the filter
                    // chosen above.
                    if (goodsServerTypes.size() > 0)
                        goodsServerTypes.get(0).setSelected(true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            typeAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
            case 3:
                if (o instanceof UserInfoModel) {
                    userInfoModel = (UserInfoModel) o;
                    if ("1".equals(userInfoModel.getReturncode())) {

                        // The id is turned into a string and used in every item picked after this
                        // reply.
                        servid = userInfoModel.getReturndata().getServerid() + "";
                    } else {
                        showError(mApi.getError(data), this);
                    }
                }
                break;
            case 4:
                ObjectModel infoModel = (ObjectModel) o;
                // A successful order update closes the screen without setting a result.
                if ("1".equals(infoModel.getReturncode())) {
                    finish();
                } else {
                    showError(mApi.getError(data), SeclectGoodsActivity.this);
                }
                break;
        }
    }
}
