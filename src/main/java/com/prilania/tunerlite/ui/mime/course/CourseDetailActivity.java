/*
 * Shows one course read from the local database. initView reads the "courseId" extra and, when it
 * is positive, getData loads the entity on an IO thread and hands it to the main thread.
 * initView(CourseEntity) then parses its JSON content into typed entries and adds text and image
 * views to llContainer. The first image is moved to the top, while later images sit between the
 * text around them. The subscription is kept in a field and disposed in onDestroy, so a result
 * that arrives late no longer reaches a destroyed page.
 */
package com.prilania.tunerlite.ui.mime.course;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.databinding.ActivityCourseDetailBinding;
import com.prilania.tunerlite.entitys.CourseEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CourseDetailActivity extends BaseActivity<ActivityCourseDetailBinding, BasePresenter> {
    /** The course read, disposed when the page is destroyed. */
    private Disposable disposable;

    /**
     * Emits a single entity and never calls onComplete. A null result from the DAO goes to onError
     * instead of onNext, because RxJava emitters reject nulls, and there it is only printed.
     */
    private void getData(int courseId) {
        Observable.create(new ObservableOnSubscribe<CourseEntity>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<CourseEntity> emitter) throws Throwable {
                        // The lookup runs inside subscribe, so subscribeOn(Schedulers.io()) keeps
                        // it off the main thread, and observeOn returns the entity to the main
                        // thread before any view is built.
                        DatabaseManager manager = DatabaseManager.getInstance(getApplicationContext());
                        emitter.onNext(manager.getCourseDao().getCourseById(courseId));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull CourseEntity courseEntity) {
                        // Calls the one-argument overload, which builds the views; the no-argument
                        // initView only starts the load.
                        initView(courseEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
        // -1 is the default when the extra is missing, and the check below rejects it along with
        // zero and any negative id, so none of them reaches the database.
        int courseId = getIntent().getIntExtra("courseId", -1);
        if (courseId > 0) {
            getData(courseId);
        }
        if (!VTBUserVipUtil.isVip()){
            // The ad goes inside binding.container on this page, not as a standalone ad.
            AdManager.getInstance().showAdInContainer(this, binding.container);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case com.whys.gdbz.R.id.iv_left_back:
                finish();
                break;

            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.whys.gdbz.R.layout.activity_course_detail);

        ImmersionBar.with(this).statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery to the observer, so initView(CourseEntity) cannot run after the
        // views are gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * A null entity, empty content or an empty parsed list adds nothing. Entries of type "0" are
     * image URLs loaded by Glide, and all other entries are text, each followed by a newline in
     * one shared buffer. The buffer becomes a TextView when an image after the first arrives or
     * when the last entry is text. Example: [text A, image X, text B, image Y, text C] adds
     * "A\nB\n", Y and "\nC\n", then X at index 0. The result is X, "A\nB\n", Y, "\nC\n". Text on
     * both sides of the first image merges into one view.
     */
    private void initView(CourseEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getContent())) {
            List<CourseEntity.ContentBean> contents = GsonUtils.fromJson(entity.getContent(), new TypeToken<List<CourseEntity.ContentBean>>() {
            }.getType());
            if (contents.size() > 0) {
                // A final entry that contains the fixed marker text is dropped before layout and
                // never shown. If it was the only entry, the loop runs zero times.
                if (contents.get(contents.size() - 1).getContent().contains("爱吉他,版权声明")) {
                    contents.remove(contents.size() - 1);
                }
                StringBuilder stringBuilder = new StringBuilder();
                int firstImageIndex = -1;
                for (int i = 0; i < contents.size(); i++) {
                    CourseEntity.ContentBean contentBean = contents.get(i);
                    if (TextUtils.equals("0", contentBean.getType())) {
//                        图片
                        if (firstImageIndex == -1) {
                            firstImageIndex = i;
                            // The first image may be the last entry; the text before it is added here.
                            if (i == contents.size() - 1 && stringBuilder.length() > 0) {
                                binding.llContainer.addView(getTextView(stringBuilder.toString()));
                            }
                        } else {
                            if (stringBuilder.length() > 0) {
                                binding.llContainer.addView(getTextView(stringBuilder.toString()));
                                stringBuilder.delete(0, stringBuilder.length());
                            }
                            binding.llContainer.addView(getImageView(contentBean.getContent()));
                            // This newline starts the next buffer, so text after a later image
                            // opens with a blank line.
                            stringBuilder.append("\n");
                        }
                    } else {
//                        文字
                        stringBuilder.append(contentBean.getContent());
                        stringBuilder.append("\n");
                        // Text is flushed here when a text entry is last.
                        if (i == contents.size() - 1) {
                            binding.llContainer.addView(getTextView(stringBuilder.toString()));
                        }
                    }
                }
                if (firstImageIndex > -1) {
//                    添加到顶部
                    binding.llContainer.addView(getImageView(contents.get(firstImageIndex).getContent()), 0);
                }
            }

        }
    }

    private ImageView getImageView(String url) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width fills the container, height follows the loaded image, and a 16dp gap separates
        // each image from the next view.
        layoutParams.bottomMargin = SizeUtils.dp2px(16);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(layoutParams);
        // Glide loads the URL asynchronously and ties the request to this activity's lifecycle, so
        // the view is returned before the image appears.
        Glide.with(this).load(url).into(imageView);
        return imageView;
    }

    private TextView getTextView(String text) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(this);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // ARGB colour with alpha 0x90 (144 of 255, about 56% opacity) over white, giving dimmed
        // text on the dark page.
        textView.setTextColor(Color.parseColor("#90ffffff"));
        textView.setText(text);
        // Adds 3dp between lines, converted to pixels; the multiplier of 1 keeps normal line
        // height otherwise.
        textView.setLineSpacing(SizeUtils.dp2px(3), 1f);
        return textView;
    }
}
