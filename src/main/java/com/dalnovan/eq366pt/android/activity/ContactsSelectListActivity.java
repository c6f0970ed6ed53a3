/*
 * Shows a "select contact" screen whose RecyclerView is filled by ContactsListAdapter with a list
 * built locally rather than loaded. initBase sets the layout and binds the views, and initialize
 * then sets the title and attaches the list and adapter. Network callbacks come through sucCess
 * and fail from the base activity.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.ContactsListAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ContactsLv0Item;

import java.util.ArrayList;

public class ContactsSelectListActivity extends EqBaseActivity
{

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
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.check_search)
    EditText checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Holds the rows handed to the adapter. It is set in initialize, so it is null until then.
     */
    ArrayList<MultiItemEntity> contactList;

    /**
     * Builds nine default ContactsLv0Item entries, one per loop pass for i from 0 to 8. No fields
     * are set on them, so every row starts from the item's defaults.
     */
    private ArrayList<MultiItemEntity> getData() {



        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < 9; i++) {



            ContactsLv0Item contactsLv0Item=new ContactsLv0Item();



            res.add(contactsLv0Item);

        }
        return res;


    }

    @Override protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_contacts);
        // Butter Knife fills the @BindView fields here, so tvHead and recycle are null until this
        // runs after setContentView.
        ButterKnife.bind(this);
    }

    @Override protected void initialize() {
        tvHead.setText("选择联系人");
        contactList = getData();
        LinearLayoutManager ll = new LinearLayoutManager(this);
        // A RecyclerView shows nothing without a layout manager. The vertical linear one is set
        // before the adapter.
        recycle.setLayoutManager(ll);
        ContactsListAdapter adapter = new ContactsListAdapter(contactList);
        recycle.setAdapter(adapter);


    }

    @OnClick(R.id.btn_search) public void onViewClicked() {
    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info)
    {
        // The base class handles the response first. The switch below then reads mFlag rather than
        // the flag parameter.
        super.sucCess(result, flag, data, info);

        switch (mFlag)
        {

            default:
                break;
        }

    }

    @Override
    public void fail(String error, int flag)
    {
    }
}
