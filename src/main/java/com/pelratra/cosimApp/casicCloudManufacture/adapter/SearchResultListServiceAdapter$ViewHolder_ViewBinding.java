/*
 * Resolves the product image, title and address views of a
 * SearchResultListServiceAdapter.ViewHolder under source and stores them in its fields; unbind
 * releases them. Every lookup must find a view of the stated type, or the constructor throws.
 * unbind can run only once, because it nulls target before clearing the fields.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SearchResultListServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultListServiceAdapter.ViewHolder target;

  public SearchResultListServiceAdapter$ViewHolder_ViewBinding(SearchResultListServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are the same three ids as the plain search-result row, so both holders can bind the
    // shared view_list_item_search_result layout.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductAddress = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'tvProductAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultListServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.tvProductTitle = null;
    target.tvProductAddress = null;
  }
}
