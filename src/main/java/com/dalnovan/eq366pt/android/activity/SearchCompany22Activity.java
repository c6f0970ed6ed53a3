package com.dalnovan.eq366pt.android.activity;

import com.dalnovan.eq366pt.android.modle.CompanySearchModle;

/**
 * Company search from SelectCompanyBind4Activity ("bind existing company"): the picked company
 * opens BindCompanyInfos22Activity, and this screen closes.
 */
public class SearchCompany22Activity extends SearchCompanyActivity {

    /**
     * Returns no result to the caller; finish() takes the search out of the back stack behind the
     * bind screen.
     */
    @Override
    protected void onCompanyPicked(CompanySearchModle.ReturndataBean.CompanylistBean company) {
        startActivity(bindIntent(BindCompanyInfos22Activity.class, company));
        finish();
    }
}
