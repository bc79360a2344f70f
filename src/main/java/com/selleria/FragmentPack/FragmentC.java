/*
 * Shows the category "c" sounds as a single-column list. It resolves one raw resource id per index
 * and combines those ids with names from GetResources.ArrayResourceC in a RingtoneAdapter. If the
 * native-banner flag is on and the ad network is "ADMOB" or "APPLOVIN-M", the list instead uses an
 * AdmobAdAdapter that wraps the sound adapter and places ad rows every
 * SettingsAlien.INTERVAL_NATIVE items. FragmentFavorite uses TAG_NAME_C to read the favorite flags
 * for these same indices.
 */
package com.selleria.FragmentPack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.MyConstants;
import com.selleria.R;
import com.selleria.SettingsAlien;
import com.selleria.Utils.GetResources;
import com.selleria.model.AdmobAdAdapter;
import com.selleria.model.RingtoneAdapter;

public class FragmentC extends Fragment {
    RecyclerView listView;
    /**
     * Prefix for raw resource names and the favorite preference keys for this category, so both
     * lookups follow it.
     */
    public static String TAG_NAME_C="c";
    /**
     * Holds one resolved raw id per index from 0 to TOTAL_SOUND_C - 1.
     */
    private int[] sound=new int [MyConstants.TOTAL_SOUND_C];
    private String[] soundName;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragmenta,container,false);
        listView=v.findViewById(R.id.listview);
        listView.setHasFixedSize(true);
        // A single span makes the grid a vertical list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),1);
        listView.setLayoutManager(gridLayoutManager);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.str_Fragment_C));
        // raw resources are named by tag and index, e.g. "c0", "c1", ...
        for (int i = 0; i< MyConstants.TOTAL_SOUND_C; i++){
            String str= TAG_NAME_C + String.valueOf(i);
            // Yields 0 when no raw resource has that name, so a gap in the files gives a 0 entry
            // rather than an error.
            int resId = getResources().getIdentifier(str, "raw", getActivity().getPackageName());
            sound[i]=resId;
        }

        RingtoneAdapter customAdapter=new RingtoneAdapter(GetResources.ArrayResourceC(getActivity(),soundName),getActivity(),sound,TAG_NAME_C);
        listView.setAdapter(customAdapter);



        if (SettingsAlien.NATIVE_BANNER_MAINACTIVITY){
            if (SettingsAlien.SELECT_MAIN_ADS.equals("ADMOB") || SettingsAlien.SELECT_MAIN_ADS.equals("APPLOVIN-M")){
                // The built wrapper delegates sound rows to customAdapter and replaces it on
                // listView only when both ad conditions hold.
                AdmobAdAdapter adapter=AdmobAdAdapter.Builder.with("ca-app-pub-3940256099942544/2247696110",customAdapter,"small")
                        .adItemInterval(SettingsAlien.INTERVAL_NATIVE).build();
                listView.setAdapter(adapter);

            }
        }
        return v;
    }
}
