/*
 * Builds the fixed list of question pages for one training session once, in the constructor, and
 * serves them to the pager by index. An imitation page comes first only when the data has
 * imitation reading, so there are three or four pages, and OraltrainMainActivity maps its resume
 * index onto these positions.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.support.EnglishBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OraltrainMainPagerAdapter extends FragmentPagerAdapter {

    OraltrainData mOraltrainData;
    Context mContext;

    List<EnglishBaseFragment> mFragments;

    public OraltrainMainPagerAdapter(FragmentManager fm, OraltrainData mOraltrainData, Context mContext) {
        super(fm);
        this.mContext = mContext;
        this.mOraltrainData = mOraltrainData;
        mFragments = new ArrayList<>();
        inisFragments();
    }

    private void inisFragments() {
        // When present, the imitation page takes position 0 and shifts the other three pages up by
        // one.
        if(mOraltrainData.imitationReading!=null){
            mFragments.add(new OraltrainImitateFragment());
        }
        mFragments.add(new OraltrainObtainInformationFragment());
        mFragments.add(new OraltrainReportingInformationFragment());
        mFragments.add(new OraltrainAskInformationFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count is fixed after construction: 4 with imitation reading, 3 without.
        return mFragments == null ? 0 : mFragments.size();
    }
}
