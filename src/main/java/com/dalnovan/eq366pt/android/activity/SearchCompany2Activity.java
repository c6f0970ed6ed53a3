package com.dalnovan.eq366pt.android.activity;

import com.dalnovan.eq366pt.android.modle.CompanySearchModle;

/**
 * Company search for a user who binds to an existing customer company (SelectCompanyBindActivity
 * "bind", the rl_search of BindCompanyInfos2/22Activity): the picked company opens
 * BindCompanyInfos2Activity, and this screen closes.
 */
public class SearchCompany2Activity extends SearchCompanyActivity {

    /**
     * Unlike the base class, no result is set. finish() means Back from the bind screen skips this
     * search.
     */
    @Override
    protected void onCompanyPicked(CompanySearchModle.ReturndataBean.CompanylistBean company) {
        startActivity(bindIntent(BindCompanyInfos2Activity.class, company));
        finish();
    }
}
