/*
 * Backs a strip of function entries where each item shows an icon and a name, and a click
 * dispatches on the item's modeid to open an activity, request the customer company list, offer a
 * phone call, or open the item's URL in a web view. The adapter is its own HttpListener, so
 * replies to requests made through mApi come back to sucCess keyed by flag: 9 for the company
 * list, 7 for user info, and INVALID_TOKEN for a token refresh. A -9 reply starts a refresh, after
 * which a pending flag 9 request is sent again, and a failed refresh exits to the login screen.
 * The adapter is also the AndPermission callback object for the call-phone request.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.http.HttpListener;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DCustomApplyServiceActivity;
import com.dalnovan.eq366pt.android.activity.demand.DRenewHomeNewActivity;
import com.dalnovan.eq366pt.android.activity.demand.DSearchCustomCompanyActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.OnlineChatActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.modle.FunctionListModle;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.RefreshTokenModel;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;
import com.dalnovan.eq366pt.android.net.API;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.StringUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders size themselves from getItemCount() when they are created, so a later change in item
 * count does not resize holders that already exist.
 */
public class DemandFunctionListAdapter extends RecyclerView.Adapter implements HttpListener {
    /**
     * Assigned by DemandFunctionListAdapter_ViewBinding, which looks up R.id.tv_callcus in the
     * view it is given.
     */
    @BindView(R.id.tv_callcus)
    TextView tvCallcus;
    private Activity context;
    private ArrayList<FunctionListModle.ReturndataBean.ResultBean> mlist;
    /**
     * Screen width in pixels, read once in the constructor from the default display; each holder
     * divides it among the cells.
     */
    private int width; // 屏幕宽度
    /**
     * 重新登录
     **/
    public static final int INVALID_TOKEN = 99;
    /**
     * -1 means no request is waiting on a token refresh; a -9 reply sets it to that request's
     * flag, and only flag 9 is resent and reset after a successful refresh.
     */
    private int mRetryFlag = -1;//token过期时的原请求标记
    /**
     * Page number and size are sent as strings; c4 resets pageIndex to 1, and the retry after a
     * refresh reuses the current values.
     */
    int pageIndex = 1;
    int pageSize = 10;
    public API mApi;
    private KProgressHUD mKProgressHUD;
    public int mFlag;
    public String mReturnCode;
    /**
     * Static, so the last parsed reply is shared by every instance of this adapter and overwritten
     * by each sucCess call.
     */
    public static ObjectModel objectModel;
    /**
     * Set true once a multi-company reply contains a company with a non-zero id; the bind dialog
     * for that case is shown only while it is false.
     */
    private boolean mIsbind = false;
    private String SERVERFLAG_1 = "1";
    private String SERVERFLAG_0 = "0";

