/*
 * Binds knowledge-base articles to BaseQuickAdapter rows, showing the title, the remark in the
 * time field, and the thumbnail. Tapping a row opens the article URL in WebViewActivity.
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
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewActivity;
import com.dalnovan.eq366pt.android.modle.FirstKnowledgeModle;

import java.util.List;

/**
 * 知识库适配器
 */

public class InformationAdapter extends BaseQuickAdapter<FirstKnowledgeModle.ReturndataBean.ArticlelistBean,BaseViewHolder> {
    public InformationAdapter(@LayoutRes int layoutResId, @Nullable List<FirstKnowledgeModle.ReturndataBean.ArticlelistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final FirstKnowledgeModle.ReturndataBean.ArticlelistBean article) {
        // A row without a thumbnail URL hides the image view entirely; with one, the image is
        // shown and banner1 fills in while loading or on failure.
        if (article.getThumbnail() != null && !"".equals(article.getThumbnail())) {
            holder.getView(R.id.iv_logo).setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(article.getThumbnail())
                    .placeholder(R.drawable.banner1)
                    .error(R.drawable.banner1).config(Bitmap.Config.RGB_565)
                    .noFade().into((ImageView) holder.getView(R.id.iv_logo));
        } else {
            holder.getView(R.id.iv_logo).setVisibility(View.GONE);
        }
        // The remark goes into the tv_time view; concatenating with an empty string renders a null
        // remark as the text null.
        holder.setText(R.id.tv_time,""+article.getRemark());
        holder.setText(R.id.tv_content,article.getTitle());
        // The thumbnail test runs a second time: with a URL, the same request is made again;
        // without one, banner1 is loaded into the view that was hidden above.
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
