/*
 * Connects the view fields of a MallHomeFragment to the views inside a given root view, and later
 * disconnects them. The constructor finds each view by its resource id under source through
 * ButterKnife's Utils and assigns it to the matching field on target. It must therefore run after
 * a layout containing every one of these ids has been inflated. unbind() resets each field the
 * constructor set back to null and drops the stored fragment, after which the fragment's view
 * fields can no longer be used. One instance serves exactly one bind and one unbind: a second
 * unbind() throws instead of doing nothing.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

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
 * Keeps the bound fragment so that unbind() clears the same object's fields that the constructor
 * filled.
 */
public class MallHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() relies on it being null to detect a
   * repeated call.
   */
  private MallHomeFragment target;

  /**
   * Binds all fields in one pass. If any lookup fails, the constructor throws partway: earlier
   * fields on target are already set, later ones stay unset, and no binding object reaches the
   * caller. source must be the root that contains every id below, such as the fragment's inflated
   * layout.
   */
  public MallHomeFragment_ViewBinding(MallHomeFragment target, View source) {
    // Stored so that unbind() knows whose fields to clear.
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class.
    // If the id is absent or the view has another type, it throws IllegalStateException, and the
    // quoted text (here field 'spaceHomeHeaderImage') in the message names the field whose layout
    // entry is wrong. The field's declared type must be this class or a supertype of it.
    target.spaceHomeHeaderImage = Utils.findRequiredViewAsType(source, R.id.space_home_header_image, "field 'spaceHomeHeaderImage'", HeaderViewPager.class);
    target.homeImgProgressCenter = Utils.findRequiredViewAsType(source, R.id.home_img_progress_center, "field 'homeImgProgressCenter'", ImageView.class);
    target.fragmentHomeSpaceTvProgressCenter = Utils.findRequiredViewAsType(source, R.id.fragment_home_space_tv_progress_center, "field 'fragmentHomeSpaceTvProgressCenter'", TextView.class);
    target.rlLayoutRequest = Utils.findRequiredViewAsType(source, R.id.rl_layout_request, "field 'rlLayoutRequest'", RelativeLayout.class);
    target.homeImgProfessorCenter = Utils.findRequiredViewAsType(source, R.id.home_img_professor_center, "field 'homeImgProfessorCenter'", ImageView.class);
    target.fragmentHomeSpaceProfessorCenter = Utils.findRequiredViewAsType(source, R.id.fragment_home_space_professor_center, "field 'fragmentHomeSpaceProfessorCenter'", TextView.class);
    target.rlLayoutService = Utils.findRequiredViewAsType(source, R.id.rl_layout_service, "field 'rlLayoutService'", RelativeLayout.class);
    target.homeImgJd = Utils.findRequiredViewAsType(source, R.id.home_img_jd, "field 'homeImgJd'", ImageView.class);
    // findRequiredView takes no class, so viewLine is held as a plain View and offers only View's
    // methods. A missing id still throws.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // Two separate MainScrollUpAdvertisementView instances are bound from two ids; the layout must
    // contain both.
    target.spaceAdvertisementViewHot = Utils.findRequiredViewAsType(source, R.id.space_advertisement_view_hot, "field 'spaceAdvertisementViewHot'", MainScrollUpAdvertisementView.class);
    target.spaceAdvertisementViewNew = Utils.findRequiredViewAsType(source, R.id.space_advertisement_view_new, "field 'spaceAdvertisementViewNew'", MainScrollUpAdvertisementView.class);
    // From here the views come in groups of four: a text, a second text, an icon and the container
    // around them. Slot one's container is read as LinearLayout, while slots two and three use
    // RelativeLayout. Changing a container's kind in the layout means changing the cast and the
    // field type together.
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
    // The container around slots one to three, read as LinearLayout.
    target.llLayoutUp = Utils.findRequiredViewAsType(source, R.id.ll_layout_up, "field 'llLayoutUp'", LinearLayout.class);
    // Another plain View lookup, like viewLine above, so line has no subtype-specific methods.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Slots four and five follow the same text, text, icon, RelativeLayout pattern.
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourDown = Utils.findRequiredViewAsType(source, R.id.tv_four_down, "field 'tvFourDown'", TextView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    target.rlLayoutFour = Utils.findRequiredViewAsType(source, R.id.rl_layout_four, "field 'rlLayoutFour'", RelativeLayout.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvFiveDown = Utils.findRequiredViewAsType(source, R.id.tv_five_down, "field 'tvFiveDown'", TextView.class);
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", ImageView.class);
    target.rlLayoutFive = Utils.findRequiredViewAsType(source, R.id.rl_layout_five, "field 'rlLayoutFive'", RelativeLayout.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    // A second copy of slots one to three, with ids carrying a 2 suffix; the layout must define
    // both copies. Slot one again uses a LinearLayout container and the others RelativeLayout.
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
    // The produce group: four slots of text, second text, icon and RelativeLayout.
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
    // Here the icon field is ivProductThree, bound to iv_product_three, while its neighbours are
    // spelled produce. Each quoted field name and each id must match the fragment and the layout
    // exactly, not each other.
    target.ivProductThree = Utils.findRequiredViewAsType(source, R.id.iv_product_three, "field 'ivProductThree'", ImageView.class);
    target.rlProduceThree = Utils.findRequiredViewAsType(source, R.id.rl_produce_three, "field 'rlProduceThree'", RelativeLayout.class);
    target.tvProduceFour = Utils.findRequiredViewAsType(source, R.id.tv_produce_four, "field 'tvProduceFour'", TextView.class);
    target.tvProduceFourDown = Utils.findRequiredViewAsType(source, R.id.tv_produce_four_down, "field 'tvProduceFourDown'", TextView.class);
    target.ivProductFour = Utils.findRequiredViewAsType(source, R.id.iv_product_four, "field 'ivProductFour'", ImageView.class);
    target.rlProduceFour = Utils.findRequiredViewAsType(source, R.id.rl_produce_four, "field 'rlProduceFour'", RelativeLayout.class);
    // The test group: four slots with the same shape as the produce group.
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
    // Each recommendation block pairs a heading, a more link and a grid. The first grid is read as
    // a plain GridView.
    target.tvRecommendHot = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hot, "field 'tvRecommendHot'", TextView.class);
    target.tvRecommendHotMore = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hot_more, "field 'tvRecommendHotMore'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
    target.tvRecommendHot2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hot2, "field 'tvRecommendHot2'", TextView.class);
    target.tvRecommendHotMore2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hot_more2, "field 'tvRecommendHotMore2'", TextView.class);
    // The second recommendation grid, also read as a plain GridView.
    target.testGridView2 = Utils.findRequiredViewAsType(source, R.id.test_grid_view2, "field 'testGridView2'", GridView.class);
    // This grid must be a NoScrollGridView in the layout; a plain GridView at this id would fail
    // the cast.
    target.fragmentHomeSpaceGrid = Utils.findRequiredViewAsType(source, R.id.fragment_home_space_grid, "field 'fragmentHomeSpaceGrid'", NoScrollGridView.class);
    // The scroll container is cast to ObservableScrollView, so the fragment can use that class's
    // own methods on it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    // The title-bar views follow.
    target.commonHomeTitleBack = Utils.findRequiredViewAsType(source, R.id.common_home_title_back, "field 'commonHomeTitleBack'", TextView.class);
    target.commonHomeTitleTv = Utils.findRequiredViewAsType(source, R.id.common_home_title_tv, "field 'commonHomeTitleTv'", TextView.class);
    // Despite the ll prefix, the view at ll_layout_sm is read as RelativeLayout. A LinearLayout at
    // this id would make the lookup throw.
    target.llLayoutSm = Utils.findRequiredViewAsType(source, R.id.ll_layout_sm, "field 'llLayoutSm'", RelativeLayout.class);
    // The search box is read as TextView. An EditText at this id also passes, because EditText
    // extends TextView, but only TextView methods are available through the field.
    target.commonHomeTitleSearchEdt = Utils.findRequiredViewAsType(source, R.id.common_home_title_search_edt, "field 'commonHomeTitleSearchEdt'", TextView.class);
    target.rlLayoutInput = Utils.findRequiredViewAsType(source, R.id.rl_layout_input, "field 'rlLayoutInput'", RelativeLayout.class);
    target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
    target.commonHomeMsg = Utils.findRequiredViewAsType(source, R.id.common_home_msg, "field 'commonHomeMsg'", ImageView.class);
    target.commonHomeMsgTv = Utils.findRequiredViewAsType(source, R.id.common_home_msg_tv, "field 'commonHomeMsgTv'", TextView.class);
    target.llLayoutMsg = Utils.findRequiredViewAsType(source, R.id.ll_layout_msg, "field 'llLayoutMsg'", LinearLayout.class);
    target.rlLayoutTab = Utils.findRequiredViewAsType(source, R.id.rl_layout_tab, "field 'rlLayoutTab'", RelativeLayout.class);
    // viewline differs from viewLine above only in letter case. They are two separate plain View
    // fields, bound from two separate ids.
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.commonHomeTitle = Utils.findRequiredViewAsType(source, R.id.common_home_title, "field 'commonHomeTitle'", TextView.class);
    // The field and id names differ here: hint comes from tv_hint, and imgOnly below comes from
    // img_only_one. Searching the layout for the field name will not find them.
    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    target.imgOnly = Utils.findRequiredViewAsType(source, R.id.img_only_one, "field 'imgOnly'", ImageView.class);
    // The last two containers, both read as RelativeLayout.
    target.rlLayoutExchange = Utils.findRequiredViewAsType(source, R.id.rl_layout_exchange, "field 'rlLayoutExchange'", RelativeLayout.class);
    target.rlLayoutLease = Utils.findRequiredViewAsType(source, R.id.rl_layout_lease, "field 'rlLayoutLease'", RelativeLayout.class);
  }

  /**
   * Releases the views bound in the constructor. After it returns, any fragment code that touches
   * these fields gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied into a local so that the field can be cleared right away while the rest of the method
    // still reaches the fragment.
    MallHomeFragment target = this.target;
    // A second call finds null here and fails loudly, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference is what makes the check above trip on any later call.
    this.target = null;

    // Fields are reset in the same order they were set. Any field added to the constructor must
    // also be added here, or the fragment keeps holding that view after unbinding.
    target.spaceHomeHeaderImage = null;
    target.homeImgProgressCenter = null;
    target.fragmentHomeSpaceTvProgressCenter = null;
    target.rlLayoutRequest = null;
    target.homeImgProfessorCenter = null;
    target.fragmentHomeSpaceProfessorCenter = null;
    target.rlLayoutService = null;
    target.homeImgJd = null;
    // Plain View fields are reset too: this one, line and viewline.
    target.viewLine = null;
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
    target.line = null;
    target.tvFour = null;
    target.tvFourDown = null;
    target.ivFour = null;
    target.rlLayoutFour = null;
    target.tvFive = null;
    target.tvFiveDown = null;
    target.ivFive = null;
    target.rlLayoutFive = null;
    target.llBottomLayout = null;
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
    // The recommendation headings and grids, including the NoScrollGridView and the scroll
    // container, are released next.
    target.tvRecommendHot = null;
    target.tvRecommendHotMore = null;
    target.grid = null;
    target.tvRecommendHot2 = null;
    target.tvRecommendHotMore2 = null;
    target.testGridView2 = null;
    target.fragmentHomeSpaceGrid = null;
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
    target.viewline = null;
    target.commonHomeTitle = null;
    // The two fields whose names differ from their ids are cleared by field name.
    target.hint = null;
    target.imgOnly = null;
    target.rlLayoutExchange = null;
    // Last reset; it mirrors the final assignment in the constructor.
    target.rlLayoutLease = null;
  }
}