    public DemandFunctionListAdapter(Activity context, ArrayList<FunctionListModle.ReturndataBean.ResultBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        this.width = ((WindowManager) context.getSystemService(this.context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        // The adapter passes itself as the listener, so every reply from mApi lands in sucCess or
        // fail together with the request's flag.
        mApi = new API(this);
        mKProgressHUD = KProgressHUD.create(context);
        // AndPermission calls the @PermissionYes(110) and @PermissionNo(110) methods on this
        // object once the call-phone request is answered.
        permissionCallback = this;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int itemCount = getItemCount();
        final MyHolder myVh = (MyHolder) holder;

        // Icon and name are set only when the name is non-null, so a recycled holder bound to an
        // item without a name keeps what it showed before.
        if (mlist.get(position).getName() != null) {
            if (mlist.get(position).getIcon() != null && !"".equals(mlist.get(position).getIcon())) {
                // RGB_565 uses two bytes per pixel and no alpha channel, half the memory of
                // ARGB_8888; the placeholder and the error image both fall back to default_icon.
                Picasso.with(context).load(mlist.get(position).getIcon()).
                        placeholder(R.drawable.default_icon).error(R.drawable.default_icon)
                        .config(Bitmap.Config.RGB_565).noFade().into(myVh.icon);
            } else {
                // Items with no icon URL still go through Picasso, so any pending remote load for
                // a recycled ImageView is replaced by the default drawable.
                Picasso.with(context).load(R.drawable.default_icon).
                        placeholder(R.drawable.default_icon).error(R.drawable.default_icon)
                        .config(Bitmap.Config.RGB_565).noFade().into(myVh.icon);
            }

            myVh.name.setText(mlist.get(position).getName());
        }
        myVh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isTickect accepts the current token but isVisit rejects the item's modeid,
                // login is called with that modeid and the click goes no further; otherwise the
                // modeid switch runs.
                if(ZyqUtiils.isTickect(MyApplication.ToKen))//判断是否登录
                {
                    if(!ZyqUtiils.isVisit(mlist.get(position).getModeid()))//是否可以游客访问
                    {
                        ZyqUtiils.login(context,mlist.get(position).getModeid());
                        return;
                    }
                }
                // Known modeids open fixed screens or actions; any other id falls to default,
                // which opens the item's URL.
                switch (mlist.get(position).getModeid()) {
                    case "c2":
                        Intent intent = new Intent(context, DCustomApplyServiceActivity.class);
                        context.startActivity(intent);
                        break;
                    case "c1":
                        Intent intent2= new Intent(context, DemandShopActivity.class);
                        context.startActivity(intent2);
                        break;
                    case "c3":
                        Intent intent3= new Intent(context, OnlineChatActivity.class);
                        context.startActivity(intent3);
                        break;
                    case "c4":
                        // Shows the HUD, resets to the first page and requests the customer
                        // company list under flag 9; sucCess dismisses the HUD and chooses between
                        // the home screen and the bind dialog.
                        showKProgressHUD(context.getResources().getString(R.string.wait));
                        pageIndex=1;
                        mApi.getDemandCusList(MyApplication.ToKen,"",""+pageIndex,""+pageSize,9);
                        break;
                    case "c5":
                        Intent intent5= new Intent(context, MeOrderActivity.class);
                        context.startActivity(intent5);
                        break;
                    case "c30":
                        //我的课程
                        intent = new Intent(context, WebViewForH5Activity.class);
                        // Reuses the intent variable declared under c2, which is in scope across
                        // the whole switch block and is assigned here before use.
                        LogUtils.e("url:" + HttpContants.MyCourseUrl + MyApplication.ToKen );
                        // The URL is webBaseUrl, then MyCourseUrl, then the raw current token,
                        // joined in that order.
                        intent.putExtra("url", HttpContants.webBaseUrl+HttpContants.MyCourseUrl + MyApplication.ToKen );
                        context.startActivity(intent);
                        break;
                    case "c31":
                        // A bottom dialog with a single entry; tapping entry 0 requests CALL_PHONE
                        // under request code 110.
                        final ArrayList<String> list = new ArrayList<>();
                        list.add("拨打电话:010-55501234");
                        StyledDialog.buildBottomItemDialog(context, list, "请选择", new
                                MyItemDialogListener() {
                                    @Override
                                    public void onItemClick(CharSequence text, int position) {
                                        // position here is the tapped dialog entry, which shadows
                                        // the adapter position of the enclosing method.
                                        if (position == 0) {
                                            // The callback object receives the grant or denial
                                            // through its methods annotated with request code 110;
                                            // the rationale listener shows AndPermission's stock
                                            // dialog when an explanation is needed.
                                            AndPermission.with(context).requestCode(110)
                                                    .permission(Manifest.permission.CALL_PHONE)
                                                    .callback
                                                            (permissionCallback)
                                                    // 设置权限规则，rationale值是AndPermission提供的默认规则，也可以自定义。
                                                    .rationale(new RationaleListener() {
                                                        @Override
                                                        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                                            AndPermission.rationaleDialog(context, rationale).show();
                                                        }
                                                    }).start();
                                        }
                                    }
                                }).show();
                        break;
                    default:
                        // An unknown modeid with an empty URL does nothing on click.
                        if (!StringUtils.isEmpty(mlist.get(position).getUrl())) {
                            Intent intent1 = new Intent(context, WebViewForH5Activity.class);
                            // opentype is handed to WebViewForH5Activity as the "type" extra.
                            intent1.putExtra("type", mlist.get(position).getOpentype());
                            // A URL ending in "token=" gets the current token appended, e.g.
                            // "…/page?token=" becomes "…/page?token=" followed by
                            // MyApplication.ToKen; other URLs are passed unchanged.
                            if (mlist.get(position).getUrl().endsWith("token=")) {
                                intent1.putExtra("url", mlist.get(position).getUrl() + MyApplication.ToKen);
                            } else {
                                intent1.putExtra("url", mlist.get(position).getUrl());
                            }
                            context.startActivity(intent1);
                        }
                        break;
                }
            }
        });

        // Hides the divider on the last partial row of five: with 7 items, 7 % 5 = 2, so positions
        // 5 and 6 (giving 2 and 1) hide it; with 10 items the remainder is 0 and every divider
        // stays visible.
        if (itemCount - position <= itemCount % 5) {
            myVh.iv_line.setVisibility(View.GONE);
        } else {
            myVh.iv_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout params of
        // item_functionlist while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_functionlist, parent, false);
        return new MyHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * An inner, non-static class, so its constructor can read the adapter's width and
     * getItemCount().
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public LinearLayout ll_funclist;
        public ImageView iv_line;
        public ImageView iv_online;

        public MyHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            ll_funclist = (LinearLayout) itemView.findViewById(R.id.ll_list);
            iv_line = (ImageView) itemView.findViewById(R.id.iv_line);
            iv_online = (ImageView) itemView.findViewById(R.id.iv_online);
            // Cells share the screen width: five or fewer items split it evenly, more items get a
            // fifth each. With width 1080, 3 items give 360 each and 8 items give 216. The count >
            // 0 check keeps the division away from zero.
            ViewGroup.LayoutParams llParams = ll_funclist.getLayoutParams();
            if (getItemCount() > 0 && getItemCount() <= 5) {
                llParams.width = width / getItemCount();
            } else {
                llParams.width = width / 5;
            }
            ll_funclist.setLayoutParams(llParams);
        }
    }

    /**
     * Both overloads set up the same indeterminate spinner over a half-dimmed background; this one
     * also sets the detail text.
     */
    public void showKProgressHUD(String name) {
        mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)//指定显示样式
                .setDetailsLabel(name)//名称
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)//设置背景层透明度
                .show();
    }
    public void showKProgressHUD() {
        mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)//指定显示样式
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)//设置背景层透明度
                .show();
    }

    public void dismissKProgressHUD() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }
    @Override
    public void fail(String error, int flag) {

    }
    /**
     * Every reply first dismisses the HUD and is parsed as ObjectModel only to read its return
     * code; the flag branches then use the typed object passed in, except the refresh branch,
     * which parses json again as RefreshTokenModel.
     */
    @Override
    public void sucCess(String json, int flag, Object object, HttpInfo info) {
        dismissKProgressHUD();
        // Any parse, cast or null failure inside is printed and dropped, so the user sees no
        // message for it.
        try {
            Gson gson = new Gson();
            objectModel = gson.fromJson(json,
                    new TypeToken<ObjectModel>() {
                    }.getType());
            this.mFlag = flag;
            // Return code -9 on any other request starts a refresh with the stored refresh token
            // under flag INVALID_TOKEN. The result comes back through this same method.
            if (objectModel.getReturncode() != null) {
                // The flag != INVALID_TOKEN check keeps a -9 on the refresh request itself from
                // starting yet another refresh.
                if ("-9".equals(objectModel.getReturncode()) && flag != INVALID_TOKEN) {
                    LogUtils.e("-9============================0");
                    mRetryFlag = flag;
                    String refreshToken = KeyValueSPUtils.getString(MyApplication.getInstance(),
                            "refreshToken");
                    mApi.refreshToken("android", "refresh_token",
                            refreshToken, INVALID_TOKEN);
                } else if (flag == INVALID_TOKEN && ("0".equals(objectModel.getReturncode())
                        || "-9".equals(objectModel.getReturncode()))) {
                    // A refresh reply of 0 or -9 ends the session: the application is exited and
                    // LoginActivity is started on the UI thread.
                    MyApplication.getInstance().exitApplication();
                    context.runOnUiThread(new Runnable() {
                        public void run() {
                            Intent intentLogIn = new Intent(context,
                                    LoginActivity.class);
                            context.startActivity(intentLogIn);
                        }
                    });
                    LogUtils.e("-9============================1");
                } else if (flag == INVALID_TOKEN && "1".equals(objectModel.getReturncode())) {
                    // The refresh succeeded. Both tokens are stored and the global token is
                    // updated, then the company list request that got "-9" is sent again.
                    RefreshTokenModel refresh = gson.fromJson(json,
                            new TypeToken<RefreshTokenModel>() {
                            }.getType());
                    KeyValueSPUtils.putString(context,
                            "refreshToken", refresh.getReturndata().getRefreshtoken());
                    KeyValueSPUtils.putString(context,
                            "accessToken", refresh.getReturndata().getAccesstoken());
                    MyApplication.ToKen = refresh.getReturndata().getAccesstoken();
                    // Only the flag 9 company list request is replayed, with the new token and the
                    // current page values.
                    if (9 == mRetryFlag) {
                        mRetryFlag = -1;
                        mApi.getDemandCusList(MyApplication.ToKen,"",""+pageIndex,""+pageSize,9);
                    }
                    LogUtils.e("-9============================2");
                } else if (7 == flag) {
                    // Flag 7 reads the typed UserInfoModel, and only return code 1 updates the
                    // global user fields.
                    final UserInfoModel userInfoModel = (UserInfoModel) object;
                    if ("1".equals(userInfoModel.getReturncode())) {
                        final String serviceFlag = userInfoModel.getReturndata().getServerflag();
                        Long serviceId = userInfoModel.getReturndata().getServerid();
                        final String consumerflag = userInfoModel.getReturndata().getConsumerflag();
                        MyApplication.consumerflag = consumerflag;
                        MyApplication.serviceFlag = serviceFlag;
                        MyApplication.companyid = userInfoModel.getReturndata().getCompanyid();
                        MyApplication.UserName = userInfoModel.getReturndata().getName();

                        // serviceId is stored only when present, so a missing serverid leaves the
                        // previously stored value in place.
                        if (userInfoModel.getReturndata().getServerid() != null) {
                            KeyValueSPUtils.putLong(context, "serviceId", userInfoModel.getReturndata().getServerid());
                        }
                        // A non-null company id opens DRenewHomeNewActivity; a null one shows the
                        // bind dialog.
                        if (userInfoModel.getReturndata().getCompanyid() != null) {
                            context.runOnUiThread(new Runnable() {
                                public void run() {
                                    Intent intent = new Intent(context, DRenewHomeNewActivity.class);
                                    context.startActivity(intent);
                                }
                            });
                            //跳转
                        } else if (MyApplication.companyid == null) {
                            //弹窗
                            context.runOnUiThread(new Runnable() {
                                public void run() {
                                    AlertDialogBind();
                                }
                            });
                        }
                    }
                } else if (9 == flag) {
                    // The company list picks the next screen: an empty list, a single entry with
                    // id 0, or several entries none of which has a non-null non-zero id all show
                    // the bind dialog, and the first usable id opens DRenewHomeNewActivity. For
                    // example, ids [0, null, 42] open the home screen once index 2 is reached.
                    final DemandMyCusListModel myCusList = (DemandMyCusListModel) object;
                    if (myCusList != null) {
                        if ("1".equals(myCusList.getReturncode())) {
                            context.runOnUiThread(new Runnable() {
                                public void run() {
                                    try {
                                        if (myCusList.getReturndata() != null
                                                && myCusList.getReturndata().getCompanylist() != null) {
                                            if (myCusList.getReturndata().getCompanylist().size() == 0) {
                                                context.runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        AlertDialogBind();
                                                    }
                                                });
                                            } else if (1 == myCusList.getReturndata().getCompanylist().size()) {
                                                // A single entry with a null id only shows a toast,
                                                // opening neither the home screen nor the dialog.
                                                if (myCusList.getReturndata().getCompanylist().get(0).getId() != null) {
                                                    if (0 == myCusList.getReturndata().getCompanylist().get(0).getId()) {
                                                        context.runOnUiThread(new Runnable() {
                                                            public void run() {
                                                                AlertDialogBind();
                                                            }
                                                        });
                                                    } else {
                                                        Intent intent = new Intent(context, DRenewHomeNewActivity.class);
                                                        context.startActivity(intent);
                                                    }
                                                } else {
                                                    ToastUtils.showShortToast(context, "企业id不能为空！");
                                                }
                                            } else if (myCusList.getReturndata().getCompanylist().size() > 1) {
                                                // Stops at the first entry whose id is non-null and
                                                // non-zero, so at most one home activity is started
                                                // per reply.
                                                for (int i = 0; i < myCusList.getReturndata().getCompanylist().size(); i++) {
                                                    if (myCusList.getReturndata().getCompanylist().get(i).getId() != null
                                                            && myCusList.getReturndata().getCompanylist().get(i).getId() != 0) {
                                                        Intent intent = new Intent(context, DRenewHomeNewActivity.class);
                                                        context.startActivity(intent);
                                                        mIsbind = true;
                                                        break;
                                                    }
                                                }
                                                if (!mIsbind) {
                                                    context.runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            AlertDialogBind();
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        } else if ("0".equals(myCusList.getReturncode())) {
                            // Return code 0 shows the server's errormsg on the UI thread; any
                            // other code gives no feedback.
                            context.runOnUiThread(new Runnable() {
                                public void run() {
                                    ToastUtils.showShortToast(context, myCusList.getErrormsg());
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Builds a cancelable dialog from alertdialog_bind: cancel only dismisses it, while confirm
     * dismisses it and opens DSearchCustomCompanyActivity with the LoginActivityBind extra. Its
     * callers in sucCess post it through runOnUiThread because it creates and shows views.
     */
    private void AlertDialogBind() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.alertdialog_bind, null, false);
        builder.setView(contentView);
        builder.setCancelable(true);
        Button bt_cancel = (Button) contentView.findViewById(R.id.bt_cancel);
        Button bt_confirm =  (Button) contentView.findViewById(R.id.bt_confirm);
        final AlertDialog alertDialog = builder.create();
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent searchIntent = new Intent(context, DSearchCustomCompanyActivity.class);
                searchIntent.putExtra("LoginActivityBind", "LoginActivityCustomBind");
                context.startActivity(searchIntent);
            }
        });
        // The window gets a default LayoutParams and a transparent background, so only the custom
        // layout's own drawing shows.
        Window dialogWindow = alertDialog.getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);

        alertDialog.show();
    }
    /**
     * AndPermission finds this method on permissionCallback by request code 110; ACTION_CALL dials
     * straight away, which is why CALL_PHONE has to be granted first.
     */
    @PermissionYes(110)
    private void getphoneyes(@NonNull List<String> grantedPermissions) {
        // 申请权限成功。
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "010-55501234"));
        context.startActivity(intent);

    }

    /**
     * Set to this adapter in the constructor and passed to AndPermission as the callback object.
     */
    DemandFunctionListAdapter permissionCallback;

    /**
     * Runs when CALL_PHONE is denied under request code 110.
     */
    @PermissionNo(110)
    private void getphoneno(@NonNull List<String> deniedPermissions) {
        // 申请权限失败。
        Toast.makeText(context, "申请权限失败", Toast.LENGTH_SHORT).show();

        // If the user chose never to be asked again, only system settings can grant the
        // permission, so the default settings dialog is shown with request code 300.
        if (AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)) {
            // 打开权限设置页。
            AndPermission.defaultSettingDialog(context, 300).show();
        }
    }
}
