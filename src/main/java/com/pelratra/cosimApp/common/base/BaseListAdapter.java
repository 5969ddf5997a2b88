/*
 * Generic adapter base that owns its item list and calls notifyDataSetChanged after every change.
 * getView hands row building to the subclass's getZkView, and row ids are simply positions.
 */
package com.pelratra.cosimApp.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView adapter over a list of items; subclasses build rows in getZkView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Owned by the adapter and never replaced; only its contents change.
     */
    private final List<T> mObjects = new ArrayList<T>();

    public BaseListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    /**
     * Returns the live list, so edits through it bypass notifyDataSetChanged until the caller
     * triggers it.
     */
    public List<T> getmObjects() {
        return mObjects;
    }

    public void add(T object) {
        mObjects.add(object);
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing but still refreshes the view.
     */
    public void addAll(List<T> objects) {
        if (objects != null) {
            mObjects.addAll(objects);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears first, so setAll(null) leaves the adapter empty.
     */
    public void setAll(List<T> objects) {
        mObjects.clear();
        addAll(objects);
    }

    /**
     * An index outside 0 to getCount()-1 throws IndexOutOfBoundsException.
     */
    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public T getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so they change when items are added or removed before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is built by getZkView; this class adds no view recycling of its own.
        return getZkView(position, convertView, parent);
    }

    public abstract View getZkView(int position, View convertView, ViewGroup parent);
}
