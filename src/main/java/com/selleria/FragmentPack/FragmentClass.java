/*
 * Static helpers that each swap what is shown in R.id.frameLayout. Every method creates a new
 * fragment and replaces the container's current content under a string tag. The transaction is
 * committed without being added to the back stack, so Back does not return to the previous
 * fragment. Callers pass in the FragmentManager that owns the container.
 */
package com.selleria.FragmentPack;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selleria.R;

public class FragmentClass {
    public static void FragmentFavorite(FragmentManager manager){
        Fragment fragmentFavorite = new FragmentFavorite();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // The tag is what findFragmentByTag on this manager matches against.
        fragmentTransaction.replace(R.id.frameLayout,fragmentFavorite,"FAVORITE");
        // commit() schedules the transaction, so the new fragment's view is created later rather
        // than before this method returns.
        fragmentTransaction.commit();
    }
    public static void FragmentA(FragmentManager manager){
        Fragment fragmentA=new FragmentA();
        FragmentTransaction fragmentTransaction=manager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,fragmentA,"A");
        fragmentTransaction.commit();
    }
    public static void FragmentB(FragmentManager manager){
        Fragment fragmentB=new FragmentB();
        FragmentTransaction fragmentTransaction=manager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,fragmentB,"B");
        fragmentTransaction.commit();
    }
    public static void FragmentC(FragmentManager manager){
        Fragment fragmentC=new FragmentC();
        FragmentTransaction fragmentTransaction=manager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,fragmentC,"A");
        fragmentTransaction.commit();
    }
}
