/*
 * Shows a row of function entries in a RecyclerView and turns a click on an entry into navigation:
 * it can open a screen, load a web page with the access token appended, offer a phone call, or
 * request the company list. The adapter is the HttpListener of its own API instance, so each reply
 * to a request it sends comes back into sucCess tagged with the integer flag given at the call. A
 * "-9" return code starts a token refresh tagged INVALID_TOKEN. The refresh reply either stores
 * the new tokens and resends the request remembered in mRetryFlag, or exits to the login screen.
 * User-info replies (flag 7) and company-list replies (flag 9) decide between opening the renewal
 * home screen and showing the bind dialog.
 */
package com.dalnovan.eq366pt.android.adapter.demand;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import com.dalnovan.eq366pt.android.activity.demand.DemandFunctionActivity;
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
 * 功能列表适配器
 */
public class DemandFunctionAdapter extends RecyclerView.Adapter implements HttpListener {
    /**
     * Screen width in pixels, read once in the constructor; each holder divides it to size its
     * item.
     */
    private int width;
    /**
     * Kept as an Activity rather than a plain Context because replies use runOnUiThread on it and
     * it starts every screen.
     */
    private Activity context;
    /**
     * The caller's list is stored by reference, so changes the caller makes are seen on the next
     * bind or count.
     */
    private ArrayList<FunctionListModle.ReturndataBean.ResultBean> mlist;
    /**
     * A single HUD instance is reused by both showKProgressHUD overloads and closed by
     * dismissKProgressHUD.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Built with this adapter as listener, so its replies arrive in sucCess and fail.
     */
    public API mApi;
    /**
     * Static, so the envelope parsed from the latest reply is shared by every instance of this
     * adapter.
     */
    public static ObjectModel objectModel;
    /**
     * Records the flag of the most recent reply handled by sucCess.
     */
    public int mFlag;
    public String mReturnCode;
    /**
     * Needed by the permission request inside nested anonymous listeners, where "this" would refer
     * to the listener and not to the adapter.
     */
    DemandFunctionAdapter selfAdapter;
    /**
     * Request flag for token-refresh calls (0x63 is 99), so the refresh reply can be told apart
     * from ordinary request flags such as 7 and 9.
     */
    public static final int INVALID_TOKEN = 0x63;
    /**
     * Holds the flag of the request that got "-9" while a refresh is in flight; -1 means nothing
     * is waiting for a retry.
     */
    private int mRetryFlag = -1;//token过期时的原请求标记

    /**
     * Company-list paging values, sent as strings; pageNo is reset to 1 before each list request,
     * including the retry after a refresh.
     */
    int pageNo = 1;
    int pageSize = 10;

    /**
     * Set to true once a multi-company reply contains an entry with a non-null, non-zero id.
     */
    private boolean mIsbind = false;//是否有所需企业信息

