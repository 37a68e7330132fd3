package com.prilania.tunerlite.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.databinding.FraFourMainBinding;
import com.prilania.tunerlite.entitys.CourseEntity;
import com.prilania.tunerlite.ui.mime.course.CourseDetailActivity;
import com.whys.gdbz.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The guitar course list, from the database. With openDetail a tapped course opens its page.
 */
public class FourMainFragment extends BaseFragment<FraFourMainBinding, BasePresenter> {
    private static final String EXTRA_OPEN_DETAIL = "openDetail";
    private BaseRecylerAdapter<CourseEntity> adapter;

    public static FourMainFragment newInstance(boolean openDetail) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_OPEN_DETAIL, openDetail);
        FourMainFragment fragment = new FourMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_four_main;
    }

    @Override
    public void initView() {
        adapter = new BaseRecylerAdapter<CourseEntity>(getContext(), null, R.layout.item_course) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                holder.setText(R.id.tv_title, getItem(position).getTitle());
            }
        };
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(adapter);
        Observable.fromCallable(() -> DatabaseManager.getInstance(requireContext()).getCourseDao().getAllCourses())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::addAllAndClear, Throwable::printStackTrace);
    }

    @Override
    public void bindEvent() {
        if (requireArguments().getBoolean(EXTRA_OPEN_DETAIL)) {
            adapter.setOnItemClickLitener((view, position, course) ->
                    startActivity(new Intent(getContext(), CourseDetailActivity.class).putExtra("courseId", course.getId())));
        }
    }

    @Override
    public void onClickCallback(View view) {
    }
}
