/*
 * Shows a full-screen popup menu of up to five shortcut buttons, each opening a create or
 * follow-up screen for one module. initialize reads the shared module list in FragmentWork.list
 * and keeps the entries whose ids match s1, s4, s5, s6 or s11. It then picks a button layout by
 * how many entries matched and fills each button's icon, label and tag through setContent, before
 * playing the open animation. A click on a shortcut reads that button's tag, starts the matching
 * activity and finishes. Back, the center button and the background instead play the exit
 * animation, whose end listener finishes the activity.
 */
package com.dalnovan.eq366pt.android.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentWork;
import com.dalnovan.eq366pt.android.modle.AddPopBottomModel;
import com.dalnovan.eq366pt.android.modle.FunctionListModle;

import java.util.ArrayList;

/**
 * 添加按钮 功能菜单
 */
public class AddPopActivity extends EqBaseActivity {
    @BindView(R.id.btn1)
    LinearLayout btn1;
    @BindView(R.id.btn2)
    LinearLayout btn2;
    @BindView(R.id.btn3)
    LinearLayout btn3;
    @BindView(R.id.btn4)
    LinearLayout btn4;


    /**
     * Rotation animations for the center button, loaded in initialize; dismissAnimation plays on
     * exit and closeAnimation on open.
     */
    Animation dismissAnimation;
    Animation closeAnimation;
    @BindView(R.id.btn)
    ImageView btn;
    /**
     * Created once per activity; exitAnimatorSet's end listener is attached in initialize and is
     * what closes the screen.
     */
    AnimatorSet openAnimatorSet = new AnimatorSet();
    AnimatorSet exitAnimatorSet = new AnimatorSet();
    /**
     * Full physical display width in pixels; every translation offset in openAnimation is a
     * fraction of it.
     */
    int screenWidth;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.btn5)
    LinearLayout btn5;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.tv_name5)
    TextView tvName5;
    /**
     * Matched modules in FragmentWork.list order; its size picks the layout and each index is
     * mapped to a fixed button slot.
     */
    private ArrayList<AddPopBottomModel> iconStringList = new ArrayList<>();

    /**
     * Every animator here has a 200 ms duration and all run together, so the buttons collapse at
     * the same moment. The single-value translation animators start from each view's current
     * offset and end at 0.5 px, which pulls the buttons back to where they sit in the layout while
     * they scale to zero.
     */
    private void exitAnimation() {
        dismissAnimation.setFillAfter(true);
        btn.startAnimation(dismissAnimation);


        // btn1 only moves vertically when opening, so unlike the others it has no translationX
        // animator here.
        exitAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(btn1, "scaleX", 1, 0f).setDuration(200),
                ObjectAnimator.ofFloat(btn1, "scaleY", 1, 0f).setDuration(200),
                ObjectAnimator.ofFloat(btn1, "translationY", 0.5f * 1).setDuration(200),

                ObjectAnimator.ofFloat(btn2, "scaleX", 1, 0f).setDuration(200),
                ObjectAnimator.ofFloat(btn2, "scaleY", 1, 0f).setDuration(200),
                ObjectAnimator.ofFloat(btn2, "translationY", 0.5f * 1).setDuration(200),
                ObjectAnimator.ofFloat(btn2, "translationX", +0.5f * 1).setDuration(200),

                ObjectAnimator.ofFloat(btn3, "scaleX", 1, 0f).setDuration(200),
                ObjectAnimator.ofFloat(btn3, "scaleY", 1, 0f).setDuration(200),
                ObjectAnimator.ofFloat(btn3, "translationY", 0.5f * 1).setDuration(200),
                ObjectAnimator.ofFloat(btn3, "translationX", +0.5f * 1).setDuration(200),

                ObjectAnimator.ofFloat(btn4, "scaleX", 1, 0f).setDuration(200),
                ObjectAnimator.ofFloat(btn4, "scaleY", 1, 0f).setDuration(200),
                ObjectAnimator.ofFloat(btn4, "translationY", 0.5f * 1).setDuration(200),
                ObjectAnimator.ofFloat(btn4, "translationX", 0.5f * 1).setDuration(200),

                ObjectAnimator.ofFloat(btn5, "scaleX", 1, 0f).setDuration(200),
                ObjectAnimator.ofFloat(btn5, "scaleY", 1, 0f).setDuration(200),
                ObjectAnimator.ofFloat(btn5, "translationY", 0.5f * 1).setDuration(200),
                ObjectAnimator.ofFloat(btn5, "translationX", 0.5f * 1).setDuration(200)
        );


        // Anticipate-overshoot pulls the values back briefly before they move, then overshoots
        // past the end value and settles. Finishing the activity waits for onAnimationEnd in the
        // listener set up in initialize.
        exitAnimatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        exitAnimatorSet.start();
    }

    /**
     * Fans the buttons out from their layout position with a staggered start: btn4 settles at 200
     * ms, btn2 at 300, btn1 at 400, btn3 at 500 and btn5 at 600. With screenWidth 1080, btn1 rises
     * 240 px; btn2 and btn3 rise 180 px and move 200 px left and right; btn4 and btn5 rise 80 px
     * and move 360 px left and right.
     */
    private void openAnimation() {
        // The int offsets use integer division, so widths not divisible by 27 or 6 are truncated.
        // The divisor 13.5f makes the btn4 and btn5 vertical offsets float math instead.
        openAnimatorSet.playTogether(
                //btn1
                ObjectAnimator.ofFloat(btn1, "scaleX", 0f, 1).setDuration(400),
                ObjectAnimator.ofFloat(btn1, "scaleY", 0f, 1).setDuration(400),
                ObjectAnimator.ofFloat(btn1, "translationY", -screenWidth * 6 / 27).setDuration(400),

                //btn2
                ObjectAnimator.ofFloat(btn2, "alpha", 0f, 1f).setDuration(300),
                ObjectAnimator.ofFloat(btn2, "translationY", -screenWidth / 6).setDuration(300),
                ObjectAnimator.ofFloat(btn2, "translationX", -screenWidth * 5 / 27).setDuration(300),

                //btn3
                ObjectAnimator.ofFloat(btn3, "scaleX", 0f, 1f).setDuration(500),
                ObjectAnimator.ofFloat(btn3, "scaleY", 0f, 1f).setDuration(500),
                ObjectAnimator.ofFloat(btn3, "translationY", -screenWidth / 6).setDuration(500),
                ObjectAnimator.ofFloat(btn3, "translationX", +screenWidth * 5 / 27).setDuration(500),

                //btn4
                ObjectAnimator.ofFloat(btn4, "scaleX", 0f, 1).setDuration(200),
                ObjectAnimator.ofFloat(btn4, "scaleY", 0f, 1).setDuration(200),
                ObjectAnimator.ofFloat(btn4, "translationY", -screenWidth / 13.5f).setDuration(200),
                ObjectAnimator.ofFloat(btn4, "translationX", -screenWidth / 3).setDuration(200),
                //btn5
                ObjectAnimator.ofFloat(btn5, "scaleX", 0f, 1).setDuration(600),
                ObjectAnimator.ofFloat(btn5, "scaleY", 0f, 1).setDuration(600),
                ObjectAnimator.ofFloat(btn5, "translationY", -screenWidth / 13.5f).setDuration(600),
                ObjectAnimator.ofFloat(btn5, "translationX", +screenWidth / 3).setDuration(600)
        );


        // Interpolators apply to each child animator, so the overshoot shape is shared by all
        // buttons whatever their duration.
        openAnimatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        openAnimatorSet.start();
        // setFillAfter keeps the rotated end state of the center button visible after the view
        // animation ends, instead of snapping back.
        closeAnimation.setFillAfter(true);
        btn.startAnimation(closeAnimation);
    }


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The views must be bound here, because initialize and the click handlers use the bound
        // fields.
        setContentView(R.layout.activity_addpop);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics reports the whole display, including areas used by system bars, so the
        // offsets scale with the physical screen width.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        dismissAnimation = AnimationUtils.loadAnimation(AddPopActivity.this, R.anim.rotate_close_dissmiss);
        closeAnimation = AnimationUtils.loadAnimation(AddPopActivity.this, R.anim.rotate_close);

        //背景
        rlActivity.setBackgroundDrawable(new BitmapDrawable(getResources(), MainActivity.popbgBitmap));
        // Only onAnimationEnd acts: the activity closes after the collapse has fully played, with
        // activity_in and activity_out as the window transition.
        exitAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AddPopActivity.this.finish();
                AddPopActivity.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Each check below adds independently, so an id matching more than one pattern is added
        // more than once and counts toward the layout size each time.
        for (FunctionListModle.ReturndataBean.ResultBean resultBean : FragmentWork.list) {
            // A null id ends initialize at once: the rest of the list is skipped, no button is
            // made visible and openAnimation never runs.
            if (resultBean.getModeid() == null) {
                return;
            }


            // s1 needs an exact match because "s11" contains "s1"; without equals, a return-visit
            // entry would also be added as a customer entry.
            if (resultBean.getModeid().equals("s1")) {
                iconStringList.add(new AddPopBottomModel(resultBean.getModeid(), resultBean.getName(), resultBean.getIcon()));
            }
            if (resultBean.getModeid().contains("s4")) {
                iconStringList.add(new AddPopBottomModel(resultBean.getModeid(), resultBean.getName(), resultBean.getIcon()));
            }
            if (resultBean.getModeid().contains("s5")) {
                iconStringList.add(new AddPopBottomModel(resultBean.getModeid(), resultBean.getName(), resultBean.getIcon()));
            }
            if (resultBean.getModeid().contains("s6")) {
                iconStringList.add(new AddPopBottomModel(resultBean.getModeid(), resultBean.getName(), resultBean.getIcon()));
            }
            if (resultBean.getModeid().contains("s11")) {
                iconStringList.add(new AddPopBottomModel(resultBean.getModeid(), resultBean.getName(), resultBean.getIcon()));
            }
        }
        // List index to button slot depends on the count. Case 4, for example, puts list[0] on
        // btn4, list[1] on btn2, list[2] on btn1 and list[3] on btn3. The text views are the click
        // targets' tags, so each iv/tvName pair must stay with its own button.
        switch (iconStringList.size()) {
            // A single entry goes on btn1, which opens straight up, above the center button.
            case 1:
                btn1.setVisibility(View.VISIBLE);
                setContent(iconStringList.get(0).getId().trim(), iconStringList.get(0).getName().trim(), iconStringList.get(0).getIcon(), iv1, tvName1);
                break;
            // Two entries use btn2 and btn3, which open up and to the left and right
            // symmetrically, leaving btn1 hidden.
            case 2:
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                setContent(iconStringList.get(0).getId(), iconStringList.get(0).getName().trim(), iconStringList.get(0).getIcon(), iv2, tvName2);
                setContent(iconStringList.get(1).getId(), iconStringList.get(1).getName().trim(), iconStringList.get(1).getIcon(), iv3, tvName3);
                break;
            // Three entries use the top three slots, in the order btn1, btn2, btn3.
            case 3:

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                setContent(iconStringList.get(0).getId(), iconStringList.get(0).getName().trim(), iconStringList.get(0).getIcon(), iv1, tvName1);
                setContent(iconStringList.get(1).getId(), iconStringList.get(1).getName().trim(), iconStringList.get(1).getIcon(), iv2, tvName2);
                setContent(iconStringList.get(2).getId(), iconStringList.get(2).getName().trim(), iconStringList.get(2).getIcon(), iv3, tvName3);
                break;
            // Four entries fill the two side slots (btn4, btn3) and the two upper slots (btn2,
            // btn1), with the first entry on the far left.
            case 4:

                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                btn4.setVisibility(View.VISIBLE);
                setContent(iconStringList.get(0).getId(), iconStringList.get(0).getName().trim(), iconStringList.get(0).getIcon(), iv4, tvName4);
                setContent(iconStringList.get(1).getId(), iconStringList.get(1).getName().trim(), iconStringList.get(1).getIcon(), iv2, tvName2);
                setContent(iconStringList.get(2).getId(), iconStringList.get(2).getName().trim(), iconStringList.get(2).getIcon(), iv1, tvName1);
                setContent(iconStringList.get(3).getId(), iconStringList.get(3).getName().trim(), iconStringList.get(3).getIcon(), iv3, tvName3);
                break;
            // Five entries use the case-4 mapping and add the fifth entry on btn5, the far-right
            // slot.
            case 5:
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                btn4.setVisibility(View.VISIBLE);
                btn5.setVisibility(View.VISIBLE);
                setContent(iconStringList.get(0).getId(), iconStringList.get(0).getName().trim(), iconStringList.get(0).getIcon(), iv4, tvName4);
                setContent(iconStringList.get(1).getId(), iconStringList.get(1).getName().trim(), iconStringList.get(1).getIcon(), iv2, tvName2);
                setContent(iconStringList.get(2).getId(), iconStringList.get(2).getName().trim(), iconStringList.get(2).getIcon(), iv1, tvName1);
                setContent(iconStringList.get(3).getId(), iconStringList.get(3).getName().trim(), iconStringList.get(3).getIcon(), iv3, tvName3);
                setContent(iconStringList.get(4).getId(), iconStringList.get(4).getName().trim(), iconStringList.get(4).getIcon(), iv5, tvName5);
                break;
            // Zero or more than five entries leave every button hidden, but the open animation
            // still runs below.
            default:
                break;

        }

        // Runs last so the buttons animate only after their visibility and contents are set.
        openAnimation();
    }

    /**
     * The label comes from the module id, not from the name argument. For an id containing several
     * patterns, the last matching check wins; for example "s45" ends up labelled 订单.
     */
    private void setContent(String moduleid, String name, String icon, ImageView iv, TextView tvName) {
        // The tag is the only link between a button and its target; onViewClicked reads it back
        // with toString().trim(), so untrimmed ids from cases 2 to 5 still match.
        tvName.setTag(moduleid);
        if (moduleid.contains("s6")) {
            tvName.setText("申请");
        }
        if (moduleid.contains("s5")) {
            tvName.setText("续费");
        }
        if (moduleid.contains("s11")) {
            tvName.setText("回访");
        }
        // "s11" also contains "s1", so only the exact id counts here
        if (moduleid.equals("s1")) {
            tvName.setText("客户");
        }
        if (moduleid.contains("s4")) {
            tvName.setText("订单");
        }

        // A null or empty icon URL shows the default drawable at once instead of starting a
        // Picasso request.
        if (icon == null || "".equals(icon)) {
            iv.setImageResource(R.drawable.default_icon);
        } else {
            // The default drawable also covers loading and failed loads. RGB_565 decodes at two
            // bytes per pixel with no alpha channel, and noFade shows the image without a fade-in.
            Picasso.with(AddPopActivity.this).load(icon).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).config(Bitmap.Config.RGB_565).noFade().into(iv);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * This screen makes no HTTP requests, so the base class network callbacks do nothing.
     */
    @Override
    public void sucCess(String msg, int type, Object tClass, HttpInfo info) {

    }

    @Override
    public void fail(String fail, int type) {

    }

    /**
     * btn1 to btn5 open a module screen; the center btn and the background both dismiss the menu
     * with the exit animation.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn, R.id.rl_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn1:

                // getTag throws a NullPointerException if setContent never tagged this text view,
                // which happens only for a button the layout switch left hidden.
                String tag = tvName1.getTag().toString().trim();

                // Maps the module id back to its screen: s1 new customer, s4 new order, s5 service
                // renewal, s6 application, s11 customer visit. An unknown tag starts nothing, but
                // the menu still closes.
                switch (tag) {
                    case "s1":
                        startIntent(NewCustomActivity.class);
                        break;
                    case "s4":
                        startIntent(NewOrder2Activity.class);
                        break;
                    case "s5":
                        startIntent(ServiceRenewActivity.class);
                        break;
                    case "s6":
                        startIntent(AddServerActivity.class);
                        break;
                    case "s11":
                        startIntent(AddCustomerVisitActivity.class);
                        break;
                    default:
                        break;
                }
                // Finishing right away skips the exit animation and its window transition, so the
                // menu closes behind the started screen without the collapse.
                finish();
                break;
            case R.id.btn2:
                String tag2 = tvName2.getTag().toString().trim();
                switch (tag2) {
                    case "s1":
                        startIntent(NewCustomActivity.class);
                        break;
                    case "s4":
                        startIntent(NewOrder2Activity.class);
                        break;
                    case "s5":
                        startIntent(ServiceRenewActivity.class);
                        break;
                    case "s6":
                        startIntent(AddServerActivity.class);
                        break;
                    case "s11":
                        startIntent(AddCustomerVisitActivity.class);
                        break;
                    default:
                        break;
                }
                finish();
                break;
            case R.id.btn3:
                String tag3 = tvName3.getTag().toString().trim();
                switch (tag3) {
                    case "s1":
                        startIntent(NewCustomActivity.class);
                        break;
                    case "s4":
                        startIntent(NewOrder2Activity.class);
                        break;
                    case "s5":
                        startIntent(ServiceRenewActivity.class);
                        break;
                    case "s6":
                        startIntent(AddServerActivity.class);
                        break;
                    case "s11":
                        startIntent(AddCustomerVisitActivity.class);
                        break;
                    default:
                        break;
                }
                finish();
                break;
            case R.id.btn4:
                String tag4 = tvName4.getTag().toString().trim();
                switch (tag4) {
                    case "s1":
                        startIntent(NewCustomActivity.class);
                        break;
                    case "s4":
                        startIntent(NewOrder2Activity.class);
                        break;
                    case "s5":
                        startIntent(ServiceRenewActivity.class);
                        break;
                    case "s6":
                        startIntent(AddServerActivity.class);
                        break;
                    case "s11":
                        startIntent(AddCustomerVisitActivity.class);
                        break;
                    default:
                        break;
                }
                finish();
                break;
            case R.id.btn5:
                String tag5 = tvName5.getTag().toString().trim();
                switch (tag5) {
                    case "s1":
                        startIntent(NewCustomActivity.class);
                        break;
                    case "s4":
                        startIntent(NewOrder2Activity.class);
                        break;
                    case "s5":
                        startIntent(ServiceRenewActivity.class);
                        break;
                    case "s6":
                        startIntent(AddServerActivity.class);
                        break;
                    case "s11":
                        startIntent(AddCustomerVisitActivity.class);
                        break;
                    default:
                        break;
                }
                finish();
                break;
            // exitAnimation itself does not finish the activity; the end listener on
            // exitAnimatorSet does when the collapse completes.
            case R.id.btn:
                exitAnimation();
                break;
            case R.id.rl_activity:
                exitAnimation();
                break;
            default:
                break;
        }
    }

    /**
     * Back plays the collapse instead of closing at once, so the menu leaves the same way as a tap
     * outside.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitAnimation();
                break;
            default:
                break;
        }
        // Returning true consumes every key, not only Back, so no key reaches the default handling
        // while the menu is shown.
        return true;
    }


}
