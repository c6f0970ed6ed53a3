/*
 * Feeds a list of company search results to an AdapterView and narrows it by a case-insensitive
 * prefix match on the company name. The first filtering pass snapshots the list the adapter then
 * holds into mUnfilteredData, and every later pass filters that snapshot. publishResults swaps
 * mList for the matched subset, so getCount, getItem and getView always read the list most
 * recently published. An empty or null prefix publishes the whole snapshot again.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.CompanySeacherModel;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchAdapter extends BaseAdapter implements Filterable {
    /**
     * The list currently shown, replaced by each published filter result; it may be null, which
     * getCount treats as empty.
     */
    private List<CompanySeacherModel> mList;

    private Context context;
    private ArrayFilter mFilter;
    /**
     * Filled once, on the first filtering pass, and not refreshed afterwards, so it keeps the rows
     * present at that moment.
     */
    private ArrayList<CompanySeacherModel> mUnfilteredData;

    public CompanySearchAdapter(List<CompanySeacherModel> list, Context context) {
        mList = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the view renders nothing instead of throwing.
        return mList == null?0:mList.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every caller gets the same filter instance.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }


    @Override
    public Object getItem(int position) {
        // Reads the current list, so after filtering a position refers to a row of the filtered
        // subset.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so the same company can get a different id after the list is
        // filtered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Inflates and caches the row's views in a ViewHolder on first use; a recycled view reuses
        // the holder stored in its tag instead of repeating findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_company, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_companyname);
            viewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_companystatus);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CompanySeacherModel model = mList.get(position);
        // String concatenation turns a null name or status into the text "null" after the label.
        viewHolder.tv_name.setText("姓名：" + model.getCompanyName());
        viewHolder.tv_status.setText("状态：" + model.getCompanyStatus());

        return convertView;
    }

    static class ViewHolder {

        public TextView tv_name;
        public TextView tv_email;
        public TextView tv_status;

    }

    /**
     * Holds the matches of the last non-empty-prefix pass; it is assigned on the filter's worker
     * thread.
     */
    public ArrayList<CompanySeacherModel> newValues;

    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<CompanySeacherModel>(mList);
            }
            if (prefix == null || prefix.length() == 0) {

                ArrayList<CompanySeacherModel> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<CompanySeacherModel> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();

                newValues = new ArrayList<CompanySeacherModel>(count);
                for (int i = 0; i < count; i++) {
                    CompanySeacherModel pc = unfilteredValues.get(i);
                    // Null entries and entries with a null name are skipped, never matched.
                    if (pc != null && null != pc.getCompanyName() && pc.getCompanyName().toLowerCase().startsWith(prefixString)) {
                        newValues.add(pc);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread, so swapping mList here is safe for getView to read.
            mList = (List<CompanySeacherModel>) results.values;


            // Any match refreshes the rows; zero matches instead invalidate the data set, telling
            // the view the old rows are no longer valid.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}
