/*
 * Drives a two-level province and city picker over two wheel views found in a supplied root view.
 * The constructor builds both wheels at once. Choosing a province swaps the city wheel's list and
 * resets the city to that province's first entry, while choosing a city only updates the stored
 * name. The chosen names live in mProvince and mCity, which the getters read, turning the "不限"
 * entry into an empty string. With isLimit set, a "不限" province is put at the head of the list.
 */
package app.pridedex.android.social.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.City;
import app.pridedex.android.social.backend.model.Province;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerView {

    private static final String LIMITCITY = "不限";
    /**
     * Id given to the no-limit province; a list whose first id equals it already has that entry.
     */
    private static final int ERROR_CITYCODE = -1;
    private Context mContext;
    private List<Province> mProvinces = new ArrayList<>();
    private List<City> mCityList = new ArrayList<>();
    private ArrayWheelAdapter cityAdapter;
    private View mRootView;
    private WheelView mProvinceView;
    private WheelView mCityView;
    private String mProvince = "";
    private String mCity = "";

    private boolean isLimit;

    public AddressPickerView(Context context, List<Province> provices, View rootView) {
        this(context, provices, rootView, false);
    }

    /**
     * Any exception thrown while building the wheels is logged, so the picker may be left
     * without adapters or a selection.
     */
    public AddressPickerView(Context context, List<Province> provices, View rootView, boolean isLimit) {
        this.isLimit = isLimit;
        this.mContext = context;
        // The list is kept by reference, so the entry inserted in initView also appears in the
        // caller's list.
        this.mProvinces = provices;
        this.mRootView = rootView;
        try {
            initView();
        } catch (Exception e) {
            Log.e("AddressPickerView", "initView failed", e);
        }
    }


    private void initView() {

        if (isLimit && !mProvinces.isEmpty()) {
            // This check keeps the entry from being inserted twice when the same list is passed in
            // again.
            if (mProvinces.get(0).getId() != ERROR_CITYCODE) {
                Province province = new Province();
                province.setProvince(LIMITCITY).setCitys(LIMITCITY).setId(-1);
                mProvinces.add(0, province);
            }
        }
        mProvinceView = mRootView.findViewById(R.id.wv_province);
        mCityView = mRootView.findViewById(R.id.wv_city);
        ArrayWheelAdapter mProvinceAdapter = new ArrayWheelAdapter(mProvinces);
        mProvinceView.setCyclic(false);
        mProvinceView.setAdapter(mProvinceAdapter);
        mProvinceView.setOnItemSelectedListener(index -> {
            Province province = mProvinces.get(index);
            mProvince = province.getProvince();
            // Reading index 0 needs each province to hold at least one city.
            mCity = province.getCities().get(0).getCity();
            mCityList = province.getCities();
            cityAdapter = new ArrayWheelAdapter(mCityList);
            mCityView.setAdapter(cityAdapter);
        });

        // Seeds the city wheel from the province at the province wheel's current item.
        mCityList = mProvinces.get(mProvinceView.getCurrentItem()).getCities();
        mCityView.setCyclic(false);
        cityAdapter = new ArrayWheelAdapter(mCityList);
        mCityView.setAdapter(cityAdapter);

        mCityView.setOnItemSelectedListener(index -> {
            try {
                mCity = mCityList.get(index).getCity();
            } catch (IndexOutOfBoundsException e) {
                Log.i("mCityList", mCityList.toString());
            }
        });

        // Initial names come from the wheels' current items, so the getters return a value before
        // any scroll.
        mProvince = mProvinces.get(mProvinceView.getCurrentItem()).getProvince();
        mCity = mCityList.get(mCityView.getCurrentItem()).getCity();

    }

    /**
     * Maps the "不限" entry to an empty string; this returns an empty string if initView failed
     * before mProvince was set.
     */
    public String getProvince() {
        if (mProvince.equals(LIMITCITY)) return "";
        else return mProvince;
    }

    public String getCity() {
        if (mCity.equals(LIMITCITY)) return "";
        else return mCity;
    }
}
