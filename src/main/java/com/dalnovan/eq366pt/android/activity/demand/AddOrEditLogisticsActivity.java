/*
 * Lets the user enter or change one recipient's name, phone and address, prefilled from ACache and
 * written back to it. initialize reads the three cached values, picks the heading from them, fills
 * the fields and wires the save button. save then checks the trimmed input in a fixed order and
 * stops at the first failure with a toast. Only when every check passes does it store all three
 * values and close the screen.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ACache;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;

/**
 * Recipient of a physical order: address, name and phone. They are kept in ACache under
 * "logisticsaddress", "logisticsname" and "logisticsphone", which DNewOrderActivity reads again in
 * onResume.
 */
public class AddOrEditLogisticsActivity extends EqBaseActivity {
    public static final String KEY_ADDRESS = "logisticsaddress";
    public static final String KEY_NAME = "logisticsname";
    public static final String KEY_PHONE = "logisticsphone";

    private EditText etName;
    private EditText etPhone;
    private EditText etAddress;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_add_logistics);
    }

    @Override
    protected void initialize() {
        ((ImageButton) findViewById(R.id.ib_back)).setImageResource(R.drawable.arrow_left_gray);
        etName = (EditText) findViewById(R.id.et_logistics_name);
        etPhone = (EditText) findViewById(R.id.et_logistics_phone);
        etAddress = (EditText) findViewById(R.id.et_logistics_address);
        ACache cache = ACache.get(this);
        String name = cache.getAsString(KEY_NAME);
        String phone = cache.getAsString(KEY_PHONE);
        String address = cache.getAsString(KEY_ADDRESS);
        // The heading says edit when at least one cached value is non-null and non-empty. For
        // example, a cached phone with no name or address still gives the edit heading, while
        // three missing or empty values give the add heading.
        boolean editing = (name != null && !name.isEmpty()) || (phone != null && !phone.isEmpty())
                || (address != null && !address.isEmpty());
        ((TextView) findViewById(R.id.tv_head)).setText(editing ? "编辑收货地址" : "新增收货地址");
        // A missing cache entry comes back as null and is shown as an empty field.
        etName.setText(name == null ? "" : name);
        etPhone.setText(phone == null ? "" : phone);
        etAddress.setText(address == null ? "" : address);
        ((Button) findViewById(R.id.bt_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Trimming first makes input of only spaces count as empty in the checks below.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "收件人姓名不能为空！");
            return;
        }
        if (phone.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "收件电话不能为空！");
            return;
        }
        // The format check comes after the empty check, so a blank phone gets the more specific
        // message and checkPhone never sees an empty string.
        if (!RegexUtils.checkPhone(phone)) {
            ToastUtils.showShortToast(mActivity, "请输入正确的电话号码！");
            return;
        }
        if (address.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "详细地址不能为空！");
            return;
        }
        // The three puts run only after every check has passed, so a rejected save leaves the
        // earlier cached values as they were.
        ACache cache = ACache.get(this);
        cache.put(KEY_NAME, name);
        cache.put(KEY_PHONE, phone);
        cache.put(KEY_ADDRESS, address);
        finish();
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
        super.sucCess(result, flag, obj, httpInfo);
    }

    @Override
    public void fail(String msg, int what) {

    }
}
