package com.pelratra.cosimApp.home.ui;

/**
 * Category selection of the app market. Only the selected row is kept here: SortsAdapter reads
 * mPosition to mark it. No screen of the tree opens a category page.
 */
public class SortActivity {
    public static int mPosition;
}
