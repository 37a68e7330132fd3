/*
 * Fragment that shows one course page from its arguments: a background image resource, a main
 * title, an optional extra title shown only when non-empty, and content text. After the first
 * layout pass it reports the on-screen position of vBg to an IntArrayListener set by the host. It
 * then removes its layout listener, so the position is reported only once per initView.
 */
package com.prilania.tunerlite.ui.mime.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.tunerlite.callback.IntArrayListener;
import com.prilania.tunerlite.databinding.FraCourseDetailBinding;
import com.whys.gdbz.R;

public class CourseFragment extends BaseFragment<FraCourseDetailBinding, BasePresenter> {

    public static final String EXTRA_BG = "extra_bg_resources_id";
    public static final String EXTRA_TITLE_1 = "extra_title_1";
    public static final String EXTRA_TITLE_2 = "extra_title_2";
    public static final String EXTRA_TITLE_3 = "extra_title_3";
    public static final String EXTRA_CONTENT = "extra_content";

    /**
     * Takes a ready Bundle, which must use the EXTRA_ keys below for initView to find the values.
     */
    public static CourseFragment newInstance(Bundle args) {

        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Packs every value under its EXTRA_ key; arguments set through setArguments are kept when the
     * fragment is recreated.
     */
    public static CourseFragment newInstance(int resourceId, String title1, String title2, String title3, String content) {

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_BG, resourceId);
        bundle.putString(EXTRA_TITLE_1, title1);
        bundle.putString(EXTRA_TITLE_2, title2);
        bundle.putString(EXTRA_TITLE_3, title3);
        bundle.putString(EXTRA_CONTENT, content);

        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_course_detail;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Without arguments the views keep their layout defaults, but the position report below
        // still runs.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // getInt gives 0 when EXTRA_BG is absent, and that 0 is passed straight to
            // setImageResource.
            int bgResourceId = arguments.getInt(EXTRA_BG);
            String title_1 = arguments.getString(EXTRA_TITLE_1);
            String title_2 = arguments.getString(EXTRA_TITLE_2);
            String title_3 = arguments.getString(EXTRA_TITLE_3);
            String content = arguments.getString(EXTRA_CONTENT);

            binding.ivTopBg.setImageResource(bgResourceId);
            binding.tvTitle.setText(title_2);
            // tvTitl3 is only ever made visible here, so an empty third title leaves whatever
            // visibility the layout gives it.
            if (!TextUtils.isEmpty(title_3)) {
                binding.tvTitl3.setVisibility(View.VISIBLE);
                binding.tvTitl3.setText(title_3);
            }
            binding.tvContent.setText(content);

        }
        // The position is read in a global layout callback because the view has no on-screen place
        // until layout has run.
        binding.vBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                binding.vBg.getLocationOnScreen(location);
                // The listener field is read at layout time, so setListener only needs to be
                // called before the first layout pass; when it is null the position is dropped.
                if (null != listener) {
                    // location[0] is the x and location[1] the y coordinate, both in screen
                    // pixels.
                    listener.onIntArray(location);
                }
                // Removing the listener inside its own callback makes this a one-time report;
                // later layouts do not notify the host again.
                binding.vBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            default:
        }
    }

    /**
     * Package-private callback that receives vBg's screen position; it is null until setListener
     * is called.
     */
    IntArrayListener listener;

    public void setListener(IntArrayListener listener) {
        this.listener = listener;
    }

}
