/*
 * Runs the personal account screen. It fetches the user's profile and the company verification
 * status, shows them, and routes taps on each row to another activity, a phone call or a logout.
 * Both requests go out from onResume and whenever the fragment is shown again, and sucCess tells
 * the answers apart by flag: 0 for the profile, 2 for the status. The status is kept in
 * authorStatus, which the verification row reads on click. initData2 must run before any click,
 * because it sets selfRef for the permission callback and builds the popup.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.AboutMeActivity;
import com.dalnovan.eq366pt.android.activity.AuthorCompanyActivity;
import com.dalnovan.eq366pt.android.activity.CompanyInfoActivity;
import com.dalnovan.eq366pt.android.activity.EditPassWordActivity;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.MyInfoActivity;
import com.dalnovan.eq366pt.android.activity.demand.DInvitationActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.DAuthorQueryModel;
import com.dalnovan.eq366pt.android.modle.MyInfoModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FragmentMy extends EqBaseFragment {
    @BindView(R.id.iv_userlogo)
    CircleImageView ivUserlogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_myinfo)
    RelativeLayout rlMyinfo;
    @BindView(R.id.rl_companyinfo)
    RelativeLayout rlCompanyinfo;
    @BindView(R.id.rl_companyauthor)
    RelativeLayout rlCompanyauthor;
    @BindView(R.id.rl_callcus)
    RelativeLayout rlCallcus;
    @BindView(R.id.rl_aboutme)
    RelativeLayout rlAboutme;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.tv_myinfo)
    TextView tvMyinfo;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.tv_companyinfo)
    TextView tvCompanyinfo;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    @BindView(R.id.tv_companyauthor)
    TextView tvCompanyauthor;
    @BindView(R.id.iv_arrow4)
    ImageView ivArrow4;
    @BindView(R.id.tv_callcus)
    TextView tvCallcus;
    @BindView(R.id.iv_arrow5)
    ImageView ivArrow5;
    @BindView(R.id.tv_aboutme)
    TextView tvAboutme;
    @BindView(R.id.rl_invitation)
    RelativeLayout rlInvitation;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.rl_editpassword)
    RelativeLayout rlEditpassword;
    @BindView(R.id.tv_editpassword)
    TextView tvEditpassword;
    Unbinder unbinder;


 FragmentMy selfRef;


/**
 * Starts empty, so the verification row opens AuthorCompanyActivity until a status arrives. After
 * a flag 2 answer with status "1", the same tap shows a toast and the popup instead.
 */
