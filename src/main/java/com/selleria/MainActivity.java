/*
 * Starts on list "a" and sends each options-menu choice to the matching FragmentClass screen
 * method. Every call passes the support fragment manager, which does the actual swap. A fresh
 * start opens the first screen, and a recreated activity keeps the screen that was already shown.
 */
package com.selleria;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.selleria.FragmentPack.FragmentClass;

/**
 * Holds R.id.frameLayout, where FragmentClass swaps the screens, and opens list "a" first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreate the fragment manager restores the screen that was shown.
        if (savedInstanceState == null) {
            FragmentClass.FragmentA(getSupportFragmentManager());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu items' ids are the ones handled in onOptionsItemSelected, and returning true
        // lets the menu be shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // One manager is fetched here and shared by every case below.
        FragmentManager manager = getSupportFragmentManager();
        switch (item.getItemId()) {
            case R.id.menu_a:
                FragmentClass.FragmentA(manager);
                return true;
            case R.id.menu_b:
                FragmentClass.FragmentB(manager);
                return true;
            case R.id.menu_c:
                FragmentClass.FragmentC(manager);
                return true;
            case R.id.menu_favorite:
                FragmentClass.FragmentFavorite(manager);
                return true;
        }
        // Ids not listed fall through to the superclass, so its default handling still applies.
        return super.onOptionsItemSelected(item);
    }
}
