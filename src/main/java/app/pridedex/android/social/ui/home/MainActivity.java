/*
 * Builds the home screen: four fragments go into a view pager, and a row of tab views made from
 * the title array switches between them, while a floating button routes to date creation. On
 * creation, and again after any permission result, locate reads the last known fix of the first
 * enabled provider that has one. On an io scheduler thread it reverse-geocodes that fix and stores
 * the city and coordinates in the application's static place. selectTab is the one method that
 * moves the pager and the tab highlight together, so the page and the lit tab stay in step.
 */
package app.pridedex.android.social.ui.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.adapter.FragPagerAdapter;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityMainBinding;
import app.pridedex.android.social.databinding.TabHomeItemBinding;
import app.pridedex.android.social.ui.home.fragment.ProfileFragment;
import app.pridedex.android.social.ui.home.fragment.RoomFragment;
import app.pridedex.android.social.ui.home.fragment.SubjectMainFragment;
import app.pridedex.android.social.ui.movie.MovieHomeFragment;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the movie, subject, room and profile tabs in a pager that only the tab bar turns.
 */
public class MainActivity extends BaseActivity {
    /**
     * Titles pair by index with the fragments added in onCreate, so the two must keep the same
     * length and order.
     */
    private final String[] mTitles = {"电影", "动态", "放映厅", "我的"};
    /**
     * Holds the tab bindings in page order; selectTab indexes this list with the same position it
     * gives the pager.
     */
    private final List<TabHomeItemBinding> tabs = new ArrayList<>();
    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MovieHomeFragment());
        fragments.add(new SubjectMainFragment());
        fragments.add(new RoomFragment());
        fragments.add(new ProfileFragment());
        // A limit equal to the page count keeps all four fragments alive, so switching tabs never
        // rebuilds one.
        mBinding.tabViewPager.setOffscreenPageLimit(fragments.size());
        mBinding.tabViewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));
        for (int i = 0; i < mTitles.length; i++) {
            TabHomeItemBinding tab = TabHomeItemBinding.inflate(getLayoutInflater(), mBinding.tabLayout, false);
            tab.tvTab.setText(mTitles[i]);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> selectTab(position));
            // Width 0 with weight 1 splits the bar evenly among the tabs, whatever the title
            // lengths.
            mBinding.tabLayout.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        mBinding.fabCreateDate.setOnClickListener(v -> getActivityRouter().openDateCreation(this));
        // No tab is highlighted until selectTab runs, so the first page is selected here
        // explicitly.
        selectTab(0);
        locate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs on every permission result, whatever the request code or outcome; locate itself
        // returns at once unless coarse location is now granted.
        locate();
    }

    /**
     * Once the location permission is allowed, keeps the device's last known place (and its city,
     * where the Geocoder names one) for the screens that read getaMapInfo.
     */
    private void locate() {
        // Without the grant nothing is stored, and the static place keeps whatever it held before.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The first provider with a non-null fix wins, and the return below ends the loop, so at
        // most one lookup starts per call; if no provider has a fix, nothing is stored.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location == null) continue;
            // The Geocoder asks a server, so the lookup runs off the main thread.
            Schedulers.io().scheduleDirect(() -> {
                // City stays null on an IOException or an empty result, but the coordinates below
                // are still stored.
                String city = null;
                try {
                    List<Address> places = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (places != null && !places.isEmpty()) city = places.get(0).getLocality();
                } catch (IOException e) {
                }
                // Coordinates are stored as decimal strings, e.g. latitude 22.52 becomes "22.52";
                // the write happens on the io thread, not the main one.
                PridedexApplicationLike.setaMapInfo(new AMapInfo(city, String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude())));
            });
            return;
        }
    }

    private void selectTab(int position) {
        // False jumps straight to the page with no scroll animation.
        mBinding.tabViewPager.setCurrentItem(position, false);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).getRoot().setSelected(i == position);
        }
    }
}
