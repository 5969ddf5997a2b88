/*
 * Fills the image, title and address fields of a SearchResultListAdapter.ViewHolder from the views
 * under source, and clears them on unbind. unbind drops its target first, so a second call throws
 * IllegalStateException. ButterKnife.bind finds this class by the holder's binary name with
 * _ViewBinding appended, so both names must stay in step.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SearchResultListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultListAdapter.ViewHolder target;

  public SearchResultListAdapter$ViewHolder_ViewBinding(SearchResultListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductAddress = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'tvProductAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.tvProductTitle = null;
    target.tvProductAddress = null;
  }
}