    /**
     * Reads the default display width through WindowManager, then creates the API client and HUD
     * bound to this adapter and activity.
     */
    public DemandFunctionAdapter(Activity context, ArrayList<FunctionListModle.ReturndataBean.ResultBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        mApi = new API(this);
        mKProgressHUD = KProgressHUD.create(context);
        selfAdapter = this;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing and does not fail.
        if (mlist != null) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, so the cast to MyHolder always holds.
        MyHolder myholder = (MyHolder) holder;

        myholder.name.setText(mlist.get(position).getName());
        // The red marker is shown or hidden in both branches, because a recycled holder may still
        // show the marker from a previous item.
        if (mlist.get(position).isHasRenew()) {
            myholder.iv_red.setVisibility(View.VISIBLE);
        } else {
            myholder.iv_red.setVisibility(View.GONE);
        }
        // The entry whose name equals this literal uses a bundled drawable, and its click opens
        // DemandFunctionActivity before any login check.
        if (mlist.get(position).getName().equals("更多")) {
            myholder.icon.setImageResource(R.drawable.more);
        } else {
            // Only a non-null, non-empty icon URL goes to the network. Otherwise the default icon
            // is loaded through Picasso too, so the same target path replaces any pending request
            // left on a recycled view.
            if (mlist.get(position).getIcon() != null && !"".equals(mlist.get(position).getIcon())) {
                // RGB_565 uses two bytes per pixel instead of four, which halves icon memory.
                // noFade swaps the image in without an animation.
                Picasso.with(context).
                        load(mlist.get(position).getIcon())
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .config(Bitmap.Config.RGB_565)
                        .noFade().into(myholder.icon);
            } else {
                Picasso.with(context).
                        load(R.drawable.default_icon)
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .config(Bitmap.Config.RGB_565)
                        .noFade().into(myholder.icon);
            }
        }



        // The listener captures the bound position, so it acts on whatever item sits at that index
        // in mlist when the user taps.
        myholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mlist.get(position).getName().equals("更多")) {
                    context.startActivity(new Intent(context, DemandFunctionActivity.class));

                } else {
                    // When ZyqUtiils.isTickect holds for the current token and ZyqUtiils.isVisit
                    // rejects this item's mode id, the click goes to ZyqUtiils.login and no screen
                    // from the switch is opened.
                    if (ZyqUtiils.isTickect(MyApplication.ToKen) && !ZyqUtiils.isVisit(mlist.get(position).getModeid())) {
                        ZyqUtiils.login(context, mlist.get(position).getModeid());
                    } else {
                        // The mode id picks the action. Ids not listed here fall to the default
                        // branch, which uses the item's own URL.
                        switch (mlist.get(position).getModeid()) {
                            case "c30":
                                Intent courseIntent = new Intent(context, WebViewForH5Activity.class);
                                LogUtils.e("url:" + HttpContants.MyCourseUrl);
                                // The token is concatenated onto the end of the course path, so
                                // that path must end where the token value belongs.
                                courseIntent.putExtra("url", HttpContants.webBaseUrl + HttpContants.MyCourseUrl
                                        + MyApplication.ToKen);
                                context.startActivity(courseIntent);
                                break;
                            case "c31":
                                //拨打电话
                                final List<String> items = new ArrayList<>();
                                items.add("拨打电话:010-55500000");
                                // The dialog has one entry, so only index 0 leads to the
                                // permission request.
                                StyledDialog.buildBottomItemDialog(context, items, "请选择", new MyItemDialogListener() {
                                    @Override
                                    public void onItemClick(CharSequence text, int position3) {
                                        if (position3 == 0) {
                                            // Request code 110 ties this request to the
                                            // @PermissionYes(110) and @PermissionNo(110) methods
                                            // below, which the library finds on selfAdapter.
                                            AndPermission
                                                    .with(context)
                                                    .requestCode(110)
                                                    .permission(Manifest.permission.CALL_PHONE)
                                                    .callback(selfAdapter)
                                                    .rationale(new RationaleListener() {
                                                        @Override
                                                        public void showRequestPermissionRationale(int i, Rationale rationale) {
                                                            // Called when the system reports that a rationale
                                                            // should be shown. The library dialog lets the user
                                                            // resume or cancel the request.
                                                            AndPermission.rationaleDialog(context, rationale).show();
                                                        }
                                                    })
                                                    .start();
                                        }
                                    }
                                }).show();

                                break;
                            case "c5":
                                //我的订单
                                context.startActivity(new Intent(context, MeOrderActivity.class));
                                break;
                            case "c1":
                                //旗舰店
                                context.startActivity(new Intent(context, DemandShopActivity.class));
                                break;
                            case "c2":
                                //定制申请
                                context.startActivity(new Intent(context, DCustomApplyServiceActivity.class));
                                break;
                            case "c3":
                                //在线客服
                                context.startActivity(new Intent(context, OnlineChatActivity.class));
                                break;
                            case "c4":
                                //获取企业列表
                                showKProgressHUD(context.getResources().getString(R.string.wait));
                                pageNo = 1;
                                // Flag 9 routes the reply to the company-list branch of sucCess. A
                                // "-9" reply to this call is retried after the refresh because
                                // mRetryFlag will be 9.
                                mApi.getDemandCusList(MyApplication.ToKen, "", pageNo + "", pageSize + "", 9);
                                break;
                            default:
                                // A missing or empty URL makes the click do nothing.
                                String url = mlist.get(position).getUrl();
                                if (!StringUtils.isEmpty(url)) {
                                    Intent intent = new Intent(context, WebViewForH5Activity.class);
                                    // The item's open type is passed along unchanged under the key
                                    // "type".
                                    intent.putExtra("type", mlist.get(position).getOpentype());
                                    // The token is appended only when the URL ends with the bare
                                    // parameter. For example, "…/page?token=" becomes
                                    // "…/page?token=" plus the current token, while "…/page?id=3"
                                    // is passed as is.
                                    if (url.endsWith("token=")) {
                                        intent.putExtra("url", url + MyApplication.ToKen);
                                    } else {
                                        intent.putExtra("url", url);
                                    }
                                    context.startActivity(intent);
                                }
                                break;
                        }
                    }


                }

            }

        });


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the view itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_function, parent, false);
        return new MyHolder(view);
    }

    /**
     * Inner class, so it can read the adapter's width and getItemCount when it sizes its item.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView icon, iv_online, iv_red;
        public LinearLayout ll_funclist;

        public MyHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            ll_funclist = (LinearLayout) itemView.findViewById(R.id.ll_list);
            iv_online = (ImageView) itemView.findViewById(R.id.iv_online);
            iv_red = (ImageView) itemView.findViewById(R.id.iv_red);
            ViewGroup.LayoutParams lp = ll_funclist.getLayoutParams();
            // With 1 to 5 items the row is split evenly. For example, 1080 / 4 = 270 px each. With
            // 0 or more than 5 items each item takes a fifth, 1080 / 5 = 216 px, which also avoids
            // dividing by zero.
            if (getItemCount() > 0 && getItemCount() <= 5) {
                lp.width = width / getItemCount();
            } else {
                lp.width = width / 5;
            }


            // The width is fixed when the holder is created, so the item count at creation time
            // decides it, and later binds do not resize the holder.
            ll_funclist.setLayoutParams(lp);
        }
    }

    /**
     * 弹出hud
     *
     * @param message
     */
    public void showKProgressHUD(String message) {
        // The message goes into the details label. The overload without a message below sets only
        // style, speed and dim.
        mKProgressHUD
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDetailsLabel(message)
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * 关闭hud
     */
    public void dismissKProgressHUD() {
        // Safe to call when no HUD is showing, which is why sucCess calls it first for every
        // reply.
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    /**
     * 成功返回的数据
     *
     * @param json 解析的json串
     * @param flag 返回数据进行标识
     */
    @Override
    public void sucCess(String json, int flag, Object data, HttpInfo httpinfo) {
        // Dismissed before parsing, so the HUD closes even when parsing or handling throws.
        dismissKProgressHUD();

        try {
            // The raw JSON is parsed into the shared envelope only to read the return code. Flags
            // 7 and 9 use the already parsed data object instead.
            Gson gson = new Gson();
            objectModel = gson.fromJson(json, new TypeToken<ObjectModel>() {
            }.getType());
            mFlag = flag;
            // A reply without a return code falls through every branch and does nothing.
            if (objectModel.getReturncode() != null) {
                // A refresh reply that itself returns "-9" does not start another refresh; it
                // sends the user to login like a failed refresh.
                if ("-9".equals(objectModel.getReturncode()) && flag != INVALID_TOKEN) {

                    //RefreshToken
                    LogUtils.e("-9============================0");
                    mRetryFlag = flag;
                    String refreshToken = KeyValueSPUtils.getString(MyApplication.getInstance(), "refreshToken");
                    // A "-9" return code on any other request triggers a refresh; the refresh reply
                    // comes back through this same method tagged with INVALID_TOKEN, which the
                    // next two branches handle.
                    mApi.refreshToken("android", "refresh_token", refreshToken, INVALID_TOKEN);
                } else if (flag == INVALID_TOKEN && ("0".equals(objectModel.getReturncode())
                        || "-9".equals(objectModel.getReturncode()))) {//重新登录
                    // Both a "0" and a repeated "-9" on the refresh reply end the session: the
                    // application state is cleared and login is started on the UI thread.
                    MyApplication.getInstance().exitApplication();
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    LogUtils.e("-9============================1");
                } else if (flag == INVALID_TOKEN && "1".equals(objectModel.getReturncode())) {//拿到正确的Token重新调用接口
                    // The same JSON is parsed again as the refresh model to reach both tokens. The
                    // shared preferences and MyApplication.ToKen are updated together, so later
                    // requests and a restart use the same token.
                    RefreshTokenModel tokenModel = gson.fromJson(json, new TypeToken<RefreshTokenModel>() {
                    }.getType());
                    KeyValueSPUtils.putString(context, "refreshToken", tokenModel.getReturndata().getRefreshtoken());
                    KeyValueSPUtils.putString(context, "accessToken", tokenModel.getReturndata().getAccesstoken());
                    MyApplication.ToKen = tokenModel.getReturndata().getAccesstoken();

                    // After storing the new tokens, the company list request that got "-9" is
                    // sent again with the new token.
                    if (9 == mRetryFlag) {
                        // Cleared before the resend, so a later successful refresh does not resend
                        // the company list a second time.
                        mRetryFlag = -1;
                        mApi.getDemandCusList(MyApplication.ToKen, "", pageNo + "", pageSize + "", 9);
                    }
                    LogUtils.e("-9============================2");
                } else if (7 == flag) {//用户信息


                    // A flag-7 reply arrives with data already typed as the user-info model.
                    UserInfoModel userinfo = (UserInfoModel) data;
                    if ("1".equals(userinfo.getReturncode())) {

                        // Copies server flag, consumer flag, company id and name into
                        // MyApplication statics, so other screens read them from there.
                        String serverFlag = userinfo.getReturndata().getServerflag();
                        Long companyid = userinfo.getReturndata().getCompanyid();
                        // Checked first because putLong takes the id as a long, and unboxing a
                        // null server id would throw.
                        if (userinfo.getReturndata().getServerid() != null)
                            KeyValueSPUtils.putLong(context, "serviceId", userinfo.getReturndata().getServerid());
                        MyApplication.consumerflag = userinfo.getReturndata().getConsumerflag();
                        MyApplication.serviceFlag = serverFlag;
                        MyApplication.companyid = companyid;
                        MyApplication.UserName = userinfo.getReturndata().getName();

                        // A non-null company id goes straight to the renewal home screen. A null
                        // id shows the bind dialog instead.
                        if (companyid != null) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(context, DRenewHomeNewActivity.class);
                                    context.startActivity(intent);
                                }
                            });
                        } else if (companyid == null) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AlertDialogBind();
                                }
                            });

                        }

                    }


                }else if(9 == flag){
                    // A flag-9 reply arrives with data already typed as the company-list model. A
                    // null model is ignored.
                    final DemandMyCusListModel listModel = (DemandMyCusListModel) data;
                    if (null != listModel) {
                        if ("1".equals(listModel.getReturncode())) {

                            // All list handling and navigation runs on the UI thread. Its own
                            // catch hides any failure inside, which the outer catch cannot see.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (listModel.getReturndata() != null
                                                && listModel.getReturndata().getCompanylist() != null) {
                                            // An empty list means there is no company to enter, so
                                            // the bind dialog is offered.
                                            if (listModel.getReturndata().getCompanylist().size() == 0) {
                                                context.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        AlertDialogBind();
                                                    }
                                                });
                                            } else if (1 == listModel.getReturndata().getCompanylist().size()) {
                                                // With exactly one company, a null id only shows a
                                                // toast, an id of 0 is treated as unbound and offers
                                                // the dialog, and any other id opens the renewal
                                                // home screen.
                                                if (listModel.getReturndata().getCompanylist().get(0).getId() != null) {
                                                    if (0 == listModel.getReturndata()
                                                            .getCompanylist().get(0).getId()) {
                                                        context.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                AlertDialogBind();
                                                            }
                                                        });
                                                    } else {
                                                        Intent intent = new Intent(context,DRenewHomeNewActivity.class);
                                                        context.startActivity(intent);
                                                    }
                                                } else {
                                                    ToastUtils.showShortToast(context, "企业id不能为空！");
                                                }

                                            } else if (listModel.getReturndata().getCompanylist().size() > 1) {
                                                // With several companies, the first entry with a
                                                // non-null, non-zero id opens the home screen once
                                                // and stops the loop. For example, ids [0, null, 42]
                                                // open home at index 2.
                                                for (int i = 0; i < listModel.getReturndata().getCompanylist().size(); i++) {
                                                    if (listModel.getReturndata().getCompanylist()
                                                            .get(i).getId() != null
                                                            && 0 != listModel.getReturndata()
                                                            .getCompanylist().get(i).getId()) {
                                                        Intent intent = new Intent(context,DRenewHomeNewActivity.class);
                                                        context.startActivity(intent);
                                                        mIsbind = true;
                                                        break;
                                                    }
                                                }
                                                // Reached when no entry qualified, so the bind
                                                // dialog is offered instead.
                                                if (!mIsbind) {
                                                    context.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            AlertDialogBind();
                                                        }
                                                    });
                                                }
                                            }
                                        }

                                    } catch (Exception e) {
                                        // 忽略异常
                                    }
                                }
                            });
                        } else if ("0".equals(listModel.getReturncode())) {
                            // A "0" return code shows the server's error message as a short toast.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShortToast(context, listModel.getErrormsg());
                                }
                            });
                        }
                    }

                }
            }

        } catch (Exception e) {

            // Any parse or cast failure in the reply is only printed, so the screen stays as it
            // was.
            e.printStackTrace();
        }


    }

    /**
     * 失败返回的数据
     *
     * @param error 错误原因
     * @param flag  返回数据进行标识
     */
    @Override
    public void fail(String error, int flag) {

    }

    /**
     * 弹出hud
     */
    public void showKProgressHUD() {
        mKProgressHUD
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
                .show();
    }
    @PermissionYes(110)
    private void getphoneyes(@NonNull List<String> grantedPermissions) {
        // 申请权限成功。
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "010-55500000"));
        // ACTION_CALL places the call without a dialer confirmation, which is why it runs only
        // after CALL_PHONE has been granted. The number matches the one shown in the dialog entry.
        context.startActivity(intent);
    }
    @PermissionNo(110)
    private void getphoneno(@NonNull List<String> deniedPermissions) {
        // Toast提示失败
        Toast.makeText(context, "申请权限失败", Toast.LENGTH_SHORT).show();
        // When the user chose never to be asked again, the request cannot show again, so the
        // library's settings dialog is offered, with request code 300.
        if (AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)) {
            AndPermission.defaultSettingDialog(context, 300).show();
        }
    }

    /**
     * Used by both the flag-7 and flag-9 reply paths when no usable company id is found.
     * Confirming leads to the company search screen.
     */
    private void AlertDialogBind() {
        // 创建构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 获取布局
        View view = LayoutInflater.from(context).inflate(R.layout.alertdialog_bind, null, false);

        // 设置自定义View
        builder.setView(view);
        // 设置取消可用
        builder.setCancelable(true);

        // 获取自定义View中的控件
        Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
        Button bt_confirm = (Button) view.findViewById(R.id.bt_confirm);

        // 创建对话框
        final AlertDialog dialog = builder.create();
        // Cancel only closes the dialog. Because the dialog is cancelable, back or a tap outside
        // closes it too.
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
                Intent intentEdit = new Intent(context, DSearchCustomCompanyActivity.class);
                // This extra marks the search screen as opened for binding from this flow.
                intentEdit.putExtra("LoginActivityBind", "LoginActivityCustomBind");
                context.startActivity(intentEdit);
            }
        });

        Window window = dialog.getWindow();
        // A fresh LayoutParams replaces the window's attributes before show, and the transparent
        // background lets the custom layout's own shape show without the default dialog frame.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        window.setAttributes(lp);
        // 设置透明背景
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();

    }

}
