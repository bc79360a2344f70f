package com.selleria.model;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.FragmentPack.FragmentFavorite;
import com.selleria.R;
import com.selleria.Utils.PrefMemory;

/**
 * One row a sound: tapping it plays the sound, and its check box marks it as a favorite.
 */
public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.ViewHolder> {
    // shared by every list, so that a new sound stops the one before it
    private static MediaPlayer mediaPlayer;
    private final String[] soundName;
    private final Context context;
    private final int[] sound;
    private final String tag;

    /**
     * sound needs at least soundName.length raw ids, one per row at the same index; tag "f" takes
     * keys from FragmentFavorite.soundNick instead.
     */
    public RingtoneAdapter(String[] soundName, Context context, int[] sound, String tag) {
        this.soundName = soundName;
        this.context = context;
        this.sound = sound;
        this.tag = tag;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_sound, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // the favorites list ("f") mixes categories, so its rows keep their keys in soundNick
        String key = tag.equals("f") ? FragmentFavorite.soundNick[position] : tag + position;
        holder.name.setText(soundName[position]);
        // a recycled row must not store the state that it is given here
        holder.favorite.setOnCheckedChangeListener(null);
        holder.favorite.setChecked(PrefMemory.ReadStringPreferences(context, key) != -1);
        holder.favorite.setOnCheckedChangeListener((button, checked) -> {
            // -1 is also the read default, so an unmarked sound and a never marked one look the
            // same.
            PrefMemory.WriteStringPreferences(context, key, checked ? sound[position] : -1);
            // FragmentFavorite sizes its arrays from this count
            int size = PrefMemory.ReadArraySize(context, "arraySize");
            // The listener was removed before setChecked above, so only a user's change moves this
            // count.
            PrefMemory.WriteStringPreferences(context, "arraySize", checked ? size + 1 : size - 1);
        });
        holder.itemView.setOnClickListener(view -> {
            // Releasing first stops the earlier sound and frees its player before the field is
            // replaced.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(context, sound[position]);
            mediaPlayer.start();
        });
    }

    @Override
    public int getItemCount() {
        // One row per name; ad rows are added only by a wrapping adapter.
        return soundName.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final CheckBox favorite;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            favorite = itemView.findViewById(R.id.favorite);
        }
    }
}
