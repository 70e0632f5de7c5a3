/*
 * Builds the six remote fragments once and feeds them, in the same order, to two views: a
 * ViewPager that shows each one as a tab, and a ListView of MenuItems that keeps only each
 * fragment's class. Picking a list entry starts ActivityToFragment with that class, which makes
 * its own new instance. Text typed in the search field filters the list through the adapter's
 * filter.
 */
package com.meltefen.onidarokutvremote;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The launcher: a searchable list of the remotes above the remotes themselves as tabs. A list
 * entry opens its remote on its own in ActivityToFragment.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Fragment[] remotes = {new OnidaRemoteFragment(), new OnidaRemoteFragment2(), new RemoteFragment3(),
                new IrRemoteFragment(), new IrRemoteFragment2(), new IrRemoteFragment3()};
        String[] titles = getResources().getStringArray(R.array.remote_titles);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        ArrayList<MenuItem> items = new ArrayList<>();
        // Titles pair with remotes by index, so R.array.remote_titles needs at least as many
        // entries as the remotes array, or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < remotes.length; i++) {
            pagerAdapter.addFragment(remotes[i], titles[i]);
            items.add(new MenuItem(titles[i], R.drawable.remote, remotes[i].getClass()));
        }
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);

        ItemAdapter itemAdapter = new ItemAdapter(this, items, R.layout.list_item);
        ListView list = findViewById(R.id.list);
        list.setAdapter(itemAdapter);
        // position indexes the list as currently filtered, and getItem reads from that same
        // filtered list, so a click after a search opens the entry that is shown.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, ActivityToFragment.class)
                        .putExtra(ActivityToFragment.EXTRA_TARGET, itemAdapter.getItem(position).getTarget())));

        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering is asynchronous; the list changes only when the results are delivered
                // on the main thread.
                itemAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
