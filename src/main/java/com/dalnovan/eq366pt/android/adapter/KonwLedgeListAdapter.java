/*
 * Binds knowledge-base articles for the full list screen, filling in the title, remark, a short
 * publish time and a page-view count. The image is hidden when an article has no thumbnail, and
 * tapping a row opens the article URL in WebViewActivity.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.utiles.DateTimeUtils;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewActivity;
import com.dalnovan.eq366pt.android.modle.FirstKnowledgeModle;

import java.util.List;

/**
 * 知识库进入列表时的Adapter
 */

public class KonwLedgeListAdapter extends BaseQuickAdapter<FirstKnowledgeModle.ReturndataBean.ArticlelistBean,BaseViewHolder> {

    public KonwLedgeListAdapter(@LayoutRes int layoutResId, @Nullable List<FirstKnowledgeModle.ReturndataBean.ArticlelistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final FirstKnowledgeModle.ReturndataBean.ArticlelistBean article) {
        // A row without a thumbnail URL hides the image view; with one, the image is shown and
        // banner1 stands in while loading or on failure.
        if (article.getThumbnail() != null && !"".equals(article.getThumbnail())) {
            holder.getView(R.id.iv_logo).setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(article.getThumbnail())
                    .placeholder(R.drawable.banner1)
                    .error(R.drawable.banner1).config(Bitmap.Config.RGB_565)
                    .noFade().into((ImageView) holder.getView(R.id.iv_logo));
        } else {
            holder.getView(R.id.iv_logo).setVisibility(View.GONE);
        }
        // The remark fills tv_content here; a null remark shows as the text null because of the
        // string concatenation.
        holder.setText(R.id.tv_content,""+article.getRemark());
        holder.setText(R.id.tv_title,article.getTitle());
        // The raw publish time passes through DateTimeUtils.getShort before display.
        holder.setText(R.id.tv_time, DateTimeUtils.getShort(article.getPublishtime()));
        // The view count gets a fixed label in front, e.g. 120 page views show as 浏览量：120.
        holder.setText(R.id.tv_count,"浏览量："+article.getPageviews());
        // The thumbnail test repeats: with a URL, the same request is issued again; without one,
        // banner1 is loaded into the view already hidden above.
        if (article.getThumbnail() != null && !"".equals(article.getThumbnail())) {
            Picasso.with(mContext).load(article.getThumbnail())
                    .placeholder(R.drawable.banner1)
                    .error(R.drawable.banner1).config(Bitmap.Config.RGB_565)
                    .noFade().into((ImageView) holder.getView(R.id.iv_logo));
        } else {
            Picasso.with(mContext).load(R.drawable.banner1)
                    .placeholder(R.drawable.banner1)
                    .error(R.drawable.banner1).config(Bitmap.Config.RGB_565)
                    .noFade().into((ImageView) holder.getView(R.id.iv_logo));
        }
        // Each tap builds a new intent that carries the article URL in a bundle under the key url.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", article.getUrl());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
