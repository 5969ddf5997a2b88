/*
 * Connects the home fragment's view fields to the views inside its layout, and later drops those
 * references. The constructor looks up each view by resource id under the given root view, checks
 * its type, and stores it in a field of the target fragment. unbind clears the same fields. The
 * only state the binding keeps is the target reference: it is set when the binding is built and
 * set to null by the first unbind, so the fields are usable only between those two points.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;
import com.pelratra.cosimApp.common.widget.MainScrollUpAdvertisementView;
import com.pelratra.cosimApp.common.widget.NoScrollGridView;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;

/**
 * Implementing Unbinder lets the fragment keep this object as a plain Unbinder and release every
 * bound view with one unbind call.
 */
public class CloudHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and the first unbind. unbind treats null here as
   * meaning the bindings are already cleared, so this field alone guards against clearing twice.
   */
  private CloudHomeFragment target;

  /**
   * Each lookup is a required one. If the id is not under source, or the view is not of the named
   * class, the call throws and names the quoted field in its message. The constructor then stops
   * at that line: fields above it are already assigned, and fields below it keep their previous
   * values. So the layout inflated into source must contain every id listed here.
   */
  public CloudHomeFragment_ViewBinding(CloudHomeFragment target, View source) {
    // The target is stored before any lookup. unbind reads only this reference, so this binding
    // object only needs to exist when construction runs to the end.
    this.target = target;

    // The lookup class must match the layout's element, or a superclass of it. For example, the
    // header view here must be a HeaderViewPager or a subclass, or the lookup fails.
    target.spaceHomeHeaderImage = Utils.findRequiredViewAsType(source, R.id.space_home_header_image, "field 'spaceHomeHeaderImage'", HeaderViewPager.class);
    target.homeImgProgressCenter = Utils.findRequiredViewAsType(source, R.id.home_img_progress_center, "field 'homeImgProgressCenter'", ImageView.class);
    target.fragmentHomeSpaceTvProgressCenter = Utils.findRequiredViewAsType(source, R.id.fragment_home_space_tv_progress_center, "field 'fragmentHomeSpaceTvProgressCenter'", TextView.class);
    target.rlLayoutRequest = Utils.findRequiredViewAsType(source, R.id.rl_layout_request, "field 'rlLayoutRequest'", RelativeLayout.class);
    target.homeImgProfessorCenter = Utils.findRequiredViewAsType(source, R.id.home_img_professor_center, "field 'homeImgProfessorCenter'", ImageView.class);
    target.fragmentHomeSpaceProfessorCenter = Utils.findRequiredViewAsType(source, R.id.fragment_home_space_professor_center, "field 'fragmentHomeSpaceProfessorCenter'", TextView.class);
    target.rlLayoutService = Utils.findRequiredViewAsType(source, R.id.rl_layout_service, "field 'rlLayoutService'", RelativeLayout.class);
    target.homeImgWorkCenter = Utils.findRequiredViewAsType(source, R.id.home_img_work_center, "field 'homeImgWorkCenter'", ImageView.class);
    target.fragmentHomeWorkCenter = Utils.findRequiredViewAsType(source, R.id.fragment_home_work_center, "field 'fragmentHomeWorkCenter'", TextView.class);
    target.rlLayoutWorkCenter = Utils.findRequiredViewAsType(source, R.id.rl_layout_work_center, "field 'rlLayoutWorkCenter'", RelativeLayout.class);
    target.homeImgSkyCenter = Utils.findRequiredViewAsType(source, R.id.home_img_sky_center, "field 'homeImgSkyCenter'", ImageView.class);
    target.fragmentHomeSkyCenter = Utils.findRequiredViewAsType(source, R.id.fragment_home_sky_center, "field 'fragmentHomeSkyCenter'", TextView.class);
    target.rlLayoutSkyCenter = Utils.findRequiredViewAsType(source, R.id.rl_layout_sky_center, "field 'rlLayoutSkyCenter'", RelativeLayout.class);
    target.homeImgJd = Utils.findRequiredViewAsType(source, R.id.home_img_jd, "field 'homeImgJd'", ImageView.class);
    // viewLine and viewline are two separate fields that differ only in letter case, bound to the
    // ids view_line and viewline. findRequiredView checks only that the view exists, not its
    // class, so any View in the layout fits here.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    // From here down, the field names follow their ids in most cases. Where they differ, such as
    // the grids and the recommend texts below, the id constant is what must match the layout.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The hot and new advertisement fields share one custom class, MainScrollUpAdvertisementView.
    // They are told apart only by their ids.
    target.spaceAdvertisementViewHot = Utils.findRequiredViewAsType(source, R.id.space_advertisement_view_hot, "field 'spaceAdvertisementViewHot'", MainScrollUpAdvertisementView.class);
    target.spaceAdvertisementViewNew = Utils.findRequiredViewAsType(source, R.id.space_advertisement_view_new, "field 'spaceAdvertisementViewNew'", MainScrollUpAdvertisementView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneDown = Utils.findRequiredViewAsType(source, R.id.tv_one_down, "field 'tvOneDown'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.llLayoutOne = Utils.findRequiredViewAsType(source, R.id.ll_layout_one, "field 'llLayoutOne'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoDown = Utils.findRequiredViewAsType(source, R.id.tv_two_down, "field 'tvTwoDown'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlLayoutTwo = Utils.findRequiredViewAsType(source, R.id.rl_layout_two, "field 'rlLayoutTwo'", RelativeLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeDown = Utils.findRequiredViewAsType(source, R.id.tv_three_down, "field 'tvThreeDown'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.rlLayoutThree = Utils.findRequiredViewAsType(source, R.id.rl_layout_three, "field 'rlLayoutThree'", RelativeLayout.class);
    target.llLayoutUp = Utils.findRequiredViewAsType(source, R.id.ll_layout_up, "field 'llLayoutUp'", LinearLayout.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourDown = Utils.findRequiredViewAsType(source, R.id.tv_four_down, "field 'tvFourDown'", TextView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    target.rlLayoutFour = Utils.findRequiredViewAsType(source, R.id.rl_layout_four, "field 'rlLayoutFour'", RelativeLayout.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvFiveDown = Utils.findRequiredViewAsType(source, R.id.tv_five_down, "field 'tvFiveDown'", TextView.class);
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", ImageView.class);
    target.rlLayoutFive = Utils.findRequiredViewAsType(source, R.id.rl_layout_five, "field 'rlLayoutFive'", RelativeLayout.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    // Fristgrid is bound to the id grid, and SecondGridView to test_grid_view2. Renaming an id in
    // the layout means changing the constant here, not the field name.
    target.Fristgrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'Fristgrid'", GridView.class);
    target.SecondGridView = Utils.findRequiredViewAsType(source, R.id.test_grid_view2, "field 'SecondGridView'", GridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.commonHomeTitleBack = Utils.findRequiredViewAsType(source, R.id.common_home_title_back, "field 'commonHomeTitleBack'", TextView.class);
    target.commonHomeTitleTv = Utils.findRequiredViewAsType(source, R.id.common_home_title_tv, "field 'commonHomeTitleTv'", TextView.class);
    // llLayoutSm is checked as a RelativeLayout, whatever its name suggests. Changing that element
    // in the layout to a LinearLayout would make this lookup throw.
    target.llLayoutSm = Utils.findRequiredViewAsType(source, R.id.ll_layout_sm, "field 'llLayoutSm'", RelativeLayout.class);
    // The search field is checked only as a TextView. An EditText in the layout also passes,
    // because EditText extends TextView.
    target.commonHomeTitleSearchEdt = Utils.findRequiredViewAsType(source, R.id.common_home_title_search_edt, "field 'commonHomeTitleSearchEdt'", TextView.class);
    target.rlLayoutInput = Utils.findRequiredViewAsType(source, R.id.rl_layout_input, "field 'rlLayoutInput'", RelativeLayout.class);
    target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
    target.commonHomeMsg = Utils.findRequiredViewAsType(source, R.id.common_home_msg, "field 'commonHomeMsg'", ImageView.class);
    target.commonHomeMsgTv = Utils.findRequiredViewAsType(source, R.id.common_home_msg_tv, "field 'commonHomeMsgTv'", TextView.class);
    target.llLayoutMsg = Utils.findRequiredViewAsType(source, R.id.ll_layout_msg, "field 'llLayoutMsg'", LinearLayout.class);
    target.rlLayoutTab = Utils.findRequiredViewAsType(source, R.id.rl_layout_tab, "field 'rlLayoutTab'", RelativeLayout.class);
    // This second set of rows uses ids ending in 2. Each one is a separate view from its
    // unsuffixed counterpart above, so the two sets can be shown and changed independently.
    target.tvOne2 = Utils.findRequiredViewAsType(source, R.id.tv_one2, "field 'tvOne2'", TextView.class);
    target.tvOneDown2 = Utils.findRequiredViewAsType(source, R.id.tv_one_down2, "field 'tvOneDown2'", TextView.class);
    target.ivOne2 = Utils.findRequiredViewAsType(source, R.id.iv_one2, "field 'ivOne2'", ImageView.class);
    target.llLayoutOne2 = Utils.findRequiredViewAsType(source, R.id.ll_layout_one2, "field 'llLayoutOne2'", LinearLayout.class);
    target.tvTwo2 = Utils.findRequiredViewAsType(source, R.id.tv_two2, "field 'tvTwo2'", TextView.class);
    target.tvTwoDown2 = Utils.findRequiredViewAsType(source, R.id.tv_two_down2, "field 'tvTwoDown2'", TextView.class);
    target.ivTwo2 = Utils.findRequiredViewAsType(source, R.id.iv_two2, "field 'ivTwo2'", ImageView.class);
    target.rlLayoutTwo2 = Utils.findRequiredViewAsType(source, R.id.rl_layout_two2, "field 'rlLayoutTwo2'", RelativeLayout.class);
    target.tvThree2 = Utils.findRequiredViewAsType(source, R.id.tv_three2, "field 'tvThree2'", TextView.class);
    target.tvThreeDown2 = Utils.findRequiredViewAsType(source, R.id.tv_three_down2, "field 'tvThreeDown2'", TextView.class);
    target.ivThree2 = Utils.findRequiredViewAsType(source, R.id.iv_three2, "field 'ivThree2'", ImageView.class);
    target.rlLayoutThree2 = Utils.findRequiredViewAsType(source, R.id.rl_layout_three2, "field 'rlLayoutThree2'", RelativeLayout.class);
    // line is found as a plain View with no class check, like the two divider fields above.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvProduceOne = Utils.findRequiredViewAsType(source, R.id.tv_produce_one, "field 'tvProduceOne'", TextView.class);
    target.tvProduceOneDown = Utils.findRequiredViewAsType(source, R.id.tv_produce_one_down, "field 'tvProduceOneDown'", TextView.class);
    target.ivProduceOne = Utils.findRequiredViewAsType(source, R.id.iv_produce_one, "field 'ivProduceOne'", ImageView.class);
    target.rlProduceOne = Utils.findRequiredViewAsType(source, R.id.rl_produce_one, "field 'rlProduceOne'", RelativeLayout.class);
    target.tvProduceTwo = Utils.findRequiredViewAsType(source, R.id.tv_produce_two, "field 'tvProduceTwo'", TextView.class);
    target.tvProduceTwoDown = Utils.findRequiredViewAsType(source, R.id.tv_produce_two_down, "field 'tvProduceTwoDown'", TextView.class);
    target.ivProduceTwo = Utils.findRequiredViewAsType(source, R.id.iv_produce_two, "field 'ivProduceTwo'", ImageView.class);
    target.rlProduceTwo = Utils.findRequiredViewAsType(source, R.id.rl_produce_two, "field 'rlProduceTwo'", RelativeLayout.class);
    target.tvProduceThree = Utils.findRequiredViewAsType(source, R.id.tv_produce_three, "field 'tvProduceThree'", TextView.class);
    target.tvProduceThreeDown = Utils.findRequiredViewAsType(source, R.id.tv_produce_three_down, "field 'tvProduceThreeDown'", TextView.class);
    // The third and fourth image ids use the spelling product, while their neighbours use produce.
    // The field names follow the ids, so the lookup depends on the layout using exactly
    // iv_product_three and iv_product_four.
    target.ivProductThree = Utils.findRequiredViewAsType(source, R.id.iv_product_three, "field 'ivProductThree'", ImageView.class);
    target.rlProduceThree = Utils.findRequiredViewAsType(source, R.id.rl_produce_three, "field 'rlProduceThree'", RelativeLayout.class);
    target.tvProduceFour = Utils.findRequiredViewAsType(source, R.id.tv_produce_four, "field 'tvProduceFour'", TextView.class);
    target.tvProduceFourDown = Utils.findRequiredViewAsType(source, R.id.tv_produce_four_down, "field 'tvProduceFourDown'", TextView.class);
    target.ivProductFour = Utils.findRequiredViewAsType(source, R.id.iv_product_four, "field 'ivProductFour'", ImageView.class);
    target.rlProduceFour = Utils.findRequiredViewAsType(source, R.id.rl_produce_four, "field 'rlProduceFour'", RelativeLayout.class);
    // The four rows that start here follow the same pattern as the produce rows: a text, a second
    // text, an image and a RelativeLayout container for each.
    target.tvTestOne = Utils.findRequiredViewAsType(source, R.id.tv_test_one, "field 'tvTestOne'", TextView.class);
    target.tvTestOneDown = Utils.findRequiredViewAsType(source, R.id.tv_test_one_down, "field 'tvTestOneDown'", TextView.class);
    target.ivTestOne = Utils.findRequiredViewAsType(source, R.id.iv_test_one, "field 'ivTestOne'", ImageView.class);
    target.rlTestOne = Utils.findRequiredViewAsType(source, R.id.rl_test_one, "field 'rlTestOne'", RelativeLayout.class);
    target.tvTestTwo = Utils.findRequiredViewAsType(source, R.id.tv_test_two, "field 'tvTestTwo'", TextView.class);
    target.tvTestTwoDown = Utils.findRequiredViewAsType(source, R.id.tv_test_two_down, "field 'tvTestTwoDown'", TextView.class);
    target.ivTestTwo = Utils.findRequiredViewAsType(source, R.id.iv_test_two, "field 'ivTestTwo'", ImageView.class);
    target.rlTestTwo = Utils.findRequiredViewAsType(source, R.id.rl_test_two, "field 'rlTestTwo'", RelativeLayout.class);
    target.tvTestThree = Utils.findRequiredViewAsType(source, R.id.tv_test_three, "field 'tvTestThree'", TextView.class);
    target.tvTestThreeDown = Utils.findRequiredViewAsType(source, R.id.tv_test_three_down, "field 'tvTestThreeDown'", TextView.class);
    target.ivTestThree = Utils.findRequiredViewAsType(source, R.id.iv_test_three, "field 'ivTestThree'", ImageView.class);
    target.rlTestThree = Utils.findRequiredViewAsType(source, R.id.rl_test_three, "field 'rlTestThree'", RelativeLayout.class);
    target.tvTestFour = Utils.findRequiredViewAsType(source, R.id.tv_test_four, "field 'tvTestFour'", TextView.class);
    target.tvTestFourDown = Utils.findRequiredViewAsType(source, R.id.tv_test_four_down, "field 'tvTestFourDown'", TextView.class);
    target.ivTestFour = Utils.findRequiredViewAsType(source, R.id.iv_test_four, "field 'ivTestFour'", ImageView.class);
    target.rlTestFour = Utils.findRequiredViewAsType(source, R.id.rl_test_four, "field 'rlTestFour'", RelativeLayout.class);
    // The recommend-hot text views are bound under shorter field names (tvReHot for
    // tv_recommend_hot, and so on). The mapping is fixed by these four lines alone.
    target.tvReHot = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hot, "field 'tvReHot'", TextView.class);
    target.tvReHot2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hot2, "field 'tvReHot2'", TextView.class);
    target.tvReHotMore = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hot_more, "field 'tvReHotMore'", TextView.class);
    target.tvReHotMore2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hot_more2, "field 'tvReHotMore2'", TextView.class);
    // This grid is bound as NoScrollGridView, unlike the two GridView fields above. The layout
    // must use that class or a subclass of it here.
    target.fragmentHomeSpaceGrid = Utils.findRequiredViewAsType(source, R.id.fragment_home_space_grid, "field 'fragmentHomeSpaceGrid'", NoScrollGridView.class);
    target.commonHomeTitle = Utils.findRequiredViewAsType(source, R.id.common_home_title, "field 'commonHomeTitle'", TextView.class);
    // imgOnly is bound to img_only_one. It is the last lookup, so it is assigned only if every
    // earlier lookup succeeded.
    target.imgOnly = Utils.findRequiredViewAsType(source, R.id.img_only_one, "field 'imgOnly'", ImageView.class);
  }

  /**
   * Clearing the fields drops the fragment's references to views of a layout that is no longer
   * shown. After this call the fragment must not read any of these fields until a new binding is
   * built for a new view.
   */
  @Override
  public void unbind() {
    // The target is read into a local first, because the field is set to null before the clearing
    // begins and the clearing still needs the fragment.
    CloudHomeFragment target = this.target;
    // A second unbind, or an unbind after the target is gone, fails here with an exception instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields means that any later call meets the check
    // above. This holds even if the clearing below were interrupted.
    this.target = null;

    // Every field assigned in the constructor is set to null here, in the same order. A field
    // added to the constructor but not here would keep its view referenced after unbind.
    target.spaceHomeHeaderImage = null;
    target.homeImgProgressCenter = null;
    target.fragmentHomeSpaceTvProgressCenter = null;
    target.rlLayoutRequest = null;
    target.homeImgProfessorCenter = null;
    target.fragmentHomeSpaceProfessorCenter = null;
    target.rlLayoutService = null;
    target.homeImgWorkCenter = null;
    target.fragmentHomeWorkCenter = null;
    target.rlLayoutWorkCenter = null;
    target.homeImgSkyCenter = null;
    target.fragmentHomeSkyCenter = null;
    target.rlLayoutSkyCenter = null;
    target.homeImgJd = null;
    // Both of the case-variant divider fields are cleared. Each needs its own line because they
    // are distinct fields.
    target.viewLine = null;
    target.viewline = null;
    target.llLayout = null;
    target.spaceAdvertisementViewHot = null;
    target.spaceAdvertisementViewNew = null;
    target.tvOne = null;
    target.tvOneDown = null;
    target.ivOne = null;
    target.llLayoutOne = null;
    target.tvTwo = null;
    target.tvTwoDown = null;
    target.ivTwo = null;
    target.rlLayoutTwo = null;
    target.tvThree = null;
    target.tvThreeDown = null;
    target.ivThree = null;
    target.rlLayoutThree = null;
    target.llLayoutUp = null;
    target.tvFour = null;
    target.tvFourDown = null;
    target.ivFour = null;
    target.rlLayoutFour = null;
    target.tvFive = null;
    target.tvFiveDown = null;
    target.ivFive = null;
    target.rlLayoutFive = null;
    target.llBottomLayout = null;
    // The grid fields are cleared like the others. Whatever adapter the fragment set on them is
    // reached only through these views, so it too stops being referenced from here.
    target.Fristgrid = null;
    target.SecondGridView = null;
    target.scrollView = null;
    target.commonHomeTitleBack = null;
    target.commonHomeTitleTv = null;
    target.llLayoutSm = null;
    target.commonHomeTitleSearchEdt = null;
    target.rlLayoutInput = null;
    target.commonHomeCommit = null;
    target.commonHomeMsg = null;
    target.commonHomeMsgTv = null;
    target.llLayoutMsg = null;
    target.rlLayoutTab = null;
    // The suffix-2 row fields are cleared one by one, matching their lookups in the constructor.
    target.tvOne2 = null;
    target.tvOneDown2 = null;
    target.ivOne2 = null;
    target.llLayoutOne2 = null;
    target.tvTwo2 = null;
    target.tvTwoDown2 = null;
    target.ivTwo2 = null;
    target.rlLayoutTwo2 = null;
    target.tvThree2 = null;
    target.tvThreeDown2 = null;
    target.ivThree2 = null;
    target.rlLayoutThree2 = null;
    // line, like the other untyped views, needs only a null assignment; there is no type to
    // release.
    target.line = null;
    target.tvProduceOne = null;
    target.tvProduceOneDown = null;
    target.ivProduceOne = null;
    target.rlProduceOne = null;
    target.tvProduceTwo = null;
    target.tvProduceTwoDown = null;
    target.ivProduceTwo = null;
    target.rlProduceTwo = null;
    target.tvProduceThree = null;
    target.tvProduceThreeDown = null;
    target.ivProductThree = null;
    target.rlProduceThree = null;
    target.tvProduceFour = null;
    target.tvProduceFourDown = null;
    target.ivProductFour = null;
    target.rlProduceFour = null;
    // The test rows are cleared next, in the same order as in the constructor, which makes it easy
    // to check that every field has its line.
    target.tvTestOne = null;
    target.tvTestOneDown = null;
    target.ivTestOne = null;
    target.rlTestOne = null;
    target.tvTestTwo = null;
    target.tvTestTwoDown = null;
    target.ivTestTwo = null;
    target.rlTestTwo = null;
    target.tvTestThree = null;
    target.tvTestThreeDown = null;
    target.ivTestThree = null;
    target.rlTestThree = null;
    target.tvTestFour = null;
    target.tvTestFourDown = null;
    target.ivTestFour = null;
    target.rlTestFour = null;
    target.tvReHot = null;
    target.tvReHot2 = null;
    target.tvReHotMore = null;
    target.tvReHotMore2 = null;
    target.fragmentHomeSpaceGrid = null;
    target.commonHomeTitle = null;
    // The last clear matches the last lookup. After it, the fragment holds none of the views this
    // binding assigned.
    target.imgOnly = null;
  }
}
