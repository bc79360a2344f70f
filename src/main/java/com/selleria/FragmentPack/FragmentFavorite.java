/*
 * Builds one list of favorite sounds from categories a, b and c. Each category's indices are
 * scanned in order, and a sound is included wherever its tag-plus-index preference holds a value
 * other than -1. For each included sound, the stored value becomes the next sound entry, the
 * category's name at that index becomes its name, and the key itself goes into soundNick. The
 * three arrays are filled in parallel through lastIndex and passed to a RingtoneAdapter tagged
 * "f", which is also held in the public static customAdapter.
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
import com.selleria.Utils.GetResources;
import com.selleria.Utils.PrefMemory;
import com.selleria.model.RingtoneAdapter;

public class FragmentFavorite extends Fragment {
    private int [] sound;
    private String[] soundName;
    /**
     * Public static and replaced on each onCreateView; index k holds the key, such as "b3", of the
     * k-th listed favorite.
     */
    public static String[] soundNick;
    RecyclerView listView;
    public static RingtoneAdapter customAdapter;
    /**
     * Starts at -1 so the first ++lastIndex writes slot 0; after the loops it is the count of
     * favorites minus one.
     */
    private int lastIndex=-1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragmenta,container,false);
        listView=v.findViewById(R.id.listview);
        listView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),1);
        listView.setLayoutManager(gridLayoutManager);
        // All three arrays take their size from the stored "arraySize". That size must be at least
        // the number of favorites found, or ++lastIndex runs past the end and throws
        // ArrayIndexOutOfBoundsException. Slots after lastIndex stay null or 0.
        soundName=new String[PrefMemory.ReadArraySize(getActivity(),"arraySize")];
        soundNick=new String[PrefMemory.ReadArraySize(getActivity(),"arraySize")];
        sound=new int[PrefMemory.ReadArraySize(getActivity(),"arraySize")];
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.str_Fragment_F));

        // collect the sounds saved as favorites (stored value != -1) from every category
        for (int i=0;i< MyConstants.TOTAL_SOUND_A;i++){
            if(PrefMemory.ReadStringPreferences(getActivity(),FragmentA.TAG_NAME_A+String.valueOf(i))!=-1){
                // The stored preference value itself becomes the sound entry, not an id from
                // getIdentifier. For example, if a0 and a2 are favorites, slots 0 and 1 take their
                // values and the first b favorite goes to slot 2.
                sound[++lastIndex]= PrefMemory.ReadStringPreferences(getActivity(),FragmentA.TAG_NAME_A+String.valueOf(i));
                // Index i picks the name from the full category array, while lastIndex places it
                // in the compacted favorites list.
                soundName[lastIndex]= GetResources.ArrayResourceA(getActivity(),soundName)[i];
                soundNick[lastIndex]= FragmentA.TAG_NAME_A+i;
            }
        }
        for (int i=0;i<MyConstants.TOTAL_SOUND_B;i++){
            if(PrefMemory.ReadStringPreferences(getActivity(),FragmentB.TAG_NAME_B+String.valueOf(i))!=-1){
                sound[++lastIndex]= PrefMemory.ReadStringPreferences(getActivity(),FragmentB.TAG_NAME_B+String.valueOf(i));
                soundName[lastIndex]= GetResources.ArrayResourceB(getActivity(),soundName)[i];
                soundNick[lastIndex]= FragmentB.TAG_NAME_B+i;
            }
        }
        for (int i=0;i<MyConstants.TOTAL_SOUND_C;i++){
            if(PrefMemory.ReadStringPreferences(getActivity(),FragmentC.TAG_NAME_C+String.valueOf(i))!=-1){
                // Category c continues from wherever a and b left lastIndex, keeping the order a,
                // then b, then c.
                sound[++lastIndex]= PrefMemory.ReadStringPreferences(getActivity(),FragmentC.TAG_NAME_C+String.valueOf(i));
                soundName[lastIndex]= GetResources.ArrayResourceC(getActivity(),soundName)[i];
                soundNick[lastIndex]= FragmentC.TAG_NAME_C+i;
            }
        }

        // Tag "f" sets this adapter apart from the category lists, whose adapters receive "a", "b"
        // or "c".
        customAdapter=new RingtoneAdapter(soundName,getActivity(),sound,"f");
        listView.setAdapter(customAdapter);

        return v;
    }
}
