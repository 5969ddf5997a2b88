package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBannerView's MZHolderCreator: supplies a new view holder for each banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