String authorStatus = "";

    /**
     * Kept in a field so the runnable posted in sucCess reads the response that was just stored.
     */
    private MyInfoModel myInfo;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view = inflater.inflate(R.layout.fragment_my, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads both profile and status each time the fragment becomes visible; flags 0 and 2
        // route the answers in sucCess.
        if (!hidden) {
            showwait();
            mApi.getMyInfo(MyApplication.ToKen, 0);
            mApi.getAuthorQuery(MyApplication.ToKen, 2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the same pair of requests as onHiddenChanged, so data is fetched again whenever
        // the fragment resumes, for example after returning from an activity started below.
        showwait();
        mApi.getMyInfo(MyApplication.ToKen, 0);
        mApi.getAuthorQuery(MyApplication.ToKen, 2);
    }

    @Override
    protected void initData2() {
         // selfRef and the popup must exist before the click handlers below can use them.
         selfRef=this;
         initpopview();
    }

    /**
     * A single handler serves every listed row ID. Most rows just start their activity, while the
     * verification row, the call row and the two exit buttons take extra steps.
     */
    @OnClick({R.id.rl_aboutme,R.id.rl_editpassword, R.id.rl_companyauthor, R.id.rl_callcus, R.id.rl_companyinfo, R.id.rl_myinfo, R.id.btn_exit, R.id.button,R.id.rl_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_myinfo:
                startIntent(MyInfoActivity.class);
                break;
            case R.id.rl_companyinfo:
                startIntent(CompanyInfoActivity.class);
                break;
            case R.id.rl_companyauthor:
                // With authorStatus "1" the tap returns early after the toast and popup. With "",
                // "0", "2", "3" or any other value it falls through to AuthorCompanyActivity.
                if ("1".equals(authorStatus)) {
                    ToastUtils.showLongToast(getActivity(),"资料正在审核中");
                    popupWindow.showAtLocation(rlCompanyauthor, Gravity.CENTER,0,0);
                    return;
                }
                startIntent(AuthorCompanyActivity.class);
                break;
            case R.id.rl_editpassword:
                startIntent(EditPassWordActivity.class);
                break;
            case R.id.rl_aboutme:
                startIntent(AboutMeActivity.class);
                  break;
            case R.id.rl_invitation:
                startIntent(DInvitationActivity.class);
                break;
            case R.id.rl_callcus: {
                // The dialog offers one item built from the number currently shown in tvCallcus,
                // so only position 0 is handled.
                final List<String> strings=new ArrayList<>();
                strings.add("拨打电话:"+tvCallcus.getText().toString());
                StyledDialog.buildBottomItemDialog(getActivity(), strings, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        if (position == 0) {
                            // Request code 110 ties this request to getphoneyes and getphoneno.
                            // The rationale listener shows AndPermission's own dialog when an
                            // explanation is due.
                            AndPermission.with(getActivity()).requestCode(110).permission(Manifest.permission.CALL_PHONE).callback(selfRef).rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    AndPermission.rationaleDialog(getActivity(), rationale).show();
                                }
                            }).start();
                        }
                    }
                }).show();
            }
            break;

            case R.id.btn_exit:
                // Both stored tokens are overwritten with empty strings, not removed, and FLAG is
                // reset before the screen is left.
                KeyValueSPUtils.putString(getActivity(), "refreshToken", "");
                KeyValueSPUtils.putString(getActivity(), "accessToken", "");
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                MyApplication.FLAG="0";
                // DemandMainActivity is started first and LoginActivity second, so the login
                // screen is the last one launched; the host activity is then finished.
                startIntent(DemandMainActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.button:
                startIntent(DemandMainActivity.class);
                getActivity().finish();
                MyApplication.FLAG="0";
                break;
        }
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        switch (flag) {
            case 0: {
                if (obj != null) {
                    myInfo = (MyInfoModel) obj;
                    // A null return code leaves the screen unchanged and shows no error. A code
                    // other than "1", or a null result, shows the error text that mApi extracts
                    // from the raw result.
                    if (myInfo.getReturncode() != null) {
                        if ("1".equals(myInfo.getReturncode())) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The company and person blocks are each optional; a missing
                                    // block leaves its views with their previous text.
                                    if (myInfo.getReturndata().getCompanyinfo()!=null){
                                        tvCompanyname.setText(myInfo.getReturndata().getCompanyinfo().getTaxname());
                                    }
                                    if (myInfo.getReturndata().getPersoninfo()!=null){
                                        // A null full name becomes an empty string, both on screen
                                        // and in MyApplication.UserName.
                                        tvName.setText(myInfo.getReturndata().getPersoninfo().getFullname()==null?"":myInfo.getReturndata().getPersoninfo().getFullname());
                                        tvPhone.setText(myInfo.getReturndata().getPersoninfo().getTelephone());
                                        MyApplication.UserName = myInfo.getReturndata().getPersoninfo().getFullname()==null?"":myInfo.getReturndata().getPersoninfo().getFullname();
                                        // A null or empty image URL loads the default icon
                                        // resource instead, so the avatar is reset and does not
                                        // keep an older picture. Both branches use RGB_565 and
                                        // noFade.
                                        if (myInfo.getReturndata().getPersoninfo().getImgurl() != null && !"".equals(myInfo.getReturndata().getPersoninfo().getImgurl())) {
                                            Picasso.with(getContext())
                                                    .load(myInfo.getReturndata().getPersoninfo().getImgurl())
                                                    .placeholder(R.drawable.default_icon)
                                                    .error(R.drawable.default_icon)
                                                    .config(Bitmap.Config.RGB_565).noFade().into(ivUserlogo);
                                        } else {
                                            Picasso.with(getContext()).load(R.drawable.default_icon)
                                                    .placeholder(R.drawable.default_icon)
                                                    .error(R.drawable.default_icon)
                                                    .config(Bitmap.Config.RGB_565).noFade().into(ivUserlogo);
                                        }
                                    }
                                }
                            });

                        } else {
                            showError(mApi.getError(result), getActivity());
                        }
                    }
                } else {
                    showError(mApi.getError(result), getActivity());
                }
                break;
            }
            case 1: {
                // Handles flag 1 answers. An error shows only when the return code is present and
                // not "1" and the inherited mReturnCode equals "0".
                ObjectModel model = (ObjectModel) obj;
                if (model.getReturncode() != null && !"1".equals(model.getReturncode())) {
                    if ("0".equals(mReturnCode)) {
                        showError(mApi.getError(result), getActivity());
                    }
                }
                break;
            }
            case 2: {

                if (obj != null) {
                    final DAuthorQueryModel authorModel = (DAuthorQueryModel) obj;
                    if ("1".equals(authorModel.getReturncode())) {
                        // A null status changes nothing: neither the icon nor authorStatus.
                        if (authorModel.getReturndata().getStatus()!=null){
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Statuses "0" to "3" each pick their own icon. Any other
                                    // value leaves the current icon in place, but it is still
                                    // stored in authorStatus below.
                                    switch (authorModel.getReturndata().getStatus()) {
                                        case "0":
                                            ivAuthor.setImageResource(R.drawable.d_authorno_wh);
                                            break;
                                        case "1":
                                            ivAuthor.setImageResource(R.drawable.d_authoring_wh);
                                            break;
                                        case "2":
                                            ivAuthor.setImageResource(R.drawable.d_author_orage);
                                            break;
                                        case "3":
                                            ivAuthor.setImageResource(R.drawable.d_authorreject_gary);
                                            break;
                                    }
                                }
                            });

                            authorStatus= authorModel.getReturndata().getStatus();
                        }
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }
                }
                break;
            }

        }
    }

    @Override
    public void fail(String error, int flag) {

    }


    /**
     * Called by AndPermission when request 110 is granted; dials the number shown in tvCallcus
     * directly with ACTION_CALL.
     */
    @PermissionYes(110)
    private void getphoneyes(@NonNull List<String> grantedPermissions) {

        Intent intent = new Intent(
                Intent.ACTION_CALL, Uri.parse("tel:" + tvCallcus.getText().toString()));
        startActivity(intent);
    }

    @PermissionNo(110)
    private void getphoneno(@NonNull List<String> deniedPermissions) {

        Toast.makeText(getActivity(), "申请权限失败", Toast.LENGTH_SHORT).show();

        // If the user has chosen never to be asked again, a settings dialog opens with request
        // code 300 so the permission can be turned on there.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {

            AndPermission.defaultSettingDialog(getActivity(), 300).show();

        }
    }
    /**
     * Built once in initData2 and reused on every tap on the verification row while its status is
     * "1".
     */
    PopupWindow popupWindow;
    private void initpopview() {
        View popupView = getActivity().getLayoutInflater().inflate(R.layout.pop_authoring, null);

        popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.bt_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // MATCH_PARENT in both directions makes the popup cover the screen, and it is created with
        // focusable false. The iv_close and bt_sure buttons both dismiss it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);



    }
}
