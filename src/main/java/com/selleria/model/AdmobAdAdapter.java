/*
 * Stand-in for a native ad adapter: no ad network is reached and no ad SDK is used. Each ad row is
 * a plain placeholder with the word "Ad" (layout ad_small).
 */
package com.selleria.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.R;

/**
 * Wraps a list's adapter and puts one ad row after every adItemInterval rows of it. Everything
 * else passes through with the wrapped row's own position, so its rows keep their data.
 */
public class AdmobAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // view types of the wrapped adapter are its own; this one is kept apart from them
    private static final int TYPE_AD = -1;
    private final RecyclerView.Adapter adapter;
    private final int interval;

    private AdmobAdAdapter(RecyclerView.Adapter adapter, int interval) {
        this.adapter = adapter;
        this.interval = interval;
    }

    /**
     * Every (interval+1)th position is an ad: with interval 2, positions 2, 5, 8.
     */
    private boolean isAd(int position) {
        return (position + 1) % (interval + 1) == 0;
    }

    /**
     * Subtracts the ads before position: with interval 2, position 4 maps to wrapped row 3.
     */
    private int wrappedPosition(int position) {
        return position - position / (interval + 1);
    }

    @Override
    public int getItemCount() {
        // Interval must be above zero or this divides by zero. Four rows at interval 2 give 4 + 2
        // = 6, ending on an ad.
        return adapter.getItemCount() + adapter.getItemCount() / interval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? TYPE_AD : adapter.getItemViewType(wrappedPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // An anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_small, parent, false)) {};
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows carry a fixed layout and need no binding.
        if (!isAd(position)) {
            adapter.onBindViewHolder(holder, wrappedPosition(position));
        }
    }

    public static class Builder {
        private final RecyclerView.Adapter adapter;
        /**
         * Left at 0 unless adItemInterval is called, and 0 fails in getItemCount.
         */
        private int interval;

        private Builder(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        // The ad unit id and the layout name ("small") are for the ad network, which the stand-in
        // doesn't reach: its only layout is ad_small.
        public static Builder with(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            return new Builder(adapter);
        }

        public Builder adItemInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public AdmobAdAdapter build() {
            return new AdmobAdAdapter(adapter, interval);
        }
    }
}
