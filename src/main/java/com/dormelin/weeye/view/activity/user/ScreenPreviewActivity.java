/*
 * Full-screen pager over album files, opened by newInstance with the list and a start index as
 * extras. onCreate closes at once on a missing or empty list and clamps the index into range.
 * PreviewAdapter builds a video or image page per file by its suffix. The "n/total" label follows
 * page changes. Delete removes the shown file from storage and the list, then rebuilds the pager
 * on a neighbor, closing when none remain.
 */
package com.dormelin.weeye.view.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen pager over album files, opened at one of them: pictures are shown, videos play on
 * tap. The shown file can be shared or deleted.
 */
public class ScreenPreviewActivity extends BaseActivity {
    /**
     * The list from the intent. The adapter reads it directly, and delete shrinks it in place.
     */
    private ArrayList<FileInfo> fileInfos;
    private ViewPager viewPager;
    private TextView tvIndex;

    @SuppressWarnings("unchecked")
    public static void newInstance(Activity activity, ArrayList<FileInfo> fileInfos, int index) {
        Intent intent = new Intent(activity, ScreenPreviewActivity.class);
        // Sent as a serializable ArrayList, so the FileInfo elements must serialize too.
        intent.putExtra("fileInfos", fileInfos);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_preview);
        fileInfos = (ArrayList<FileInfo>) getIntent().getSerializableExtra("fileInfos");
        // Nothing can be shown, so the screen closes before any view is set up.
        if (fileInfos == null || fileInfos.isEmpty()) {
            finish();
            return;
        }
        initView();
        // Clamps the start index: 7 with 5 files opens item 4, and -2 opens item 0.
        viewPager.setCurrentItem(Math.max(0, Math.min(getIntent().getIntExtra("index", 0), fileInfos.size() - 1)));
        // Setting item 0 on a fresh pager changes nothing, so the page listener may not fire. The
        // label is set directly.
        showIndex();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_phone_album));
        viewPager = findViewById(R.id.vp_preview);
        tvIndex = findViewById(R.id.tv_preview_index);
        viewPager.setAdapter(new PreviewAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        findViewById(R.id.tv_preview_share).setOnClickListener(v -> share());
        findViewById(R.id.tv_preview_delete).setOnClickListener(v -> delete());
    }

    private void showIndex() {
        // Shown one-based: item 2 of 5 reads "3/5".
        tvIndex.setText((viewPager.getCurrentItem() + 1) + "/" + fileInfos.size());
    }

    private static boolean isVideo(FileInfo info) {
        // Only the suffix decides; every other path is treated as a picture.
        return info.getPath().endsWith(ScreenShotsActivity.VIDEO_SUFFIX);
    }

    private void share() {
        FileInfo info = fileInfos.get(viewPager.getCurrentItem());
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type follows the same suffix test as the pages.
        intent.setType(isVideo(info) ? "video/mp4" : "image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, FileUtil.getFileUri(this, info.getPath()));
        // The URI comes from FileUtil. The read grant lets the receiving app open it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.live_share)));
    }

    private void delete() {
        int index = viewPager.getCurrentItem();
        new File(fileInfos.get(index).getPath()).delete();
        // The list entry goes whether or not the file deletion succeeded.
        fileInfos.remove(index);
        showToast(R.string.toast_delete_success);
        // After the last file is deleted there is nothing to page, so the screen closes.
        if (fileInfos.isEmpty()) {
            finish();
            return;
        }
        // A fresh adapter rebuilds every page. With PagerAdapter's default item positions,
        // notifyDataSetChanged alone would keep the old page views. Deleting index 4 of 5 leaves 4
        // files and lands on min(4, 3) = 3.
        viewPager.setAdapter(new PreviewAdapter());
        viewPager.setCurrentItem(Math.min(index, fileInfos.size() - 1));
        showIndex();
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return fileInfos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page view is returned as its own key object, so a view matches only itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FileInfo info = fileInfos.get(position);
            View page;
            if (isVideo(info)) {
                // Built without starting playback. A tap toggles between start and pause.
                VideoView videoView = new VideoView(ScreenPreviewActivity.this);
                videoView.setVideoPath(info.getPath());
                videoView.setOnClickListener(v -> {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else {
                        videoView.start();
                    }
                });
                page = videoView;
            } else {
                ImageView imageView = new ImageView(ScreenPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Decodes the file at full size into the page.
                imageView.setImageBitmap(BitmapFactory.decodeFile(info.getPath()));
                page = imageView;
            }
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes a page's view when the pager drops it.
            container.removeView((View) object);
        }
    }
}
